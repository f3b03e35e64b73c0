/*
 * Exercises the zockMOTD plugin end to end: each test writes the properties file, builds a Server,
 * which enables the plugin, then feeds it joins or command lines through run and compares
 * everything printed. start redirects System.out into a buffer, and run clears that buffer before
 * each action, so only that action's output is compared. Players print with a bracketed name
 * prefix while the console prints bare lines, so the expected strings show who got each message.
 * saved reads the file back from disk to check what the plugin wrote.
 */
package de.melvovel.marian180895.zockMOTD;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives the plugin as the stand-in server loads it from plugin.yml.
 */
public class zockMOTDTest {
	static final String FILE = "plugins/zockMOTD/motds.properties";
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final CommandSender console = message -> System.out.println(message);
	final Player op = new Player("Op", true), guest = new Player("Guest", false);
	Server server;

	@Before
	public void start(){
		// Deleting first keeps one test's saved edits out of the next; mkdirs creates the folder
		// so enable can write the file into it.
		new File(FILE).delete();
		new File("plugins/zockMOTD").mkdirs();
		// With autoflush on, each println reaches the buffer before run reads it.
		System.setOut(new PrintStream(out, true));
	}
	void enable(String file) throws Exception {
		Files.write(Paths.get(FILE), file.getBytes());
		server = new Server();
	}
	// "join" makes the player join; any other line is a command
	String run(CommandSender sender, String line) throws Exception {
		out.reset();
		if(line.equals("join")){
			// The cast means join works only with a Player; the console as sender would throw
			// ClassCastException.
			server.getPluginManager().callEvent(new PlayerJoinEvent((Player) sender));
		}
		else{
			server.dispatchCommand(sender, line);
		}
		return out.toString();
	}
	String saved(String key) throws Exception {
		Properties saved = new Properties();
		saved.load(new FileInputStream(FILE));
		return saved.getProperty(key);
	}

	@Test
	public void enableCreatesTheFileWithTheSample() throws Exception {
		// No file exists after start, so enabling alone must write the sample key=value.
		new Server();
		assertEquals("value", saved("key"));
	}
	@Test
	public void joinSendsTheLinesUpToTheFirstMissingOne() throws Exception {
		// line4 is never sent: line3 is missing and the loop stops at the first gap.
		enable("line1=a\nline2=b\nline4=d");
		assertEquals("[Guest] a\n[Guest] b\n", run(guest, "join"));
	}
	@Test
	public void motdSendsTheLines() throws Exception {
		enable("line1=a\nline2=b");
		assertEquals("a\nb\n", run(console, "motd"));
	}
	@Test
	public void setmotdWritesTheFileAtOnce() throws Exception {
		enable("");
		assertEquals("MOTD set.\n", run(console, "setmotd line1 a"));
		assertEquals("a", saved("line1"));
	}
	@Test
	public void addlineTakesTheFirstFreeLine() throws Exception {
		// addline prints nothing and fills the gap at line2, so motd then walks line1 to line3 as
		// a, b, c.
		enable("line1=a\nline3=c");
		assertEquals("", run(console, "addline b"));
		assertEquals("a\nb\nc\n", run(console, "motd"));
	}
	@Test
	public void removelineRemovesTheKey() throws Exception {
		enable("line1=a");
		assertEquals("Line removed.\n", run(console, "removeline line1"));
		assertEquals("", run(console, "motd"));
	}
	@Test
	public void disableWritesTheEdits() throws Exception {
		// Both edits must reach the file by the time shutdown has run: line1 becomes a and key is
		// gone.
		enable("key=value");
		run(console, "addline a");
		run(console, "removeline key");
		server.shutdown();
		assertEquals("a", saved("line1"));
		assertEquals(null, saved("key"));
	}
	@Test
	public void argumentCounts() throws Exception {
		enable("");
		assertEquals("Too few Arguments!\n", run(console, "addline"));
		assertEquals("Too many Arguments!\n", run(console, "addline a b"));
		assertEquals("Too few Arguments!\n", run(console, "removeline"));
		assertEquals("Too many Arguments!\n", run(console, "removeline a b"));
		// setmotd words its too-few message differently from the other commands, so each message
		// is checked exactly.
		assertEquals("Too less Arguments\n", run(console, "setmotd a"));
		assertEquals("Too many Arguments!\n", run(console, "setmotd a b c"));
	}
	@Test
	public void onlyOpsAndTheConsoleManage() throws Exception {
		enable("line1=a");
		// A guest lacks the permission, so none of the three commands prints anything and line1
		// stays a.
		assertEquals("", run(guest, "setmotd line1 x") + run(guest, "addline x") + run(guest, "removeline line1"));
		assertEquals("a\n", run(console, "motd"));
		assertEquals("[Op] MOTD set.\n", run(op, "setmotd line1 x"));
		run(op, "addline y");
		assertEquals("x\ny\n", run(console, "motd"));
	}
}
