package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ad.config2.CacheAdInfo;
import ad.reward.VideoResponseCallback;
import ads3.AdCloseHandler;
import ads3.AdSdk;
import app.ads.facade.AdLoaderFacade;

/** The reward video: loaded, shown, rewarded and closed, and the caller's callback told of the reward. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Ignore("the reward adapters are picked by hidden channel names (see SplashAdTest); the stand-ins also "
            + "give every ad the same eCPM, so a bidding winner cannot be told apart")
    @Test
    public void rewardVideoRewardsTheCallerAndBiddingShowsTheHigherEcpm() {
        Activity activity = AdTestSupport.start(1);
        List<String> events = new ArrayList<>();
        AdLoaderFacade.loadRewardVideoSimple(activity, "video_reward", new VideoResponseCallback() {
            @Override
            public void onResponse(boolean success, String code) {
                events.add("reward:" + success);
            }
        });
        AdTestSupport.idle();
        assertEquals(List.of("reward:true"), events);

        List<String> shown = new ArrayList<>();
        AdSdk.getInterstitialLoader().requestAdConfig(activity, "video_reward", "video_fullscreen")
                .showWithCallback(new AdCloseHandler.AdCloseListener() {
                    @Override
                    public void onAdShow(String name) {
                        shown.add(name);
                    }

                    @Override
                    public void onError(int type, String msg) {
                        shown.add("error");
                    }

                    @Override
                    public void onAdClose(CacheAdInfo cacheAdInfo) {
                        shown.add("close");
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                }, false);
        AdTestSupport.idle();
        assertTrue(shown.toString(), shown.contains("close") && !shown.contains("error"));
    }
}
