// Stand-in for the Bukkit server's console, the start: join NAME [op], as NAME COMMAND ARGS..., stop, or a command.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;

public class Main {
	/**
	 * Unlike CraftBukkit's Main, the arguments are ignored; all control comes from standard input.
	 */
	public static void main(String[] args) throws Exception {
		new File("plugins").mkdir();
		Server server = new Server();
		Map<String, Player> players = new HashMap<>();
		CommandSender console = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null && !line.equals("stop");){
			String[] words = line.split(" ", 3);
			if(words[0].equals("join") && words.length > 1){
				Player player = new Player(words[1], words.length > 2 && words[2].equals("op"));
				players.put(words[1], player);
				server.getPluginManager().callEvent(new PlayerJoinEvent(player));
			}
			else if(words[0].equals("as") && words.length > 2){
				if(players.containsKey(words[1])){
					server.dispatchCommand(players.get(words[1]), words[2]);
				}
				else{
					System.out.println("No player " + words[1] + " has joined.");
				}
			}
			else{
				server.dispatchCommand(console, line);
			}
		}
		server.shutdown();
	}
}
