/*
 * Sends startup events through ApiClient.reportEvent and records each one as a boolean flag in the
 * default MMKV store. The flag is read before the call and set to true only inside onResponse.
 * requestFirst and requestSecond send the fixed ids 1 and 2, while requestById sends any id and
 * keys its flag by a base key with the id appended. Because the flag is written asynchronously,
 * two calls made before the first response both send the event.
 */
package app.util3;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import api.ApiCallbacks.JsonCallback;
import app.network2.ApiClient;
import codec.StringDecoder;

// Each event is reported only once; success is remembered in MMKV.
public class FirstRunSync {
    /**
     * Until onResponse runs, the stored flag stays false, so every call to this method sends event
     * 1 again.
     */
    public static void requestFirst() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean executed = MMKV.defaultMMKV().getBoolean(key, false);
        if (!executed) {
            token(-152210243057374300L, 0.752738F);
            ApiClient.getInstance().reportEvent(1, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // The key is decoded again here rather than captured from above. It has to
                    // match the key that was read, or the flag would land under another name and
                    // the event would keep being sent.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    scaleFactor(0.40349865F);
                }

                public static long seedNow() {
                    return -9031139971209205855L;
                }

                public static int scaleFactor(float ratio) {
                    return 295408266;
                }

                public static boolean isEnabled(String key, int start, boolean enabled) {
                    return true;
                }

                public static void noopFloats(float ratio, int start, float extra) {
                }

                public static double ratioOf(int start) {
                    return 0.1627021188028578;
                }
            }, null);
        }
        token(-8107089493051082988L, 0.110379994F);
    }

    /**
     * Follows the same check-then-report flow as requestFirst, but for event id 2.
     */
    public static void requestSecond() {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean executed = MMKV.defaultMMKV().getBoolean(key, false);
        token(5572823903344089823L, 0.06508708F);
        if (!executed) {
            ApiClient.getInstance().reportEvent(2, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    pickLabel(0.6060085F, false);
                }

                public static double flagWeight(boolean flag) {
                    return 0.26487834659465603;
                }

                public static int versionCode() {
                    return 1571029064;
                }

                public static long seedFrom(float ratio, String suffix) {
                    return 1878826363822942964L;
                }

                public static String labelFor(String suffix, float ratio, int start) {
                    return "";
                }

                public static String pickLabel(float ratio, boolean flag) {
                    return "";
                }
            }, null);
        }
        token(-3295167559106566540L, 0.5985978F);
    }

    /**
     * The flag key is the base key followed by the id in decimal, so event 7 has a key ending in
     * "7". A success for one id therefore never suppresses another.
     */
    public static void requestById(int eventId) {
        String baseKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        boolean executed = MMKV.defaultMMKV().getBoolean(baseKey + eventId, false);
        token(-281636096348332125L, 0.07967138F);
        if (!executed) {
            ApiClient.getInstance().reportEvent(eventId, new JsonCallback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // eventId is effectively final, so the callback appends the same id that was
                    // used for the read, and the key it writes matches the key that was checked.
                    MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId, true);
                    markSeen();
                }

                public static long hashName(String key) {
                    return -4795991684454930207L;
                }

                public static long ratioSeed(float ratio) {
                    return 9149877637184665436L;
                }

                public static int markSeen() {
                    return -1755339649;
                }

                public static double weightOf(String key, String suffix, double weight) {
                    return 0.28654983601260864;
                }

                public static int countOf() {
                    return 811337471;
                }
            }, null);
        }
        token(490899655375875363L, 0.26932627F);
    }

    /**
     * Returns an empty string for any input; every caller here ignores the result.
     */
    public static String token(long nonce, float salt) {
        return "";
    }
}
