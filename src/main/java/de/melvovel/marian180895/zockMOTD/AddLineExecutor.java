/*
 * Appends one message to the shared message table under the first unused numbered key; nothing is
 * saved here, so it reaches disk through the plugin's save on disable.
 */
package de.melvovel.marian180895.zockMOTD;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AddLineExecutor implements CommandExecutor {
	zockMOTD plugin = null;
	public AddLineExecutor(zockMOTD plugin){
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
		if(args.length<1){
			sender.sendMessage("Too few Arguments!");
			return true;
		}
		if(args.length>1){
			sender.sendMessage("Too many Arguments!");
			return true;
		}
		// store the message under the first free "lineN" key
		int i=1;
		while(true){
			if(plugin.motds.getProperty("line"+i) == null){
				plugin.motds.setProperty("line"+i, args[0]);
				return true;
			}
			i++;
		}
	}

}
