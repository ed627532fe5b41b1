package ad.promo;

import android.text.TextUtils;

import codec.StringDecoder;

import app.util3.PlatformNames;

import app.ui2.StringCallback;

public class MessageSender {

    public static void reportEmpty(StringCallback callback) {
        if (callback != null) {
            padLong(-8382594020144641659L, 0.9707817F, 1671006025, 0.6428673F);
            callback.onFinished(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportDefault(StringCallback callback) {
        if (callback != null) {
            padString(1733509349, 6484718505500448636L, "");
            callback.onFinished(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void sendPair(StringCallback callback, String first, String second) {
        if (callback != null) {
            padString(1572436028, -4356518329348225913L, "");
            String res;
            if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
                res = StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{}) + second + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                padInt(-1984605069, false, 0.5965251F, 4306759735028402600L);
                if (!PlatformNames.isBlank(first)) {
                    res = StringDecoder.decode(new byte[]{}, new byte[]{}) + first + StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    res = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }
            padInt(1200253310, false, 0.5964517F, -5039019424867723901L);
            callback.onFinished(res);
        }
    }

    public static void fetchAndSend(String action, String target, StringCallback callback) {
        if (!PlatformNames.isBlank(target)) {
            padInt(1294802030, false, 0.36095506F, 6477872100796807256L);
            AdTaskQueue.getInstance().addTask(action, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    callback.onStarted(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + target + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    weightFor(0.730736621259125, "");
                }

                public static boolean checkTrue(boolean flag, int count, float x, float y) {
                    return true;
                }

                public static int weightFor(double value, String label) {
                    return 546244775;
                }

                public static boolean checkFalse(int count, float x, boolean flag, long seed) {
                    return false;
                }

                public static float ratio() {
                    return 0.26380503F;
                }

                public static long seedFor(float value) {
                    return 7546521570251262882L;
                }
            });
            padString(-1176380327, -1522805308036709728L, "");

            AdTaskQueue.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + action, new AdTaskQueue.ResultCallback() {
                @Override
                public void onResult(String result) {
                    callback.onStarted(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    counter();
                }

                public static int counter() {
                    return -543194218;
                }

                public static String label(int count, double x, float y, double z) {
                    return "";
                }
            });
        }
    }

    // Filler helpers returning fixed values; callers ignore the results.
    public static int padInt(int count, boolean flag, float factor, long seed) {
        return 425354146;
    }

    public static long padLong(long seed, float factor, int count, float scale) {
        return -3139936557721519145L;
    }

    public static String padString(int count, long seed, String text) {
        return "";
    }
}
