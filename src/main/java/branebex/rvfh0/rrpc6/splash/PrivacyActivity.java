/*
 * Shows the privacy consent screen and reports the choice to the launching activity through
 * startActivityForResult with REQUEST_CODE. showIfNeeded skips the screen when the stored consent
 * flag is set and otherwise launches it, while start opens it directly on the disagree view.
 * Agreeing, or rejecting when SplashConfig does not require consent, goes through
 * finishWithResult(RESULT_OK), which stores the flag in preferences and notifies
 * QfqBaseInitializer. The exit button on the disagree view returns RESULT_CANCELED. When the SDK
 * config flag is on, a checkbox carrying the two agreement links must be ticked before agreeing is
 * accepted.
 */
package branebex.rvfh0.rrpc6.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import client.core.module.R;
import app.login.wechat.WeChatLoginManager;

import app.device.ActivityNavigator;
import app.device.PageNavigator;
import app.device.StatusBarUtils;
import app.device.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

// qfq隐私协议弹窗。
public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code used by both launch methods; callers match it in onActivityResult before
     * reading RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;
    /**
     * Intent extra read in onCreate; when true the screen opens on the disagree view, and the
     * first view's buttons get no text or listeners.
     */
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";
    /**
     * Also the preference key of the consent flag: written true only by
     * finishWithResult(RESULT_OK), false by resetPrivacyState, and read by hasShownPrivacy.
     */
    private static final String EXTRA_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;
    /**
     * Set in onCreate; true makes the checkbox visible and required by both agree handlers.
     */
    private boolean mustAgreeProtocol;

    /**
     * Opens the screen without checking stored consent, and sets EXTRA_SHOW_DISAGREE so it starts
     * on the disagree view.
     */
    public static void start(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        // Fade in and fade out replace the default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Exit leaves the stored flag untouched and reports RESULT_CANCELED.
     */
    private void onExitClick(View view) {
        finishWithResult(RESULT_CANCELED);
    }

    /**
     * Returns true only if consent is already stored (the initializers are then told of it, as
     * on agreeing). False means either the activity was null and nothing was launched, or the
     * dialog was just started and the caller must wait for REQUEST_CODE in onActivityResult.
     */
    public static boolean showIfNeeded(Activity activity) {
        if (activity == null) {
            return false;
        }

        if (hasShownPrivacy(activity.getApplicationContext())) {
            QfqBaseInitializer.notifyPrivacyConfirm();
            return true;
        }
        // Launched without extras, so onCreate builds the first view with its 同意并继续 and 拒绝
        // buttons.
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    /**
     * Turns the checkbox label from R.string.privacy_content into two links: the first opens the
     * privacy policy and the second the service agreement. The offsets are fixed, so the string
     * must have at least 11 characters, or setSpan throws IndexOutOfBoundsException.
     */
    private void setupPrivacyLinks(CheckBox view) {
        String privacyProtocol = getResources().getString(R.string.privacy_content);

        //  设置部分文字点击事件
        SpannableStringBuilder ssb = new SpannableStringBuilder(privacyProtocol);

        //  设置clickableSpan可点击一部分
        ClickableSpan clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // The end is exclusive: start 6 and end 11 cover indexes 6 to 10, five characters, and the
        // second span starts at 11, so the two links do not overlap.
        ssb.setSpan(clickableSpan, 6, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        //  设置clickableSpan可点击一部分
        clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        //  点击范围是从第11个字符到结尾
        int end = privacyProtocol.length();
        ssb.setSpan(clickableSpan, 11, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        view.setText(ssb);

        //  多个被点击控件时，需要设置Movement
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The only place consent is stored. RESULT_OK writes the flag and notifies QfqBaseInitializer
     * before setResult and finish, and overridePendingTransition(0, 0) after finish turns off the
     * exit animation.
     */
    private void finishWithResult(int result) {
        if (result == RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), EXTRA_HAS_SHOW_PRIVACY, true);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(result);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Agree button of the disagree view. It follows the same rule as onPositiveClick, but checks
     * that view's own checkbox, cb_privacy2, which showDisagreeContent passes in.
     */
    private void onConfirmClick(CheckBox cb2, View view) {
        //  对于不需要用户同意隐私协议的，两边都做默认处理。
        if (mustAgreeProtocol) {
            if (cb2.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                // An unticked box only shows a toast; the screen stays open and nothing is stored.
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    /**
     * Agree button of the first view: with mustAgreeProtocol on it finishes only once
     * privacyCheckBox is ticked; otherwise it finishes at once with RESULT_OK.
     */
    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(RESULT_OK);
        }
    }

    // 隐私协议是否已经同意过
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, EXTRA_HAS_SHOW_PRIVACY);
    }

    /**
     * Reject button of the first view; what happens next depends on SplashConfig, through
     * handleDisagree.
     */
    private void onNegativeClick(View view) {
        handleDisagree();
    }

    // 重置同意隐私协议状态
    public static void resetPrivacyState(Context context) {
        // After this, hasShownPrivacy reports false and the next showIfNeeded opens the screen
        // again.
        QfqPreferencesUtil.putBoolean(context, EXTRA_HAS_SHOW_PRIVACY, false);
    }

    /**
     * Appends a newline sized 4 dip (the second argument true means dip), which puts a narrow gap
     * between the paragraphs.
     */
    private void appendNewline(SpannableStringBuilder builder) {
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Swaps the ll_content_1 group for ll_content_2 and fills the disagree view with an
     * explanation carrying two links, a bold title, the optional checkbox and the exit and agree
     * buttons. It is reached from onCreate when EXTRA_SHOW_DISAGREE is set, or from handleDisagree
     * when consent is mandatory.
     */
    private void showDisagreeContent() {
        findViewById(R.id.ll_content_1).setVisibility(View.GONE);
        findViewById(R.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n" +
                "您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");

        //  设置clickableSpan可点击一部分
        ClickableSpan clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }
        };
        // The offsets match the literal text: in 需同意隐私政策、服务条款, indexes 3 to 6 are 隐私政策 and index 7
        // is 、, so editing the start of the sentence shifts both links.
        content.setSpan(clickableSpan, 3, 7, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        // Indexes 8 to 11 are 服务条款; the end value 12 is exclusive.
        content.setSpan(clickableSpan, 8, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);


        // A single 15 dip size covers the whole message, links included.
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView textView = findViewById(R.id.tv_content_2);
        textView.setText(content);

        //  多个被点击控件时，需要设置Movement
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // 隐私协议
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView titleTextView = findViewById(R.id.tv_title);
        titleTextView.setText(titleBuilder);
        titleTextView.setVisibility(View.VISIBLE);

        TextView tvDisagree = findViewById(R.id.tv_exit_app);
        TextView tvAgree = findViewById(R.id.tv_ok);

        // Cleared every time this view is built, so an earlier tick does not carry over; the box
        // is visible and linked only when mustAgreeProtocol is on.
        CheckBox cb2 = findViewById(R.id.cb_privacy2);
        cb2.setChecked(false);
        if (mustAgreeProtocol) {
            cb2.setVisibility(View.VISIBLE);
            setupPrivacyLinks(cb2);
        } else {
            cb2.setVisibility(View.GONE);
        }

        SpannableStringBuilder b = new SpannableStringBuilder("拒绝，退出APP");
        b.setSpan(new AbsoluteSizeSpan(18, true), 0, b.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvDisagree.setText(b);

        b = new SpannableStringBuilder("同意并继续");
        b.setSpan(new AbsoluteSizeSpan(18, true), 0, b.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText(b);

        tvDisagree.setOnClickListener((View view) -> onExitClick(view));
        // cb2 is captured here, so onConfirmClick checks the disagree view's box and not
        // privacyCheckBox.
        tvAgree.setOnClickListener((View view) -> onConfirmClick(cb2, view));
    }

    /**
     * Whether rejecting is allowed comes from SplashConfig. The checkbox checks use the SDK config
     * flag held in mustAgreeProtocol instead. When the config does not require consent, reject
     * ends with RESULT_OK and stores consent exactly like agree.
     */
    private void handleDisagree() {
        SplashConfig config = SplashManager.getInstance().getSplashConfig();

        // 对于不需要用户同意隐私协议的，不显示用户禁止同意隐私协议弹窗。
        if (!config.isMustAgreeProtocol()) {
            finishWithResult(RESULT_OK);
        } else {
            showDisagreeContent();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qfq_privacy);
        headerImage = findViewById(R.id.iv_header);
        // The header image and title stay hidden on the first view; showDisagreeContent makes the
        // title visible.
        headerImage.setVisibility(View.GONE);
        titleView = findViewById(R.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(R.id.tv_content);
        positiveView = findViewById(R.id.tv_positive);
        negativeView = findViewById(R.id.tv_negative);

        privacyCheckBox = findViewById(R.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Read once per creation; both views and both agree handlers use this copy.
        mustAgreeProtocol = WeChatLoginManager.getInstance().getSdkConfig().isPlatformFlagEnabled();

        // Early return: the first view's text, buttons and checkbox are never set up, so only the
        // disagree view's controls respond.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeContent();
            return;
        }

        SpannableStringBuilder content = new SpannableStringBuilder();
        content.append("本隐私政策将向您说明:\n");
        appendNewline(content);
        content.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendNewline(content);
        content.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendNewline(content);
        content.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendNewline(content);
        content.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // Indexes 0 to 11 are the heading 本隐私政策将向您说明:\n, twelve characters including the newline;
        // only the heading gets 16 dip, the near-black colour and bold.
        content.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        //  设置clickableSpan可点击一部分
        ClickableSpan clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openPrivacyProtocol(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        // Links are counted back from the end. The last sentence has 46 characters, so length - 38
        // is its index 8, the 《 of 《隐私政策》, and length - 32 stops before 和, which covers six
        // characters. Any edit after that title moves the link.
        content.setSpan(clickableSpan, content.length() - 38, content.length() - 32, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);

        //  设置clickableSpan可点击一部分
        clickableSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        // length - 31 to length - 23 covers 《用户服务协议》, eight characters, and stops before the 。
        // that follows it.
        content.setSpan(clickableSpan, content.length() - 31, content.length() - 23, SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        content.setSpan(new AbsoluteSizeSpan(15, true), 0, content.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        contentView.setText(content);

        //  多个被点击控件时，需要设置Movement
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder b = new SpannableStringBuilder("同意并继续");
        b.setSpan(new AbsoluteSizeSpan(18, true), 0, b.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(b);

        b = new SpannableStringBuilder("拒绝");
        b.setSpan(new AbsoluteSizeSpan(15, true), 0, b.length(), SpannableStringBuilder.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(b);

        positiveView.setOnClickListener((View view) -> onPositiveClick(view));
        negativeView.setOnClickListener((View view) -> onNegativeClick(view));

        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupPrivacyLinks(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * The back key is consumed, so the screen closes only through its buttons and
     * finishWithResult.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared link style for the clickable spans here: colour RGB(99, 169, 248) and no underline.
     * It does not call super, so the TextView's link colour is not used; subclasses supply only
     * onClick.
     */
    public static abstract class PrivacyLinkSpan extends ClickableSpan {
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }
}
