package ad.reward;

import ads3.BannerLoader;

/**
 * Hands a feed ad's events on to the caller's listener; subclasses add what the slot does on top.
 */
public class FeedAdapter implements BannerLoader.AdBannerListener {
    private final BannerLoader.AdBannerListener listener;

    public FeedAdapter(BannerLoader.AdBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(int errorCode, String message) {
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    @Override
    public void onAdShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
