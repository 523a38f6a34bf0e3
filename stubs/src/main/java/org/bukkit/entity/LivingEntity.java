// Stands in for the server's API: a mob, which is also its own equipment.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;

public class LivingEntity {
	private String customName;
	private double health = 20, maxHealth = 20;
	private ItemStack helmet, chestplate, leggings, boots;

	public String getCustomName() { return customName; }
	public void setCustomName(String customName) { this.customName = customName; }
	public void setMaxHealth(double maxHealth) { this.maxHealth = maxHealth; }
	/**
	 * No range check here. Bukkit throws IllegalArgumentException when health is negative or above
	 * the maximum.
	 */
	public void setHealth(double health) { this.health = health; }
	public LivingEntity getEquipment() { return this; }
	public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
	public void setChestplate(ItemStack chestplate) { this.chestplate = chestplate; }
	public void setLeggings(ItemStack leggings) { this.leggings = leggings; }
	public void setBoots(ItemStack boots) { this.boots = boots; }

	@Override
	public String toString() {
		return customName + " " + health + "/" + maxHealth + " " + Arrays.asList(helmet, chestplate, leggings, boots);
	}
}
