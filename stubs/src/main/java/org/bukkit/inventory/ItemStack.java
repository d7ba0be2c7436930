// Stand-in for the Bukkit API, which no registry here serves: only the members that SignSystem calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private Meta meta = new Meta(null, new LinkedHashMap<>());

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	/** A copy, as on a server: edits reach the stack only through setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta.copy();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).copy();
		return true;
	}

	private static class Meta implements ItemMeta {

		private List<String> lore;
		private final Map<Enchantment, Integer> enchants;

		Meta(List<String> lore, Map<Enchantment, Integer> enchants) {
			this.lore = lore;
			this.enchants = enchants;
		}

		Meta copy() {
			return new Meta(lore == null ? null : new ArrayList<>(lore), new LinkedHashMap<>(enchants));
		}

		@Override
		public List<String> getLore() {
			return lore;
		}

		@Override
		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		/** The stand-in knows no vanilla maximum, so every level is stored, as the true flag asks. */
		@Override
		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			enchants.put(enchantment, level);
			return true;
		}

		@Override
		public Map<Enchantment, Integer> getEnchants() {
			return enchants;
		}
	}
}
