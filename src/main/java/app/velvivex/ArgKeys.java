/*
 * Shared constants for bundle and cache keys, request codes and list type codes, plus static
 * helpers that return fixed values. Use key constants by name rather than retyping them, since
 * some values differ from their names, such as UNKNOWN_PHONE_KEY holding UNKNOW_PHONE. The request
 * codes are all distinct, but the type codes are not.
 */
package app.velvivex;

public class ArgKeys {
    public static final String ARG_BUNDLE = "argument_bundle";
    public static final String ARG_CURRENT_ITEM_POS = "BUNDLE_CURRENT_ITEM_POS";
    public static final String ARG_SEARCH_KEY = "BUNDLE_SEARCH_KEY";
    public static final String CACHE_ALL_CONTACT_KEY = "CACHE_ALL_CONTACT";
    public static final String CURRENT_PHONE_NUMBER_KEY = "BUNDLE_CURRENT_PN";
    public static final String DIALER_SHOW_TYPE_KEY = "DIALER_SHOW_TYPE";
    public static final String LABEL_ID_KEY = "BUNDLE_LABEL_ID";
    public static final String LOCAL_VIDEO_TYPE = "LOCAL_VIDEO";
    public static final String NEXT_PAGE_KEY = "BUNDLE_NEXT_PAGE";
    public static final String ORIGINAL_DATA_LIST_KEY = "BUNDLE_ORIGINAL_DATA_LIST";
    public static final String POP_VIDEO_SETTING_SHOW_KEY = "POP_VIDEO_SETTING_SHOW";
    public static final int REQUEST_CODE_CONTACT = 10001;
    public static final int REQUEST_CODE_DETAIL = 1011;
    public static final int REQUEST_CODE_EDIT = 3001;
    public static final int REQUEST_CODE_PLAY = 2001;
    public static final String SEARCH_DATA_KEY = "SEARCH_DATA";
    public static final int TYPE_CONTACT = 1010;
    public static final int TYPE_CUSTOM = 4000;
    public static final int TYPE_DEFAULT = 1000;
    public static final int TYPE_FAVORITE = 3000;
    public static final int TYPE_HISTORY = 2000;
    /**
     * Same value as TYPE_HISTORY, so an int check cannot tell the two apart and both cannot be
     * case labels in one switch.
     */
    public static final int TYPE_LIST = 2000;
    public static final int TYPE_SEARCH = 1050;
    public static final String UNKNOWN_PHONE_KEY = "UNKNOW_PHONE";

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean isAllowed(boolean z, boolean z2) {
        return false;
    }

    public static int getMaxRetries() {
        return -1933619066;
    }

    public static long getTimeoutMillis() {
        return 9137011899294835553L;
    }

    public static long getIntervalMillis() {
        return (long) -5992718257132340733L;
    }

    public static long getDelayMillis(double d, float a, int c, float b) {
        return (long) -2219265773183934708L;
    }
}
