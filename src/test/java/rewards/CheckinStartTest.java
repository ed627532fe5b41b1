package rewards;

import static devtools.AppStart.hasTabs;
import static devtools.AppStart.waitFor;
import static rewards.RewardsSupport.nextStarted;

import android.app.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Duration;

import app.checkin2.NewcomerRewardDialog;
import app.sdk.newcomer.ui.result.CheckInActivity;
import devtools.AppStart;
import devtools.ManifestProviders;

/**
 * The check-in screen opens by itself at start on the days the server's check-in mode is above 0
 * (seed checkinModes [0, 1]: from the user's second day).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        RewardsSupport.server = AppStart.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStart.stopServer(RewardsSupport.server);
    }

    @Test
    public void checkinScreenOpensByItselfOnTheUsersSecondDay() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        // the first day: the new user gets the newcomer reward and takes it
        AppStart.Launch first = AppStart.afterConsent(app);
        AppStart.awaitLogin();
        waitFor(() -> first.splash.isFinishing() && hasTabs(first.main));
        nextStarted(NewcomerRewardDialog.class);
        RewardsSupport.post("Home/DoFirst");

        RewardsSupport.server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        AppStart.Launch second = AppStart.afterConsent(app);
        waitFor(() -> second.splash.isFinishing() && hasTabs(second.main));
        nextStarted(CheckInActivity.class);
    }
}
