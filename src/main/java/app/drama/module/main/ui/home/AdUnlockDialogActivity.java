/*
 * Dialog-style screen offering to unlock a content id with a rewarded ad. launch passes the id as
 * the "ksContentId" extra, and onContentReady reads it back, using -1 when it is absent, then
 * wires the two buttons. The unlock button asks the ad service for a reward popup. When the ad
 * reports a response, whatever its success flag, the screen opens KsDramaListActivity for the id
 * if one was given, then finishes. The other button just closes the screen.
 */
package app.drama.module.main.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

import app.drama.feature.video.ui.dialog.KsDramaListActivity;

import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import annotation.NullableMarker;

import callback.AdCallbackHelper;
import callback.AdEventHost;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class AdUnlockDialogActivity extends BaseToolbarActivity {

    private TextView unlockButton;
    private TextView thinkButton;
    /**
     * -1 means no id was supplied, and closeWithStats then opens nothing.
     */
    private long contentId = -1L;

    public static void launch(Context context, long ksContentId) {
        context.startActivity(new Intent(context, AdUnlockDialogActivity.class).putExtra("ksContentId", ksContentId));
    }

    private void onUnlockClick() {
        showRewardAd();
    }

    private void showRewardAd() {
        // Without an ad service the tap does nothing and the dialog stays open.
        if (ServiceManager.getAdService() != null) {
            PopupConfig config = new PopupConfig(this);
            config.setTitle("moreVideo_reward");
            ServiceManager.getAdService().showRewardPopup(config, new AdEventHost.AdVideoListener() {
                @Override
                public void onResponse(boolean success, String message) {
                    handleExit(AdUnlockDialogActivity.this);
                    AdUnlockDialogActivity.this.finish();
                }

                @Override
                public void onVideoShow(String rewardName) {
                    // The show, skip and bar-click callbacks are handed to AdCallbackHelper
                    // together with the listener itself.
                    AdCallbackHelper.onVideoShow(this, rewardName);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackHelper.onVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbackHelper.onAdVideoBarClick(this);
                }
            });
        }
    }

    /**
     * Static entry point the listener calls with the outer instance; it only forwards to
     * closeWithStats.
     */
    public static void handleExit(AdUnlockDialogActivity adUnlockDialogActivity) {
        adUnlockDialogActivity.closeWithStats();
    }

    private void closeWithStats() {
        // For example, launch(context, 42) ends by opening the list for 42 and sending the backBtn
        // statistic, while an intent with no extra sends nothing.
        if (contentId != -1) {
            KsDramaListActivity.start(this, contentId);
            QfqStatistics.create("ksdramas_funciton").params("backBtn", "").send();
        }
    }

    private void onCloseClick() {
        finish();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dialog_ad_tips;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // getLongExtra falls back to -1, which matches the field's default.
        if (getIntent() != null) {
            contentId = getIntent().getLongExtra("ksContentId", -1);
        }
        unlockButton = findViewById(R.id.tv_unlock);
        thinkButton = findViewById(R.id.tv_think);

        QfqFunctionUtil.setClickEvent(unlockButton, new Runnable() {
            @Override
            public void run() {
                onUnlockClick();
            }
        });
        QfqFunctionUtil.setClickEvent(thinkButton, new Runnable() {
            @Override
            public void run() {
                onCloseClick();
            }
        });
    }
}
