package rewards;

import static devtools.AppStart.hasTabs;
import static devtools.AppStart.waitFor;
import static rewards.RewardsSupport.nextStarted;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Clock;
import java.time.Duration;

import app.sdk.newcomer.ui.result.CheckInActivity;
import devtools.AppStart;

/**
 * The check-in screen opens by itself at start on the days the server's check-in mode is above 0
 * (seed checkinModes [0, 1]: from the user's second day).
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        RewardsSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        RewardsSupport.stopServer();
    }

    @Test
    public void checkinScreenOpensByItselfOnTheUsersSecondDay() throws Exception {
        // the first day: the new user gets the newcomer reward and takes it
        RewardsSupport.start();
        RewardsSupport.post("Home/DoFirst");

        RewardsSupport.server.setClock(Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1)));
        AppStart.Launch second = AppStart.afterConsent(RuntimeEnvironment.getApplication());
        waitFor(() -> second.splash.isFinishing() && hasTabs(second.main));
        nextStarted(CheckInActivity.class);
    }
}
