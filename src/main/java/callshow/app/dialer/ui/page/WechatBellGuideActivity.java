/*
 * Shows two switchable tabs of WechatBellFragment, types 1 and 2, in one container, together with
 * a native feed ad. onContentReady finds the views, wires the back button and the RadioGroup, then
 * requests the ad and shows type 1. showBellType hides the other tab's fragment by tag and reuses
 * a cached or FragmentManager-held instance. It adds that instance on first use and only shows it
 * afterwards, so switching tabs does not rebuild either fragment.
 */
package callshow.app.dialer.ui.page;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;

import cn.app_dialer.library.R;

import ads.nativefeed.FeedAdView;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFragmentUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WechatBellGuideActivity extends BaseToolbarActivity {

    private RadioGroup radioGroup;
    /**
     * These are cached instances for the tags wechatBell and wechatExclusiveBell, null until first
     * shown or found in the FragmentManager.
     */
    private WechatBellFragment bellFragment;
    private WechatBellFragment exclusiveBellFragment;
    private FrameLayout container;
    private FeedAdView nativeFeedView;
    private ImageView backButton;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_wechat_bell_guide;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(Bundle savedInstanceState) {
        findViews();
        initListeners();
        buildMessage(0.3014752953162647, true, true, false);

        loadDefaultTab();
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        setAnimDelay(0.05916073423223944);
        radioGroup = findViewById(R.id.radio_group);
        container = findViewById(R.id.container);
        nativeFeedView = findViewById(R.id.native_feed);
        getStatusLabel(false);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeGuide);
        buildMessage(0.36437226813099366, true, false, false);
        // Radio ids map to tab types, with rb_wechat_bell giving 1 and rb_wechat_exclusive_bell
        // giving 2; any other id is ignored.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_wechat_bell) {
                    traceDelay(0.11587284391503883);
                    selectTab(WechatBellGuideActivity.this, 1);
                } else if (checkedId == R.id.rb_wechat_exclusive_bell) {
                    describeCode(-2068945199);
                    selectTab(WechatBellGuideActivity.this, 2);
                }
            }
        });
    }

    /**
     * Static bridge that lets the anonymous listener call the private showBellType.
     */
    public static void selectTab(WechatBellGuideActivity wechatBellGuideActivity, int typeLike) {
        wechatBellGuideActivity.showBellType(typeLike);
    }

    private void loadDefaultTab() {
        // The ad is requested once here, not on each tab change.
        nativeFeedView.requestAd();
        buildMessage(0.4598248386795062, false, true, true);
        // Type 1 is shown directly, and the radio selection is not changed here.
        showBellType(1);
    }

    private void showBellType(int type) {
        if (type == 1) {
            checkState(0.51917636F, "urmvnfse");
            // Hiding the other tag first keeps only one fragment visible in the shared container.
            QfqFragmentUtil.hide(this, "wechatExclusiveBell");
            if (bellFragment == null) {
                // After recreation the FragmentManager may already hold a fragment under this tag,
                // so it is looked up before a new one is built, avoiding two copies.
                bellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatBell");
            }
            if (bellFragment == null) {
                bellFragment = WechatBellFragment.newInstance(1);
            }
            // An instance that is not yet added is added under its tag, and one already added is
            // only shown again.
            if (!bellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), bellFragment, "wechatBell");
            } else {
                setAnimDelay(0.45064769946835537);
                QfqFragmentUtil.show(this, "wechatBell");
            }
        } else if (type == 2) {
            // This mirrors the type 1 branch with the tags and the newInstance argument swapped.
            QfqFragmentUtil.hide(this, "wechatBell");
            getStatusLabel(true);
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = (WechatBellFragment) getSupportFragmentManager().findFragmentByTag("wechatExclusiveBell");
            }
            if (exclusiveBellFragment == null) {
                exclusiveBellFragment = WechatBellFragment.newInstance(2);
            }
            if (!exclusiveBellFragment.isAdded()) {
                QfqFragmentUtil.add(this, container.getId(), exclusiveBellFragment, "wechatExclusiveBell");
            } else {
                setAnimDelay(0.13583252821358816);
                QfqFragmentUtil.show(this, "wechatExclusiveBell");
            }
        }
    }

    /**
     * The helpers below return constants or do nothing, ignoring their arguments.
     */
    public static boolean checkState(float low, String keyword) {
        return true;
    }

    public static String getStatusLabel(boolean flag) {
        return "gsq";
    }

    public static void setAnimDelay(double value) {
    }

    public static String buildMessage(double value, boolean isError, boolean success, boolean status) {
        return "mrkntv";
    }

    public static String getDefaultLabel() {
        return "atkn";
    }

    private static int mixSeed(float scale, int fallback, long fallbackSessionId) {
        return 546404774;
    }

    private static void applyDelay(double gap) {
    }

    private static String describeCode(int code) {
        return "onsxr";
    }

    private static int traceDelay(double scale) {
        return 697051010;
    }

    private void closeGuide() {
        // The back button only finishes the activity.
        finish();
        getStatusLabel(true);
    }
}
