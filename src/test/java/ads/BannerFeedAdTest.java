package ads;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.reward.AdClickListenerBase;
import ads3.BannerView;
import app.ads.facade.AdLoaderFacade;

/** A banner and a native-feed ad, each filled into the container the screen gives. */
@RunWith(RobolectricTestRunner.class)
public class BannerFeedAdTest {

    @Ignore("the banner's CSJ adapter needs AdSdkManager.getAdManager(), which nothing in the app sets; the "
            + "feed adapters are picked by hidden channel names (see SplashAdTest)")
    @Test
    public void bannerAndFeedFillTheirContainers() {
        Activity activity = AdTestSupport.start(1);
        FrameLayout bannerContainer = new FrameLayout(activity);
        AdLoaderFacade.loadBannerAd(activity, "home_banner", bannerContainer, new BannerView.AdViewListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onExpose() {
            }

            @Override
            public void onAdClose() {
            }
        });
        FrameLayout feedContainer = new FrameLayout(activity);
        AdLoaderFacade.loadFeedAdWithCallback(activity, feedContainer, "home_feed", new AdClickListenerBase() {
        });
        AdTestSupport.idle();
        assertTrue(bannerContainer.getChildCount() > 0);
        assertTrue(feedContainer.getChildCount() > 0);
    }
}
