package com.yt.legendben;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.standin.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/**
 * Reaches the plug-in as a server joins it: the stand-in server loads plugin.yml, enables the main
 * class and runs typed commands for the player Steve.
 */
class SignSystemTest {

	/**
	 * Every player reply checked below begins with this prefix.
	 */
	private static final String PREFIX = "§8» §c§lSignSystem §8┃ ";
	/**
	 * First help line only; tests count it to tell that a form was refused.
	 */
	private static final String HELP = PREFIX + "§cHilfe §8- §7(Commands) ";

	/**
	 * Swaps System.out for a buffer while the action runs; the finally block restores it even when
	 * the action throws, so later tests print normally again.
	 */
	private static String stdout(Executable action) throws Throwable {
		PrintStream original = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// UTF-8 here and at the decode keep the § and » characters intact.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			action.execute();
		} finally {
			System.setOut(original);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private final StandInServer server;

	SignSystemTest() throws Exception {
		server = new StandInServer(Material.DIAMOND_SWORD, true);
	}

	private ItemMeta held() {
		return server.player.getItemInHand().getItemMeta();
	}

	private List<String> messages() {
		return server.player.messages;
	}

	// One test a job

	@Test
	void enablePrintsTheConsoleLineAndRegistersSign() throws Throwable {
		String out = stdout(() -> new StandInServer(Material.DIAMOND_SWORD, true).type("/sign"));
		assertTrue(out.startsWith("§aDas SYSTEM wurde erfolreich gestarten"), out);
		assertTrue(out.contains(HELP), out);
	}

	@Test
	void nameSignsTheHeldItem() {
		server.type("/sign name &aHallo & Welt");
		List<String> lore = held().getLore();
		// The test expects a leading space and every & turned into §, then a rule line.
		assertEquals(Arrays.asList(" §aHallo § Welt", "§8§m---------------------"), lore.subList(0, 2));
		// Date and time vary per run, so only their shape, dd.dd.dddd and dd.dd, is matched.
		assertTrue(lore.get(2).matches("§7Signiert von §cSteve §7am §c\\d\\d\\.\\d\\d\\.\\d{4} §7um §c\\d\\d\\.\\d\\d§cUhr"), lore.get(2));
		assertEquals(3, lore.size());
		assertEquals(Collections.singletonList(PREFIX + "§aItem erfolreich signiert"), messages());
	}

	@Test
	void enchantmentStoresTheLevel() {
		server.type("/sign enchantment sharpness 5");
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 5), held().getEnchants());
	}

	@Test
	void removeEmptiesASignedItem() {
		server.type("/sign name Hallo");
		server.type("/sign remove");
		assertEquals(Collections.emptyList(), held().getLore());
		// Index 1, since the signing reply sits at index 0.
		assertEquals(PREFIX + "§aItem erfolreich entsigniert", messages().get(1));
	}

	@Test
	void helpForNoOrUnknownForm() {
		for (String line : new String[] {"/sign", "/sign foo", "/sign foo bar"}) {
			// Cleared per line so each form is checked against exactly one help block.
			messages().clear();
			server.type(line);
			assertEquals(Arrays.asList(HELP,
					"§c/sign name <Text> §7Hiermit signierst du ein Item mit Text",
					"§c/sign enchantment <Enchantment> <Level(1-10)> §7Hiermit verzauberst du ein Item",
					"§c/sign remove §7Hiermit entsignierst du ein Item"), messages(), line);
		}
	}

	@Test
	void emptyHandIsReported() throws Exception {
		StandInServer air = new StandInServer(Material.AIR, true);
		air.type("/sign name Hallo");
		air.type("/sign enchantment sharpness 5");
		air.type("/sign remove");
		// The same reply three times shows the empty-hand check precedes every form.
		assertEquals(Collections.nCopies(3, PREFIX + "§7Du hälst kein Item in deiner Hand"), air.player.messages);
	}

	@Test
	void noPermissionIsRefused() throws Exception {
		StandInServer plain = new StandInServer(Material.DIAMOND_SWORD, false);
		plain.type("/sign name Hallo");
		assertEquals(Collections.singletonList(PREFIX + "§7Dazu hast du keine Berechtigung"), plain.player.messages);
		// Lore still null proves the refusal came before any edit.
		assertNull(plain.player.getItemInHand().getItemMeta().getLore());
	}

	@Test
	void consoleMustBeAPlayer() throws Throwable {
		// No leading slash makes the console the sender, which prints through println, hence the
		// line separator.
		assertEquals("Du musst ein Spieler sein" + System.lineSeparator(), stdout(() -> server.type("sign name x")));
	}

	// The rules the jobs rest on

	@Test
	void nameLimitIs75CharactersWithTheLeadingSpace() {
		// 75 letters plus the added space make 76 and are refused; 74 plus the space make 75 and
		// pass.
		char[] text = new char[75];
		Arrays.fill(text, 'a');
		server.type("/sign name " + new String(text));
		assertEquals(Collections.singletonList(PREFIX + "§7Der §cText §7darf nicht länger als §c75 Zeichen §7sein"), messages());
		assertNull(held().getLore());
		server.type("/sign name " + new String(text, 0, 74));
		assertEquals(" " + new String(text, 0, 74), held().getLore().get(0));
	}

	@Test
	void levelsRunFrom1To10AsWritten() {
		server.type("/sign enchantment sharpness 10");
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 10), held().getEnchants());
		// Both 11, above the range, and 01, not written as a plain level, give help and leave
		// sharpness 10 alone.
		server.type("/sign enchantment smite 11");
		server.type("/sign enchantment smite 01");
		assertEquals(2, Collections.frequency(messages(), HELP));
		assertEquals(Collections.singletonMap(Enchantment.DAMAGE_ALL, 10), held().getEnchants());
	}

	@Test
	void unknownKeywordShowsHelp() {
		server.type("/sign enchantment mending 1");
		assertEquals(HELP, messages().get(0));
		assertTrue(held().getEnchants().isEmpty());
	}

	@Test
	void keywordsMapToTheirEnchantments() {
		server.type("/sign enchantment efficiency 3");
		server.type("/sign enchantment baneofarthropods 2");
		server.type("/sign enchantment depthstrider 3");
		Map<Enchantment, Integer> enchants = held().getEnchants();
		assertEquals(3, enchants.get(Enchantment.DIG_SPEED));
		assertEquals(2, enchants.get(Enchantment.DAMAGE_ARTHROPODS));
		assertEquals(3, enchants.get(Enchantment.DEPTH_STRIDER));
		// A successful enchantment sends no reply.
		assertTrue(messages().isEmpty());
	}

	@Test
	void removeLeavesUnsignedItemsAsTheyAre() {
		server.type("/sign remove");
		assertEquals(Collections.singletonList(PREFIX + "§7Das Item enthält §ckeine ItemMeta"), messages());

		ItemStack item = server.player.getItemInHand();
		ItemMeta meta = item.getItemMeta();
		// Edits go back through setItemMeta because getItemMeta hands out a copy; this lore lacks
		// the signing lines, so remove keeps it.
		meta.setLore(Arrays.asList("eins", "zwei"));
		item.setItemMeta(meta);
		server.type("/sign remove");
		assertEquals(Arrays.asList("eins", "zwei"), held().getLore());
		assertEquals(1, messages().size());

		server.type("/sign name Hallo");
		// An extra word turns remove into a help case, so the three signed lines stay.
		server.type("/sign remove x");
		assertEquals(3, held().getLore().size());
		assertEquals(HELP, messages().get(2));
	}
}
