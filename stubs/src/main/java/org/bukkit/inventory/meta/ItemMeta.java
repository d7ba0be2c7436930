// Stand-in for the Bukkit API, which no registry here serves: only the members that SignSystem calls.
package org.bukkit.inventory.meta;

import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public interface ItemMeta {

	/** The lore lines, or null when the item has none. */
	List<String> getLore();

	void setLore(List<String> lore);

	boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction);

	Map<Enchantment, Integer> getEnchants();
}
