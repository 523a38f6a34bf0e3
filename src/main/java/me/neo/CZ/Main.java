/*
 * Restyles naturally spawning zombies and skeletons using the plugin config. On enable it writes
 * the default config, registers itself for spawn events, and copies two lists of type keys. For
 * each spawn it schedules a task 60 ticks later. If the mob is still unnamed, that task picks a
 * random key from the matching list and passes it to entityspawn. That method clears the armour,
 * sets the name, health and a player head, then adds dyed leather or an iron, gold or diamond set.
 * The lists are read only in onEnable, so list edits take effect only after the plugin is enabled
 * again.
 */
package me.neo.CZ;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Keys read from Settings.zombies; each key names a top-level config section that describes
	 * one look.
	 */
	ArrayList<String> zombies;
	/**
	 * Filled from the singular key Settings.skeleton, not Settings.skeletons.
	 */
	ArrayList<String> skeletons;
	
	@Override
	public void onEnable(){
		getConfig().options().copyDefaults();
        saveDefaultConfig();
        // Registering this instance lets onZombieSkeletonSpawn receive every CreatureSpawnEvent.
        getServer().getPluginManager().registerEvents(this,this);
        zombies = new ArrayList<String>();
        skeletons = new ArrayList<String>();
        for (String z : getConfig().getStringList("Settings.zombies")) {
        	zombies.add(z);
        }
        for (String s : getConfig().getStringList("Settings.skeleton")) {
        	skeletons.add(s);
        }
	}
	
    @EventHandler
    public void onZombieSkeletonSpawn(final CreatureSpawnEvent e){
    	
    	// Delay so other plugins can name the mob first
    	getServer().getScheduler().runTaskLater(this, new Runnable(){
    		
    		@Override
    		public void run(){
    			
    	if(e.getEntity() instanceof Skeleton){
    		
        	// Mobs that already carry a custom name are left alone, so names set during the delay
        	// are kept.
        	if(e.getEntity().getCustomName() != null){
        		return;
        	}
        	// Random.nextInt(0) throws IllegalArgumentException, so an empty list must return
        	// first.
        	if(skeletons.isEmpty()){
        		return;
        	}
    		Random r = new Random();
    		// With three keys, index is 0, 1 or 2 with equal chance.
    		int index = r.nextInt(skeletons.size());
    		String type = skeletons.get(index);
    		// A listed key with no matching config section leaves the mob unchanged.
    		if(getConfig().get(type) != null){
    			entityspawn(type, e.getEntity(), false);
    		}
    	} 
    	if(e.getEntity() instanceof Zombie){
    		
    		if(e.getEntity().getCustomName() != null){
    			return;
    		}
    		if(zombies.isEmpty()){
    			return;
    		}
		Random r = new Random();
		int index = r.nextInt(zombies.size());
		String type = zombies.get(index);
		if(getConfig().get(type) != null){
			boolean baby = false;
			// Baby zombies read the ".baby" name key, else ".name"; skeletons always use ".name".
			if(((Zombie) e.getEntity()).isBaby()){
				baby = true;
			}
			entityspawn(type, e.getEntity(), baby);
		} 
		    }
		}
    	}, 60);		
    	}
    
    /**
     * All four armour slots are cleared first, so vanilla spawn gear never mixes with the
     * configured pieces. If neither name key is set, the mob keeps no new name.
     */
    private void entityspawn(String type, LivingEntity e, Boolean baby){       
		e.getEquipment().setHelmet(null);
		e.getEquipment().setChestplate(null);
		e.getEquipment().setLeggings(null);
		e.getEquipment().setBoots(null);
    	if(baby && getConfig().getString(type + ".baby") != null){
    		e.setCustomName(ChatColor.translateAlternateColorCodes('&', getConfig().getString(type + ".baby")));    
    	} else if(getConfig().getString(type + ".name") != null){
    	e.setCustomName(ChatColor.translateAlternateColorCodes('&',getConfig().getString(type + ".name")));
    	}
    	// Max health is set before current health because Bukkit rejects a health value above the
    	// maximum. For example, health 40 gives max 40 and then current 40.
    	e.setMaxHealth(getConfig().getInt(type + ".health"));
    	e.setHealth(getConfig().getInt(type + ".health"));
     
		// Player head (durability 3) skinned after the configured owner
		ItemStack skull = new ItemStack(Material.SKULL_ITEM);
		// Durability 3 selects the player-head variant of SKULL_ITEM.
		skull.setDurability((short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(getConfig().getString(type + ".head"));
		skull.setItemMeta(meta);
		e.getEquipment().setHelmet(skull);
		
		// The value "leather" dyes chest, legs and boots from red/green/blue. The value "normal"
		// reads .armour, which can be none, iron, gold or diamond. Any other value leaves only the
		// head.
		if("leather".equalsIgnoreCase(getConfig().getString(type + ".armourtype"))){
			leatherarmour(type, e);
				return;
		}
		if("normal".equalsIgnoreCase(getConfig().getString(type + ".armourtype"))){
			String armourtype = getConfig().getString(type + ".armour");
			if(armourtype == null || armourtype.equalsIgnoreCase("none")){
				return;
			}
			if(armourtype.equalsIgnoreCase("iron")) {
				armor("iron", e);
				return;
			}
			if(armourtype.equalsIgnoreCase("gold")){
				armor("gold", e);
				return;
			}
			if(armourtype.equalsIgnoreCase("diamond")){
				armor("diamond", e);
				return;
			}
		} 	
    }	
    /**
     * Only called with iron, gold or diamond, so the three lookups below find a material for every
     * slot.
     */
    private void armor(String armourtype, LivingEntity entity){    	
    	ItemStack chest = new ItemStack(chest(armourtype));
		entity.getEquipment().setChestplate(chest);		
		ItemStack leg = new ItemStack(leg(armourtype));
		entity.getEquipment().setLeggings(leg);
        ItemStack boots = new ItemStack(boots(armourtype));
 		entity.getEquipment().setBoots(boots);
    }
    /**
     * Maps the tier name case-insensitively and returns null for unknown names; leg and boots
     * follow the same rule.
     */
    private Material chest(String armourtype){
    	
    	if(armourtype.equalsIgnoreCase("iron")){
    		return Material.IRON_CHESTPLATE;
    	}
    	if(armourtype.equalsIgnoreCase("diamond")){
    		return Material.DIAMOND_CHESTPLATE;
    	}
    	if(armourtype.equalsIgnoreCase("gold")){
    		return Material.GOLD_CHESTPLATE;
    	}
    	return null;
    }
    private Material leg(String armourtype){
    	if(armourtype.equalsIgnoreCase("iron")){
    		return Material.IRON_LEGGINGS;
    	}
    	if(armourtype.equalsIgnoreCase("gold")){
    		return Material.GOLD_LEGGINGS;
    	}
    	if(armourtype.equalsIgnoreCase("diamond")){
    		return Material.DIAMOND_LEGGINGS;
    	}
		return null;
    }
    private Material boots(String armourtype){
    	if(armourtype.equalsIgnoreCase("iron")){
    		return Material.IRON_BOOTS;
    	}
    	if(armourtype.equalsIgnoreCase("gold")){
    		return Material.GOLD_BOOTS;
    	}
    	if(armourtype.equalsIgnoreCase("diamond")){
    		return Material.DIAMOND_BOOTS;
    	}
		return null;
    }
  
    private void leatherarmour(String type, LivingEntity entity){
    	// Missing channels read as 0, giving black. Color.fromRGB throws for values outside 0–255,
    	// so a red of 300 would fail here.
    	int red = getConfig().getInt(type + ".red");
    	int green = getConfig().getInt(type + ".green");
    	int blue = getConfig().getInt(type + ".blue");
		ItemStack chestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		LeatherArmorMeta chestmeta = (LeatherArmorMeta) chestplate.getItemMeta();
		// One colour is applied to all three pieces, while the helmet stays the player head.
		chestmeta.setColor(Color.fromRGB(red, green, blue));
		chestplate.setItemMeta(chestmeta);
		entity.getEquipment().setChestplate(chestplate);

		ItemStack legging = new ItemStack(Material.LEATHER_LEGGINGS);
		LeatherArmorMeta legmeta = (LeatherArmorMeta) legging.getItemMeta();
		legmeta.setColor(Color.fromRGB(red, green, blue));
		legging.setItemMeta(legmeta);
		entity.getEquipment().setLeggings(legging);

		ItemStack boots = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta bootmeta = (LeatherArmorMeta) boots.getItemMeta();
		bootmeta.setColor(Color.fromRGB(red, green, blue));
		boots.setItemMeta(bootmeta);
		entity.getEquipment().setBoots(boots);
	}
}
