// Bukkit API stand-in; no block acts on a click here.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public record PlayerInteractEvent(Player getPlayer, Action getAction, Block getClickedBlock) {
	
	/**
	 * Ignored here; in Bukkit cancelling stops the interaction.
	 */
	public void setCancelled(boolean cancel) {
	}

}
