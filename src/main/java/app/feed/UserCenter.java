/*
 * Process-wide singleton that holds the signed-in user's state for the screens. userLiveData holds
 * the wallet and account response, and feedItemsLiveData holds the entries of the "Mine" menu.
 * Network calls (v1/getuser, the withdraw list, the blank wallet request, the member-flag post)
 * feed their results back through setUserInfo, updateUserInfo or a direct LiveData update, which
 * observers then receive. loadMenuItems builds the menu list; the insert methods then edit that
 * same list in place and publish it again. Check-in and newcomer-feed work is handed to a
 * NewcomerFeedController, and many public methods here are aliases that end in the same few calls.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import com.zenvovia.quickviewdrama.R;
import app.core.common.model.ApiResponse;
import app.core.model.CheckinConfig;
import app.core.model.UserExtraInfo;
import app.core.model.UserCoinInfo;
import app.core.common.model.UserWallet;
import app.net.HttpRequest;
import app.device.AppInfoUtil;
import app.module4.AdManager;
import app.module4.AdWebView;
import app.module4.SdkFacade;

import ads3.AdSdk;

import adconfig.AdCallback;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqStringUtil;

public class UserCenter {
    private UserInfo userInfo;
    public MutableLiveData<Boolean> memberFlagLiveData;
    /** Set to true each time a startup or reward step is over, so the main screen may go on. */
    public final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    /** True while a user is set (see setUserInfo). */
    public final MutableLiveData<Boolean> loggedInLiveData = new MutableLiveData<>();
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";
    private final MutableLiveData<ApiResponse<UserExtraInfo>> userLiveData = new MutableLiveData<>();
    private ItemListener itemListener;
    private final MutableLiveData<List<FeedItem>> feedItemsLiveData;
    private final NewcomerFeedController feedController;

    /**
     * Created eagerly when the class loads, so getInstance never returns null and needs no
     * locking.
     */
    private static final UserCenter INSTANCE = new UserCenter();


    public static UserCenter getInstance() {
        return INSTANCE;
    }

    /**
     * Answers true for an empty or null link, so callers treat such items as duplicates and never
     * insert them. Otherwise it scans the current list and matches links with equals.
     */
    private boolean containsLink(String link) {
        if (TextUtils.isEmpty(link)) return true;
        List<FeedItem> currentList = feedItemsLiveData.getValue();
        if (currentList != null && !currentList.isEmpty()) {
            for (FeedItem item : currentList) {
                if (link.equals(item.link)) return true;
            }
        }
        return false;
    }

    private UserCenter() {
        feedItemsLiveData = new MutableLiveData<>();
        memberFlagLiveData = new MutableLiveData<>();
        feedController = new NewcomerFeedController();
    }

    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super ApiResponse<UserExtraInfo>> observer) {
        userLiveData.observe(lifecycleOwner, observer);
    }

    public LiveData<List<FeedItem>> getFeedItemsLiveData() {
        return feedItemsLiveData;
    }

    public LiveData<ApiResponse<UserExtraInfo>> getUserLiveData() {
        return userLiveData;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
    public interface ItemListener{
        boolean onItemSelected(int i, FeedItem item);
    }
    /**
     * The local MMKV key depends only on value, not on type, so two types with the same value
     * share one flag.
     */
    public void setMemberFlag(int type, final String value, final AdCallback callback) {
        // 使用类常量构造 KEY
        final String key = MEMBER_FLAG_KEY_PREFIX + value;
        
        // Once a flag is stored, the callback gets true at once and no request is sent.
        boolean hasDone = MMKV.defaultMMKV().decodeBool(key, false);
        if(hasDone){
            if (callback != null) callback.onResult(true);
            return;
        }

        HttpRequest.ofPost(UrlConfig.getMemberFlagUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value",value)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (success) {
                            // The flag is only persisted after a successful post, so a failed
                            // attempt is retried on the next call.
                            MMKV.defaultMMKV().encode(key, true);
                        }
                        if (callback != null) {
                            callback.onResult(success);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        if (callback != null) callback.onResult(false);
                    }
                });
    }

    /**
     * A LiveData that was never set counts as not set.
     */
    public boolean isMemberFlagSet() {
        return memberFlagLiveData.getValue() != null && memberFlagLiveData.getValue();
    }

    /** 列表更新（同步菜单） */
    public void updateFeedItems(List<FeedItem> newItems) {
        // A null or empty list is ignored, so this method can never clear the menu.
        if (newItems == null || newItems.isEmpty()) return;
        // setValue is used on the main thread; on any other thread postValue delivers later, and
        // only the newest posted list reaches observers.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            feedItemsLiveData.setValue(newItems);
        } else {
            feedItemsLiveData.postValue(newItems);
        }
    }

    /** 设置点击回调 */
    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    public void loadSettings(Activity context, int level) {
        feedController.loadSettingsFromServer(context, level);
    }

    /**
     * Reads the coin count from the wallet ("ext") of the current response, and returns 0 when no
     * wallet has arrived yet.
     */
    public int getCoin() {
        ApiResponse<UserExtraInfo> model = currentUserOrNew();
        UserWallet info = model.ext;
        if (info != null) {
            return info.getCoin();
        }
        return 0;
    }

    public double getCash() {
        ApiResponse<UserExtraInfo> model = currentUserOrNew();
        UserWallet info = model.ext;
        if (info != null) {
            return info.getCash();
        }
        return 0;
    }

    /** 初始 Feed 菜单部分 */
    public void loadMenuItems(Context context) {
        // Builds a fresh list each time, so items added earlier through the insert methods are
        // replaced.
        List<FeedItem> items = new ArrayList<>();
        items.add(new FeedItem("联系客服", "feedback", R.drawable.user_coin_feedback, ""));
        // The profile and withdraw entries appear only when AdManager reports it is loaded.
        if(AdManager.getInstance().isLoaded()) {
            items.add(new FeedItem("个人资料", "person", R.drawable.user_coin_person, ""));
            items.add(new FeedItem("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        items.add(new FeedItem("隐私权限管理", "permission", R.drawable.user_permission, ""));
        items.add(new FeedItem("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        items.add(new FeedItem("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        items.add(new FeedItem("当前版本", "version", R.drawable.user_coin_version, "V" + AppInfoUtil.getVersionName(context.getApplicationContext())));
        updateFeedItems(items);
    }

    public void checkAndShowFeed(final Activity activity) {
        feedController.checkAndShowFeed(activity);
    }


    public void setEjectActivity(Class<? extends Activity> ejectActivity) {
        this.feedController.setEjectActivityClass(ejectActivity);
    }

    public void setCheckinActivity(Class<? extends Activity> checkinActivity) {
        this.feedController.setCheckinActivityClass(checkinActivity);
    }

    public void checkNewcomerFeed(Activity activity) {
        feedController.showFeedIfNeeded(activity);
    }

    public void disableNewcomerFeed() {
        this.feedController.disableFeed();
    }
    public LiveData<CheckinConfig> getCheckinLiveData() {
        return feedController.feedLiveData;
    }

    public void updateUserInfo(UserWallet userExtInfo) {
        if(userExtInfo == null) return;
        // The current response object is changed in place and then set again, so observers are
        // notified even though it is the same instance.
        ApiResponse<UserExtraInfo> model = currentUserOrNew();
        model.ext = userExtInfo;
        // 更新 LiveData（根据当前线程调用）
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(model);
        } else {
            userLiveData.postValue(model);
        }
        // The new coin and cash totals are also handed to the SDK video loader.
        AdSdk.getVideoLoader().onStatusChanged(userExtInfo.getCoin());
        AdSdk.getVideoLoader().setBalance(userExtInfo.getCash());
    }

    public String getChannel() {
        return SdkFacade.getChannel();
    }

    /** 返回当前的 User 对象；若为空自动初始化 */
    public ApiResponse<UserExtraInfo> currentUserOrNew() {
        ApiResponse<UserExtraInfo> model = userLiveData.getValue();
        // The new object is not stored, so edits made to it matter only once it is passed to
        // userLiveData.
        return model == null ? new ApiResponse<>() : model;
    }

    public ItemListener getItemListener() {
        return itemListener;
    }

    /**
     * Passing null logs the user out: loggedInLiveData becomes false.
     */
    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedInLiveData.setValue(userInfo != null);
        } else {
            loggedInLiveData.postValue(userInfo != null);
        }
    }

    /** Id and name of the current user for the content SDKs; 0 and "" before login. */
    public User getUser() {
        User user = new User();
        if (userInfo != null) {
            // A null or non-numeric id makes parseLong throw NumberFormatException, which is
            // ignored, so userId stays 0.
            try {
                user.userId = Long.parseLong(userInfo.id);
            } catch (NumberFormatException ignored) {
            }
            user.userName = userInfo.nickname == null ? "" : userInfo.nickname;
        }
        return user;
    }

    public static class User {
        public long userId;
        public String userName = "";
    }

    /** The wallet part ("ext") of every server answer. */
    public void saveUser(app.core.model.UserInfo wallet) {
        if (wallet == null) return;
        // The wallet is turned into UserWallet by a JSON round trip, so fields are matched by
        // their JSON names.
        updateUserInfo(QfqStringUtil.fromJson(QfqStringUtil.toJson(wallet), UserWallet.class));
    }

    public void observe(LifecycleOwner owner, Observer<UserCoinInfo> observer) {
        // Each response is wrapped in a new UserCoinInfo built from its ext; a null response
        // reaches the observer as null.
        userLiveData.observe(owner, value -> observer.onChanged(value == null ? null : new UserCoinInfo(value.ext)));
    }

    public int getAccountCoins() {
        return getCoin();
    }

    public double getAccountCash() {
        return getCash();
    }

    public int getCoinCount() {
        return getCoin();
    }

    public LiveData<CheckinConfig> getConfigLiveData() {
        return getCheckinLiveData();
    }

    /** Asks the server for the check-in settings; may open the newcomer or check-in page for requestCode. */
    public void launchForResult(Activity activity, int requestCode) {
        loadSettings(activity, requestCode);
    }

    public void refresh(Activity activity, int requestCode) {
        loadSettings(activity, requestCode);
    }

    public void refresh() {
        // Uses a null Activity and a level of 0.
        refresh(null, 0);
    }

    /** Once the main screen has an account: the "Mine" menu and the newcomer / check-in feeds. */
    public void attach(Activity activity) {
        loadMenuItems(activity);
        checkAndShowFeed(activity);
    }

    /** v1/getuser; its "ext" refreshes the wallet on the way (HttpRequest hands it to saveUser). */
    public void reloadUser() {
        HttpRequest.of(UrlConfig.getMainHost(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo user) {
                // A null body leaves the current user unchanged.
                if (user != null) setUserInfo(user);
            }
        });
    }

    public void refreshUser(Activity activity) {
        reloadUser();
    }

    public void refreshUserInfo() {
        reloadUser();
    }

    public void syncUser() {
        reloadUser();
    }

    public void syncExtra() {
        fetchWithdrawList();
    }

    public void reloadMoney() {
        fetchBlankUserExt();
    }

    public void bindPlatform(int type, String value, AdCallback callback) {
        setMemberFlag(type, value, callback);
    }

    public void appendItem(FeedItem newItem) {
        // With a null specialLink no entry matches, so the item goes to the end of the list.
        insertItemAfter(null, newItem); // link 为空时插入到尾部
    }

    public void prependItem(FeedItem newItem) {
        if (containsLink(newItem.link)) {
            return;
        }
        List<FeedItem> currentList = feedItemsLiveData.getValue();
        if (currentList == null) currentList = new ArrayList<>(); // 从空列表开始
        // The list held by the LiveData is changed directly and then published again.
        currentList.add(0, newItem); // 插入列表头部
        updateFeedItems(currentList); // 更新 LiveData
    }


    public void insertItemAfter(String specialLink, FeedItem newItem) {
        if (containsLink(newItem.link)) {
            return;
        }

        List<FeedItem> currentList = feedItemsLiveData.getValue();
        if (currentList == null) {
            currentList = new ArrayList<>();
        }

        // 查找 specialLink 的位置
        int index = currentList.size(); // 默认插入到尾部
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).link.equals(specialLink)) {
                index = i + 1; // 插入到 specialLink 后面
                break;
            }
        }
        currentList.add(index, newItem);
        updateFeedItems(currentList); // 更新 LiveData
    }

    public void insertItemBefore(String specialLink, FeedItem newItem) {
        if (containsLink(newItem.link)) {
            return;
        }

        List<FeedItem> currentList = feedItemsLiveData.getValue();
        if (currentList == null) currentList = new ArrayList<>();

        // 查找 specialLink 的位置
        int index = currentList.size(); // 默认插入到尾部
        for (int i = 0; i < currentList.size(); i++) {
            if (currentList.get(i).link.equals(specialLink)) {
                // Example: for links [a, b, c] and specialLink "b", index becomes 1, so the new
                // item sits just before b.
                index = i;
                break;
            }
        }

        currentList.add(index, newItem); // 插入到 specialLink 之前
        updateFeedItems(currentList); // 更新 LiveData
    }

    public void fetchWithdrawList() {
        AdManager.getInstance().getRequest(UrlConfig.getMainHost(), "v2/Withdraw/WithdrawList", null, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                if(object == null) return;
                // 解析 JSON 数据
                ApiResponse<UserExtraInfo> result = QfqStringUtil.fromJson(object.toString(), new TypeToken<ApiResponse<UserExtraInfo>>() {
                }.getType());
                // The response is dropped unless it has a model part; only that part replaces the
                // stored one, and the wallet ext is kept.
                if(result == null || result.model == null) return;
                ApiResponse<UserExtraInfo> model = currentUserOrNew();
                model.model = result.model;
                userLiveDataOf(UserCenter.this).setValue(model);
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }

    /**
     * Returns the raw mutable LiveData, so callers can set any value without type checks.
     */
    public static MutableLiveData userLiveDataOf(UserCenter userCenter) {
        return userCenter.userLiveData;
    }

    public void fetchBlankUserExt() {
        AdManager.getInstance().getRequest(null, "blank", null, new AdWebView.JsonResponseListener() {
            @Override
            public void onResponse(JSONObject object) {
                // Only the "ext" object of the answer is used; it goes through updateUserInfo like
                // any other wallet update.
                if(object == null || !object.has("ext")) return;
                JSONObject ext = object.optJSONObject("ext");
                if(ext == null) return;
                UserWallet userInfo = QfqStringUtil.fromJson(ext.toString(), UserWallet.class);
                updateUserInfo(userInfo);
            }

            @Override
            public void onErrorResponse(String msg) {

            }
        });
    }
}
