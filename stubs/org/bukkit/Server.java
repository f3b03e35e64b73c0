// Stand-in for the Bukkit server: enables the plugin that plugin.yml names, runs its commands, disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final JavaPlugin plugin;
	public Server() throws Exception {
		String main = null;
		boolean inCommands = false;
		BufferedReader yml = new BufferedReader(new InputStreamReader(getClass().getResourceAsStream("/plugin.yml"), "UTF-8"));
		for(String line; (line = yml.readLine()) != null;){
			if(line.startsWith("main:")){
				main = line.substring(5).trim();
			}
			inCommands = line.startsWith("commands:") || inCommands && line.startsWith(" ");
			// Only names indented by exactly two spaces under commands: are registered; unlike
			// Bukkit, their permission, usage and aliases are ignored.
			if(inCommands && line.matches("  \\w+:")){
				String name = line.trim().replace(":", "");
				commands.put(name, new PluginCommand(name));
			}
		}
		plugin = (JavaPlugin) Class.forName(main).getConstructor().newInstance();
		plugin.init(this);
		plugin.onEnable();
	}
	public PluginManager getPluginManager(){
		return pluginManager;
	}
	public PluginCommand getPluginCommand(String name){
		return commands.get(name);
	}
	public boolean dispatchCommand(CommandSender sender, String commandLine){
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if(command == null){
			sender.sendMessage("Unknown command.");
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
	public void shutdown(){
		plugin.onDisable();
	}
}
