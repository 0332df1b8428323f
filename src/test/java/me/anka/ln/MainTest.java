/*
 * Runs the plugin on the stub server: run swaps in scripted stdin, captures stdout as UTF-8 and
 * starts Bukkit.main with the given operator names. The test binds commands as an operator and
 * clicks, then sets asowner in the saved config and runs again.
 */
package me.anka.ln;

import static org.junit.Assert.assertEquals;

import java.io.*;

import me.anka.ln.cmds.NPCCommand;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	
	static String run(String input, String... ops) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(ops);
		return out.toString("UTF-8");
	}
	
	@Test
	public void bindsAndRunsCommands() throws Exception {
		new File("plugins/LN/config.yml").delete();
		// Binding at 0.5 0 0.5 still triggers on A's clicks at 0 0 0.
		assertEquals("[Op] §cПример: /commandnpc команда\n[Op] §cКоманда §eb;c {player} §cуспешно привязана!\nA: /b\nA: /c {player}\n",
				run("Op 0 0 0 /commandnpc\nOp 0.5 0 0.5 /commandnpc b;c {player}\nA 0 0 0 RIGHT_CLICK_BLOCK\nA 0 0 0 RIGHT_CLICK_BLOCK\n", "Op"));
		Main.instance.getConfig().set("blocks.0;0;0;world.asowner", true);
		Main.instance.saveConfig();
		// Bukkit.main calls every listener still in this list, so the first run's listener would
		// fire again.
		Bukkit.listeners.clear();
		NPCCommand.commands.clear();
		assertEquals("CONSOLE: /b\nCONSOLE: /c B\n", run("B 0 0 0 PHYSICAL\n"));
	}

}
