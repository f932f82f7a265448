/*
 * Keeps a running average per key, cached in a static map and saved as JSON in CacheStore under a
 * prefixed key. getValue loads or creates the entry on first access and returns its stored
 * average. Entry.addValue folds in a new value over a six-slot window and saves right away. With
 * no AdContext nothing is read or written, and a new entry is used.
 */
package ads.mediation;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import core.AdContext;

public final class RemoteValueCache {

    public static final HashMap<String, Entry> cache = new HashMap<>();

    public static double getValue(@NotNull String str) {
        HashMap<String, Entry> hashMap = cache;
        Entry entry = hashMap.get(str);
        if (entry == null) {
            if (AdContext.getContext() != null) {
                String stored = CacheStore.getString("if5ZARsc" + str);
                String json = stored == null ? "" : stored;
                entry = JsonParser.gson.fromJson(json, Entry.class);
            } else {
                entry = null;
            }
            // A missing or empty stored value parses to null, so a new entry with average 0.0 is
            // created and saved at once.
            if (entry == null) {
                entry = new Entry(str);
                save(str, entry);
            }
            hashMap.put(str, entry);
        }
        return entry.getAverage();
    }

    public static void save(String str, Entry entry) {
        if (AdContext.getContext() != null) {
            String key = "if5ZARsc" + str;
            String json = JsonParser.gson.toJson(entry);
            CacheStore.putString(key, json);
        }
    }

    public static final class Entry {
        @SerializedName("B23Ai7lHt")
        private double average;
        @SerializedName("B5SYFXprg")
        private int count;
        @SerializedName("dkRhDiZB")
        @NotNull
        private final String key;
        @SerializedName("B3jKPA1yU")
        @NotNull
        private final ArrayList<Double> values;

        public Entry(@NotNull String str) {
            this.key = str;
            this.values = new ArrayList<>();
        }

        public final double getAverage() {
            return this.average;
        }

        // Moving average over the last six values, persisted after each update
        public final double addValue(double d) {
            // count picks the slot in turn, so the 7th value (count 6) replaces index 0 and the
            // 8th replaces index 1. For example, values 1 to 6 average 3.5, and adding 13 replaces
            // the 1 to give (2+3+4+5+6+13)/6 = 5.5.
            int i = this.count++ % 6;
            if (this.values.size() < 6) {
                this.values.add(Double.valueOf(d));
            } else {
                this.values.set(i, d);
            }
            double d2 = 0.0d;
            for (Number number : this.values) {
                d2 += number.doubleValue();
            }
            // values is never empty here because a value was just added or set, so the divisor is
            // between 1 and 6.
            this.average = d2 / this.values.size();
            RemoteValueCache.save(this.key, this);
            return this.average;
        }
    }
}
