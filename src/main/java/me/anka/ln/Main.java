/*
 * On enable it publishes the shared instance, loads saved bindings and registers the binding
 * command and interaction listener.
 */
package me.anka.ln;

import me.anka.ln.cmds.NPCCommand;
import me.anka.ln.events.Listeners;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static Main instance;
	
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		// Runs after instance is set, as load reads the config through it.
		NPCCommand.load();
		PluginManager pm = Bukkit.getPluginManager();
		this.getCommand("commandnpc").setExecutor(new NPCCommand());
		pm.registerEvents(new Listeners(), this);
	}

}
