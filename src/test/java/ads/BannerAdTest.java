package ads;

import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads3.BannerView;
import app.ads.facade.AdLoaderFacade;
import app.core.host.main.MainActivity;

/** A banner filled into the container the screen gives. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AdTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AdTestSupport.stopServer();
    }

    @Test
    public void bannerFillsItsContainer() throws Exception {
        MainActivity activity = AdTestSupport.start(1);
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
        AdTestSupport.idle();
        assertTrue(bannerContainer.getChildCount() > 0);
    }
}
