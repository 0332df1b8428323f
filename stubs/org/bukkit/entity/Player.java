// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public record Player(String getName, boolean op, Location getLocation) implements CommandSender {
	
	public boolean hasPermission(String permission) {
		return op;
	}
	
	public void chat(String line) {
		// Plain text is ignored, unlike Bukkit chat.
		if (line.startsWith("/")) Bukkit.dispatchCommand(this, line.substring(1));
	}

}
