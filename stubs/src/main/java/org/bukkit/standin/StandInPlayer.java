// Stand-in for the player that a Bukkit server hands to a command, which no registry here serves.
package org.bukkit.standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player {

	private final String name;
	private final boolean op;
	private final ItemStack hand;
	/** Every message the player received, in order. */
	public final List<String> messages = new ArrayList<>();

	public StandInPlayer(String name, boolean op, ItemStack hand) {
		this.name = name;
		this.op = op;
		this.hand = hand;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	@Override
	public String getName() {
		return name;
	}

	/** An operator holds every permission, as on a server; a plain player holds none. */
	@Override
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public ItemStack getItemInHand() {
		return hand;
	}
}
