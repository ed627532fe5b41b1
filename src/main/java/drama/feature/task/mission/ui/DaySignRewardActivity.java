/*
 * Shows the daily sign-in success page: it fills the title and the "+N" coin amount from the
 * launching intent, reports an interaction event, and wires the positive button. Pressing that
 * button asks the ad service for an interaction ad built from the same event name, forwards the
 * ad's error, show and click callbacks to AdEventUtil, and closes the page once the ad service
 * responds, whether or not an ad was available.
 */
package drama.feature.task.mission.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import app.hub.ServiceManager;

import app.ui.popup.PopupConfig;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import callback.AdEventHost;
import app.ad.AdEventUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日签到成功页
 */
public class DaySignRewardActivity extends BaseToolbarActivity {

    @Override
    public int getLayoutResId() {
        // Uses the same reward-result layout as MissionRewardActivity; only the title and the
        // button action differ.
        return com.zenvovia.quickviewdrama.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public boolean shouldApplyStatusPadding() {
        return false;
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "签到成功");
        // 奖励金币数量
        setTextById(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin",0)));
        // The event name reported here is also the popup title passed to the ad request, so both
        // share one identifier.
        ServiceManager.getVideoService().reportEvent(activityRef.get(), "drama_daysign_interaction");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::claimSignReward);
    }


    private void claimSignReward() {
        ServiceManager.getAdService().showInteractionAd(new PopupConfig(activityRef.get()).setTitle("drama_daysign_interaction"), new AdEventHost.InteractionListener() {
            @Override
            public void onError(int code, String message) {
                AdEventUtil.dispatchError(this, code, message);
            }

            @Override
            public void onResponse(boolean hasAd) {
                // Finishes on any response, so the page also closes when hasAd is false and no ad
                // appears.
                DaySignRewardActivity.this.finish();
            }

            @Override
            public void onAdShow() {
                AdEventUtil.dispatchShow(this);
            }

            @Override
            public void onAdClicked() {
                AdEventUtil.dispatchClick(this);
            }
        });
    }
}
