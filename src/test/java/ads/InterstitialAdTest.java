package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.reward.AdResponseListener;
import ad.reward.AdSlotConfig;
import app.ads.facade.AdLoaderFacade;

/** The full-screen interstitial: loaded through the facade, shown, and closed as a success. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @Test
    public void interstitialShowsThenClosesWithSuccess() {
        Activity activity = AdTestSupport.start(1);
        List<String> events = new ArrayList<>();
        AdLoaderFacade.loadFullInteractionAd(activity, new AdSlotConfig().setAdCode("home_interaction"),
                new AdResponseListener() {
                    @Override
                    public void onResponse(boolean success) {
                        events.add("response:" + success);
                    }

                    @Override
                    public void onAdShow() {
                        events.add("show");
                    }
                });
        AdTestSupport.idle();
        assertTrue(events.toString(), events.contains("show"));
        assertEquals("response:true", events.get(events.size() - 1));
    }
}
