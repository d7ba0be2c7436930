// Stand-in for a Bukkit server, which no registry here serves: it loads the plug-in that plugin.yml
// names and runs typed commands, "/..." by the player Steve as in chat, anything else by the console.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

	public final StandInPlayer player;
	public final JavaPlugin plugin;
	private final CommandSender console = System.out::println;

	public StandInServer(Material hand, boolean op) throws Exception {
		player = new StandInPlayer("Steve", op, new ItemStack(hand));
		plugin = load();
	}

	/** Reads plugin.yml, creates the class that main: names, declares its commands and enables it. */
	@SuppressWarnings("unchecked")
	private static JavaPlugin load() throws Exception {
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		for (String command : ((Map<String, Object>) description.get("commands")).keySet()) {
			plugin.declareCommand(command);
		}
		plugin.onEnable();
		return plugin;
	}

	/** Runs one typed line: "/sign ..." as the player in chat, "sign ..." as the console. */
	public void type(String line) {
		boolean chat = line.startsWith("/");
		CommandSender sender = chat ? player : console;
		String[] words = (chat ? line.substring(1) : line).split(" ");
		PluginCommand command = plugin.getCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/** Arguments: a held material (default DIAMOND_SWORD, AIR for an empty hand), "plain" for a player who is no operator. */
	public static void main(String[] args) throws Exception {
		Material hand = Material.DIAMOND_SWORD;
		boolean op = true;
		for (String arg : args) {
			if (arg.equals("plain")) {
				op = false;
			} else {
				hand = Material.valueOf(arg);
			}
		}
		StandInServer server = new StandInServer(hand, op);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			System.out.println("> " + line);
			server.type(line);
			ItemStack item = server.player.getItemInHand();
			ItemMeta meta = item.getItemMeta();
			System.out.println("  held item: " + item.getType());
			if (meta.getLore() != null) {
				for (String lore : meta.getLore()) {
					System.out.println("  lore: " + lore);
				}
			}
			for (Map.Entry<Enchantment, Integer> enchant : meta.getEnchants().entrySet()) {
				System.out.println("  enchantment: " + enchant.getKey() + " " + enchant.getValue());
			}
		}
	}
}
