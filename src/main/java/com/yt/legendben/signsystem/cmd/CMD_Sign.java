/*
 * Runs the sign command for players: it checks that the sender is a player with the "system.sign"
 * permission, then branches on how many arguments there are and on the first keyword. With two or
 * more arguments and an item in hand, "name" joins the other words into a colour-coded text and
 * passes it to signItem. "enchantment" with exactly three arguments maps a keyword to a Bukkit
 * enchantment and writes it onto the held item at a level from 1 to 10. A single "remove" argument
 * calls removeSign, and any other argument shape falls back to sendHelp. The shared SignSystem
 * supplies the message prefix and the sign methods.
 */
package com.yt.legendben.signsystem.cmd;

import com.yt.legendben.SignSystem;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CMD_Sign implements CommandExecutor {

	/**
	 * Plugin instance given to the constructor. Every call reads getCache().prefix and
	 * getMethods() through it, so it must be set before the first command arrives.
	 */
	SignSystem signsystem;

	public CMD_Sign(SignSystem system) {
		this.signsystem = system;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// Senders that are not players, such as the console, get their notice on standard output
		// rather than as a chat message, and the method still returns true.
		if(sender instanceof Player) {
			Player p = (Player) sender;

			// The permission is checked before any argument, so a player without it gets the
			// refusal whatever they typed, even with no arguments.
			if(p.hasPermission("system.sign")) {
				// Two or more arguments. The held-item check comes before the keyword check, so
				// "/sign foo bar" with an empty hand shows the empty-hand message, not the help
				// text.
				if(args.length > 1) {
					if(p.getItemInHand().getType() != Material.AIR) {
						if(args[0].equalsIgnoreCase("name")) {
							// Each word gets a space in front of it, so the text always starts
							// with a space. For example, "/sign name Hello World" builds " Hello
							// World", 12 characters.
							String name = "";
							for(int i = 1; i <args.length; i++) {
								name += " " + args[i];
							}
							// Each "&" becomes the "§" colour marker, for example "&cRed" becomes
							// "§cRed". One character replaces one character, so the length is the
							// same before and after this step.
							name = name.replaceAll("&", "§");
							// The limit is checked after joining and replacing, so the leading
							// space and each colour marker count. 75 characters pass and 76 are
							// refused, the limit that the message names.
							if(name.length() <= 75) {
								// Gets the text with its leading space and the player. The held
								// item is read through the player, not passed in.
								signsystem.getMethods().signItem(name, p);
							}else {
								p.sendMessage(signsystem.getCache().prefix + "§7Der §cText §7darf nicht länger als §c75 Zeichen §7sein");
								// Nothing is signed when the text is too long. Returning false
								// also makes Bukkit show the usage text after this message.
								return false;
							}
						}else if(args[0].equalsIgnoreCase("enchantment") && args.length == 3) {
							// Each branch below maps one keyword, matched ignoring case, to one
							// Bukkit enchantment and applies it the same way. An unknown keyword
							// shows help.
							if(args[1].equalsIgnoreCase("sharpness")) {
								// The level must be exactly one of the strings "1" to "10". Digits
								// have no case, so the case-insensitive match changes nothing.
								// Inputs such as "01", "+3" or "11" fail and show help, so
								// Integer.valueOf only ever sees those ten strings and cannot
								// throw.
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									// The stack is read again here. It is the same item that
									// passed the non-air check earlier in this call.
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// The true flag lifts Bukkit's level limit, so the level stays
									// as typed even when it is above the normal maximum. For
									// example, "/sign enchantment sharpness 10" stores sharpness
									// 10.
									itemmeta.addEnchant(Enchantment.DAMAGE_ALL, Integer.valueOf(args[2]), true);
									// Bukkit's getItemMeta returns a copy, so the changed meta
									// must be set back on the stack. Without this step the
									// enchantment would not appear on the held item.
									itemstack.setItemMeta(itemmeta);
								}else {
									// A bad level shows help and returns true, so Bukkit adds no
									// usage text. The item is left unchanged.
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("efficiency")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// Same steps as sharpness. Only the enchantment constant
									// differs, and the Bukkit constant name is not the keyword the
									// player types.
									itemmeta.addEnchant(Enchantment.DIG_SPEED, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("silktouch")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// Silk touch goes through the same 1–10 check as every other
									// branch, so levels above 1 are stored exactly as typed.
									itemmeta.addEnchant(Enchantment.SILK_TOUCH, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("fireaspect")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.FIRE_ASPECT, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("lure")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.LURE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("luckofthesea")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// The keyword "luckofthesea" is written without spaces. A
									// player who types "luck of the sea" sends more than three
									// arguments and gets help from the outer branch.
									itemmeta.addEnchant(Enchantment.LUCK, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("fortune")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// Fortune and looting use the block and mob loot-bonus
									// constants. The keywords are the only thing that tells them
									// apart here.
									itemmeta.addEnchant(Enchantment.LOOT_BONUS_BLOCKS, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("looting")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.LOOT_BONUS_MOBS, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("unbreaking")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.DURABILITY, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("protection")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// The keyword "protection" alone selects the general
									// protection enchantment. The fire, projectile and blast forms
									// have their own keywords below.
									itemmeta.addEnchant(Enchantment.PROTECTION_ENVIRONMENTAL, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("fireprotection")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.PROTECTION_FIRE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("projectileprotection")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.PROTECTION_PROJECTILE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("blastprotection")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.PROTECTION_EXPLOSIONS, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("featherfalling")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.PROTECTION_FALL, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("respiration")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.OXYGEN, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("thorns")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.THORNS, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("depthstrider")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.DEPTH_STRIDER, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("smite")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.DAMAGE_UNDEAD, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("baneofarthropods")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.DAMAGE_ARTHROPODS, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("knockback")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.KNOCKBACK, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("power")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// The four bow keywords below (power, punch, flame, infinity)
									// map to Bukkit's arrow-named constants and use the same level
									// check and meta write-back.
									itemmeta.addEnchant(Enchantment.ARROW_DAMAGE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("punch")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.ARROW_KNOCKBACK, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("flame")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									itemmeta.addEnchant(Enchantment.ARROW_FIRE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else if(args[1].equalsIgnoreCase("infinity")) {
								if(args[2].equalsIgnoreCase("1") || args[2].equalsIgnoreCase("2") || args[2].equalsIgnoreCase("3") || args[2].equalsIgnoreCase("4") || args[2].equalsIgnoreCase("5") || args[2].equalsIgnoreCase("6") || args[2].equalsIgnoreCase("7") || args[2].equalsIgnoreCase("8") || args[2].equalsIgnoreCase("9") || args[2].equalsIgnoreCase("10")) {
									ItemStack itemstack = p.getItemInHand();
									ItemMeta itemmeta = itemstack.getItemMeta();
									// Infinity, like flame and silk touch, accepts any level from
									// 1 to 10 here.
									itemmeta.addEnchant(Enchantment.ARROW_INFINITE, Integer.valueOf(args[2]), true);
									itemstack.setItemMeta(itemmeta);
								}else {
									sendHelp(p);
								}
							}else {
								// An unknown enchantment keyword shows help and leaves the held
								// item unchanged.
								sendHelp(p);
							}
						}else {
							// Reached when the first word is neither "name" nor "enchantment", or
							// when "enchantment" has a count other than three. For example, "/sign
							// enchantment sharpness" has two arguments and lands here.
							sendHelp(p);
						}
					}else {
						// Applies to every form with two or more arguments, checked before the
						// keyword, including words that would otherwise only show help.
						p.sendMessage(signsystem.getCache().prefix + "§7Du hälst kein Item in deiner Hand");
						return false;
					}
				}else if(args.length == 1) {
					// Only "remove" is valid on its own. "name" or "enchantment" alone fall
					// through to help below.
					if(args[0].equalsIgnoreCase("remove")) {
						if(p.getItemInHand().getType() != Material.AIR) {
							// The held item is checked before the call, so removeSign is only
							// reached with a non-air item.
							signsystem.getMethods().removeSign(p);
						}else {
							p.sendMessage(signsystem.getCache().prefix + "§7Du hälst kein Item in deiner Hand");
							return false;
						}
					}else {
						// Any other single word shows help and returns true.
						sendHelp(p);
					}
				}else {
					// Reached only with zero arguments, because one and more-than-one are handled
					// above.
					sendHelp(p);
				}
			}else {
				// Returning false here also makes Bukkit show the usage text after the refusal.
				p.sendMessage(signsystem.getCache().prefix + "§7Dazu hast du keine Berechtigung");
				return false;
			}
		}else {
			// The return value stays true, so Bukkit shows no usage text for non-player senders.
			System.out.println("Du musst ein Spieler sein");
		}

		// Successful actions and every help path end here. Returning true keeps Bukkit from adding
		// its own usage text.
		return true;
	}

	/**
	 * Sends four chat lines, and only the first carries the cache prefix. The 1–10 range shown for
	 * levels is the same range the level check accepts.
	 */
	public void sendHelp(Player p) {
		p.sendMessage(signsystem.getCache().prefix + "§cHilfe §8- §7(Commands) ");
		p.sendMessage("§c/sign name <Text> §7Hiermit signierst du ein Item mit Text");
		p.sendMessage("§c/sign enchantment <Enchantment> <Level(1-10)> §7Hiermit verzauberst du ein Item");
		p.sendMessage("§c/sign remove §7Hiermit entsignierst du ein Item");
	}
}
