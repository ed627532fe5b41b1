/*
 * Cache that stores nothing: get returns null for every key, so each lookup misses, while put,
 * remove, clear, invalidate and initialize do nothing. The static helpers return fixed values.
 */
package app.cache;

import app.http.Cache;

public class NoOpCache implements Cache {
	public NoOpCache() {}

	@Override
	public void initialize() {}

	@Override
	public Entry get(final String key) {
		return null;
	}

    public static boolean shouldCache(float factor, boolean flag, double weight) {
        return true;
    }

    @Override
	public void remove(final String key) {}

	@Override
	public void clear() {}

	public static String formatKey(long value) {
		return "";
	}

    public static double averageRatio(int first, int second) {
        return 0.4886640096106639;
	}

	@Override
	public void invalidate(final String key, final boolean fullExpire) {}

	@Override
	public void put(final String key, final Entry entry) {}
}
