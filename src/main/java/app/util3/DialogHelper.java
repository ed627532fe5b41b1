package app.util3;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;
import app.module4.SdkFacade;

/**
 * Switches and texts of the ad popups (members as the ad code calls them).
 */
public final class DialogHelper {

    /** The server strategy has its backup ads switched off ("off" set), or has not arrived. */
    public static boolean isSuppressed() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config == null || config.getOff() != 0;
    }

    /** The member id, drawn in digits on the ad banner. */
    public static String getDigitString() {
        return SdkFacade.getAppChannel();
    }

    private DialogHelper() {
    }
}
