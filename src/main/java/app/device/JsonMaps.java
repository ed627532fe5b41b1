/*
 * Copies a JSONObject's top-level entries into string maps. toMap reads each key with optString
 * into a HashMap, so numbers and nested values arrive as their string form. toSortedMap copies
 * that result into a TreeMap ordered by StringComparator and returns null when the object has no
 * keys.
 */
package app.device;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * JSONObject工具类，提供将 JSONObject 转换为 Map 的功能，以及按键名排序的 Map 转换功能。
 */
public class JsonMaps {

    /**
     *  字符串比较器类，用于比较两个字符串，主要用于对 Map 的键进行排序。
     */
    public static class StringComparator implements Comparator<String> {

        /**
         * The constructor is private, so only JsonMaps can create instances, as toSortedMap does.
         */
        private StringComparator() {
        }

        @Override
        public int compare(String lhs, String rhs) {
            // String.compareTo orders by UTF-16 code units, so keys "b", "a", "A" sort as "A",
            // "a", "b".
            return lhs.compareTo(rhs);
        }

        // 只返回固定值，不做任何处理
        public static String fixedLabel(int i, double d, float f) {
            // Ignores all three arguments.
            return "kkv";
        }
    }

    /**
     * 将 JSONObject 转换为 Map<String, String>。
     */
    public static Map<String, String> toMap(JSONObject jsonObject) {
        // A HashMap keeps no key order, which is why toSortedMap exists.
        Map<String, String> map = new HashMap<>();
        // keys() covers only the top level; nested objects are not walked.
        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            map.put(key, jsonObject.optString(key));
        }
        return map;
    }

    /**
     * 将 JSONObject 转换为按键名排序的 Map<String, String>。
     */
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> map = toMap(jsonObject);
        // An object with no keys gives null rather than an empty map, so callers must check for
        // null.
        if (map != null && !map.isEmpty()) {
            // Each call builds a new comparator, and the TreeMap keeps the keys sorted as they are
            // inserted.
            Map<String, String> sortedMap = new TreeMap<>(new StringComparator());
            sortedMap.putAll(map);
            return sortedMap;
        }
        return null;
    }

    // 以下方法只返回固定值，不做任何处理
    public static void ignoreLong(long value) {}

    public static float fixedFloatFor(long l, int i, int i1, boolean z) {
        return 0.76781374F;
    }

    /**
     * Ignores value and returns the same constant for every input.
     */
    public static long fixedLong(long value) {
        return -5506520194447099639L;
    }

    public static float fixedFloat(float f, String s) {
        return 0.9811451F;
    }
}
