/*
 * Turns &-prefixed color codes in a message into Bukkit's chat color codes.
 */
package eu.TallaLix.HolySoulMaker.utils;

import org.bukkit.ChatColor;

public class TranslateAlternateChatColors {
	
	   public static String getColoredMessage(String msg) {
			return ChatColor.translateAlternateColorCodes('&', msg);
		}
	   
}
