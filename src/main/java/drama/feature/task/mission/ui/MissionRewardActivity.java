/*
 * Shows the reward result after a daily mission is claimed, reusing the sign-in page's layout with
 * the title "每日任务". The "+N" coin text comes from the intent's "rewardCoin" extra, and the
 * positive button only closes the page.
 */
package drama.feature.task.mission.ui;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import java.util.Locale;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 任务页-领奖成功页
 */
public class MissionRewardActivity extends BaseToolbarActivity {

    @Override
    public boolean canGoBack() {
        return false;
    }

    @Override
    public boolean hasCustomTransition() {
        // Unlike DaySignRewardActivity, this page reports a custom transition to its base class.
        return true;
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
    public int getLayoutResId() {
        return com.zenvovia.quickviewdrama.R.layout.activity_drama_mission_reward_result;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "每日任务");
        // 奖励金币数量
        setTextById(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin",0)));

        // The button closes the page directly, with no ad request or event report as on the
        // sign-in page.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::closePage);
    }

    private void closePage() {
        finish();
    }
}
