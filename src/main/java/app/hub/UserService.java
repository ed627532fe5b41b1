/*
 * Declares the user-account module. It observes user info through a lifecycle-bound Observer and
 * reads balance, coins, money, level, VIP and login state. It also updates or sets user info and
 * reports stats events. Each default method is an alias that forwards its arguments unchanged to
 * one abstract method.
 */
package app.hub;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.account.AdRequestBuilder;
import app.account.ByteText;
import stats.UserStatsEvent;

public interface UserService extends SdkModule {
    @Override
    String getName();

    /**
     * The observer may accept any supertype of AdRequestBuilder.
     */
    void observeUserInfo(LifecycleOwner owner, Observer<? super AdRequestBuilder> observer);

    double getBalance();

    ByteText getUserInfo();

    void bindLifecycle(LifecycleOwner lifecycleOwner);

    int getUserLevel();

    AdRequestBuilder getCachedUserInfo();

    void updateUserInfo(String userId, String userToken, String from);

    boolean isUserLogin();

    void setUserInfo(AdRequestBuilder info);

    void reportUserStats(UserStatsEvent event);

    boolean isVip();

    int getCoins();

    double getMoney();

    // Names the callers use for the same calls.
    default int getCoinBalance() { return getCoins(); }
    /**
     * getUserCount returns the coin count from getCoins, the same value as getCoinBalance.
     */
    default int getUserCount() { return getCoins(); }
    default boolean isLoggedIn() { return isUserLogin(); }
    default void observeBalance(LifecycleOwner owner, Observer<? super AdRequestBuilder> observer) { observeUserInfo(owner, observer); }
    default void observeInfo(LifecycleOwner owner, Observer<? super AdRequestBuilder> observer) { observeUserInfo(owner, observer); }
    default void getUserInfoAsync(LifecycleOwner owner, Observer<? super AdRequestBuilder> observer) { observeUserInfo(owner, observer); }
    /**
     * removeObserver and unregisterListener call bindLifecycle with the owner, so they do whatever
     * that method does.
     */
    default void removeObserver(LifecycleOwner owner) { bindLifecycle(owner); }
    default void unregisterListener(LifecycleOwner owner) { bindLifecycle(owner); }
    /**
     * The three strings map by position onto updateUserInfo's userId, userToken and from; for
     * example, report("a", "b", "c") passes "a" as userId.
     */
    default void report(String memberAction, String param1, String param2) { updateUserInfo(memberAction, param1, param2); }
}
