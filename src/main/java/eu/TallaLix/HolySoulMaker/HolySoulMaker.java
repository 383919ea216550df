/*
 * Serves as the plugin entry point: on enable it registers HolySoulGenerator for the Heap command,
 * writes the default configuration and logs enabling and disabling.
 */
package eu.TallaLix.HolySoulMaker;

import org.bukkit.plugin.java.JavaPlugin;

public class HolySoulMaker extends JavaPlugin {
	
	private String version =  "1.2";
	
	public void onEnable() {
		getCommand("Heap").setExecutor(new HolySoulGenerator(this));
		Configuration.Config();
		System.out.println("[HolySoulMaker] Plugin v" + version + " by PluginAuthor enabled!");
	}
	
	public void onDisable() {
		System.out.println("[HolySoulMaker] Plugin v" + version + " by PluginAuthor disabled!");
	}
}
