// Stands in for the Bukkit server: loads the plug-ins in plugins/, then runs console lines.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private World world = new World();
	private List<JavaPlugin> plugins = new ArrayList<>();
	private Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()));
		}
		Scanner in = new Scanner(System.in);
		while (!server.run(in.hasNextLine() ? in.nextLine() : "stop")) {
		}
	}

	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		plugin.dataFolder = new File("plugins", (String) yml.get("name"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			plugin.commands.put(name.toString().toLowerCase(), new Command());
		}
		plugins.add(plugin);
		plugin.onEnable();
	}

	// Runs one console line; true after stop.
	public boolean run(String line) {
		String[] words = line.trim().split(" +");
		if (words[0].equals("stop")) {
			for (JavaPlugin plugin : plugins) {
				plugin.onDisable();
			}
			return true;
		}
		if (words.length < 2) {
			return false;
		}
		if (words[0].equals("op")) {
			player(words[1]).op = true;
			return false;
		}
		CommandSender sender = words[0].equals("console") ? System.out::println : player(words[0]);
		for (JavaPlugin plugin : plugins) {
			Command cmd = plugin.getCommand(words[1]);
			if (cmd != null) {
				// The result of onCommand is dropped here, while Bukkit sends the command's usage
				// when it is false.
				cmd.executor.onCommand(sender, cmd, words[1], Arrays.copyOfRange(words, 2, words.length));
				return false;
			}
		}
		System.out.println("Unknown command: " + words[1]);
		return false;
	}

	private Player player(String name) {
		// Players exist on first mention, each at 0,64,0 in the one stub world; Bukkit knows only
		// players who joined.
		return players.computeIfAbsent(name, n -> new Player(n, new Location(world, 0, 64, 0)));
	}
}
