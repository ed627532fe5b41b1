package content;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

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

    static boolean shows(View view, String text) {
        for (String t : texts(view)) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
