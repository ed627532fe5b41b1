package ads;

import android.app.Application;

import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core.host.main.MainActivity;
import appserver.AppServer;
import codec.StringDecoder;
import devtools.AppStart;
import devtools.ManifestProviders;

/**
 * Starts the app against the server replacement: the ad SDK starts with the app and fetches the server's
 * ad strategy (stubs/appserver, seed "adStrategy"), whose adTurn the test sets on the server first.
 */
final class AdTestSupport {
    static AppServer server;

    static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    static void stopServer() {
        AppStart.stopServer(server);
    }

    /** The main screen once the splash has gone on (the SDK has answered with the server's strategy by then). */
    static MainActivity start(int adTurn) throws Exception {
        server.setAdTurn(adTurn);
        Application app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        // the MMKV replacement keeps its values across test classes: drop the risk check's exit
        // flag (its key, like the ad counters', is the decoded "") that AdRefusalTest sets
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppStart.Launch launch = AppStart.afterConsent(app);
        AppStart.awaitLogin();
        AppStart.waitFor(launch.splash::isFinishing);
        return launch.main;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    private AdTestSupport() {
    }
}
