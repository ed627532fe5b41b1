package rewards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.checkin2.NewcomerRewardDialog;
import app.core.host.main.MainActivity;
import app.feed.UserCenter;
import appserver.AppServer;
import devtools.AppStart;
import devtools.ManifestProviders;

/**
 * The app started through its own start (devtools.AppStart) against the server replacement: the splash
 * done, the user logged in and the ad strategy from the server's seed (stubs/appserver, "adStrategy").
 */
final class RewardsSupport {
    static AppServer server;

    /** Before the Application is created: its first requests already read appserver.url. */
    static void startServer() throws IOException {
        server = AppStart.startServer();
    }

    static void stopServer() {
        AppStart.stopServer(server);
    }

    /** The main screen as after an earlier consent, its tabs set up. */
    static MainActivity start() throws Exception {
        // the check-in's breathing button loops forever: frames only as the tests move the clock
        ShadowChoreographer.setPaused(true);
        ManifestProviders.installAll();
        AppStart.Launch launch = AppStart.afterConsent(RuntimeEnvironment.getApplication());
        AppStart.awaitLogin();
        AppStart.waitFor(() -> launch.splash.isFinishing() && AppStart.hasTabs(launch.main));
        // the start's newcomer check is answered: the new user gets the newcomer reward dialog
        nextStarted(NewcomerRewardDialog.class);
        return launch.main;
    }

    /** Calls a server path directly (test set-up, e.g. coins the user already earned). */
    static void post(String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{}".getBytes("UTF-8"));
        }
        assertTrue(c.getResponseCode() == 200);
        c.disconnect();
    }

    /**
     * Reloads the user (v1/getuser) until UserCenter's wallet shows the server's coins: again every second, as a
     * reload sent before the server credits the coins may answer after the credit's own answer.
     */
    static void waitForCoins(int coins) {
        int[] round = {0};
        waitFor(() -> {
            if (round[0]++ % 40 == 0) {
                UserCenter.getInstance().reloadUser();
            }
            return UserCenter.getInstance().getAccountCoins() == coins;
        });
    }

    /** The next started activity (directly or for a result) of the given class. */
    static Intent nextStarted(Class<? extends Activity> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            if (found[0] != null) {
                return true; // waitFor asks once more after the loop: keep what was found
            }
            Intent i = shadowOf(app).getNextStartedActivity();
            // requests outside the app (the calendar permission asked after the start) name no component
            while (i != null && (i.getComponent() == null || !cls.getName().equals(i.getComponent().getClassName()))) {
                i = shadowOf(app).getNextStartedActivity();
            }
            found[0] = i;
            return i != null;
        });
        assertNotNull(found[0]);
        return found[0];
    }

    /** Runs the main looper (answers land there) until done holds, at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // 100 ms of the main looper's clock a round, so delayed steps (ads, 2 s video starts) run too
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private RewardsSupport() {
    }
}
