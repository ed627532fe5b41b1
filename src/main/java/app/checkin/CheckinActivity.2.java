package app.checkin;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.sdk.app.ResourceIds;
import app.ads.facade.AdLoaderFacade;
import app.core.model.CheckinConfig;
import app.net.HttpRequest;

import app.device.AdCacheUtil;
import app.device.StatusBarUtils;
import app.device.ToastUtils2;

import app.feed.UrlConfig;
import app.feed.UserCenter;

import app.module4.SdkFacade;

import reward.AdRequestBuilder;
import ad.reward.AdSlotConfig;
import ad.reward.RewardDialogInfo;
import ad.reward.VideoShowListener;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinActivity extends AppCompatActivity {

    /**
     * Set as soon as the screen is created. It is cleared only in the reward ad's onResponse, so a
     * screen that finishes before any ad response leaves it true.
     */
    public static boolean checkingIn = false;

    private Handler handler = new Handler();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.layout.activity_qfq_check_in_packet);
        checkingIn = true;
        CheckinConfig config = UserCenter.getInstance().getCheckinLiveData().getValue();
        if (config == null) {
            finish();
            return;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        int day = config.getCheckinKeepDays();
        // End index, exclusive, of the enlarged amount that starts at index 2. For "最高5元" the "5"
        // spans 2..3, so the end is 3.
        int endC = 3;
        if (day == 4) {
            String desc = "最高5元";
            spannableString.append(desc);
        } else if (day == 7) {
            // "15" spans index 2..4, so the end moves to 4.
            spannableString.append("最高15元");
            endC = 4;
        } else {
            // The list is indexed by keep-days, so it must hold seven entries and day must be
            // 0..6.
            if (config.getCheckinCoinList() != null && config.getCheckinCoinList().size() == 7) {
                try {
                    String coin = config.getCheckinCoinList().get(day).toString();
                    String desc = "最高" + coin + "金币";
                    spannableString.append(desc);
                    // The amount runs from index 2 to after the coin digits, e.g. coin "120" gives
                    // end 5.
                    endC = coin.length() + 2;
                } catch (Exception e) {
                }
            } else {
                spannableString.append("最高1元");
            }
        }
        // Enlarge the amount that follows the two-character prefix
        spannableString.setSpan(new RelativeSizeSpan(1.8f), 2, endC, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        TextView contentView = findViewById(ResourceIds.id.tv_content);
        contentView.setText(spannableString);

        findViewById(ResourceIds.id.iv_open).setOnClickListener(this::onOpenButtonClick);

        // The automatic open after 1.5 s and the button both go through the same throttle keyed on
        // the open button, so they share its 2000 ms window.
        handler.postDelayed(this::openRewardAdThrottled, 1500L);

        // Prefetch the reward video under the same slot title that loadRewardAd requests.
        if (!AdCacheUtil.isVideoCached(this, "checkin_RP_reward"))
            AdCacheUtil.loadVideo(this, "checkin_RP_reward");
    }

    private void onOpenButtonClick(View view) {
        openRewardAdThrottled();
    }

    private void openRewardAdThrottled() {
        QfqFunctionUtil.throttle(findViewById(ResourceIds.id.iv_open), this::loadRewardAd, 2000L);
    }

    private void loadRewardAd() {
        // Drop the pending automatic open so a tap does not trigger a second load after this one.
        handler.removeCallbacksAndMessages(null);
        AdLoaderFacade.loadRewardedVideo(this, new AdSlotConfig().setTitle("checkin_RP_reward").setVisible(false), new VideoShowListener() {
            @Override
            public void onVideoShow() {
                // Prefetch the feed ad that the reward dialog later shows under
                // "checkin_multiple_feed".
                if (!AdCacheUtil.hasFeedCache(CheckinActivity.this, "checkin_multiple_feed")) {
                    AdCacheUtil.loadFeed(CheckinActivity.this, "checkin_multiple_feed");
                }
            }

            @Override
            public void onResponse(boolean success, String adCode) {
                // The check-in is only submitted after a successful ad. A failed ad closes the
                // screen without submitting.
                if (success) {
                    submitCheckinFor(CheckinActivity.this, adCode);
                } else {
                    finish();
                }
                checkingIn = false;
            }

            @Override
            public void onVideoSkip() {
                AdRequestBuilder.notifySkip(this);
            }
        });
    }

    public static void submitCheckinFor(CheckinActivity checkinActivity, String s) {
        checkinActivity.submitCheckinCode(s);
    }

    private void submitCheckinCode(String adCode) {
        String msg = "codeId:" + adCode;
        HttpRequest request = HttpRequest.ofPost(UrlConfig.getMemberFlagUrl(), "Home/Checkin")
                .addParam("checkinType", 1);
        // Ad fields are sent only with a non-empty code. Otherwise a plain check-in of type 1 is
        // posted.
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", SdkFacade.convertDimension(4));
        }
        request.send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null) {
                    int coin = object.optInt("coin");
                    reportCheckin(CheckinActivity.this, coin, "签到成功");
                    AdLoaderFacade.showPopWindowWithInfo(CheckinActivity.this, "",
                            new RewardDialogInfo().setTitle("获得奖励").setRewardCountFromInt(coin)
                                    .setAdCode("checkin_multiple_feed")
                                    .setCoinDesc(String.format("%d≈%.2f元", UserCenter.getInstance().getCoinCount(), UserCenter.getInstance().getCashBalance()))
                                    .setVisible(true)
                                    .setNoCache(true), null);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFailure(String eMsg) {
                String tip = TextUtils.isEmpty(eMsg) ? "签到失败，请稍后再试" : eMsg;
                ToastUtils2.showToast(getApplicationContext(), tip);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                // This runs after either outcome, so the screen always closes once the request
                // ends.
                finish();
            }
        });
    }

    public static void reportCheckin(CheckinActivity checkinActivity, int coin, String msg) {
        checkinActivity.trackCheckinResult(coin, msg);
    }

    private void trackCheckinResult(int coin, String msg) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        // A zero coin amount is left out of the event rather than reported as 0.
        if (coin != 0) {
            statistics.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            statistics.params("checkin_event", msg);
        }
        statistics.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources turn off the exit animation.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        // Remove the pending automatic open so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
