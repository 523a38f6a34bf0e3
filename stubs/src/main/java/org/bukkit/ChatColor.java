// Stands in for the server's API: chat colour codes.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char code, String text) { return text.replace(code, '\u00A7'); }
}
