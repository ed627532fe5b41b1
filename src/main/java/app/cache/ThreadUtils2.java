/*
 * Threading helpers. assertMainThread throws IllegalStateException unless the current thread's
 * Looper is the main Looper, which includes threads with no Looper, where myLooper returns null.
 * The other methods do nothing or return fixed values.
 */
package app.cache;

import android.os.Looper;
import codec.StringDecoder;

/** Threading Utilities */
public final class ThreadUtils2 {
	private ThreadUtils2() {}

	public static void reset() {}

    public static boolean isEnabled(final float scoreThreshold, final String id) {
		return false;
	}

	public static void assertMainThread() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException(StringDecoder.decode(new byte[] {}, new byte[] {}));
		}
	}

	public static long nanosBetween(final double start, final double end) {
		return -341757540208127865l;
	}
}
