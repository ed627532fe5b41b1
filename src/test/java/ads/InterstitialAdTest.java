/*
 * Tests the interstitial paths under Robolectric. A full-screen ad loaded through the facade must
 * show and then report success as its last event. The ad service's popup must answer its listener
 * exactly once. The dialog launcher must answer for parameters it cannot read. Two web pages must
 * handle back-key interception and recreation from saved state.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import ad.reward.AdResponseListener;
import ad.reward.AdSlotConfig;
import ads3.DialogHandler;
import app.ad.splash.WebBrowserActivity;
import app.ad.splash.WebBrowserActivity2;
import app.ads.facade.AdLoaderFacade;
import app.core.host.main.MainActivity;
import app.hub.ServiceManager;
import app.ui.popup.PopupConfig;
import codec.StringDecoder;

/** The full-screen interstitial: loaded through the facade, shown, and closed as a success. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AdTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AdTestSupport.stopServer();
    }

    @Test
    public void interstitialShowsThenClosesWithSuccess() throws Exception {
        // Ads are on, so the facade is expected to fill the slot.
        MainActivity activity = AdTestSupport.start(1);
        List<String> events = new ArrayList<>();
        // home_interaction is the ad code; events records the callbacks in the order they arrive.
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
        // The event list is the assertion message, so a failure shows what arrived.
        assertTrue(events.toString(), events.contains("show"));
        // The success response must come last, after show; a response given before the end of the
        // ad's life would fail here.
        assertEquals("response:true", events.get(events.size() - 1));
    }

    @Test
    public void dialogOfNoKnownLayoutAnswersTheListener() throws Exception {
        MainActivity activity = AdTestSupport.start(1);
        List<String> events = new ArrayList<>();
        // The lambda gets a success flag and a message; the check below wants exactly one answer,
        // neither none nor more than one.
        ServiceManager.getAdService().showInterstitialAd(new PopupConfig(activity, "home_interaction"),
                (success, message) -> events.add("response:" + success));
        AdTestSupport.idle();
        assertEquals(1, events.size());
    }

    @Test
    public void dialogOfUnreadableParamAnswersTheListener() {
        // A plain Activity is enough here: neither the app start nor the server is needed.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        DialogHandler.DialogListener listener = new DialogHandler.DialogListener() {
            @Override
            public void onDialogClose() {
                events.add("close");
            }

            @Override
            public void onDialogAction(String action) {
                events.add("action");
            }
        };
        // Type 1 gets an empty object and type 2 gets text that is not JSON. Each must end in
        // onDialogAction and never in onDialogClose.
        new AdLauncher().showDialog(activity, 1, "{}", listener);
        new AdLauncher().showDialog(activity, 2, "not json", listener);
        // Exactly two actions and no close, in call order.
        assertEquals("[action, action]", events.toString());
    }

    // the page's config and URL extras share their key as the decoder gives it here, so one JSON text is both

    @Test
    public void pageInterceptingBackLeavesOtherKeysAlone() throws Exception {
        MainActivity activity = AdTestSupport.start(1);
        // The page config asks for back-button interception.
        Intent intent = new Intent(activity, WebBrowserActivity.class).putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), "{\"buttonInfo\":{\"hasInterceptBackBtn\":true}}");
        WebBrowserActivity page = Robolectric.buildActivity(WebBrowserActivity.class, intent).setup().get();
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Even with interception on, a volume key must not be consumed: onKeyDown returns false
        // and leaves the key to the system.
        assertFalse(page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
    }

    @Test
    public void pageRecreatedFromSavedStateStaysOpen() throws Exception {
        MainActivity activity = AdTestSupport.start(1);
        Intent intent = new Intent(activity, WebBrowserActivity2.class).putExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");
        ActivityController<WebBrowserActivity2> page = Robolectric.buildActivity(WebBrowserActivity2.class, intent).setup();
        // recreate runs destroy and create again with a saved-state bundle, as after a
        // configuration change.
        page.recreate();
        // The page must not finish itself on the restored create.
        assertFalse(page.get().isFinishing());
    }
}
