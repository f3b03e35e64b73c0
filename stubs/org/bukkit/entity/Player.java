// Stand-in for the Bukkit API: a player; only an op holds zockMOTD.manage (default: op).
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final boolean op;
	public Player(String name, boolean op){
		this.name = name;
		this.op = op;
	}
	/**
	 * Ignores which permission is asked; Bukkit checks each.
	 */
	public boolean hasPermission(String permission){
		return op;
	}
	public void sendMessage(String message){
		System.out.println("[" + name + "] " + message);
	}
}
