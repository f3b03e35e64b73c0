package de.melvovel.marian180895.zockMOTD;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Handles /motd. Sends the sender the stored lines, as a joining player gets them.
 */
public class MotdExecutor implements CommandExecutor {
	zockMOTD plugin;
	public MotdExecutor(zockMOTD plugin){
		this.plugin = plugin;
	}
	/**
	 * Ignores args and always returns true, so Bukkit never follows with the usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// send line1, line2, ... until the first missing key
		for(int i=1; plugin.motds.getProperty("line"+i) != null; i++){
			// With line1 and line3 set, only line1 is sent.
			sender.sendMessage(plugin.motds.getProperty("line"+i));
		}
		return true;
	}
}
