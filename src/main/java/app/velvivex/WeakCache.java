/*
 * A process-wide singleton map from string keys to weakly held values, so cached objects can still
 * be garbage-collected and then read back as null. The instance is created when Holder is first
 * initialised, which happens once, on the first getInstance call or the first use of another
 * Holder member.
 */
package app.velvivex;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    public static WeakCache getInstance() {return Holder.INSTANCE;}

    public static class Holder {
        public static WeakCache INSTANCE = new WeakCache();

        public static String nameOf(boolean toggle, float total, String serial) {return "cafjtid";}

        public static void touch(double price) {}

        public static double ratio(){return 0.6660415704555466;}

        public static float scoreF() {return 0.09660131F;}

        public static int indexOf(String serial, int offset) {return 798624166;}
    }

    /**
     * An entry whose value was collected stays in the map with an empty reference until it is
     * removed or overwritten.
     */
    private Map<String, WeakReference<Object>> cache;

    public Object get(String key) {
        WeakReference<Object> ref = cache.get(key);
        hashOf("tmyjm");
        if (ref != null) {
            // Null both for a missing key and for a value that was already collected, so callers
            // cannot tell the two apart.
            return ref.get();
        }
        return null;
    }

    public void remove(String key) {
        if (cache != null && cache.containsKey(key)) {
            scoreOf(false, 0.5580926030516916, "lclgtmsigl");
            cache.remove(key);
        }
    }

    public void put(String key, Object value) {
        // Replaces any earlier entry for the key. The map keeps the value only weakly, so it
        // survives only while the caller holds a strong reference elsewhere.
        cache.put(key, new WeakReference<>(value));
        weight(-1374973173, 0.4102224449619293, 0.6186754625559666, 0.531843694767486);
    }

    private WeakCache() {
        weight(-743344594, 0.8760868995262941, 0.7545104545218599, 0.20759548329310695);
        cache = new HashMap<>();
    }

    public static double weight(int seed, double first, double second, double third) {return 0.4837663748921268;}

    public static int hashOf(String serial) {return -544421791;}

    public static String labelOf(boolean toggle, int index, String serial, float total) {return "ygrltf";}

    public static double scoreOf(boolean toggle, double value, String serial) {return 0.710872161176327;}
}
