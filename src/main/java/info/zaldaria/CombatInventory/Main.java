/*
 * Lets permitted players sweep dropped items near them into a stash held in memory per player,
 * then get them back later, with stashes discarded after a deadline. The items map ties these
 * together: pickup adds to or creates an entry keyed by name plus expiry time, /drops get drops
 * the stored stacks at the player and removes the entry, and a repeating task started in onEnable
 * deletes expired entries and tells the owner if online. The expiry is fixed when an entry is
 * created; later pickups append to it without extending it.
 */
package info.zaldaria.CombatInventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	
	// keys have the form "playerName,expiryMillis"
	HashMap<String, List<ItemStack>> items = new HashMap<String, List<ItemStack>>();
	
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(this, this);
		// The task starts with no delay and repeats every 100 ticks, so a stash can linger up to
		// that interval past its deadline.
		deleteScheduler();
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender.hasPermission("combatinventory.use")) {
			if(args.length == 0) {
				sender.sendMessage("§a/drops pickup");
				sender.sendMessage("§a/drops get");
				
			}else if (args.length == 1) {
				
				if(args[0].equalsIgnoreCase("pickup")) {
					// A sender that is not a player gets no output, but the command still returns
					// true.
					if(sender instanceof Player) pickup((Player)sender);
					return true;
				}
				else if(args[0].equalsIgnoreCase("get")) {
					
					// Only the first entry whose name matches is emptied, and returning right
					// after the removal means the loop never continues over the changed map.
					for (Map.Entry<String, List<ItemStack>> key : items.entrySet()) {
						String[] line = key.getKey().split(",");
						String name = line[0];
						if(name.equalsIgnoreCase(sender.getName()) && sender instanceof Player) {
							Player player = (Player)sender;
							for(ItemStack item : key.getValue()) {
								// Stacks land as item entities at the player's location, so they
								// can be picked up normally or swept into the stash again.
								player.getWorld().dropItemNaturally(player.getLocation(), item);
							}
							items.remove(key.getKey());
							return true;
						}
					}
					sender.sendMessage("§bYou don't have any drops");
					return false;
				}else {
					sender.sendMessage("§a/drops on");
					sender.sendMessage("§a/drops off");
					sender.sendMessage("§a/drops get");
				}
			}
		}else {
			sender.sendMessage("Your don't have permissions for this command, only immortal + god can use it");
		}
		return false;
	}

	public void deleteScheduler() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			
			@Override
			public void run() {
				
				Iterator<Map.Entry<String, List<ItemStack>>> iter = items.entrySet().iterator();


				while(iter.hasNext()) {
					Map.Entry<String, List<ItemStack>> entry = iter.next();

					String[] line = entry.getKey().split(",");
					// For a key such as "name,5000", time is 5000, and the entry is removed on the
					// first run after the clock passes 5000 ms.
					long time = Long.valueOf(line[1]);

					String name = line[0];

					if(time < System.currentTimeMillis()) {
						// Removing through the iterator lets entries go while the map is being
						// walked.
						iter.remove();
						for(Player player : Bukkit.getOnlinePlayers()) {
							if(player.getName().equalsIgnoreCase(name)) player.sendMessage("§aYour drops were deleted, next time try to take them out faster");
						}
					}

				}	
			}
		}, 0, 100);
	}
	
	public void pickup(Player player) {
		boolean found = false;
		// The search box reaches 1 block horizontally and 2 blocks vertically around the player.
		for(Entity entity : player.getNearbyEntities(1, 2, 1)) {
			if(entity.getType() == EntityType.DROPPED_ITEM) {
				if(!found) found = true;
				
				
				List<ItemStack> drops = new ArrayList<>();
				
				Item item = (Item) entity;
				
				ItemStack drop = item.getItemStack();
				
				String keyName = "";
				
				for (Map.Entry<String, List<ItemStack>> key : items.entrySet()) {
					String[] line = key.getKey().split(",");
					String name = line[0];
					// A match appends this stack to the existing list, so that entry keeps its
					// original expiry.
					if(name.equalsIgnoreCase(player.getName())) {
						items.get(key.getKey()).add(drop);
						keyName = key.getKey();
					}
				}
				if(keyName == "") {
					drops.add(drop);
					// 600000 ms is ten minutes, so a pickup at time T stores a key that expires at
					// T + 600000.
					items.put(player.getName() + "," + (System.currentTimeMillis() + 600000), drops);
					player.sendMessage("§bYou can get your items back with §e/drops get\n §bmake sure you don't take more than 10 minutes");
				}
				

				// The entity is removed only after its stack has been stored.
				entity.remove();
				
				player.playSound(player.getLocation(), Sound.ITEM_PICKUP, 1, 1);
			}
		}
		if(!found) player.sendMessage("§cNothing found to pickup :(");
	}
}
