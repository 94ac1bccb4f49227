// Stand-in for Forge's ForgeConfigSpec: config values read from and written back to a TOML file with night-config.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();

    /** Reads the file, puts missing or mistyped values' defaults back, clamps values into their ranges and saves it. */
    public void load(Path file) {
        CommentedFileConfig config = CommentedFileConfig.builder(file).sync().preserveInsertionOrder().build();
        config.load();
        values.forEach(value -> value.load(config));
        config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> section = new ArrayList<>();
        private String comment;

        public void push(String name) { section.add(name); }
        public void pop() { section.remove(section.size() - 1); }
        public ForgeConfigSpec build() { return spec; }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            return define(new DoubleValue(), key, defaultValue, min, max);
        }

        public IntValue defineInRange(String key, int defaultValue, int min, int max) {
            return define(new IntValue(), key, defaultValue, min, max);
        }

        public BooleanValue define(String key, boolean defaultValue) {
            return define(new BooleanValue(), key, defaultValue, null, null);
        }

        private <T extends Comparable<T>, V extends ConfigValue<T>> V define(V value, String key, T defaultValue, T min, T max) {
            value.path = new ArrayList<>(section);
            value.path.add(key);
            // The most recent comment stays attached to every later value and is never cleared,
            // unlike Forge's builder, which applies a comment only to the next define.
            value.comment = comment;
            value.defaultValue = defaultValue;
            value.min = min;
            value.max = max;
            spec.values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T extends Comparable<T>> {
        List<String> path;
        String comment;
        T defaultValue, min, max, value;

        /**
         * Returns null if called before load, whereas Forge's ConfigValue throws
         * IllegalStateException in that case.
         */
        public T get() { return value; }

        @SuppressWarnings("unchecked")
        private void load(CommentedFileConfig config) {
            Object read = config.get(path);
            value = defaultValue.getClass().isInstance(read) ? (T) read : defaultValue;
            if (min != null) value = value.compareTo(min) < 0 ? min : value.compareTo(max) > 0 ? max : value;
            config.set(path, value);
            config.setComment(path, comment);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {}
    public static class IntValue extends ConfigValue<Integer> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
