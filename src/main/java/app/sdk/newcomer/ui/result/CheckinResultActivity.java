/*
 * Shows a check-in reward result screen built from a JSON model passed as an intent extra. launch
 * and launchWithFrom turn a RewardDialogBuilder into that extra, and onContentReady parses it
 * before setupViews fills the title, reward text, close icon and main button. With a positive
 * multipleCount the button acts on topButtonInfo and the close icon may appear after a delay.
 * Otherwise the button counts down once a second before it becomes a close action. handleClose
 * either finishes, reporting the result when a source was given, or first shows a fullscreen ad
 * whose CloseCallback receives the data.
 */
package app.sdk.newcomer.ui.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import ads.nativefeed.FeedAdView;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import stat.RewardStatHelper;

import checkin.CloseCallback;

import app.ui.popup.RewardDialogBuilder;
import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import annotation.NullableMarker;

import callback.ResultCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultActivity extends BaseToolbarActivity {
    /**
     * Starts at 3 and is overwritten by the close button's "time". It is the delay before the
     * close icon appears, or the count the button runnable decrements down to 0.
     */
    private int countdownSeconds;
    /**
     * Stays null when parsing fails, which makes onContentReady finish at once.
     */
    private JSONObject popModel;
    private String secondaryText;
    private int multipleCount;
    private String closeData;
    private String closeText = "";
    /**
     * True only when the close button's "visible" is 1; when false the close icon starts hidden.
     */
    private boolean closeVisible;
    /**
     * Copied from the newcomer rule and false when no rule exists; when true, handleClose may
     * route closing through a fullscreen ad.
     */
    private boolean fullscreenEnabled;

    public CheckinResultActivity() {
        blendValues(0.11055833F, 0.71342945F, 331055203);
        countdownSeconds = 3;
    }

    /**
     * No source extra is set, so finishWithResult records nothing when this screen ends.
     */
    public static void launch(Activity activity, RewardDialogBuilder dialog) {
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        traceStep("qbuoas");
        intent.putExtra("ext_popwindow_model", dialog.toString());
        activity.startActivity(intent);
    }

    /**
     * Registers the callback under the source before starting, and passes the source so
     * finishWithResult can report the result under the same key.
     */
    public static void launchWithFrom(Activity activity, RewardDialogBuilder dialog, String from, ResultCallback callback) {
        RewardStatHelper.markFrom(from, callback);
        traceStep("isawuhjpa");
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        intent.putExtra("ext_popwindow_model", dialog.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        describeState(0.64991546F, false, true);
    }

    /**
     * Empty on purpose together with onKeyDown: the back key is swallowed, so only the close icon
     * or the button can end the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceStep("thindof");
        return super.onKeyDown(keyCode, event);
    }

    public void onDataSelected(String data, boolean selected, String style) {
        finishWithData(data, selected, style);
    }

    /**
     * selected and style are ignored; only data reaches finishWithResult.
     */
    private void finishWithData(String data, boolean selected, String style) {
        finishWithResult(data);
    }

    private void handleDataClick(JSONObject buttonInfo) {
        handleClose(buttonInfo.optString("data"));
    }

    /**
     * A null intent or missing source skips the recording, but finish runs in every case.
     */
    private void finishWithResult(String result) {
        String from = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(from)) {
            blendValues(0.67223907F, 0.61430424F, 103772426);
            RewardStatHelper.recordFinish(from, result);
        }
        finish();
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle bundle) {
        // The labeled block lets a JSONException jump straight to the null check below, leaving
        // popModel null.
        parse: {
            try {
                this.popModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            } catch (JSONException e) {
                e.printStackTrace();
                break parse;
            }
            blendValues(0.895473F, 0.6063694F, 1986858471);
        }
        if (this.popModel == null) {
            finish();
            return;
        }
        setupViews();
        describeState(0.5505641F, false, true);
    }

    public void setupViews() {
        // Without a manager or rule, fullscreenEnabled keeps its default false, so every close
        // finishes directly.
        if (!(NewcomerManager.getInstance() == null || NewcomerManager.getInstance().getRule() == null)) {
            describeLevel(0.8948157F, true, 426012776);
            this.fullscreenEnabled = NewcomerManager.getInstance().getRule().fullscreen;
        }
        TextView positiveText = findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = findViewById(R.id.btn_positive);
        traceStep("tsn");
        View closeView = findViewById(R.id.iv_close);
        setTextById(R.id.tv_title, this.popModel.optString("title", "恭喜获得"));
        JSONObject topCloseButton = this.popModel.optJSONObject("topCloseButton");
        describeState(0.2852617F, true, true);
        // Falls back to "closeButton" when "topCloseButton" is absent. If neither exists, the
        // countdown stays 3, the icon is hidden, closeText is empty and secondaryText and
        // closeData stay null.
        if (topCloseButton == null) {
            topCloseButton = this.popModel.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            this.countdownSeconds = topCloseButton.optInt("time", 3);
            this.closeVisible = topCloseButton.optInt("visible") == 1;
            describeState(0.9250062F, false, true);
            this.closeText = topCloseButton.optString("text");
            this.secondaryText = topCloseButton.optString("text2");
            this.closeData = topCloseButton.optString("data");
        }
        closeView.setVisibility(this.closeVisible ? View.VISIBLE : View.GONE);
        traceStep("ogmfvn");
        // The icon passes empty data, so handleClose finishes directly unless fullscreen is
        // enabled.
        QfqFunctionUtil.setClickEvent(closeView, () -> {
            handleClose("");
        });
        int hasReward = this.popModel.optInt("hasReward") == 1 ? 1 : 0;
        // Spaces are stripped and a "+" is added when missing. For example, "1 00" with unit
        // "coins" shows "+100coins", with the unit at 20dp via flag 18 (SPAN_INCLUSIVE_INCLUSIVE).
        String rewardCount = this.popModel.optString("rewardCount").replaceAll(" ", "");
        blendValues(0.9892209F, 0.1839112F, 489018666);
        if (hasReward != 0) {
            String rewardUnit = this.popModel.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            describeLevel(0.5121186F, true, 1220049564);
            builder.append(rewardCount);
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(R.id.tv_reward, builder);
        } else {
            setTextById(R.id.tv_reward, this.popModel.optString("desc", ""));
        }
        JSONObject topButtonInfo = this.popModel.optJSONObject("topButtonInfo");
        this.multipleCount = topButtonInfo != null ? topButtonInfo.optInt("multipleCount") : 0;
        traceStep("gtxeqmh");
        // topButtonInfo is non-null here, since multipleCount is 0 whenever it is missing.
        if (this.multipleCount > 0) {
            findViewById(R.id.iv_video).setVisibility(
                topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            setTextById(R.id.tv_multiple, String.format("X%d倍", this.multipleCount)).setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // Only when the icon starts hidden and the time is positive; for example, time 5 shows
            // it after 5000 ms.
            if (!this.closeVisible && this.countdownSeconds > 0) {
                blendValues(0.17926878F, 0.44602674F, -228672726);
                this.handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), this.countdownSeconds * 1000L);
            }
            QfqFunctionUtil.setClickEvent(positiveButton, () -> handleDataClick(topButtonInfo));
        } else {
            // Counts down on the button once a second, then lets it close the dialog
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With a count of 3 the button reads "text (3s)", "(2s)" and "(1s)" one second
                    // apart; the fourth run takes the else branch. The button has no click handler
                    // until then.
                    if (CheckinResultActivity.this.countdownSeconds > 0) {
                        noteState(true, 0.2262391306994651);
                        positiveText.setText(String.format("%s (%ds)", CheckinResultActivity.this.closeText, CheckinResultActivity.this.countdownSeconds));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        CheckinResultActivity.this.countdownSeconds = CheckinResultActivity.this.countdownSeconds - 1;
                        CheckinResultActivity.this.handler.postDelayed(this, 1000);
                    } else {
                        sampleRatio(0.7267910843314761, 547688834, "pjshootex", "jffihxyj");
                        closeView.setVisibility(View.VISIBLE);
                        positiveText.setText(CheckinResultActivity.this.secondaryText);
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // After the countdown the button closes with closeData, which handleClose
                        // checks together with multipleCount and fullscreenEnabled.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> handleClose(CheckinResultActivity.this.closeData));
                    }
                    logTick("vwdm", -1972035778445488910L, "ueaow", 0.6281244650646247);
                }

                public static void logTick(String label, long value, String tag, double ratio) {
                }

                public static void noteProgress(float progress) {
                }

                public static void noteState(boolean flag, double ratio) {
                }

                public static float sampleRatio(double ratio, int seed, String label, String tag) {
                    return 0.30656332F;
                }
            });
        }
        traceStep("jsapmvjdni");
        String adCode = this.popModel.optString("adCode");
        boolean isMultipleFeed = "checkin_multiple_feed".equals(adCode);
        // Reduces to: the feed is set up unless adCode is "checkin_multiple_feed" and the ad
        // rule's hideFeed is true.
        if ((!NewcomerManager.getInstance().getAdRule().hideFeed && isMultipleFeed) || !isMultipleFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).setAdCode(adCode);
        }
        traceStep("onghxg");
        if (this.fullscreenEnabled) {
            ServiceManager.getVideoService().dismiss(this.activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    private void handleClose(String data) {
        // Reads as (data non-empty AND multipleCount > 0) OR fullscreen disabled. Only when
        // neither holds does a non-persistent fullscreen ad titled "checkin_close_fullscreen"
        // appear, with CloseCallback holding this activity and the data.
        if (!TextUtils.isEmpty(data) && this.multipleCount > 0 || !this.fullscreenEnabled) {
            traceStep("mupfhpe");
            finishWithResult(data);
        } else {
            ServiceManager.getAdService().showFullscreenAd(
                new PopupConfig(this.activityRef.get())
                    .setTitle("checkin_close_fullscreen")
                    .setPersistent(false),
                new CloseCallback(this, data));
        }
    }

    /**
     * These helpers ignore their arguments and return a fixed value; callers discard the results.
     */
    public static long blendValues(float first, float second, int seed) {
        return -1121484667754109231L;
    }

    public static String traceStep(String step) {
        return "uoxnajvpxa";
    }

    public static String describeState(float ratio, boolean first, boolean second) {
        return "wibdspyblw";
    }

    public static String describeLevel(float ratio, boolean flag, int level) {
        return "osc";
    }
}
