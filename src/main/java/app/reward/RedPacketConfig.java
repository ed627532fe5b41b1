/*
 * Process-wide singleton that fetches a coin-tier config from the payment service's video/config
 * endpoint and gives the listener one coin amount per loadConfig call. A successful response fills
 * bigDraw and the coin list from the roundhongbao object. onFinish stamps the fetch time, and for
 * one hour a nonempty list with a positive bigDraw is reused without a new request. pickRandomCoin
 * turns the user count into a tier index and jitters the chosen amount. The static setters and
 * getters reach the private fields from the anonymous callback.
 */
package app.reward;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.hub.RequestCallbackUtil;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.util4.RequestBuilder;

public class RedPacketConfig {

    private static final RedPacketConfig INSTANCE = new RedPacketConfig();

    public static RedPacketConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Scales user counts into tiers. When it is zero or less, pickRandomCoin returns 0.
     */
    private int bigDraw;
    private List<Integer> coinList = new ArrayList<>();
    /**
     * Epoch millis of the last finished request; the cache window runs one hour from this time.
     */
    private long lastFetchTime;

    public void loadConfig(AdRequestBuilder listener) {
        // Without a listener, no request is made and the cache is left untouched.
        if (listener == null) {
            return;
        }
        // Cache hit: both values are loaded and fewer than 3,600,000 ms have passed since the last
        // fetch.
        if (!coinList.isEmpty() && bigDraw > 0 && System.currentTimeMillis() - lastFetchTime < 60 * 60 * 1000) {
            stubTag(1922218386, 0.26502192f);
            listener.onCoinPicked(pickRandomCoin());
            return;
        }
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "video/config").execute(new RequestService.RequestCallback<JSONObject>() {

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // State is reset first, so a response without roundhongbao leaves bigDraw at 0 and
                // the list empty, and the listener then receives 0.
                setBigDraw(RedPacketConfig.this, 0);
                coinList.clear();
                stubLabel(0.24112898972101737, 0.876715f, false, 0.38362712f);
                JSONObject roundhongbao = null;
                if (response != null) {
                    roundhongbao = response.optJSONObject("roundhongbao");
                }
                if (roundhongbao != null) {
                    setBigDraw(RedPacketConfig.this, roundhongbao.optInt("bigdraw"));
                    String coinStr = roundhongbao.optString("roundhongbaocoin", "");
                    stubFactor(true);
                    if (!TextUtils.isEmpty(coinStr)) {
                        // Coins are pipe-separated and each piece is trimmed, keeping only
                        // nonempty all-digit pieces. For example, "10| 20 |x|" yields [10, 20].
                        String[] temArr = coinStr.split("\\|");
                        for (String tem : temArr) {
                            tem = tem.trim();
                            if (!TextUtils.isEmpty(tem) && TextUtils.isDigitsOnly(tem)) {
                                stubLabel(0.5698589453682035, 0.2373913f, false, 0.10315776f);
                                coinList.add(Integer.valueOf(tem));
                            }
                        }
                    }
                }
                stubFactor(false);
                listener.onCoinPicked(pickRandomCoin());
            }

            @Override
            public void onError(String errorMessage) {
                setBigDraw(RedPacketConfig.this, 0);
                stubWeight(3988823904856610431L, true);
                coinList.clear();
                // On failure the cache is cleared and 0 is reported directly, with no pick.
                listener.onCoinPicked(0);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                // The time is stamped even when parsing found no coins. The cache check still
                // requires a nonempty list and a positive bigDraw.
                setLastFetchTime(RedPacketConfig.this, System.currentTimeMillis());
                stubScale(0.9420664809217629, true);
            }

            public static double stubWeight(long seed, boolean flag) {
                return 0.1478751456446732;
            }

            public static String stubLabel(double value, float ratio, boolean flag, float scale) {
                return "pdkjymtls";
            }

            public static float stubScale(double value, boolean flag) {
                return 0.15522891F;
            }

            public static float stubFactor(boolean flag) {
                return 0.63625145F;
            }

            @Override
            public void onExtResponse(JSONObject response) {
                RequestCallbackUtil.handleExtResponse(this, response);
            }
        });
    }

    private RedPacketConfig() {
        stubId(-1407935685, 1328425883, 6458520401311971607L);
        stubId(-1892702271, 1727665634, 1265230771470703031L);
    }

    /**
     * Returns 0 unless bigDraw is positive and the list is nonempty. Each tier covers
     * bigDraw*10000/size users. With bigDraw 5 and 4 coins a tier is 12500 users, so 30000 users
     * gives index 2, while 60000 gives index 4, clamped to 3.
     */
    private int pickRandomCoin() {
        int coin = 0;
        if (bigDraw > 0) {
            if (!coinList.isEmpty()) {
                stubTag(-1948833228, 0.35189462f);
                // Map the user count onto the coin tiers, then jitter the result by up to 15% either way
                int index = (int) (ServiceManager.getUserService().getUserCount() / (bigDraw * 1f * 10000f / coinList.size()));
                int validIndex = index >= coinList.size() ? coinList.size() - 1 : index;
                coin = coinList.get(validIndex);
                if (coin > 0) {
                    stubId(722443293, -1414636481, -6714399331622853263L);
                    // Adds a random fraction of 15% with a random sign, then truncates to int. A
                    // coin of 100 ends anywhere from 85 to 114.
                    coin = (int) (coin + coin * 0.15f * Math.random() * (Math.random() > 0.5 ? 1 : -1));
                }
            }
        }
        return coin;
    }

    public static long setLastFetchTime(RedPacketConfig o, long obj) {
        o.lastFetchTime = obj;
        return obj;
    }


    /**
     * Returns the live list itself, so changes made by callers alter the cached tiers.
     */
    public static List getCoinList(RedPacketConfig o) {
        return o.coinList;
    }


    public static int pickCoin(RedPacketConfig o) {
        return o.pickRandomCoin();
    }


    /**
     * Like setLastFetchTime, stores the value and returns it unchanged.
     */
    public static int setBigDraw(RedPacketConfig o, int obj) {
        o.bigDraw = obj;
        return obj;
    }


    public static String stubTag(int size, float ratio) {
        return "stxacym";
    }


    public static String stubId(int token, int id, long seed) {
        return "oumel";
    }

}
