/*
 * Shows a reward result dialog built from a JSON model passed in an intent extra, and reports a
 * result string back before it closes. start and startFrom turn a RewardDialogInfo into the
 * "ext_popwindow_model" extra. startFrom also registers a ResultCallback under fromType and passes
 * that key in "ext_popwindow_from". initData parses the model and finishes if parsing fails;
 * otherwise setupViews fills the title, reward line, close control, main button and feed ad. Both
 * exit paths end in reportAndFinish, which hands the data to AdRequestCache only when a fromType
 * key was passed, then finishes.
 */
package app.sdk.core.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.sdk.core.R;
import app.ui.base.BaseActivity2;
import ads.nativefeed.FeedAdView;
import app.cache3.AdRequestCache;
import ad.reward.ResultCallback;
import ad.reward.RewardDialogInfo;

import org.json.JSONException;
import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * The dialog cannot be dismissed with the back key: onKeyDown swallows it and onBackPressed does
 * nothing. The only ways out are the close view and the main button.
 */
public class RewardResultActivity extends BaseActivity2 {

    private JSONObject mResultObj;
    /**
     * Countdown in seconds. It starts at 3 and is replaced by the close object's "time". In the
     * countdown branch it is decremented once per second; in the button branch it is the delay
     * before the close view appears.
     */
    private int mLeftSecond = 3;
    private boolean mCloseShow;
    /**
     * Countdown label text. It is null when the model has no close object, and "" when the close
     * object lacks "text".
     */
    private String mCloseText;
    private String mCloseText2;
    /**
     * Payload reported when the main button is tapped after the countdown ends.
     */
    private String mCloseData;

    public RewardResultActivity() {
        markShown(true, -5368972347638280591L);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so it never reaches the base class. Every other
        // key falls through to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markShown(false, -862593513682130972L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // If the extra is not valid JSON, the JSONException is caught here and mResultObj
            // stays null. The check below then finishes the activity before any view is touched.
            mResultObj = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            logStep(1763124058);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (mResultObj == null) {
            finish();
            return;
        }

        logEvent(0.08794832F, -2768198397668421977L, true);

        setupViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    private void setupViews() {
        final TextView positiveText = findViewById(R.id.tv_positive_text); // 与 button 的文案
        logEvent(0.26166636F, -7242472554094690455L, false);
        final LinearLayout positiveButton = findViewById(R.id.btn_positive); // 领取/继续
        final View closeView = findViewById(R.id.iv_close); // 右上角关闭区域

        final String title = mResultObj.optString("title", "");
        findTextViewAndSetText(R.id.tv_title, title);
        logStep(-1147520179);
        // 设置关闭按钮
        JSONObject closeObj = mResultObj.optJSONObject("topCloseButton");
        // "topCloseButton" wins over "closeButton". If both are missing, the defaults stay in
        // place: 3 seconds, close hidden, texts and data null.
        if (closeObj == null) {
            closeObj = mResultObj.optJSONObject("closeButton");
        }
        if (closeObj != null) {
            mLeftSecond = closeObj.optInt("time", 3);
            logStep(-1006393887);
            // The close view shows at once only when "visible" is exactly 1; any other value or a
            // missing key hides it.
            mCloseShow = closeObj.optInt("visible") == 1;
            mCloseText = closeObj.optString("text");
            mCloseText2 = closeObj.optString("text2");
            mCloseData = closeObj.optString("data");
        }
        logStep(1725078499);
        closeView.setVisibility(mCloseShow ? View.VISIBLE : View.GONE);
        // Tapping the close view reports an empty string, so a registered callback still receives
        // a result.
        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);


        // Only a value of exactly 1 counts as a reward; a missing key reads as 0.
        final boolean hasReward = mResultObj.optInt("hasReward") == 1; // 获取了奖励
        logEvent(0.26423484F, -9029427916544930831L, true);
        // All spaces are stripped, so " 50 " becomes "50". A missing key gives "".
        final String rewardCount = mResultObj.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {// 显示获取到的奖励
            final String rewardUnit = mResultObj.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // A plus sign is added only when none is present, so "50" and "+50" both display as
            // "+50".
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            logStep(2106118296);
            builder.append(rewardCount);
            // Only the unit gets the 20dp size span. For example, count "50" and unit "coins" give
            // "+50coins", with just "coins" at 20dp.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            findTextViewAndSetText(R.id.tv_reward, builder);
        } else {
            // With no reward, the reward line shows the model's "desc" text instead, or "" if it
            // is missing.
            findTextViewAndSetText(R.id.tv_reward, mResultObj.optString("desc", ""));
        }
        logAction(-257071481, -2640418854775474484L, 0.39939165F, 2632903936762796633L);
        // If the model has "topButtonInfo", the main button is active at once and reports that
        // object's "data". Otherwise the button stays inert and dark until the countdown finishes.
        if (mResultObj.optJSONObject("topButtonInfo") != null) { // 有按钮操作
            // 可以点击
            final JSONObject clickData = mResultObj.optJSONObject("topButtonInfo");
            final int multipleCount = clickData.optInt("multipleCount");
            logAction(716297399, 8064958264151616357L, 0.6604727F, -5936591056753403801L);
            // The video icon is shown only when "isVideo" is exactly 1.
            findViewById(R.id.iv_video).setVisibility(clickData.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(clickData.optString("text", ""));
            findTextViewAndSetText(R.id.tv_multi, String.format("", multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            markShown(false, -7496981542315185126L);

            // 如果没有显示关闭, 则延时显示
            if (!mCloseShow && mLeftSecond > 0) {
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), mLeftSecond * 1000L);
            }

            // This branch never changes the main button's handler again, so every tap reports the
            // same "data" value.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> onRewardClick(clickData));
        } else { // 显示 多少秒后关闭
            markShown(true, -3554850519775665281L);

            // Posting to the view runs the first tick after the view is attached. No click handler
            // is set on the main button until the countdown reaches zero.
            positiveText.post(new Runnable() {
                @Override
                public void run() {

                    // 倒计时, 结束后显示关闭
                    if (mLeftSecond > 0) {
                        computeScale(0.14847442015357337, 0.1973964F, 0.0796147F, 1641623798210239681L);
                        positiveText.setText(String.format("", mCloseText, mLeftSecond));
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);

                        // The field is shared with the activity. Starting from 3, the ticks show
                        // 3, 2 and 1 one second apart, and the fourth run, at about 3 s, takes the
                        // else branch.
                        mLeftSecond--;
                        // The method reference calls run on this same anonymous instance, so every
                        // tick reads and decrements the same mLeftSecond.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        traceText(false, 0.032445014F, 1874208023662469978L, 0.07819068786820804);
                        positiveText.setText(mCloseText2);
                        positiveButton.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        // From now on the main button reports mCloseData through onCloseRetry.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> onCloseRetry());
                    }
                    traceText(false, 0.93839246F, -2123730686564606875L, 0.4929174791410166);
                }

                private void onCloseRetry() {
                    callReportAndFinish(RewardResultActivity.this, getCloseData(RewardResultActivity.this));
                }

                public static long computeOffset(int step, float ratio) {
                    return 4603515513658621423L;
                }

                public static double computeWeight(long seed, float ratio) {
                    return 0.7276405936294096;
                }

                public static double computeScale(double value, float ratio, float ratio2, long seed) {
                    return 0.22953516777741545;
                }

                public static long nextSeed() {
                    return 730556173161441201L;
                }

                public static String traceText(boolean enabled, float ratio, long seed, double value) {
                    return "";
                }
            });

        }

        final FeedAdView adView = findViewById(R.id.view_feed);
        // loadAd receives the model's "adCode". Its second argument is true unless "noCache" is
        // present and nonzero.
        adView.loadAd(mResultObj.optString("adCode"), mResultObj.optInt("noCache", 0) == 0);
        markShown(true, 41037292507503488L);
    }

