/*
 * Writes the plugin's main YAML configuration by loading plugins/HolySoulMaker/config.yml, which
 * is empty when the file is absent, then setting a header and defaults for the four sign lines,
 * and saving it.
 */
package eu.TallaLix.HolySoulMaker;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Configuration {

public static void Config() {
	
	String ver = "1.2";
	
	File configfile = new File("plugins/HolySoulMaker", "config.yml");
	FileConfiguration cfg = YamlConfiguration.loadConfiguration(configfile);
	cfg.options().header("HolySoulMaker v" + ver + " | Main Configuration | Plugin by PluginAuthor & CoAuthor" + "\n"
			+ "\n" + "Use %PLAYER% to get the String you typed in." + "\n"
			+ "Use &<ColorCode> to chage the color." + "\n");
	
    cfg.addDefault("HolySoulMaker.Sign.Line 1", "");
    cfg.addDefault("HolySoulMaker.Sign.Line 2", "&lHolySoul for");
    cfg.addDefault("HolySoulMaker.Sign.Line 3", "&6%PLAYER%");
    cfg.addDefault("HolySoulMaker.Sign.Line 4", "");
    
    // With copyDefaults, save writes each default only for keys the file lacks, so sign text a
    // user has already edited is kept.
    cfg.options().copyDefaults(true);
	cfg.options().copyHeader(true);// Kommentar mit übernehmen lass
	
	    // A failed save stops the enable.
	    try {
			cfg.save(configfile);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	
}
}
