/*
 * Starts the app under Robolectric against the test server and checks when the interstitial loader
 * hands out ad meta. With adTurn 0, or with the risk flag set in MMKV, it must return null; with
 * adTurn 1 and no flag it returns meta. Two more tests check that an update reply without ext
 * still parses and that an app config holding a risk indicator can be Java-serialized.
 */
package ads;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.example.app.module.update.bean.UpdateResponse;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import ad.config2.AdRequest;
import ad.config2.AppConfig;
import ads.init.AdSdkManager;
import ads3.AdSdk;
import app.core.host.main.MainActivity;
import codec.StringDecoder;

/** No ad loader is handed out while the strategy's adTurn is off or the risk check's exit flag is set. */
@RunWith(RobolectricTestRunner.class)
public class AdRefusalTest {

    /**
     * One server serves every test in the class; AdTestSupport.start sets its adTurn for each
     * test.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AdTestSupport.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AdTestSupport.stopServer();
    }

    private static AdRequest banner() {
        // One banner request for the home_banner code, with accepted sizes 1000 and 0, used by
        // both loader checks.
        return new AdRequest.Builder().adCode("home_banner").adViewAcceptedSize(1000, 0).build();
    }

    @Test
    public void adTurnOffRefusesTheAd() throws Exception {
        MainActivity activity = AdTestSupport.start(0);
        // A present config shows that the strategy arrived, so the null meta below comes from
        // adTurn 0 and not from a missing config.
        assertNotNull(AdSdkManager.getInstance().getAdConfig());
        assertNull(AdSdk.getInterstitialLoader().getAdMeta(banner(), activity));
    }

    @Test
    public void riskFlagRefusesTheAd() throws Exception {
        MainActivity activity = AdTestSupport.start(1);
        // With adTurn 1 the same request first returns meta, so the later null can only come from
        // the flag.
        assertNotNull(AdSdk.getInterstitialLoader().getAdMeta(banner(), activity));
        // the risk check's exit flag, under its key as the decoder gives it
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        assertNull(AdSdk.getInterstitialLoader().getAdMeta(banner(), activity));
    }

    @Test
    public void replyWithoutExtStillParses() throws Exception {
        UpdateResponse reply = new UpdateResponse();
        // An empty JSON object must parse without throwing and must leave ext null.
        reply.jsonObjToJavaBean(new JSONObject());
        assertNull(reply.getExt());
    }

    @Test
    public void appConfigWithRiskIndicatorSerializes() throws Exception {
        AppConfig config = new Gson().fromJson("{\"riskIndicator\":{\"feedLimit\":5}}", AppConfig.class);
        // The test passes when writeObject throws no NotSerializableException, that is, when the
        // config and its parsed riskIndicator can both be serialized.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(config);
    }
}
