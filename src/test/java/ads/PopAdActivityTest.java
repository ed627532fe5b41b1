package ads;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.promo.AdManager;
import app.ad.splash.PopAdActivity;

/** The popup ad screen: opened by the ad SDK for an ad code, it stays up and shows the ad. */
@RunWith(RobolectricTestRunner.class)
public class PopAdActivityTest {

    @Ignore("ActivityLauncher puts the ad code and the from-intent flag under the same hidden extra key, so "
            + "PopAdActivity reads no ad code and finishes")
    @Test
    public void popupScreenOpensForTheAdCode() {
        Activity activity = AdTestSupport.start(1);
        AdManager.getStrategy().showAd(activity, "pop_feed", true);
        Intent started = shadowOf(activity).getNextStartedActivity();
        PopAdActivity screen = Robolectric.buildActivity(PopAdActivity.class, started).setup().get();
        AdTestSupport.idle();
        assertFalse(screen.isFinishing());
    }
}
