/*
 * Binds command text to block positions: /commandnpc stores it under the sender's current block in
 * the shared map and the config, and load rebuilds the map from the config at startup.
 */
package me.anka.ln.cmds;

import java.util.HashMap;

import me.anka.ln.Main;

import org.apache.commons.lang3.StringUtils;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class NPCCommand implements CommandExecutor {
	
	public static HashMap<Location, String> commands = new HashMap<Location, String>();
	
	public static void load() {
		// With no blocks section nothing was ever saved, so the map stays empty.
		if (Main.instance.getConfig().getConfigurationSection("blocks") == null) return;
		// keys have the form "x;y;z;world"
		for (String key : Main.instance.getConfig().getConfigurationSection("blocks").getKeys(false)) {
			String command = Main.instance.getConfig().getString("blocks." + key + ".command");
			String[] split = key.split(";");
			double x = Double.parseDouble(split[0]);
			double y = Double.parseDouble(split[1]);
			double z = Double.parseDouble(split[2]);
			String world = split[3];
			commands.put(new Location(Bukkit.getWorld(world), x, y, z), command);
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) return true;
		Player player = (Player) sender;
		if (!player.hasPermission("ln.admin")) return true;
		if (args.length == 0) { 
			player.sendMessage("§cПример: /commandnpc команда");
			return true;
		}
		// Arguments are joined with spaces; semicolons in the text later separate several
		// commands, e.g. 'spawn;kit start' runs two.
		String command = StringUtils.join(args, " ");
		Location loc = player.getLocation().getBlock().getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		float yaw = loc.getYaw();
		float pitch = loc.getPitch();
		String world = loc.getWorld().getName();
		// Block locations carry zero yaw and pitch, so this key equals the one load builds and the
		// clicked block's location.
		commands.put(new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch), command);
		// Clearing the whole entry first drops any asowner flag left from an earlier binding at
		// this block.
		Main.instance.getConfig().set("blocks." + (int) x + ";" + (int) y + ";" + (int) z + ";" + world, null);
		Main.instance.getConfig().set("blocks." + (int) x + ";" + (int) y + ";" + (int) z + ";" + world + ".command", command);
		Main.instance.saveConfig();
		player.sendMessage("§cКоманда §e" + command + " §cуспешно привязана!");
		return true;
	}

}
