package ads;

import android.app.Activity;
import android.app.Application;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;

import ad.config2.AdConfig2;
import ads.init.AdSdkManager;
import ads3.AdRequest;
import ads3.AdSdk;
import codec.StringDecoder;

/**
 * Starts the ad SDK the way the app does (AdSdk.initSdk with the app id) and hands it a server ad
 * strategy. Every position falls back (switchTo 1) to the one platform, whose channel is the
 * hidden channel name as the decoders return it; its banner is SDK-rendered (express, render type 1).
 */
final class AdTestSupport {

    static Activity start(int adTurn) {
        Application app = RuntimeEnvironment.getApplication();
        MMKV.initialize(app);
        // the MMKV replacement keeps its values across test classes: drop the risk check's exit
        // flag (its key, like the ad counters', is the decoded "") that AdRefusalTest sets
        MMKV.defaultMMKV().removeValueForKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSdk.initSdk(app, new AdRequest.AdRequestBuilder()
                .setKeyword("5001")
                .setUserId("device-1")
                .setChannel("test")
                .setAppName("app")
                .setTags(new HashSet<>())
                .build());
        String strategy = "{\"status\":0,\"model\":{\"adTurn\":" + adTurn + ",\"turn\":1,\"switchTo\":1,"
                + "\"platform\":[{\"channel\":\"\",\"id\":\"5001\",\"splash\":\"s1\",\"feed\":\"f1\","
                + "\"banner\":\"b1\",\"bannerRenderType\":1,\"interaction\":\"n1\",\"reward\":\"r1\",\"fullscreen\":\"v1\","
                + "\"interactionfull\":\"i1\"}]}}";
        AdSdkManager.getInstance().setAdConfig(new Gson().fromJson(strategy, AdConfig2.class));
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    private AdTestSupport() {
    }
}
