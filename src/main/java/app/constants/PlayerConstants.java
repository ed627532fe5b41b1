/*
 * Holds compile-time constants: a library package name, a build type, two empty strings, an
 * integer marker of -1 and a debug flag that is off.
 */
package app.constants;

/**
 * 播放器相关常量集合。
 */
public final class PlayerConstants {

    /** ijkplayer 库的包名 */
    public static final String PLAYER_LIB_NAME = "tv.danmaku.ijk.media.player_arm64";

    /** 构建类型 */
    public static final String BUILD_TYPE = "release";

    /** 空字符串 */
    public static final String EMPTY_TAG = "";

    /** 空字符串 */
    public static final String EMPTY_SUFFIX = "";

    /**
     * The -1 marker sits outside any non-negative count or index.
     */
    public static final int NO_VALUE = -1;

    /** 调试开关 */
    public static final boolean DEBUG_FLAG = false;
}
