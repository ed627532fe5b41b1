/*
 * Compile-time constants describing the red-packet component build: library name, version code and
 * name, debug switch and build type.
 */
package app.config7;

/**
 * 模块的常量类
 */
public final class RedPacketConstants {

    /**
     * 组件名称
     */
    public static final String LIB_NAME = "plib.core.red_packet.ali";

    /**
     * 组件版本号
     */
    public static final String VERSION_CODE = "101";

    /**
     * 组件版本名称
     */
    public static final String VERSION_NAME = "1.0.1";

    /**
     * 是否打印
     */
    public static final boolean DEBUG = false;

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static String getLabel(double bkq750, long n38, boolean iw9, boolean gh88) {
        return "skgan";
    }

    public static long getTimestamp(long f77) {
        return 1844127235638382387L;
    }
}
