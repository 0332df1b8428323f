// Stand-in Bukkit server. Input lines: <player> <x> <y> <z> </command or Action>; ops: the operators.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	
	public static List<Listener> listeners = new ArrayList<>();
	public static Map<String, Command> commands = new HashMap<>();
	
	public static void main(String[] ops) throws Exception {
		YamlConfiguration yml = YamlConfiguration.loadConfiguration(new InputStreamReader(Bukkit.class.getResourceAsStream("/plugin.yml")));
		for (String name : yml.getConfigurationSection("commands").getKeys(false)) commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getString("main")).getConstructor().newInstance();
		plugin.file = new File("plugins/" + yml.getString("name"), "config.yml");
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine();) {
			String[] w = in.nextLine().split(" ", 5);
			Player player = new Player(w[0], Arrays.asList(ops).contains(w[0]), new Location(getWorld("world"), Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3])));
			if (w[4].startsWith("/")) player.chat(w[4]);
			else for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, new PlayerInteractEvent(player, Action.valueOf(w[4]), player.getLocation().getBlock()));
		}
	}
	
	public static PluginManager getPluginManager() {
		return (listener, plugin) -> listeners.add(listener);
	}
	
	/**
	 * Any name gives a new world here, unlike Bukkit, which returns null for a world that is not
	 * loaded.
	 */
	public static World getWorld(String name) {
		return new World(name);
	}
	
	public static CommandSender getConsoleSender() {
		return () -> "CONSOLE";
	}
	
	// printing a command is all running it means here
	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] w = line.split(" ");
		Command cmd = commands.get(w[0]);
		if (cmd == null) System.out.println(sender.getName() + ": /" + line);
		else cmd.executor.onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
		// Always true here, even for an unknown command, for which Bukkit returns false.
		return true;
	}

}
