package ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.reward.VideoResponseCallback;
import app.ads.facade.AdLoaderFacade;

/** The full-screen video: shown to its end and reported to the caller as watched. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoTest {

    @Ignore("the full-screen adapters are picked by hidden channel names (see SplashAdTest)")
    @Test
    public void fullScreenVideoPlaysToTheEnd() {
        Activity activity = AdTestSupport.start(1);
        List<Boolean> results = new ArrayList<>();
        AdLoaderFacade.loadFullScreenVideoByCode(activity, "video_fullscreen", new VideoResponseCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                results.add(success);
            }
        });
        AdTestSupport.idle();
        assertEquals(List.of(true), results);
    }
}
