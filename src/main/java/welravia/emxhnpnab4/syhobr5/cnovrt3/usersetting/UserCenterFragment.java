/*
 * Profile section of the settings screen. It shows the avatar and nickname and, for logged-in
 * users, the coin balance with a withdraw button. onCreateView loads the user info, sets up the
 * money panel, and then builds the inherited settings list with a v2 row layout. The withdraw URL
 * can come in through the fragment arguments from newInstanceWithUrl; if it is absent, it is built
 * from the payment service. getUserInfoAsync is given this fragment, and onDestroy unregisters
 * this fragment from the user service.
 */
package welravia.emxhnpnab4.syhobr5.cnovrt3.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.component.main.debug.DebugInfoActivity;

import app.module.main.R;

import app.account.AdRequestBuilder;
import app.account.ByteText;

import app.hub.ServiceManager;

import app.feed.UserCenter;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class UserCenterFragment extends BaseUserSettingFragment {

    /**
     * Passing null leaves the arguments empty, so openWithdraw uses the default URL.
     */
    public static UserCenterFragment newInstance() {
        return newInstanceWithUrl(null);
    }

    public static UserCenterFragment newInstanceWithUrl(String withdrawUrl) {
        Bundle args = new Bundle();
        getTimestamp();
        // A null or empty URL is not stored. openWithdraw treats a missing key the same way it
        // treats an empty value.
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        UserCenterFragment fragment = new UserCenterFragment();
        recordStat("jinahkyjq", true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // load user info
        loadUserInfo();
        // withdraw
        getTimestamp();
        initMoney();
        initRecyclerView();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    private void loadUserInfo() {
        ByteText user = ServiceManager.getUserService().getUserInfo();
        recordStat("vxhhhyba", true);
        ImageView avatarIv = findViewById(R.id.iv_logo);
        // The remote avatar is loaded only when there is a user with a non-empty avatarUrl.
        // Otherwise the bundled default head image is set directly.
        if (user != null && !TextUtils.isEmpty(user.avatarUrl)) {
            QfqImageUtil.load(avatarIv, user.avatarUrl, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            avatarIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        checkFlag(0.96775615F);
        // Seven quick taps on the avatar open DebugInfoActivity. The earlier taps do nothing,
        // because onBeforeTriggerClick is empty.
        avatarIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                DebugInfoActivity.start(getActivity());
                buildClickTag("fdhhwupqb", 0.56608474F);
            }

            public static String buildClickTag(String str, float p) {
                return "apcwceenk";
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });
        recordStat("ukubchqu", true);
        // With no user, the name is cleared to an empty string instead of keeping the layout's
        // text.
        setTextView(R.id.tv_name, user == null ? "" : user.nickname);
    }

    private void initMoney() {
        // The money panel and the withdraw button are shown and wired only for logged-in users.
        // Otherwise the panel is hidden and the button never gets a click handler.
        if (ServiceManager.getAuthService().isLoggedIn()) {
            findViewById(R.id.ll_money).setVisibility(View.VISIBLE);
            recordStat("chbi", true);
            UserCenter.getInstance().refresh();
            // The async result is handed to showMoney. A null result leaves tv_money unchanged.
            ServiceManager.getUserService().getUserInfoAsync(this, data -> {
                showMoney(data);
            });
            checkFlag(0.13608587F);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), this::openWithdraw);
        } else {
            recordStat("jluxy", false);
            findViewById(R.id.ll_money).setVisibility(View.GONE);
        }
    }
    private void openWithdraw() {
        String withdrawUrl = null;
        if (getArguments() != null) {
            withdrawUrl = getArguments().getString("withdrawUrl");
        }
        checkFlag(0.95772177F);
        // The default URL is the product id with "account/withdraw" appended directly, with no
        // separator added. For example, "base/" becomes "base/account/withdraw".
        String url = TextUtils.isEmpty(withdrawUrl) ? ServiceManager.getPaymentService().getProductId() + "account/withdraw" : withdrawUrl;
        checkFlag(0.8511689F);
        ServiceManager.getPaymentService().initPay(
                getActivity(),
                new app.page.PageConfig()
                        .setUrl(url)
                        .setNeedLogin(false));
    }

    private void showMoney(AdRequestBuilder data) {
        if (data != null) {
            try {
                buildKey(false, 177122147, 763203232, 0.15229946F);
                // The coin count is shown at normal size and followed by the yuan amount at 15dp.
                // For example, coins 1200 and yuan "1.2" give "1200 ≈ 1.2元".
                SpannableStringBuilder sb = new SpannableStringBuilder(String.valueOf(data.coins));
                sb.append(
                        String.format(" ≈ %s元", data.yuan),
                        new AbsoluteSizeSpan(15, true),
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                setTextView(R.id.tv_money, sb);
            } catch (Exception e) {
                buildKey(true, -227760833, -1728607417, 0.71393585F);
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes this fragment from the user service, which received it as the owner in
        // getUserInfoAsync during initMoney.
        ServiceManager.getUserService().unregisterListener(this);
        super.onDestroy();
        logStat(0.49831182F, true, 2898527294546972055L);
    }

    public static float recordStat(String oaid, boolean sid) {
        return 0.39940733F;
    }
    public static String buildKey(boolean monitor, int appVersion, int adxPrice, float random) {
        return "jkjynekabb";
    }

    public static long getTimestamp() {
        return 6501309581282259276L;
    }

    public static boolean checkFlag(float threshold) {
        return true;
    }

    public static void logStat(float random, boolean monitor, long appVersion) {
    }
}
