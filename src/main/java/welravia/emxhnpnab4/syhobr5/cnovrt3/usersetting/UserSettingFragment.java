/*
 * Extends the base settings list with a cash-out row placed first and a log-out row placed last.
 * It answers those two links itself and passes every other link to the base class.
 */
package welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting;

import android.os.Bundle;

import app.device.PageNavigator;
import app.feed.FeedItem;
import app.feed.UserCenter;
import app.login.wechat.WeChatLoginManager;
import app.module.main.R;

/**
 * Settings page (tabs QFQ_SETTING / withDraw_setting, UserSettingActivity): the rows of
 * BaseUserSettingFragment plus cash-out and log-out.
 */
public class UserSettingFragment extends BaseUserSettingFragment {

    public static UserSettingFragment newInstance() {
        return new UserSettingFragment();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Only builds the list; the base class's onCreateView is not called from here.
        initRecyclerView();
    }

    @Override
    public void initItems() {
        // The base rows must already be in items before the insert at index 0 and the append, so
        // the new rows end up first and last.
        super.initItems();
        items.add(0, new FeedItem("提现", "withdraw", R.drawable.user_coin_withdraw, ""));
        items.add(new FeedItem("退出登录", "logout", R.drawable.user_coin_person, ""));
    }

    @Override
    public boolean onItemClick(String link) {
        if ("withdraw".equals(link)) {
            PageNavigator.openCashout(getActivity());
            return true;
        }
        if ("logout".equals(link)) {
            // The stored user info is cleared first; then the login manager logs out with the host
            // activity and false.
            UserCenter.getInstance().setUserInfo(null);
            WeChatLoginManager.getInstance().logout(getActivity(), false);
            return true;
        }
        // Returning true marks the two own links as handled. Any other link gets the base class's
        // answer.
        return super.onItemClick(link);
    }
}
