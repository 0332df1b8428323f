// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;

public class JavaPlugin {
	
	public File file;
	YamlConfiguration config;
	
	public void onEnable() {
	}
	
	public void saveDefaultConfig() {
		if (file.exists()) return;
		file.getParentFile().mkdirs();
		config = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/config.yml")));
		saveConfig();
	}
	
	public YamlConfiguration getConfig() {
		// Unlike Bukkit, no defaults from the bundled config.yml are attached here.
		if (config == null) config = YamlConfiguration.loadConfiguration(file);
		return config;
	}
	
	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public Command getCommand(String name) {
		return Bukkit.commands.get(name);
	}

}
