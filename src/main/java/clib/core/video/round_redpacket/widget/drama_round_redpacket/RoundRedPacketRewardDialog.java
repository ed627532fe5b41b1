/*
 * Drives the drama-styled round red packet reward dialog. When the content is ready it fetches a
 * coin amount. A valid reply starts the light rotation, which caches video for two scene names and
 * binds both buttons. The positive button shows a rewarded ad and, if the ad loads, claims reward
 * type 1. The negative button opens a feed and claims speed-up reward type 2. requestReward then
 * shows a result dialog or reward popup, reports through submitReward, and saves daily counters in
 * MMKV; the static clickCount is shared by every instance.
 */
package clib.core.video.round_redpacket.widget.drama_round_redpacket;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;
import clib.core.video.round_redpacket.ui.reward_pop.RewardPopActivityV2;
import clib.core.video.round_redpacket.widget.round_redpacket.RoundRedpacketRewardResultDialog;
import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

import cn.widget.sdk.yuanbao.YuanBaoWithdrawView;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import annotation.NullableMarker;
import model.RedPacketRewardResult;

import app.ui.popup.PopupConfig;

import app.hub.RequestService;
import app.hub.ServiceManager;

import app.util4.DateUtils2;
import app.util4.NumberFormatUtil;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;

import callback.AdEventHost;
import loader.AdLoader;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class RoundRedPacketRewardDialog extends BaseRoundRedPacketRewardDialog {

    /**
     * Static, so it persists across dialog instances. Each negative click adds one, and each
     * rewarded-ad attempt reads it and resets it to 0: four negative clicks followed by a positive
     * one give reportClick(false, true).
     */
    private static int clickCount = 0;

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        super.onContentReady(savedInstanceState);
        recordEvent("lhkgc", 0.7941228339785482, -1963644357, -8415351390559318552L);
        // This request must succeed before this dialog attaches its own click handlers, because
        // startLightRotation is only reached from its onSuccess.
        RequestBuilder.create(ServiceManager.getPaymentService().getBaseUrl(), "video/zhuan-quan-red-packet-coin")
            .addParam("type", 1)
            .execute(new RequestService.RequestCallback<RedPacketRewardResult>() {
                @Override
                public Class<RedPacketRewardResult> getClazz() {
                    return RedPacketRewardResult.class;
                }

                @Override
                public void onSuccess(RedPacketRewardResult response) {
                    // A null body and a body whose iszhuanquan is false are handled alike: the
                    // dialog is dismissed and the rotation never starts.
                    if (response == null || !response.iszhuanquan) {
                        stubCheck(0.4129003825368939, "mmab", 967823088);
                        dismissWithMessage("数据异常");
                    } else {
                        startLightRotation(response.coin);
                        // Shows the roundIndex field set by startLightRotation. Locale.ENGLISH keeps the
                        // digits ASCII, so 50 becomes "+50".
                        setTextById(R.id.tv_message, String.format(Locale.ENGLISH, "+%d", roundIndex));
                    }
                }

                @Override
                public void onError(String message) {
                    dismissWithMessage(message);
                    stubRate(true, "fheieudp", -158246183, false);
                }
            });
        recordEvent("cdlrmhwoo", 0.7248927261092232, -1445112146, 3940706863344110886L);
    }

    @Override
    public void startLightRotation(int coin) {
        super.startLightRotation(coin);
        getAdTag();
        // Uses the same two scene strings that loadRewardVideo later puts into the PopupConfig for
        // showRewardAd.
        ServiceManager.getVideoService().cacheMixVideo(activityRef.get(), getRewardVideoScene(), getFullVideoScene());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::onNegativeClick);
        recordMetric(0.4495156184062107);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward_4_drama;
    }

    private String getRewardVideoScene() {
        return "darma_watch_reward";
    }

    private String getFullVideoScene() {
        return "darma_watch_full";
    }

    /**
     * Counts the click and opens the feed, then claims the speed-up reward and finishes the
     * dialog; the claim's callback can run after finish(), so it reads activityRef rather than
     * relying on the dialog being shown.
     */
    private void onSpeedUpClick() {
        clickCount++;
        recordEvent("mksfb", 0.6042170378617091, -767393722, -1664099330795959189L);
        reportClick(false, false);
        ServiceManager.getVideoService().openFeed(activityRef.get(), "smallvideo_circlefeed_feed");
        requestReward(activityRef.get(), true);
        finish();
        recordEvent("ivbds", 0.945982926760447, 454567590, -1176484673490761940L);
    }

    private void onPositiveClick() {
        loadRewardVideo();
    }

    private void onNegativeClick() {
        onSpeedUpClick();
    }

    /**
     * The second reportClick argument is true only when more than three negative clicks came since
     * the previous ad attempt; the counter is then cleared, so the next attempt starts from 0.
     */
    private void loadRewardVideo() {
        reportClick(false, clickCount > 3);
        recordEvent("mgmalu", 0.6062145261030689, -589036084, 6232946627748559493L);
        clickCount = 0;
        getAdTag();
        // The config's title and content are the reward and full video scene strings, not
        // user-facing text.
        ServiceManager.getAdService().showRewardAd(
            new PopupConfig(activityRef.get())
                .setTitleAndContent(getRewardVideoScene(), getFullVideoScene()),
            new AdEventHost.AdVideoListener() {
                private boolean videoSkipped = false;

                @Override
                public void onResponse(boolean success, String errorMessage) {
                    // The type 1 reward is requested as soon as the ad reports a successful
                    // response, without waiting for the video to finish; a failed load only
                    // reports a failed reward.
                    if (!success) {
                        ToastHelper.showToast("加载视频失败,请稍后尝试");
                        submitReward(false);
                    } else {
                        requestReward(activityRef.get(), false);
                    }
                    traceResponse(0.35791856F, true, false, -1247018260268399525L);
                }

                @Override
                public void onVideoShow(String didNum) {
                    AdLoader.getInstance().onVideoShow(activityRef.get());
                    videoShowCode();
                }

                @Override
                public void onVideoSkip() {
                    videoSkipped = true;
                }
            }
        );
        recordEvent("myabjf", 0.27073784311046833, 1636103743, -6152239037416773365L);
        // finish() runs right after the ad is requested, so every listener callback works through
        // activityRef instead of the dialog.
        finish();
    }

    /**
     * isSpeedUp selects request type 2 (speed-up) or 1 (normal) and, on a positive coin, which
     * popup is shown.
     */
    private void requestReward(Activity activity, boolean isSpeedUp) {
        recordMetric(0.9017064292858582);
        RequestBuilder.of(ServiceManager.getPaymentService().getBaseUrl(), "video/zhuan-quan-red-packet-award")
                .addParam("type", isSpeedUp ? 2 : 1)
                .execute(new RequestService.RequestCallback<RedPacketRewardResult>() {
                    @Override
                    public Class<RedPacketRewardResult> getClazz() {
                        return RedPacketRewardResult.class;
                    }

                    @Override
                    public void onSuccess(RedPacketRewardResult response) {
                        // A null response counts as rewardFlag = true, but its coin becomes 0, so
                        // it is still reported as a failed reward.
                        rewardFlag = response == null || response.iszhuanquan;
                        stubTrace("nfkwcrvwgw", 0.35685789063301354, false);
                        // A null response yields coin 0, so both it and any reply with coin <= 0
                        // end in submitReward(false) with no popup and no saved counters.
                        int coin = response == null ? 0 : response.coin;
                        if (response == null || coin <= 0) {
                            submitReward(false);
                        } else {
                            if (isSpeedUp) {
                                RedPacketRewardResult.RedPacketMultiple multiple = response.multiple;
                                stubTrace("fwvt", 0.07546506589836532, true);
                                // A missing multiple object passes 0 and null to the result dialog
                                // rather than failing.
                                int roundDivisor = multiple == null ? 0 : multiple.multiple;
                                stubTrace("wgyxjv", 0.011418536441363814, false);
                                String multipleStr = multiple == null ? null : multiple.multiplecode;
                                RoundRedpacketRewardResultDialog.show(activityRef.get(), coin, roundDivisor, multipleStr);
                                submitReward(true);
                                stubCode(493774677, 0.307346F, 0.62936515F);
                            } else {
                                submitReward(true);
                                // Amounts of 10000 or more use the formatWanTrimmed text followed
                                // by the unit character; smaller ones stay plain, so 500 becomes
                                // "+500".
                                String coinStr = coin >= 10000 ? QfqStringUtil.format("+%s元", NumberFormatUtil.formatWanTrimmed(coin)) : QfqStringUtil.format("+%d", coin);
                                stubTrace("khk", 0.6319707695678745, false);
                                int yuanBao = response.yuanbao;
                                stubCode(1254800476, 0.32453644F, 0.9534757F);
                                RewardPopActivityV2.show(activity, new RewardPopModel().setRewardStr(coinStr).setNeedShowRewardTip(false).setYuanBao(yuanBao));
                                // The withdraw view appears only for a positive yuanbao; the popup
                                // still receives 0 or negative values through setYuanBao.
                                if (yuanBao > 0) {
                                    YuanBaoWithdrawView.show(yuanBao);
                                }
                            }
                            // The counters are saved only after a reward with coin > 0. The key is
                            // picked by the dialog's isSpeedUp field, not by the isSpeedUp argument.
                            String nowDate = DateUtils2.formatNow("yyyy-MM-dd");
                            stubCode(541285848, 0.44813663F, 0.3730924F);
                            // Stores today's date followed by the updated daily click counters
                            MMKV.defaultMMKV().encode(RoundRedPacketRewardDialog.this.isSpeedUp ? "daily_round_redpacket_speedup_reward_clicked_time" : "daily_round_redpacket_reward_clicked_time",
                                String.format("%s%d,%d",
                                    nowDate,
                                    nowDate.equals(today) ? largeCount + 1 : 1,
                                    nowDate.equals(today) ? 1 + smallCount : 1));
                        }
                        stubTrace("sax", 0.38884503615589683, false);
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showToast(message);
                        submitReward(false);
                        stubCode(588566712, 0.34267145F, 0.56053954F);
                    }
                });
    }

    public static float recordEvent(String tag, double ratio, int code, long seed) {
        return 0.046054006F;
    }

    public static long recordMetric(double ratio) {
        return 5899288350766813737L;
    }

    private static void traceVideoState(boolean flag) {
    }

    private static void traceResponse(float ratio, boolean first, boolean second, long seed) {
    }

    private static int videoShowCode() {
        return 520037996;
    }

    private static int stubCode(int code, float first, float second) {
        return -1322596694;
    }

    private static long stubTrace(String tag, double ratio, boolean flag) {
        return 7044583557276939579L;
    }

    private static boolean stubCheck(double ratio, String tag, int code) {
        return true;
    }

    private static double stubRate(boolean first, String tag, int code, boolean second) {
        return 0.8926856056796506;
    }

    private static double stubRatio(long seed) {
        return 0.7693193249631586;
    }

    private static String stubLabel(int code) {
        return "ixxddcuwc";
    }

    private static double stubScale(float factor, double ratio) {
        return 0.5234328141898812;
    }

    public static String getAdTag() {
        return "grdbqnknyc";
    }
}
