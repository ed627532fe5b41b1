/*
 * Holds the coin and yuanbao amounts and an optional multiple with its code; Gson fills the fields
 * by name and leaves multiple null when absent.
 */
package model;

/**
 * Answer of video/zhuan-quan-red-packet-coin and video/zhuan-quan-red-packet-award (gson).
 */
public class RedPacketRewardResult {
    public boolean iszhuanquan;
    public int coin;
    public int yuanbao;
    public RedPacketMultiple multiple;

    public static class RedPacketMultiple {
        public int multiple;
        public String multiplecode;
    }
}
