package devtools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.core.host.main.MainActivity;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The steps the tests take to start the app: server replacement, launch, splash, the login. */
public final class AppStart {
    private AppStart() {}

    /** A launch: the main screen and the splash screen it started. */
    public static final class Launch {
        public final MainActivity main;
        public final DefaultSplashActivity splash;

        Launch(MainActivity main, DefaultSplashActivity splash) {
            this.main = main;
            this.splash = splash;
        }
    }

    /** The app talks to the server replacement (property appserver.url), set before the Application starts. */
    public static AppServer startServer() throws IOException {
        AppServer server = new AppServer().start(0);
        System.setProperty("appserver.url", server.getBaseUrl());
        return server;
    }

    public static void stopServer(AppServer server) {
        System.clearProperty("appserver.url");
        server.stop();
    }

    public static MainActivity launchMain(Application app) {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** The splash screen the launch started (earlier starts of other screens are passed over). */
    public static DefaultSplashActivity openSplash(Application app) {
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !DefaultSplashActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash screen was not started", next);
        return Robolectric.buildActivity(DefaultSplashActivity.class, next).setup().get();
    }

    /** A start after the privacy policy was agreed to on an earlier one, up to the splash (the login not yet done). */
    public static Launch afterConsent(Application app) {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        MainActivity main = launchMain(app);
        return new Launch(main, openSplash(app));
    }

    public static boolean hasTabs(MainActivity main) {
        return main.pager != null && main.pager.getPageSize() > 0;
    }

    /**
     * Runs the app until its own login has succeeded (the login goes to the server replacement; its success branch
     * fetches the user, announces the SDK info that sets up the content SDK and tells the waiting screens).
     */
    public static void awaitLogin() {
        waitFor(() -> WeChatLoginManager.getInstance().isInitialized());
    }

    /**
     * Runs the main looper for a second: the start goes on after a test's checks (its config, newcomer and guide
     * requests), and answers that land after the test would run in the next test's set-up, on this test's screens.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    /** The view shows on the screen as a finger would find it: it and its parents visible, with a visible rect of its own. */
    public static boolean shows(View v) {
        return v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(new Rect());
    }

    /** The first view under root that shows and whose text is (exact) or contains the given text; null if none. */
    public static View findShown(View root, String text, boolean exact) {
        return find(root, text, exact, true);
    }

    /** The first visible view under root (with shownOnly, one that shows) whose text is or contains the text. */
    public static View find(View root, String text, boolean exact, boolean shownOnly) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && (!shownOnly || shows(root))) {
            String shown = String.valueOf(((TextView) root).getText());
            if (exact ? shown.equals(text) : shown.contains(text)) return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text, exact, shownOnly);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** As a finger swipes a scrolling bar or list: its scrolling parents bring the view in; true if it then shows. */
    public static boolean swipeIn(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return shows(v);
    }

    /** Runs the main looper, its clock with it (and lets background work land) until done holds, at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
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
}
