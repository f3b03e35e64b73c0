// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public class JavaPlugin {
	private Server server;
	public void init(Server server){
		this.server = server;
	}
	public Server getServer(){
		return server;
	}
	public PluginCommand getCommand(String name){
		// Unlike Bukkit, the command's owning plugin isn't checked.
		return server.getPluginCommand(name);
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
}
