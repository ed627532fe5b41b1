package app.hub;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import user.UserData;
import app.feed.UserInfo;

/**
 * User state facade; ServiceManager.getUserService returns null when nothing is registered.
 */
public interface UserService extends SdkModule {
    @Override
    String getName();

    /**
     * The observer may accept any supertype of UserInfo.
     */
    void observeUserInfo(LifecycleOwner owner, Observer<? super UserInfo> observer);

    double getBalance();

    UserData getUserInfo();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    int getUserLevel();

    UserInfo getCachedUserInfo();

    void updateUserInfo(String userId, String userToken, String from);

    boolean isUserLogin();

    void setUserInfo(UserInfo info);

    boolean isVip();
}
