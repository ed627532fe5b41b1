/*
 * Shows the result after a plain check-in: the reward count and unit from the intent, plus the
 * user's current coins and money. A per-second countdown held in a field keeps the action button
 * inactive. When the countdown reaches zero, the button changes image and gets a click handler
 * that closes the screen; when the newcomer rule is on, a full-screen ad plays first. The close
 * icon forwards to the button, the back key does nothing, and every finish asks NewcomerManager to
 * schedule from its rule.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.core.newcomer.R;
import app.newcomer.manager.NewcomerManager;
import ads.nativefeed.FeedAdView;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.ui.popup.PopupConfig;

import app.hub.AdService;
import app.hub.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果
 */
public class CheckinResultActivity extends BaseToolbarActivity {

    /**
     * 倒计时
     */
    private int countdown;

    public static void start(Activity context, String rewardCount, String rewardUnit) {

        Intent intent = new Intent(context, CheckinResultActivity.class);
        // The extra names must match the keys read in onContentReady.
        context.startActivity(intent
                .putExtra("rewardCount", rewardCount)
                .putExtra("rewardUnit", rewardUnit));
    }

    public static void startWithCoins(Activity context, String rewardCount) {

        String rewardUnit = "金币";
        start(context, rewardCount, rewardUnit);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every close, including the close after the ad.
        NewcomerManager.getInstance().scheduleFromRule();
    }

    /**
     * 返回无效
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Consumes the back key so the result cannot be dismissed before the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        String rewardCount = intent.getStringExtra("rewardCount");

        String rewardUnit = intent.getStringExtra("rewardUnit");
        boolean isNewcomerSubsidy = NewcomerManager.getInstance().getRule().newcomerEnabled;

        // start never sets "countdown", so screens opened through it use the default of 1.
        countdown = getIntent().getIntExtra("countdown", 1);

        setTextById(R.id.tv_title, "获得奖励");
        setTextById(R.id.tv_money, rewardCount);
        setTextById(R.id.tv_unit, rewardUnit);

        int coins = ServiceManager.getUserService().getCoins();
        double money = ServiceManager.getUserService().getMoney();
        // For example, 1200 coins and 0.12 money show as "1200≈0.12元".
        setTextById(R.id.tv_desc, String.format("%d≈%.2f元", coins, money));

        ImageView btnAction = findViewById(R.id.btn_action);

        // With a count of 1 the view shows "红包到账中(1s)", drops to 0, and one second later the
        // button is switched to its collect state.
        if (countdown > 0) {
            TextView tvCountdown = this.findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        tvCountdown.setText(String.format("红包到账中(%ds)", countdown));
                        countdown--;
                        // Reposts the same runnable through the shared handler once per second
                        // until the count reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> {
                            if (isNewcomerSubsidy) {
                                AdService adService = ServiceManager.getAdService();

                                // Whatever the ad result, its callback finishes the screen.
                                adService.showFullscreenAd(new PopupConfig(deprecatedActivityRef.get()).setTitle("checkin_close_fullscreen")
                                        .setPersistent(false), (success, extra) -> finish());
                            } else {
                                finish();
                            }
                        });
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        // The close icon only repeats the button's click, so it acts on whatever handler the
        // button currently has.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());

        // The result feed ad code is set only when the ad rule does not skip it.
        if (!NewcomerManager.getInstance().getAdRule().skipResultFeed){

            FeedAdView qfqFeed = findViewById(R.id.qfq_feed);
            qfqFeed.setAdCode("checkin_result_feed");
        }

        if (isNewcomerSubsidy) {
            // With the newcomer rule on, a full-screen ad is also requested on open, using the
            // same key as the closing ad.
            ServiceManager.getVideoService().showFullscreenAd(deprecatedActivityRef.get(), "checkin_close_fullscreen");
        }

    }
}
