/*
 * Keeps two separate views of the current user. getUserInfo builds a ByteText profile by lazily
 * copying fields from UserCenter. A LiveData holds an AdRequestBuilder snapshot with level,
 * balance, expiry and coins, fed by setUserInfo (from request ext data or from reportUserStats).
 * getBalance, getUserLevel and getCachedUserInfo read that snapshot, while getCoins, getMoney and
 * isUserLogin read UserCenter directly. updateUserInfo fetches config asynchronously and may post
 * a member flag to the notify URL.
 */
package app.net2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.AdRequestBuilder;
import app.account.ByteText;
import app.feed.UserCenter;
import app.feed.UserInfo;
import app.hub.ServiceManager;
import app.hub.UserService;
import app.hub.UserServiceUtil;
import app.net.HttpRequest;
import stats.UserStatsEvent;

import org.json.JSONObject;

public class UserInfoStore implements UserService {
    /**
     * Last UserCenter info object copied into userInfo; used to skip recopying when the same info
     * is seen again.
     */
    private UserInfo memberCache;
    private final MutableLiveData<AdRequestBuilder> userInfoLiveData;
    /**
     * Assigned only in the constructor, so it serves as a stable lock in getUserInfo. It is the
     * same mutable instance handed to every caller.
     */
    private ByteText userInfo;

    public UserInfoStore() {
        userInfoLiveData = new MutableLiveData<>();
        userInfo = new ByteText();
    }

    // Sends the member flag only when the configured label anchor (default "npVideo") matches the action.
    private void reportMemberFlag(String memberAction, String param1, String param2, JSONObject configData) {
        // If configData is null or has no "userLabelAnchor", the anchor falls back to "npVideo",
        // so only that action triggers a request.
        String userLabelAnchor = "";
        if (configData != null) {
            userLabelAnchor = configData.optString("userLabelAnchor");
        }
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(memberAction)) {
            HttpRequest.ofPost(ServiceManager.getPaymentService().getNotifyUrl(), "Home/SetMemberFlag")
                    .addParam("type", 1)
                    .addParam("value", String.format("%s|%s", TextUtils.isEmpty(param1)?"":param1, TextUtils.isEmpty(param2)?"":param2))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    @Override
    public ByteText getUserInfo() {
        // The lock keeps two threads from copying fields into the shared ByteText at the same
        // time. If UserCenter has no info, the previous contents are returned unchanged.
        synchronized (userInfo) {
            UserInfo userCenterUserInfo = UserCenter.getInstance().getUserInfo();
            if (userCenterUserInfo != null) {
                // Copy only when the user center holds a different user info object.
                if (memberCache == null || !userCenterUserInfo.equals(memberCache)) {
                    memberCache = userCenterUserInfo;
                    userInfo.nickname = userCenterUserInfo.nickname;
                    userInfo.avatarUrl = userCenterUserInfo.icon;
                    userInfo.phone = userCenterUserInfo.mobile;
                    UserCenter.User user = UserCenter.getInstance().getUser();
                    userInfo.userId = user.userId;
                    userInfo.userName = user.userName;
                }
            }
        }
        return userInfo;
    }

    @Override
    public void bindLifecycle(LifecycleOwner owner) {
        // Removes every observer registered for this owner; it does not add one.
        userInfoLiveData.removeObservers(owner);
    }

    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super AdRequestBuilder> observer) {
        userInfoLiveData.observe(owner, observer);
    }

    @Override
    public double getBalance() {
        // Returns 0 when no snapshot has been set yet; getUserLevel follows the same rule.
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().balance : 0;
    }

    @Override
    public boolean isVip() {
        // Goes through getUserInfo so the profile is refreshed from UserCenter before the VIP
        // check.
        return getUserInfo().isVip();
    }

    @Override
    public AdRequestBuilder getCachedUserInfo() {
        return userInfoLiveData.getValue();
    }

    @Override
    public int getUserLevel() {
        return userInfoLiveData.getValue() != null ? userInfoLiveData.getValue().level : 0;
    }

    @Override
    public void updateUserInfo(final String memberAction, final String param1, final String param2) {
        // An empty or null param1 ends the call before the config fetch, so no flag is sent.
        if (TextUtils.isEmpty(param1)) {
            return;
        }
        // The config fetch delivers its result to the lambda, which runs the anchor check and the
        // possible POST; nothing waits for it here.
        ServiceManager.getConfigService().fetch(configData -> reportMemberFlag(memberAction, param1, param2, configData));
    }

    @Override
    public void setUserInfo(AdRequestBuilder userInfo) {
        if (userInfo == null) {
            return;
        }
        AdRequestBuilder old = userInfoLiveData.getValue();
        if (old != null) {
            // An update whose level, balance, expireDate and coins all match the current value is
            // dropped, even if other fields differ.
            if (old.level == userInfo.level
                    && old.balance == userInfo.balance
                    && old.expireDate == userInfo.expireDate
                    && old.coins == userInfo.coins) {
                return;
            }
        }
        // On the main thread the value changes at once. From any other thread postValue delivers
        // it later on the main thread, so an immediate getValue, including the duplicate check on
        // the next call, may still see the old snapshot.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userInfoLiveData.setValue(userInfo);
        } else {
            userInfoLiveData.postValue(userInfo);
        }
    }

    @Override
    public void reportUserStats(UserStatsEvent event) {
        // Level and expireDate are carried over from the current snapshot, while coins and balance
        // come from the event. After the duplicate check, this means only a change in coins or
        // cash produces an update. For example, event cash 2.5 sets balance 2.5 and yuan "2.5".
        AdRequestBuilder info = new AdRequestBuilder();
        AdRequestBuilder current = userInfoLiveData.getValue();
        if (current != null) {
            info.level = current.level;
            info.expireDate = current.expireDate;
        }
        info.coins = event.coin;
        info.yuan = String.valueOf(event.cash);
        info.balance = event.cash;
        setUserInfo(info);
    }

    @Override
    public boolean isUserLogin() {
        // A logged-in LiveData that has never been set counts as logged out.
        return UserCenter.getInstance().loggedInLiveData.getValue() != null
                && UserCenter.getInstance().loggedInLiveData.getValue();
    }

    @Override
    public int getCoins() {
        return UserCenter.getInstance().getCoin();
    }

    @Override
    public double getMoney() {
        return UserCenter.getInstance().getCash();
    }

    @Override
    public String getName() {
        return UserServiceUtil.getUserServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
