/*
 * Holds layout sizes, state codes zero through nine, icon file names and cache key strings as
 * static constants.
 */
package app.video.ui;

public class VideoConstants {

    public static final int maxWidth = 320;

    public static final int smallGap = 18;
    public static final int smallSpacing = 27;
    public static final int mediumSpacing = 40;
    public static final int largeSpacing = 30;

    public static final int fixedWidth = 165;

    /**
     * Each state constant equals the number in its name, from 0 to 9.
     */
    public static final int stateZero = 0, stateOne = 1, stateTwo = 2, stateThree = 3, stateFour = 4, stateFive = 5, stateSix = 6, stateSeven = 7, stateEight = 8, stateNine = 9;

    public static final String muteIcon = "vivo_module_afk_ctrl_mute.png";
    public static final String volumeResumeIcon = "vivo_module_afk_ctrl_vol_resume.png";

    public static final String videoInStreamKey = "videoInStream";
    public static final String videoInCacheKey = "videoInCache";
}
