package content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.core.host.main.MainActivity;
import appserver.AppServer;
import devtools.AppStart;
import devtools.ManifestProviders;
import vch.qqf.common.service.QfqService;

/** The app started as after an earlier consent, against the server replacement (stubs/appserver). */
final class ContentTestSupport {
    static AppServer server;
    Application app;
    MainActivity main;

    static void startServer() throws Exception {
        server = AppStart.startServer();
    }

    static void stopServer() {
        AppStart.stopServer(server);
    }

    void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        QfqService.getInstance().setSdkInfo(null);
        AppStart.Launch start = AppStart.afterConsent(app);
        main = start.main;
        AppStart.awaitLogin();
        AppStart.waitFor(() -> start.splash.isFinishing() && AppStart.hasTabs(main) && QfqService.getInstance().getSdkInfo() != null);
    }

    /** The next started activity of this class (earlier ones of other classes are passed over), or null. */
    Intent nextStarted(Class<?> cls) {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            // Requests outside the app (the calendar permission asked after the start) name no component.
            if (next.getComponent() != null && cls.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /** The user's coins as the server counts them. */
    int serverCoins() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.getBaseUrl() + "v1/getuser").openConnection();
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new JSONObject(out.toString(StandardCharsets.UTF_8.name())).getJSONObject("model").getInt("coin");
        } finally {
            c.disconnect();
        }
    }

    /** A view under this one shows a text containing this one on the screen (AppStart.findShown). */
    static boolean shows(View view, String text) {
        return view != null && AppStart.findShown(view, text, false) != null;
    }
}
