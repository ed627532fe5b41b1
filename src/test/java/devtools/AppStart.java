package devtools;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import adconfig.AdCallback;
import app.core.host.main.MainActivity;
import app.feed.UserCenter;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;
import branebex.rvfh0.rrpc6.splash.DefaultSplashActivity;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The steps the tests take to start the app: server replacement, launch, splash, the login's answer. */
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

    /** A start after the privacy policy was agreed to on an earlier one, up to the splash (the login not yet answered). */
    public static Launch afterConsent(Application app) {
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        MainActivity main = launchMain(app);
        return new Launch(main, openSplash(app));
    }

    public static boolean hasTabs(MainActivity main) {
        return main.pager != null && main.pager.getPageSize() > 0;
    }

    /**
     * The splash goes on once the login has answered. The login goes to the ad SDK's server (ApiClient), whose
     * address and path are hidden strings (""), so here it always fails: once that failure has landed, the test
     * gives the answer that server would give, through the manager's own result call.
     */
    public static void answerLogin() {
        awaitLoginFailure();
        WeChatLoginManager.getInstance().notifyInitResult(true, null);
    }

    /**
     * As answerLogin, the answer given the way WeChatLoginManager.loginWithWeChat's success branch goes on:
     * fetchUserInfo, initSdkInfo (private; it announces the SDK info that sets up the content SDK), notifyInitResult.
     */
    public static void answerLoginWithSdkInfo(Application app) throws Exception {
        awaitLoginFailure();
        WeChatLoginManager login = WeChatLoginManager.getInstance();
        login.fetchUserInfo(app);
        // the success branch stores the user before it goes on (the main screen asks whether one is logged in)
        waitFor(() -> UserCenter.getInstance().getUserInfo() != null);
        Method initSdkInfo = WeChatLoginManager.class.getDeclaredMethod("initSdkInfo");
        initSdkInfo.setAccessible(true);
        initSdkInfo.invoke(login);
        login.notifyInitResult(true, null);
    }

    private static void awaitLoginFailure() {
        AtomicBoolean failed = new AtomicBoolean();
        WeChatLoginManager.getInstance().addCallback(new AdCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onResult(boolean success) {
                failed.set(!success);
            }
        });
        waitFor(failed::get);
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
