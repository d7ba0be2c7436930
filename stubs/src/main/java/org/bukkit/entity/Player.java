// Stand-in for the Bukkit API, which no registry here serves: only the members that SignSystem calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	String getName();

	boolean hasPermission(String name);

	ItemStack getItemInHand();
}
