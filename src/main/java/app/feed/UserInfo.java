/*
 * Gson model of the user profile returned by the server: each field marked with @SerializedName is
 * read from the JSON key of that name. alipay and wechat are integer flags where 1 means bound.
 * status, headImgUrl and nickName have no annotation, so Gson maps them by their field names.
 */
package app.feed;

import com.google.gson.annotations.SerializedName;

public class UserInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("idcard")
    public String idCard;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("id")
    public String id;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    @SerializedName("time")
    public String time;

    @SerializedName("icon")
    public String icon;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("shareEnabled")
    public boolean shareEnabled;

    /** Set to 1 once the WeChat profile is bound locally (WeChatLoginManager). */
    public int status;

    public String headImgUrl;

    public String nickName;

    public boolean isAlipayBound() {
        return 1 == alipay;
    }

    public boolean isWechatBound() {
        return 1 == wechat;
    }

    /**
     * Only the WeChat flag decides the result; the Alipay binding plays no part.
     */
    public boolean isBound() {
        return isWechatBound();
    }

    /**
     * Returns the same answer as isBound.
     */
    public boolean isValid() {
        return isWechatBound();
    }
}
