// Stands in for the server's API: an item.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
	private final Material type;
	private short durability;
	private Object meta;

	public ItemStack(Material type) { this.type = type; }

	public void setDurability(short durability) { this.durability = durability; }

	public Object getItemMeta() {
		if (meta != null) {
			return meta;
		}
		// Other materials give null here. Bukkit gives a meta for any non-air item.
		return type == Material.SKULL_ITEM ? new SkullMeta() : type.name().startsWith("LEATHER") ? new LeatherArmorMeta() : null;
	}

	public void setItemMeta(Object meta) { this.meta = meta; }

	@Override
	public String toString() { return type + ":" + durability + (meta == null ? "" : meta); }
}
