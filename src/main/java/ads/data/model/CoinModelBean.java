/*
 * Carries the coin change amount returned for an operation: an outer response extending
 * BaseResponse that holds a nested model with one int. The nested model is an inner class, so each
 * one belongs to a CoinModelBean instance. The static helpers return fixed values or do nothing.
 */
package ads.data.model;

import java.io.Serializable;

import ad.config2.BaseResponse;

import org.json.JSONObject;

/**
 * 返回的金币变化信息
 */
public class CoinModelBean extends BaseResponse {

    /**
     * Only a getter is declared here, so this class itself never assigns the model.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            // checkRate always returns true and the result is dropped; only coin is updated.
            checkRate(0.8282787F);
        }

        public static boolean checkRate(float rate) {
            return true;
        }
    }

    /**
     * Returns true for any amount and label.
     */
    public static boolean checkAmountValid(double amount, String label) {
        return true;
    }

    public static double computeRate(boolean enabled, String label, float rate) {
        return 0.7793981635721399;
    }

    public static void trackEvent(long start, long end, boolean flag, String label) {
    }

    public static String formatLabel(float value, boolean flag) {
        return "";
    }

    public static void reportValue(double value) {
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
