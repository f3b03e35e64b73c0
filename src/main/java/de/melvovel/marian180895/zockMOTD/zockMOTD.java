/*
 * Owns the message table: onEnable loads it from the properties file, or creates that file with a
 * placeholder entry, then hands it to the join listener and the command executors. The listener
 * holds the table directly and the executors reach it through this plugin, but both see one
 * object, and onDisable writes it back so in-memory edits persist.
 */
package de.melvovel.marian180895.zockMOTD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class zockMOTD extends JavaPlugin {
	Logger log = Logger.getLogger("Minecraft");
	Properties motds;
	
	public void onEnable(){
		motds = new Properties();
		try (FileInputStream in = new FileInputStream("plugins/zockMOTD/motds.properties")) {
			motds.load(in);
		} catch (IOException e) {
			File motdDir = new File("plugins/zockMOTD");
			motdDir.mkdir();
			File motdFile = new File("plugins/zockMOTD/motds.properties");
			try {
				motdFile.createNewFile();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// The key=value placeholder only shows the file format; it is never sent, since the
			// join listener reads lineN keys only.
			motds.setProperty("key", "value");
			try (FileOutputStream out = new FileOutputStream("plugins/zockMOTD/motds.properties")) {
				motds.store(out, "The Line below shows how to edit the Messages:\nsimply change 'key' to the line you want to display the message in starting with line1");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			log.info("File motds.properties was missing, generated it.");
		}
		getServer().getPluginManager().registerEvents(new LoginListener(motds), this);
		getCommand("motd").setExecutor(new MotdExecutor(this));
		getCommand("setmotd").setExecutor(new SetMOTDExecutor(this));
		getCommand("addline").setExecutor(new AddLineExecutor(this));
		getCommand("removeline").setExecutor(new RemoveLineExecutor(this));
		log.info("zockMOTD enabled!");
	}
	
	public void onDisable(){
		try (FileOutputStream out = new FileOutputStream("plugins/zockMOTD/motds.properties")) {
			motds.store(out, "The Line below shows how to edit the Messages:\nsimply change 'key' to the line you want to display the message in starting with line1");
		} catch (IOException e) {
			e.printStackTrace();
		}
		log.info("zockMOTD disabled!");
	}
}
