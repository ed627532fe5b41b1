/*
 * Starts the server replacement once for the class, then drives a fresh app start through consent
 * and login until the splash finishes and the main screen has its tabs. It then builds the
 * newcomer reward dialog from the intent that the start launched and checks its amount text.
 * Finally it taps the countdown area and expects the wallet to reach the same amount.
 */
package rewards;

import static devtools.AppStart.hasTabs;
import static devtools.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static rewards.RewardsSupport.nextStarted;
import static rewards.RewardsSupport.waitForCoins;

import android.app.Application;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.checkin2.NewcomerRewardDialog;
import devtools.AppStart;
import devtools.ManifestProviders;

/** A new user's first start: the newcomer reward dialog with the server's first reward (seed newcomerCoin 3000). */
@RunWith(RobolectricTestRunner.class)
public class NewcomerStartTest {
    @BeforeClass
    public static void startServer() throws IOException {
        RewardsSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        RewardsSupport.stopServer();
    }

    @Test
    public void newcomerDialogShowsTheServersFirstRewardAndClaimingCreditsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Installs the manifest providers before the app start, in the same order that
        // RewardsSupport.start uses.
        ManifestProviders.installAll();
        AppStart.Launch start = AppStart.afterConsent(app);
        AppStart.awaitLogin();
        waitFor(() -> start.splash.isFinishing() && hasTabs(start.main));

        // The dialog is built from the very intent that the start sent, so its extras carry the
        // server's reward.
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class,
                nextStarted(NewcomerRewardDialog.class)).setup().get();
        assertEquals("3000", ((TextView) dialog.findViewById(R.id.tv_money)).getText().toString());

        dialog.findViewById(R.id.ll_countdown).performClick();
        // Reloads the user until the account shows 3000 coins, failing once the wait's 400 rounds
        // run out.
        waitForCoins(3000);
    }
}
