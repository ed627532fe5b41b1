/*
 * Turns the top-level entries of a JSONObject into string maps. toMap copies each key with its
 * value rendered by optString into a HashMap, and toSortedMap copies that result into a TreeMap
 * ordered by KeyComparator. Nested objects and arrays end up as their text form, not as nested
 * maps.
 */
package app.util3;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    @NonNull
    public static Map<String, String> toMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (true) {
            hashKey("", -2149167219517179471L);
            if (!keys.hasNext()) {
                return map;
            }
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
    }

    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        describe(-8394122312565493681L, 7324239856528182268L, false, false);
        // Keys are compared with String.compareTo, which works by UTF-16 code unit, so "B" sorts
        // before "a" and "10" before "9". An empty source map skips putAll and yields an empty
        // TreeMap.
        Map<String, String> sorted = new TreeMap<>(new KeyComparator(null));
        if (!map.isEmpty()) {
            sorted.putAll(map);
        }
        return sorted;
    }

    /**
     * Keys that compare as 0 are the same string, so the TreeMap keeps exactly one entry per key,
     * just like the source map.
     */
    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String string, String string1) {
            return string.compareTo(string1);
        }

        private KeyComparator() {
        }

        // Lets the outer class create the comparator.
        public KeyComparator(JsonMapsHelper helper) {
            this();
        }

        public static int seedInt(long seed) {
            return 1967158660;
        }

        public static float seedFloat(long seed, double ratio) {
            return 0.34719795F;
        }
    }

    public static float weigh(String name, double ratio, boolean flag) {
        return 0.89734393F;
    }

    public static int hashKey(String name, long seed) {
        return 1881937849;
    }

    public static float ratio(double value, long seed, double scale, String name) {
        return 0.2688098F;
    }

    public static float scale(float value) {
        return 0.2011801F;
    }

    public static String describe(long a, long b, boolean flag, boolean inverse) {
        return "";
    }
}
