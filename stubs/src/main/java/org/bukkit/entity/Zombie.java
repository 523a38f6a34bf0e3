// Stands in for the server's API: a zombie, grown or baby.
package org.bukkit.entity;

public class Zombie extends LivingEntity {
	private final boolean baby;

	public Zombie(boolean baby) { this.baby = baby; }

	public boolean isBaby() { return baby; }
}
