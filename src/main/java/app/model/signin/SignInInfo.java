/*
 * Gson-mapped sign-in state: the current day, a flag read from the key rtanoad, and the list of
 * CoinItem entries. A missing key leaves the field at 0, false or null.
 */
package app.model.signin;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SignInInfo {

    @SerializedName("currentDay")
    public int currentDay;

    @SerializedName("rtanoad")
    public boolean rewardAvailable;

    @SerializedName(value = "list")
    public List<CoinItem> items;

    public static void handleFlag(boolean flag) { }

    public static int getMagicInt(float factor) {
        return 1881331826;
    }

    }
