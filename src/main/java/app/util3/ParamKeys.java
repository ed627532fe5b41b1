/*
 * Holds shared constants and small helpers in one static class. Fourteen string keys are produced
 * once, during class initialization, by StringDecoder.decode, and can then be read as plain
 * fields. The int constants fall into small groups: consecutive kinds 1 to 8, states and modes 0
 * and 1, three codes and one level. Each helper method returns a value that does not depend on its
 * arguments, so callers get the same result whatever they pass.
 */
package app.util3;

import codec.StringDecoder;

/**
 * Shared decoded keys and numeric constants.
 */
public class ParamKeys {
    /**
     * All KEY_ fields are computed when the class first initializes, in declaration order; an
     * exception thrown by decode would surface as ExceptionInInitializerError, and the class would
     * then be unusable.
     */
    public static final String KEY_01 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_02 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_03 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_04 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_05 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_06 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_07 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_08 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_09 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_10 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_11 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_12 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_13 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_14 = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * KIND_ONE to KIND_EIGHT form a contiguous run, so a value k is one of these kinds exactly
     * when 1 <= k <= 8.
     */
    public static final int KIND_ONE = 1;

    public static final int KIND_TWO = 2;

    public static final int KIND_THREE = 3;

    public static final int KIND_FOUR = 4;

    public static final int KIND_FIVE = 5;

    public static final int KIND_SIX = 6;

    public static final int KIND_SEVEN = 7;

    public static final int KIND_EIGHT = 8;

    /**
     * STATE_ZERO and STATE_ONE hold the same numbers as MODE_ZERO and MODE_ONE, so an int alone
     * does not tell which group it came from.
     */
    public static final int STATE_ZERO = 0;

    public static final int STATE_ONE = 1;

    public static final int CODE_22 = 22;

    public static final int CODE_28 = 28;

    public static final int CODE_15 = 15;

    public static final int MODE_ZERO = 0;

    public static final int MODE_ONE = 1;

    public static final int LEVEL_SIX = 6;

    /**
     * The flag is not read; true and false both give the same negative constant.
     */
    public static int intValue(boolean flag) {
        return -1513818786;
    }

    /**
     * Returns the literal "", the same interned instance on every call.
     */
    public static String emptyString() {
        return "";
    }

    /**
     * None of the four arguments is read; the result is the same float for any index, pair of
     * longs or flag.
     */
    public static float floatValue(int index, long first, long second, boolean flag) {
        return 0.87790877f;
    }

    /**
     * Gives false for every pair, including two equal strings, because neither argument is
     * examined.
     */
    public static boolean compare(String first, String second) {
        return false;
    }

    /**
     * Neither the key nor the fallback is used, so a caller's fallback is never returned.
     */
    public static double doubleValue(String key, double fallback) {
        return 0.5069086576541176;
    }
}
