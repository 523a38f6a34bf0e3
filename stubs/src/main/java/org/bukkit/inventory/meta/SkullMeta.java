// Stands in for the server's API: a player head's owner.
package org.bukkit.inventory.meta;

public class SkullMeta {
	private String owner;

	public void setOwner(String owner) { this.owner = owner; }

	@Override
	public String toString() { return " of " + owner; }
}
