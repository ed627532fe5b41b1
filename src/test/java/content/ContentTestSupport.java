package content;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import adconfig.AdCallback;
import app.core.host.main.MainActivity;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import devtools.ManifestProviders;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The app started as after an earlier consent, against the server replacement (stubs/appserver). */
final class ContentTestSupport {
    static AppServer server;
    Application app;
    MainActivity main;

    /** The app talks to the server replacement (property appserver.url), set before the Application starts. */
    static void startServer() throws Exception {
        server = new AppServer().start(0);
        System.setProperty("appserver.url", server.getBaseUrl());
    }

    static void stopServer() {
        System.clearProperty("appserver.url");
        server.stop();
    }

    void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ManifestProviders.installAll();
        QfqService.getInstance().setSdkInfo(null);
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !DefaultSplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen was not started", next);
        DefaultSplashActivity splash = Robolectric.buildActivity(DefaultSplashActivity.class, next).setup().get();
        answerLogin();
        waitFor(() -> splash.isFinishing() && main.pager != null && main.pager.getPageSize() > 0
                && QfqService.getInstance().getSdkInfo() != null);
    }

    /**
     * The login request's server address is a hidden string, so the login always fails (see StartFlowTest). Once it
     * has, the login's answer is given the way WeChatLoginManager.loginWithWeChat's success branch goes on:
     * fetchUserInfo, initSdkInfo (private; it announces the SDK info that sets up the content SDK), notifyInitResult.
     */
    private void answerLogin() throws Exception {
        WeChatLoginManager login = WeChatLoginManager.getInstance();
        AtomicBoolean failed = new AtomicBoolean();
        login.addCallback(new AdCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResult(boolean success) {
                failed.set(!success);
            }
        });
        waitFor(failed::get);
        login.fetchUserInfo(app);
        Method initSdkInfo = WeChatLoginManager.class.getDeclaredMethod("initSdkInfo");
        initSdkInfo.setAccessible(true);
        initSdkInfo.invoke(login);
        login.notifyInitResult(true, null);
    }

    /** The next started activity of this class (earlier ones of other classes are passed over), or null. */
    Intent nextStarted(Class<?> cls) {
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            if (cls.getName().equals(next.getComponent().getClassName())) {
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

    /** Runs the main looper and its clock (answers, the SDK start and delayed posts land there) until done holds, at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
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
