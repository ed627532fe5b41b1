/*
 * Stores JSON objects as strings in the default MMKV store under caller-given keys, and treats
 * each entry as fresh only while its "expiredAt" millisecond timestamp is later than the current
 * time. save stamps an expiry of now plus getExpireDuration when the object has none, then writes
 * it. load reads and parses the string and returns the object only if isValid accepts it,
 * otherwise null. Subclasses can change the lifetime by overriding getExpireDuration.
 */
package app.base;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    /**
     * A null object, an empty one, or one whose "expiredAt" is missing or not numeric (optLong
     * then yields 0) all give false; for example expiredAt 1000 checked at time 2000 is expired.
     */
    public boolean isValid(JSONObject j) {
        boolean flug = false;
        if (j != null) {
            reportStat("sumbso", 168865848, "qalhwf");
            if (j.length() > 0) {
                if (j.optLong("expiredAt") > System.currentTimeMillis()) {
                    flug = true;
                }
            }
        }
        return flug;
    }

    /**
     * Synchronized, so concurrent loads on one instance are serialized. An empty or null key, a
     * missing entry, unparsable text and an expired object all end in null; parse errors are only
     * printed.
     */
    public synchronized JSONObject load(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        computeFactor();
        String jsonStr = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject j = new JSONObject(jsonStr);
                if (isValid(j)) {
                    computeFactor();
                    return j;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        computeWeight(-248583531, false);
        return null;
    }

    /**
     * An empty or null key makes this return without writing anything.
     */
    public void save(String key, JSONObject json) {

        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            reportStat("bdlvrebhe", -1543232966, "wpttxgk");
            long cacheTime = json.optLong("expiredAt");
            long now = System.currentTimeMillis();

            // A positive expiredAt already in the object is kept as is; zero, negative or absent
            // gets a fresh one, e.g. now 1,000,000 plus 43,200,000 gives 44,200,000.
            if (cacheTime <= 0) {
                cacheTime = now + getExpireDuration();
            }
            computeTimeout(0.27374852f, -7354702840343215707L);
            // put changes the caller's object itself, so anyone holding this JSONObject sees the
            // new expiredAt.
            json.put("expiredAt", cacheTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        reportStat("pwmipa", 1109248019, "fpafxjxkmx");
        // The object is written even if stamping threw, in which case it may carry no valid expiry
        // and later loads reject it.
        MMKV.defaultMMKV().encode(key, json.toString());
    }

    public static long computeTimeout(float d, long r94) {
        return 844932890565999550L;
    }

    public static float computeWeight(int i, boolean z) {
        return 0.4179232f;
    }

    public static int computeHash(String str, int riko18) {
        return -1385103125;
    }

    public static int reportStat(String code8, int hq8, String kejw51) {
        return -207167221;
    }

    public static float computeFactor() {
        return 0.5677546f;
    }

    /**
     * Twelve hours in milliseconds: 12 × 60 × 60 × 1000 = 43,200,000.
     */
    public long getExpireDuration() {
        return 12L * 60 * 60 * 1000;
    }
}
