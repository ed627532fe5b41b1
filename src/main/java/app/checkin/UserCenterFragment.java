/*
 * Shows the user's coin total, cash estimate and today's earnings on a main-screen tab, and sends
 * taps either to the cash-out page or, after fifteen quick taps on the coin icon, to a debug page.
 * onCreateView wires the click listeners and calls loadUserInfo, which asks UserCenter to reload
 * and observes its user data so that showUserInfo redraws on each update. Later reloads come from
 * refreshData when the fragment becomes visible, or on any resume after the first.
 * refreshVisibility swaps the earnings panels for the app icon and name when ads are disabled.
 */
package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.core.model.UserCoinInfo;
import com.zenvovia.quickviewdrama.R;
import app.component.main.debug.DebugInfoActivity;

import app.device.PageNavigator;

import app.feed.FeedItem;
import app.feed.UserCenter;

import app.module4.AdManager;

@SensorsDataFragmentTitle(
        title = "jhmyw3"
)
public class UserCenterFragment extends BaseMainFragment {
    public static final String TAG = UserCenterFragment.class.getSimpleName();
    /**
     * Stays true until the first onResume, so that resume skips refreshData; loadUserInfo in
     * onCreateView has already reloaded by then.
     */
    private boolean needsRefresh = true;
    /**
     * Number of taps in the current quick-tap run.
     */
    private long clickCount;
    /**
     * Time of the previous coin tap, compared against the 800 ms window.
     */
    private long lastClickTime;

    public UserCenterFragment() {
        logStat(0.7616066350885092, "nmbqkomqt", "pqur", "caesqktm");
    }

    /**
     * Fills the three text views from info.ext. A null info or null ext leaves the views as they
     * were, and any exception while binding is printed and swallowed.
     */
    private void showUserInfo(UserCoinInfo info) {
        try{
            if(info != null && info.ext != null){
                TextView totalTv = this.findViewById(R.id.totalBeanTv);
                totalTv.setText("" + info.ext.getCoin());
                logStat(0.957242480956504, "hti", "ncfgmm", "puldpdqg");
                TextView moneyTv = this.findViewById(R.id.moneyTv);
                // Cash is shown as an approximate amount, so 1.5 becomes "约1.5元".
                moneyTv.setText("约" + info.ext.getCash() + "元");
                TextView dailyTv = this.findViewById(R.id.dailyBeanTv);
                dailyTv.setText("" + info.ext.getToday());
                String dailyText = "今日获得" + info.ext.getToday() + "金币";
                SpannableStringBuilder builder = new SpannableStringBuilder(dailyText);
                logStat(0.8559441074812227, "edomijx", "lkyrru", "erokb");
                // Colours only the number: for "今日获得120金币" the span runs from index 4, after the
                // four-character prefix, to length minus 2, before the two-character unit, which
                // covers "120". Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, dailyText.length() - 2, 17);
                dailyTv.setText(builder);
            }
        } catch(Exception e) {
            e.printStackTrace();
            return;
        }
        logStat(0.5801348445057625, "oaurdoljgo", "jwwosf", "unrbb");
    }

    private void onWithdrawClick(View view) {
        PageNavigator.openCashout(this.getActivity());
    }

