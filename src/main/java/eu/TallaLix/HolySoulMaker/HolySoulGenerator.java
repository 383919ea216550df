/*
 * Handles the command that builds a heap of soul sand at the sender's position, with a wall sign
 * naming the given argument. onCommand reloads config.yml from the plugin's data folder on each
 * call. It checks that the sender is a player, holds HolySoulMaker.HolySoul and passed exactly one
 * argument. It then hands the position, world, arguments and configuration to makeholysoul, which
 * places the blocks and the sign, moves the player on top and fills the sign lines from the
 * configuration.
 */
package eu.TallaLix.HolySoulMaker;

import eu.TallaLix.HolySoulMaker.utils.TranslateAlternateChatColors;

import java.io.File;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class HolySoulGenerator implements CommandExecutor {
	
	private HolySoulMaker hsm;
	
	public HolySoulGenerator(HolySoulMaker hsm) {
		this.hsm = hsm;
	}

	//Spieler als Seelen-Sand
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Reading the file on every command means edited sign lines take effect without a restart.
		File configfile = new File(hsm.getDataFolder(), "config.yml"); 
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(configfile);
		if(sender instanceof Player) {
		Player player = (Player) sender;			
		if(player.hasPermission("HolySoulMaker.HolySoul")) {
		// Both zero arguments and more than one argument lead to the same usage message.
		if(args.length != 0) {		
			if(args.length == 1) {
			Location loc = player.getLocation();
			World world = player.getWorld();
			makeholysoul(player, loc, world, args, cfg);
		} else {
			player.sendMessage("§cPlease use \"/heap <name>\"!");
		}
	} else {
		player.sendMessage("§cPlease use \"/heap <name>\"!");
		}
	} else {
		player.sendMessage("§cYou dont have enough Permissions to use this Command.");
		}
	} else {
		System.out.println("[HolySoulMaker] Just IngameUsers can use this Command!");
		}
		// Returning true on every path keeps Bukkit from printing the usage text, since each
		// failure already sends its own message.
		return true;
	}
	
	private void makeholysoul(Player player, Location loc, World world, String[] args, FileConfiguration cfg) {
		
		int x,y,z;
		x = loc.getBlockX();
		y = loc.getBlockY();
		z = loc.getBlockZ();
		
		// The sign sits two blocks up and one toward negative z from the player's feet. Only the
		// reference is taken here; its state is read after the type is set below.
		Block signBlock = world.getBlockAt(x, y+2, z-1);
		
		world.getBlockAt(loc).setType(Material.SOUL_SAND); // Mitte
		//Unten
		world.getBlockAt(x+1, y, z).setType(Material.SOUL_SAND); // Seite
		world.getBlockAt(x-1, y, z).setType(Material.SOUL_SAND); // Seite 
		world.getBlockAt(x, y, z+1).setType(Material.SOUL_SAND); // Seite
		world.getBlockAt(x, y, z-1).setType(Material.SOUL_SAND); // Seite
		// Mitte
		world.getBlockAt(x, y+1, z+1).setType(Material.SOUL_SAND); 
		world.getBlockAt(x+1, y+1, z+1).setType(Material.SOUL_SAND); //2Block
		world.getBlockAt(x, y+1, z).setType(Material.SOUL_SAND); 
		//Oben
		world.getBlockAt(x, y+2, z).setType(Material.SOUL_SAND);
		world.getBlockAt(x, y+1, z-1).setType(Material.SOUL_SAND); // Sign
		
		//Unten
		world.getBlockAt(x-1, y, z+1).setType(Material.SOUL_SAND); //Seite
		world.getBlockAt(x+1, y, z-1).setType(Material.SOUL_SAND); //Seite
		
		world.getBlockAt(x+1, y, z-2).setType(Material.SOUL_SAND); 
		
		world.getBlockAt(x+1, y+1, z-1).setType(Material.SOUL_SAND); //Mitte
		world.getBlockAt(x+1, y, z+1).setType(Material.SOUL_SAND);
		world.getBlockAt(x+1, y+1, z).setType(Material.SOUL_SAND);
		
		// This has to happen before getState in the try block, because the cast to Sign only works
		// once the block is a sign.
		world.getBlockAt(x, y+2, z-1).setType(Material.WALL_SIGN); //Sign
		
		// The player's feet and head blocks have just become soul sand, so this moves the player
		// up to the top of that column.
		Block block = player.getLocation().getWorld().getHighestBlockAt(player.getLocation());
		player.teleport(block.getLocation());
		
		String Line1 = TranslateAlternateChatColors.getColoredMessage(cfg.getString("HolySoulMaker.Sign.Line 1")
				.replace("%PLAYER%", args[0]));
		String Line2 = TranslateAlternateChatColors.getColoredMessage(cfg.getString("HolySoulMaker.Sign.Line 2")
				.replace("%PLAYER%", args[0]));
		String Line3 = TranslateAlternateChatColors.getColoredMessage(cfg.getString("HolySoulMaker.Sign.Line 3")
				.replace("%PLAYER%", args[0]));
		String Line4 = TranslateAlternateChatColors.getColoredMessage(cfg.getString("HolySoulMaker.Sign.Line 4")
				.replace("%PLAYER%", args[0]));
		
		
		  // Any exception here, such as a block state that is no Sign, is printed and the sign
		  // stays blank.
		  try {
	           Sign s = (Sign) signBlock.getState();
	           s.setType(Material.WALL_SIGN);
	           s.setLine( 0 , Line1);
	           s.setLine( 1 , Line2);
	           s.setLine( 2 , Line3);
	           s.setLine( 3 , Line4);
		         // The state is a snapshot, so the lines only reach the block in the world once
		         // update() writes them back.
		         s.update();
		  } catch (Exception e) {
	          e.printStackTrace();
	        }
		
	}
}
