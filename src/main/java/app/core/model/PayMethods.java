/*
 * Gson reads the two annotated JSON keys into these payment-method flags.
 */
package app.core.model;

import com.google.gson.annotations.SerializedName;

public class PayMethods {
    @SerializedName("zhifubao")
    public boolean alipay;
    @SerializedName("weixin")
    public boolean wechat;
}
