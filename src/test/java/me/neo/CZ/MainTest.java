/*
 * Runs the CZ plug-in end to end on the stub server and checks how it dresses spawned mobs. Each
 * test may write a config.yml into a temporary plugins folder, then enables the plug-in and spawns
 * a mob. It then compares the mob's text, which is its name, its health over its maximum health,
 * and its four armour slots from head to feet.
 */
package me.neo.CZ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.inventory.ItemStack;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {
	/**
	 * Read as health 40 of a maximum of 40, a player head with durability 3 owned by Steve, then
	 * iron chest, legs and boots with durability 0.
	 */
	private static final String IRON = " 40.0/40.0 [SKULL_ITEM:3 of Steve, IRON_CHESTPLATE:0, IRON_LEGGINGS:0, IRON_BOOTS:0]";
	private static final String BARE = " 20.0/20.0 [null, null, null, null]";
	private static final String HEAD = " 5.0/5.0 [SKULL_ITEM:3 of h, null, null, null]";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * With null, no CZ/config.yml is written, so the plug-in runs with the configuration that
	 * first start saves. Any other text becomes that file before enabling.
	 */
	private Server start(String config) throws Exception {
		File plugins = folder.newFolder();
		if (config != null) {
			new File(plugins, "CZ").mkdir();
			Files.write(new File(plugins, "CZ/config.yml").toPath(), config.getBytes());
		}
		Server server = new Server();
		server.enable(plugins);
		return server;
	}

	/**
	 * The text is read after the spawn listeners and 60 ticks have run, so any delayed task due by
	 * then has already changed the mob.
	 */
	private static String spawn(Server server, LivingEntity mob) throws Exception {
		server.spawn(mob);
		return mob.toString();
	}

	@Test
	public void firstStartSavesConfigAndDressesZombie() throws Exception {
		Server server = new Server();
		server.enable(folder.getRoot());
		assertTrue(new File(folder.getRoot(), "CZ/config.yml").isFile());
		assertEquals("\u00a76Knight" + IRON, spawn(server, new Zombie(false)));
	}

	@Test
	public void babyTakesBabyNameAndSkeletonWearsDyedLeather() throws Exception {
		Server server = start(null);
		assertEquals("\u00a76Squire" + IRON, spawn(server, new Zombie(true)));
		String dyed = ":0 dyed 0,128,0";
		assertEquals("\u00a72Ranger 30.0/30.0 [SKULL_ITEM:3 of Alex, LEATHER_CHESTPLATE" + dyed + ", LEATHER_LEGGINGS" + dyed
				+ ", LEATHER_BOOTS" + dyed + "]", spawn(server, new Skeleton()));
	}

	@Test
	public void noneOrUnknownArmourLeavesHeadAlone() throws Exception {
		// The chestplate and boots set before spawning come back as null, so both none and the
		// unknown copper clear the body slots while the head is still set.
		Server server = start("Settings: {zombies: [A], skeleton: [B]}\n"
				+ "A: {name: a, health: 5, head: h, armourtype: normal, armour: none}\n"
				+ "B: {name: b, health: 5, head: h, armourtype: normal, armour: copper}\n");
		Zombie zombie = new Zombie(false);
		zombie.setChestplate(new ItemStack(Material.IRON_CHESTPLATE));
		assertEquals("a" + HEAD, spawn(server, zombie));
		Skeleton skeleton = new Skeleton();
		skeleton.setBoots(new ItemStack(Material.GOLD_BOOTS));
		assertEquals("b" + HEAD, spawn(server, skeleton));
		// Entry C has no name key, so even a baby zombie keeps a null name while health and head
		// still apply.
		assertEquals("null" + HEAD, spawn(start("Settings: {zombies: [C]}\nC: {health: 5, head: h}\n"), new Zombie(true)));
	}

	@Test
	public void leavesNamedMobUnknownTypeAndEmptyListAlone() throws Exception {
		Zombie named = new Zombie(false);
		named.setCustomName("Bob");
		assertEquals("Bob" + BARE, spawn(start(null), named));
		// A list naming an absent section and an empty list both leave the mob at its stub
		// defaults.
		Server server = start("Settings: {zombies: [Missing], skeleton: []}\n");
		assertEquals("null" + BARE, spawn(server, new Zombie(false)));
		assertEquals("null" + BARE, spawn(server, new Skeleton()));
	}
}
