package welravia.emxhnpnab4.syhobr5.ifu2.ads;

import android.content.Context;

import ads3.BannerView;
import app.advert.AdvertInfo;
import app.ads.facade.AdLoaderFacade;

/** A banner ad over a web page, loaded with the page's ad code once a listener is set. */
public class FeedAdView extends WebAdView {

    public FeedAdView(Context context, AdvertInfo info) {
        super(context, info);
    }

    public void setListen(BannerView.AdViewListener listener) {
        if (getActivity() != null) {
            AdLoaderFacade.loadBannerAd(getActivity(), info.adCode, this, listener);
        }
    }
}
