/*
 * Contract for showing an ad and reporting show, error, click, skip and close to an
 * AdCloseListener, whose close event carries the cached ad info.
 */
package ads3;

import ad.config2.CacheAdInfo;

public interface AdCloseHandler {
    void setListener(AdCloseListener adCloseListener);
    void showWithCallback(AdCloseListener adCloseListener, boolean key);

    public interface AdCloseListener {
        void onAdShow(String name);
        void onError(int type, String msg);
        void onAdClose(CacheAdInfo cacheAdInfo);
        void onClick();
        void onSkippedVideo();
    }
}
