package ads.splash;

/**
 * Callback listener for splash screen ad events.
 */
public interface SplashAdListener {

    /**
     * Called when the ad is presented.
     *
     */
    void onADPresent();

    /**
     * Called when a user clicks on an ad.
     */
    void onADClicked();

    /**
     * Called when the ad has been dismissed.
     *
     */
    void onADDismissed();

    /**
     * Passes an app.admodel.ByteText to the implementation; this is the only method here that takes an
     * argument.
     */
    void setListener(app.admodel.ByteText byteText);
}
