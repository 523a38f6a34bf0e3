// Stands in for the server's API: a dye colour.
package org.bukkit;

public class Color {
	private final String rgb;

	private Color(String rgb) { this.rgb = rgb; }

	public static Color fromRGB(int red, int green, int blue) { return new Color(red + "," + green + "," + blue); }

	@Override
	public String toString() { return rgb; }
}
