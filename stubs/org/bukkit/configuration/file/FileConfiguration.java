// Stand-in for Bukkit's configuration: YAML, one setting a line.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.nodes.Tag;

public class FileConfiguration {
    private final Map<String, Object> settings = new LinkedHashMap<>();

    void load(File file) {
        try (FileReader in = new FileReader(file)) {
            settings.putAll(new Yaml().load(in));
        } catch (IOException e) {
            // a missing file is an empty configuration
        }
    }

    /**
     * Keeps a dotted path as one flat key in this stub, unlike Bukkit, which nests it in sections.
     */
    public void set(String path, Object value) {
        settings.put(path, value);
    }

    public String getString(String path) {
        return Objects.toString(settings.get(path), null);
    }

    public void save(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(file)) {
            out.write(new Yaml().dumpAs(settings, Tag.MAP, DumperOptions.FlowStyle.BLOCK));
        }
    }
}
