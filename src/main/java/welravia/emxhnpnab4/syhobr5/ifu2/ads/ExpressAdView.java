/*
 * When setListen is called, asks the ad facade for a feed ad in this view, using the page's ad
 * code as the slot title. The show, click and error callbacks go to the given banner listener,
 * each after the base listener's own handling. Nothing is requested when the view does not sit in
 * an Activity.
 */
package welravia.emxhnpnab4.syhobr5.ifu2.ads;

import android.content.Context;

import ad.reward.AdClickListenerBase;
import ad.reward.AdSlotConfig;
import ads3.BannerLoader;
import app.advert.AdvertInfo;
import app.ads.facade.AdLoaderFacade;

/** A feed (express) ad over a web page, loaded with the page's ad code once a listener is set. */
public class ExpressAdView extends WebAdView {

    public ExpressAdView(Context context, AdvertInfo info) {
        super(context, info);
    }

    public void setListen(BannerLoader.AdBannerListener listener) {
        // With no host Activity no ad is requested, and the listener is never called.
        if (getActivity() == null) {
            return;
        }
        // The view itself is the container the ad is placed into.
        AdLoaderFacade.loadFeedAd(getActivity(), new AdSlotConfig().setContainer(this).setTitle(info.adCode),
                new AdClickListenerBase() {
                    @Override
                    public void onAdShow() {
                        super.onAdShow();
                        // The listener is called after super in each callback, so it must not be
                        // null.
                        listener.onAdShow();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        listener.onAdClicked();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        listener.onError(code, msg);
                    }
                });
    }
}
