/*
 * Deletes one entry from the shared message table by its exact key, such as line2, and keeps the
 * change in memory until the plugin saves on disable.
 */
package de.melvovel.marian180895.zockMOTD;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RemoveLineExecutor implements CommandExecutor {
	zockMOTD plugin;
	public RemoveLineExecutor(zockMOTD plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(!player.hasPermission("zockMOTD.manage")){
				return true;
			}
		}
		if(args.length < 1){
			sender.sendMessage("Too few Arguments!");
		}
		else if(args.length > 1){
			sender.sendMessage("Too many Arguments!");
		}
		else{
			// Removing line2 while line3 exists leaves a gap that stops join output after line1
			// until add-line refills line2.
			plugin.motds.remove(args[0]);
			sender.sendMessage("Line removed.");
		}
		return true;
	}
}