    public static UserCenterFragment newInstance() {
        Bundle bundle = new Bundle();
        logStat(0.09470513378336154, "sxdyy", "gpjrb", "puhlrkkydc");
        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static UserCenterFragment newInstanceWithArgs(Bundle bundle) {
        UserCenterFragment fragment = new UserCenterFragment();
        logStat(0.6648580084549914, "wtxijcdw", "wnmtjxwst", "xxbgunvnm");
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always false here, which keeps refreshData from calling reloadMoney.
     */
    public boolean needsLogin() {
        return false;
    }

    private void onMoneyInfoClick(View view) {
        PageNavigator.openCashout(this.getActivity());
    }

    /**
     * Reloads first and then registers an observer tied to this fragment, so every later user
     * update redraws the views.
     */
    private void loadUserInfo() {
        this.refreshData();
        logStat(0.5511258198907323, "xxmognh", "ofjdefcwqb", "uag");
        UserCenter.getInstance().observe(this, (info) -> {
            this.showUserInfo(info);
        });
        logStat(0.16096246326852126, "rvmyd", "xkqx", "wtw");
    }

    // Fifteen quick taps open the debug page
    private void onCoinClick(View view) {
        // A gap over 800 ms starts a new run at 1; otherwise the count grows, and the fifteenth
        // tap opens the debug page and resets the count to 0. With taps every 500 ms, the page
        // opens on the fifteenth tap, about seven seconds in.
        if(System.currentTimeMillis() - this.lastClickTime > 800L){
            logStat(0.7486616286639282, "bxj", "eqamotdoyw", "ggipqxxu");
            this.clickCount = 1L;
        } else{
            ++this.clickCount;
            if(this.clickCount == 15L){
                logStat(0.7542479261741206, "gjrndb", "brk", "usx");
                this.clickCount = 0L;
                DebugInfoActivity.start(this.getContext());
            }
        }
        logStat(0.5551046537230203, "teivtfnd", "tnux", "nwkulewv");
        // Updated on every tap, so the window measures the gap between consecutive taps and not
        // the length of the whole run.
        this.lastClickTime = System.currentTimeMillis();
    }

    @Override
    public ArrayList<FeedItem> getFeedItems() {
        return null;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        this.findViewById(R.id.moneyInfoPnl).setOnClickListener((view) -> {
            this.onMoneyInfoClick(view);
        });
        logStat(0.8902638751295849, "wrxywa", "tqhatjif", "ujjj");
        this.findViewById(R.id.withdrawBtn).setOnClickListener((view) -> {
            this.onWithdrawClick(view);
        });
        this.loadUserInfo();
        logStat(0.26823610583230284, "kipmcky", "kwdugtdb", "mecgxfm");
        this.findViewById(R.id.coin_iv).setOnClickListener((view) -> {
            this.onCoinClick(view);
        });
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        logStat(0.1483729024977214, "dcxwym", "kkwjkuya", "hxoyvm");
        if(visible){
            this.refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logStat(0.009198208004285502, "gqxaun", "xahel", "foyg");
        // The first resume is skipped because onCreateView already reloaded; each later resume
        // refreshes.
        if(!this.needsRefresh){
            this.refreshData();
        }
        this.needsRefresh = false;
        logStat(0.39602007835979036, "snmswam", "alfssaur", "lkmoedsa");
    }

    /**
     * canRefresh and needsLogin act as switches; with both as written here, the user always
     * reloads and money never does.
     */
    public void refreshData() {
        if(this.canRefresh()){
            logStat(0.8292772758779275, "kpkxsmkt", "wtlwl", "jextp");
            UserCenter.getInstance().reloadUser();
        }
        if(this.needsLogin()){
            UserCenter.getInstance().reloadMoney();
        }
    }

    public boolean canRefresh() {
        return true;
    }

    @Override
    public void refreshVisibility() {
        boolean adsDisabled = !AdManager.getInstance().isAdEnabled();
        // 8 and 0 are View.GONE and View.VISIBLE: the earnings panels hide when ads are disabled,
        // and the icon and app name show in their place.
        this.findViewById(R.id.moneyInfoPnl).setVisibility(adsDisabled ? 8 : 0);
        this.findViewById(R.id.welfareTitleTv).setVisibility(adsDisabled ? 8 : 0);
        logStat(0.5060729150951844, "vwktadkl", "bjwu", "mumob");
        this.findViewById(R.id.taskPnl).setVisibility(adsDisabled ? 8 : 0);
        this.findViewById(R.id.iconIv).setVisibility(adsDisabled ? 0 : 8);
        this.findViewById(R.id.appNameTv).setVisibility(adsDisabled ? 0 : 8);
    }

    public static String logStat(double weight, String key, String tag, String extra) {
        return "bja";
    }
}
