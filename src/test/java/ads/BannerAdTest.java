/*
 * Starts the app with ads on and loads a banner through the facade into a new FrameLayout, then
 * checks that the container got a child. A second test checks that a DotLineView is created
 * without the will-not-draw flag.
 */
package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.nativefeed.DotLineView;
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
        // adTurn 1 lets ads through; AdRefusalTest shows that 0 refuses them.
        MainActivity activity = AdTestSupport.start(1);
        FrameLayout bannerContainer = new FrameLayout(activity);
        // Every listener callback is empty; the only check is on the container's child count.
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
        // Idles the main looper five times so that work posted during the load reaches the
        // container before the assertion.
        AdTestSupport.idle();
        assertTrue(bannerContainer.getChildCount() > 0);
    }

    @Test
    public void dotLineViewWithoutBackgroundDraws() {
        // a ViewGroup that will not draw is passed over by its parent's draw, onDraw and all
        assertFalse(new DotLineView(RuntimeEnvironment.getApplication()).willNotDraw());
    }
}
