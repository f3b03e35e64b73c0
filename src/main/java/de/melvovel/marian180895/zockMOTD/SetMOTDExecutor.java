/*
 * Sets any message key to a text and writes the whole table to the properties file at once, so the
 * change is on disk without waiting for disable.
 */
package de.melvovel.marian180895.zockMOTD;

import java.io.FileOutputStream;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetMOTDExecutor implements CommandExecutor {
	zockMOTD plugin = null;
	public SetMOTDExecutor(zockMOTD plugin){
		this.plugin = plugin;
	}
	public boolean onCommand(CommandSender sender, Command command, String label,
			String[] args) {
		// Only players are checked against the permission; console senders pass, and a refused
		// player gets no reply.
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(!player.hasPermission("zockMOTD.manage")){
				return true;
			}
		}
		if(command.getName().equalsIgnoreCase("setmotd")){
			if(args.length > 2){
				sender.sendMessage("Too many Arguments!");
				return true;
			}
			if(args.length < 2){
				sender.sendMessage("Too less Arguments");
				return true;
			}
			plugin.motds.setProperty(args[0], args[1]);
			// If writing fails the trace is printed, but the in-memory value stays set and the
			// sender still sees the confirmation.
			try (FileOutputStream out = new FileOutputStream("plugins/zockMOTD/motds.properties")) {
				plugin.motds.store(out, "The Line below shows how to edit the Messages:\nsimply change 'key' to the line you want to display the message in starting with line1");
			} catch (IOException e) {
				e.printStackTrace();
			}
			sender.sendMessage("MOTD set.");
		}
		return true;
	}

}
