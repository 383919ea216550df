// Stands in for the Bukkit API: a configuration read from a YAML file.
package org.bukkit.configuration.file;

import java.io.*;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try (InputStream in = new FileInputStream(file)) {
			cfg.root = new Yaml().load(in);
		} catch (IOException e) {
		}
		return cfg;
	}
}
