package rewards;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;
import ads3.AdRequest;
import ads3.AdSdk;
import app.core.common.model.UserWallet;
import app.device.AppStarter;
import app.feed.UserCenter;
import app.login.wechat.WeChatLoginManager;
import appserver.AppServer;

/**
 * The server replacement on a free port with the app pointed at it (property appserver.url), the
 * app started and logged in, and an ad strategy from the server that turns ads on (the stand-in
 * ads then play to the end).
 */
final class RewardsSupport {
    static AppServer server;

    static Application start() throws IOException {
        // the check-in's breathing button loops forever: frames only as the tests move the clock
        ShadowChoreographer.setPaused(true);
        server = new AppServer().start(0);
        System.setProperty("appserver.url", server.getBaseUrl());
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        AppStarter.initApplication(app);
        AdSdk.initSdk(app, new AdRequest.AdRequestBuilder().setKeyword("5001").setUserId("device-1")
                .setChannel("test").setAppName("app").setTags(new HashSet<>()).build());
        String strategy = "{\"status\":0,\"model\":{\"adTurn\":1,\"turn\":1,\"switchTo\":1,"
                + "\"platform\":[{\"channel\":\"\",\"id\":\"5001\",\"splash\":\"s1\",\"feed\":\"f1\","
                + "\"banner\":\"b1\",\"interaction\":\"n1\",\"reward\":\"r1\",\"fullscreen\":\"v1\","
                + "\"interactionfull\":\"i1\"}]}}";
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(strategy, AdConfig2.class));
        // UserCenter is one per process: forget the user and wallet an earlier test left
        UserCenter.getInstance().setUserInfo(null);
        UserCenter.getInstance().updateUserInfo(new UserWallet());
        WeChatLoginManager.getInstance().fetchUserInfo(app);
        waitFor(() -> UserCenter.getInstance().getUserInfo() != null);
        return app;
    }

    static void stop() {
        System.clearProperty("appserver.url");
        server.stop();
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

    /** Reloads the user (v1/getuser) until UserCenter's wallet shows the server's coins. */
    static void waitForCoins(int coins) {
        UserCenter.getInstance().reloadUser();
        waitFor(() -> UserCenter.getInstance().getAccountCoins() == coins);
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
