/*
 * Sends each joining player the stored messages line1, line2 and so on, reading the same
 * Properties object the commands edit.
 */
package de.melvovel.marian180895.zockMOTD;

import java.util.Properties;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class LoginListener implements Listener
{
	Properties motds;
	public LoginListener(Properties motds){
		this.motds = motds;
	}
	@EventHandler
	public void onLogin(PlayerJoinEvent event){
		Player player = event.getPlayer();
		// send line1, line2, ... until the first missing key
		int i=1;
		while(true){
			String motd = motds.getProperty("line"+i);
			// The first missing number stops output, so a gap hides every later line.
			if(motd == null){
				break;
			}
			player.sendMessage(motd);
			i++;
		}
	}
}
