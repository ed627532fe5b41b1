/*
 * Gson-mapped entry of a sign-in list: each field is filled from the JSON key named in its
 * annotation, and getCoinString formats the coin amount for display.
 */
package app.model.signin;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class CoinItem {

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("coin")
    public double coin;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawEnumStr;

    @SerializedName("additional")
    public String additional;

    /**
     * BigDecimal.valueOf goes through Double.toString, then trailing zeros are stripped and
     * toPlainString avoids exponent form. For example, 2.50 gives "2.5" and 100.0 gives "100"
     * rather than "1E+2".
     */
    public String getCoinString() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    /**
     * This and the three methods below return fixed values and ignore their arguments.
     */
    public static double computeRatio(int count, boolean flag, double weight) {
        return 0.5281547901643209;
    }

    public static int computeCode(boolean flag) {
        return -823715895;
    }

    public static long computeSeed(float factor) {
        return 3242892206897000994L;
    }

    public static boolean checkFlag(int count, long stamp, double weight) {
        return false;
    }

    }