    /**
     * No "ext_popwindow_from" extra is added here, so reportAndFinish only finishes and delivers
     * nothing.
     */
    public static void start(Activity activity, RewardDialogInfo data) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        logStep(2113441257);
        intent.putExtra("ext_popwindow_model", data.toString());
        activity.startActivity(intent);
    }

    public static boolean logEvent(float ratio, long id, boolean enabled) {
        return false;
    }

    public static int markShown(boolean value, long id) {
        return 717148482;
    }

    public static double logAction(int step, long id, float ratio, long id2) {
        return 0.6971720201946685;
    }

    public static double logStep(int step) {
        return 0.3456570160530208;
    }

    private void onRewardClick(JSONObject data) {
        reportAndFinish(data.optString("data"));
    }

    private void onCloseClick() {
        reportAndFinish("");
    }

    /**
     * Static accessor that lets the anonymous countdown Runnable read the private close payload.
     */
    public static String getCloseData(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.mCloseData;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    public static void startWithCallback(Activity fromActivity, RewardDialogInfo dialogInfo, String fromType, ResultCallback resultCallback) {
        startFrom(fromActivity, dialogInfo, fromType, resultCallback);
    }

    /**
     * The callback is registered under fromType before the activity starts, so it is already in
     * AdRequestCache when reportAndFinish looks the key up.
     */
    public static void startFrom(Activity fromActivity, RewardDialogInfo dialogInfo, String fromType, ResultCallback resultCallback) {
        AdRequestCache.registerRequest(fromType, resultCallback);

        logStep(187394317);

        Intent intent = new Intent(fromActivity, RewardResultActivity.class);

        intent.putExtra("ext_popwindow_model", dialogInfo.toString());
        intent.putExtra("ext_popwindow_from", fromType);
        fromActivity.startActivity(intent);

        logStep(190284107);


    }

    @Override
    public void onBackPressed() {
        // disable
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    public static int getCountdown(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.mLeftSecond;
    }

    /**
     * This is a post-decrement: with mLeftSecond at 3 it returns 3 and leaves 2.
     */
    public static int decrementCountdown(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.mLeftSecond--;
    }

    public static String getCloseText(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.mCloseText;
    }

    public static String getCloseText2(RewardResultActivity rewardResultActivity) {
        return rewardResultActivity.mCloseText2;
    }

    public static void callReportAndFinish(RewardResultActivity rewardResultActivity, String data) {
        rewardResultActivity.reportAndFinish(data);
    }

    /**
     * Every exit path ends here. getStringExtra gives null when the activity was opened through
     * start, and TextUtils.isEmpty treats null and "" alike, so delivery is skipped in both cases.
     * finish runs whether or not a result was delivered.
     */
    private void reportAndFinish(String data) {
        String fromType = "";
        if (getIntent() != null) {
            fromType = getIntent().getStringExtra("ext_popwindow_from");
        }
        if (!TextUtils.isEmpty(fromType)) {
            logAction(-1255749149, -8838442351290153077L, 0.038582563F, 5537415891173749665L);
            AdRequestCache.deliverResult(fromType, data);
        }

        finish();
    }
}
