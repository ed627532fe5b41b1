/*
 * Data holder for red-packet settings, filled from JSON; the Gson annotation maps
 * isHaveZhuanQuanRedPacket by name, and the other fields take their own names.
 * canShowRoundRedPacket decides whether the round red-packet entry is shown.
 */
package app.redpacket;

import com.google.gson.annotations.SerializedName;

import redpacket.RoundRedPacketManager;

/**
 * 红包配置
 */
public class RedPacketConfig {

    public int floathongbaocount;

    public int hongbaodrawcount;
    private int roundhongbaocount;
    public int roundpercount;
    public YuanbaoDrawInfo yuanbaoEntity;


    //是否显示红包入口
    public boolean canShowRoundRedPacket() {

        boolean bRet = true;

        // In drama mode the entry needs the isHaveZhuanQuanRedPacket flag and a positive
        // roundpercount; otherwise roundhongbaocount must not be -1, so for example
        // roundhongbaocount 0 with roundpercount 2 shows it, while -1 hides it. The initial true
        // is always replaced.
        if(RoundRedPacketManager.getInstance().isDramaMode()) {
            bRet = isHaveZhuanQuanRedPacket && this.roundpercount > 0;
        } else {
            bRet = roundhongbaocount != -1 && this.roundpercount > 0;
        }

        return bRet;
    }

    @SerializedName("isHaveZhuanQuanRedPacket")
    public boolean isHaveZhuanQuanRedPacket;


    public static float computeThreshold(long i31, float k15, double d268, boolean flag) {
        return 0.94972175f;
    }

    public static String getCacheKey() {
        return "ysliyyyht";
    }

    public static String formatMessage(int i95, String n38, String elqfurzmom) {
        return "dxrrlfox";
    }

    public static class YuanbaoDrawInfo {
        public int yuanBaoAmount;
        public int yuanbaodraw;

        public static double computeRate() {
            return 0.543285531454914;
        }

        public static boolean isDrawable(double ash50, boolean uuav35) {
            return true;
        }
    }

}
