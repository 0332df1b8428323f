/*
 * Runs the command bound to a clicked or stepped-on block, part by part at each semicolon, from
 * the console with {player} replaced or as the player's chat. A per-player timestamp throttles
 * repeats, and handled events are cancelled.
 */
package me.anka.ln.events;

import java.util.HashMap;

import me.anka.ln.Main;
import me.anka.ln.cmds.NPCCommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listeners implements Listener {
	
	HashMap<String, Long> cd = new HashMap<String, Long>();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (NPCCommand.commands == null) return;
		Block block = e.getClickedBlock();
		Action action = e.getAction();
		Player player = e.getPlayer();
		// PHYSICAL covers stepping on the block, e.g. a pressure plate.
		if (!(action.equals(Action.RIGHT_CLICK_BLOCK) || action.equals(Action.LEFT_CLICK_BLOCK) || action.equals(Action.PHYSICAL))) return;
		if (!NPCCommand.commands.containsKey(block.getLocation())) return;
		// per-player cooldown, measured in whole seconds
		if (cd.containsKey(player.getName())) {
			// Stored 10500 ms gives 11 s; at 10900 ms now is 10 and one second is left, at 11000
			// ms it is 0, so the wait ends at the next whole second.
			long was = ((cd.get(player.getName()) / 1000L) + 1L);
			long now = System.currentTimeMillis() / 1000L;
			long left = was - now;
			if (left > 0L) {
				e.setCancelled(true);
				return;
			}
		}
		Location loc = block.getLocation();
		double x = loc.getX();
		double y = loc.getY();
		double z = loc.getZ();
		String world = loc.getWorld().getName();
		String command = NPCCommand.commands.get(block.getLocation());
		String[] split = command.split(";");
		for (int i = 0; i < split.length; i++) {
			// The command never writes asowner and rebinding clears it, so it is false unless set
			// in the config.
			boolean asowner = Main.instance.getConfig().getBoolean("blocks." + (int) x + ";" + (int) y + ";" + (int) z + ";" + world + ".asowner");
			if (asowner) {
				Bukkit.dispatchCommand(Bukkit.getConsoleSender(), split[i].replace("{player}", player.getName()));
			} else {
				player.chat("/" + split[i]);
			}
		}
		cd.put(player.getName(), System.currentTimeMillis());
		e.setCancelled(true);
	}

}
