/*
 * Rewrites the lore of the item in a player's hand: signItem sets a three-line signature and
 * removeSign strips such a signature again, and both read the chat prefix from the plugin's Cache
 * at call time.
 */
package com.yt.legendben.signsystem.cache;

import com.yt.legendben.SignSystem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Methods {

	SignSystem signsystem;
	public Methods(SignSystem signsystem) {
		this.signsystem = signsystem;
	}
	
	public void signItem(String loreline, Player p) {
		ItemStack itemstack = p.getItemInHand();
		ItemMeta itemmeta = itemstack.getItemMeta();
		// A fresh list is used, so any lore already on the item is replaced, not extended.
		List<String> lore = new ArrayList<>();
		// Turns & colour codes into section signs, e.g. "&cTop" becomes "§cTop".
		String customline = loreline.replace("&", "§");
		lore.add(customline);
		
		SimpleDateFormat dateformat = new SimpleDateFormat("dd.MM.yyyy");
		SimpleDateFormat hourformat = new SimpleDateFormat("HH.mm");
		// One timestamp feeds both formats, so date and hour come from the same instant.
		long currenttime = System.currentTimeMillis();
		
		String line = "§8§m---------------------";
		lore.add(line);
		String data = "§7Signiert von §c" 
		+ p.getName() 
		+ " §7am §c"
		+ dateformat.format(currenttime)
		+ " §7um §c"
		+ hourformat.format(currenttime)
		+ "§cUhr";
		
		lore.add(data);
		
		itemmeta.setLore(lore);
		itemstack.setItemMeta(itemmeta);
		p.sendMessage(signsystem.getCache().prefix + "§aItem erfolreich signiert");
	}
	
	public void removeSign(Player p) {
		ItemStack itemstack = p.getItemInHand();
		ItemMeta itemmeta = itemstack.getItemMeta();
		if(itemmeta.getLore() == null) {
			p.sendMessage(signsystem.getCache().prefix + "§7Das Item enthält §ckeine ItemMeta");
			return;
		}
		List<String> lore = itemmeta.getLore();
		// a signed item carries exactly three lore lines (text, separator, signature)
		if(!(lore.size() == 3)) {
			// Any other line count returns without sending a message.
			return;
		}
		// Since the size is exactly three here, this loop empties the list.
		for(int lores = 0; lores < 3; lores++) {
			lore.remove(lore.size() - 1);
		}
		itemmeta.setLore(lore);
		itemstack.setItemMeta(itemmeta);
		p.sendMessage(signsystem.getCache().prefix + "§aItem erfolreich entsigniert");
		
		
		
		
		
	}
	
}
