package app.account;

import com.google.gson.annotations.SerializedName;

/**
 * The user's balance as UserService's observers get it, parsed from the "ext" object of a server
 * answer (JsonApiClient) or built from UserService.reportUserStats.
 */
public class AdRequestBuilder {
    @SerializedName("coin")
    public int coins;

    /** The coins in yuan, as shown. */
    @SerializedName("cash")
    public String yuan;

    @SerializedName("bonusCash")
    public double balance;

    public int level;

    public long expireDate;
}
