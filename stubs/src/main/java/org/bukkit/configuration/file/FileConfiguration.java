// Stands in for the Bukkit API: a configuration of nested maps, read by dotted paths and saved as YAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {

	protected Map<String, Object> root = new LinkedHashMap<>();
	private Map<String, Object> defaults = new LinkedHashMap<>();
	private String header;
	private boolean copyDefaults;

	public FileConfiguration options() {
		return this;
	}

	public void header(String header) {
		this.header = header;
	}

	public void copyDefaults(boolean copy) {
		copyDefaults = copy;
	}

	// The header that is set is always saved.
	public void copyHeader(boolean copy) {
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	/**
	 * Unlike Bukkit, which falls back to added defaults, this stub reads only loaded values;
	 * defaults reach root only when save copies them.
	 */
	public String getString(String path) {
		Object value = root;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		return value == null ? null : value.toString();
	}

	@SuppressWarnings("unchecked")
	public void save(File file) throws IOException {
		for (String path : copyDefaults ? defaults.keySet() : Collections.<String>emptySet()) {
			Map<String, Object> map = root;
			String[] keys = path.split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
			}
			map.putIfAbsent(keys[keys.length - 1], defaults.get(path));
		}
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getAbsoluteFile().getParentFile().mkdirs();
		String text = header == null ? "" : "# " + header.replace("\n", "\n# ") + "\n";
		Files.write(file.toPath(), (text + new Yaml(options).dump(root)).getBytes("UTF-8"));
	}
}
