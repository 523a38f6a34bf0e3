// Stands in for the server's API: a leather armour piece's dye.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public class LeatherArmorMeta {
	private Color color;

	public void setColor(Color color) { this.color = color; }

	@Override
	public String toString() { return " dyed " + color; }
}
