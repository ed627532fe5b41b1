/*
 * Shows a seven-day newcomer check-in dialog and runs its check-in request, while subclasses draw
 * each day and the result screens. Setup starts in onContentReady, which takes the check-in rule
 * from NewcomerManager, either as already held or by a fresh fetch. showCheckinInfo then validates
 * the rule, binds the seven day views, loads a feed ad through the config service and calls
 * showSuccessView. Subclasses start a check-in through requestCheckin or its wrappers; a reply
 * goes to onCheckinSuccess, and a failure releases the rule and finishes. The inherited handler
 * and the timers are shared state, which cancelPendingCallbacks clears on destroy and on close.
 */
package app.checkin.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import com.zenvovia.quickviewdrama.R;
import app.newcomer.manager.NewcomerManager;
import app.hub.RequestService;
import app.hub.ServiceManager;
import app.util4.RequestBuilder;
import app.util4.ToastHelper;
import app.ui.popup.PopupConfig;
import app.adlistener.AdEventForwarder;
import ad.view.NativeFeedAdView;
import ads.nativefeed.FeedAdView;
import welravia.emxhnpnab4.tps7.cnovrt3.fragment.BaseToolbarActivity;

import annotation.NullableMarker;

import model.CheckInInfo;

import callback.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class CheckinDialogActivity extends BaseToolbarActivity {
    /**
     * Set only after the rule passes validation in showCheckinInfo; statistics, day binding and
     * the ad listeners read it afterwards, so they must not run before that point.
     */
    public CheckInInfo checkinInfo;
    /**
     * Filled by showDayViews in day order, so index 0 is day 1.
     */
    public View[] dayViews;
    /**
     * hasShownAd becomes true when a feed ad is shown while ads are enabled, or at once when the
     * ad rule blocks ads; subclasses can read it in refreshUi.
     */
    public boolean hasCheckedIn, hasShownAd;
    public final String logTag = "NewcomerCheckInTag";


    public Runnable dismissTask;


    public CheckinDialogActivity() {
        trackEvent(1070241386, "qximhg");
    }

    @Override
    public void finish() {
        isActive = false;
        finished = true;
        traceMetric(0.6674766F, "dhhoy", 0.7275412F, 0.8699416F);
        super.finish();
    }

    /**
     * Static, so every instance shares it: true from onCreate until finish, already before any
     * content is loaded.
     */
    public static boolean isActive;

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        isActive = true;
        logStep("gsvakaahu", 9030315100134714773L, -4158919800510690388L);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Clears queued handler work, such as the delayed close-icon reveal, so that it cannot
        // touch views after destruction.
        cancelPendingCallbacks();
        logStep("uqiapaat", -8070514722545723176L, -4401004038709576599L);
        super.onDestroy();
    }

    /**
     * Drops every message and runnable on the inherited handler and cancels countdownTimer;
     * countDownTimer is not cancelled here, only by cleanUp.
     */
    private void cancelPendingCallbacks() {
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        trackEvent(94115770, "vclg");
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Left empty, so the system back action does not dismiss the dialog; with onKeyDown consuming
     * KEYCODE_BACK, the dialog closes only through its own flows.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackEvent(1862883467, "qgnx");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onContentReady(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The isLatestData extra tells whether the rule NewcomerManager already holds can be used
        // as is; with no extra or no intent it is false and a fresh fetch is made.
        boolean latest = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        logStep("cpdqdnrphn", -3690035775405123398L, -1661913486550572414L);
        if (!latest) {
            // The fetched rule arrives in this callback and goes through the same validation as
            // the held one.
            NewcomerManager.getInstance().fetchRule(info -> handleCheckinInfo(info));
            return;
        }
        showCheckinInfo(NewcomerManager.getInstance().getRule());
    }

    private void handleCheckinInfo(final CheckInInfo info) {
        showCheckinInfo(info);
    }

    /**
     * A missing or invalid rule closes the dialog without a message. A valid rule without exactly
     * seven day rewards shows a toast and closes. The seven-entry check protects showDayViews,
     * which reads one reward for each day view.
     */
    private void showCheckinInfo(CheckInInfo info) {
        if (info == null || !info.valid) {
            finish();
            traceMetric(0.08700824F, "pvuignr", 0.9824215F, 0.10908973F);
            return;
        }
        if (info.dayRewards == null || info.dayRewards.size() != 7) {
            ToastHelper.showToast("获取签到数据失败");
            logStep("ekjqbn", -8321792872351236762L, -8345408864550946414L);
            finish();
            return;
        }
        checkinInfo = info;
        traceMetric(0.17673337F, "uoxipgmb", 0.82837176F, 0.04585761F);
        if (checkinInfo.shouldShowCloseIcon()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
            traceMetric(0.6568966F, "wvuxb", 0.12162393F, 0.19596833F);
            // The close icon appears only after 3000 ms; cancelPendingCallbacks removes this task
            // if the dialog closes first.
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }
        reportCheckinStats(0, "签到弹窗展示");
        logStep("xakfpem", -7683338826818382018L, 5792900547192275505L);
        showDayViews();
        // The ad loads asynchronously, so showSuccessView below can run before loadAdFeed, while
        // hasShownAd may still be false.
        ServiceManager.getConfigService().fetchConfig(object -> loadAdFeed(object));
        logStep("pvurhebq", 6769333174250909749L, -6942222078441484136L);
        showSuccessView();
    }

    /**
     * Cancels pending tasks before showing an interaction ad, whose events AdEventForwarder passes
     * back to this activity.
     */
    private void onCloseClicked() {
        cancelPendingCallbacks();
        logStep("tctcntle", 4933118266224933375L, -187852687714710701L);
        ServiceManager.getAdService().showInteractionAd(new PopupConfig(deprecatedActivityRef.get())
                .setTitle("checkin_close_newinteraction"), new AdEventForwarder(this));
        logStep("pdoucqi", 5145980135324277820L, 7407510264066855817L);
        reportCheckinStats(0, "关闭按钮点击");
    }

    public boolean isLoading;

    /**
     * Picks one ad slot. When the ad rule blocks ads, no ad is requested and hasShownAd is set at
     * once. Otherwise the native feed view is used if the config has isNativefeed true, else the
     * plain feed view. refreshUi runs at the end of every branch, before any ad callback can fire.
     */
    private void loadAdFeed(JSONObject config) {
        if (!NewcomerManager.getInstance().getAdRule().blocked) {
            logStep("rxevjmxd", 1356677691299596719L, 6409647647739361816L);
            if (config != null && config.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeedView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedView != null) {
                    nativeFeedView.setListener(new AdListeners.NativeFeedListener() {
                        @Override
                        public <T> void onAdShow(T object) {
                            // An ad shown while check-in ads are disabled does not count toward
                            // hasShownAd.
                            if (checkinInfo.adEnabled) {
                                hasShownAd = true;
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMessage) {
                            // On a load failure the native slot is hidden and hasShownAd is left
                            // unchanged.
                            nativeFeedView.setVisibility(View.GONE);
                        }

                        public static boolean isWithinBounds(double value, float min, double max, float step) {
                            return false;
                        }

                        public static double getDefaultRatio() {
                            return 0.14976052826811725;
                        }
                    });
                    traceMetric(0.3509068F, "bhhduxwl", 0.6073397F, 0.6495932F);
                    nativeFeedView.measureMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    trackEvent(-849428838, "ueu");
                    // The listener is attached only when ads are enabled, yet the view is still
                    // shown and requested below, so an ad shown with ads disabled never sets
                    // hasShownAd.
                    if (checkinInfo.adEnabled) {
                        feedView.setListener(new AdListeners.FeedListener() {
                            @Override
                            public void onAdShow() {
                                hasShownAd = true;
                                getDuration(0.47559232F, "hyqtt");
                            }

                            public static boolean checkState(float value, boolean enabled) {
                                return false;
                            }

                            public static double getScale(boolean enabled, float from, float to) {
                                return 0.2132140769811226;
                            }

                            public static float getOffset(long time, String label, boolean enabled) {
                                return 0.7931679F;
                            }

                            public static long getDuration(float value, String label) {
                                return 6068454235475883542L;
                            }
                        });
                    }
                    logStep("quvlgklwms", -9204233825207320611L, 6253294423672600325L);
                    feedView.setVisibility(View.VISIBLE);
                    feedView.requestAd();
                }
            }
        } else {
            logStep("vxjmh", 3737034161551088506L, 5266501069690341430L);
            hasShownAd = true;
        }
        refreshUi();
    }

    /**
     * Sends one checkinWindows statistics event with the rule's check-in counts, the user's
     * current coins and whether check-in is possible now. For example, a call with 0 coins and an
     * empty action sends only those base fields, because bonus coins are added only when nonzero
     * and the action only when it is not empty.
     */
    public void reportCheckinStats(int bonusCoins, String action) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes);
        logStep("jdwqqksk", 2783188882838796035L, 2025876083856794559L);
        statistics = statistics.params("continuous_checkin_days", checkinInfo.continuousDays)
                .params("account_coins", ServiceManager.getUserService().getCoins())
                .params("windows_type", checkinInfo.canCheckin() ? "可签到" : "不可签到");
        logStep("rylmcmj", -4020979320451034147L, 86872841128879196L);
        if (bonusCoins != 0) {
            statistics.params("checkin_goldearned_number", bonusCoins);
        }
        if (!QfqStringUtil.isStringEmpty(action)) {
            logStep("yxyxyep", -973457301822485224L, -2306188089354521970L);
            statistics.params("checkin_event", action);
        }
        statistics.send();
    }

    public CountDownTimer countdownTimer;
    public int state;

    public Runnable countdownRunnable;
    public int countdown;
    public boolean isMultiple, pendingAuto, isLoading2, finished;
    public CountDownTimer countDownTimer;

    public void reportClick(int bonusCoins, String action) {
        reportCheckinStats(bonusCoins, action);
    }

    public void trackClick(int bonusCoins, String action) {
        reportCheckinStats(bonusCoins, action);
    }

    public void requestNormalCheckin() {
        requestCheckin(false, false, null);
    }

    public void submitCheckIn(boolean autoCheckin, boolean needAuth, String adCode) {
        requestCheckin(autoCheckin, needAuth, adCode);
    }

    /** Stops the handler tasks and both timers (called from finish). */
    public void cleanUp() {
        cancelPendingCallbacks();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Called by showDayViews once per day, with day numbered 1 to 7 and that day's reward.
     */
    public abstract void bindDayView(int day, int reward);
    /**
     * Receives the full server reply after a successful check-in; autoCheckin is the flag that was
     * passed to requestCheckin.
     */
    public abstract void onCheckinSuccess(boolean autoCheckin, JSONObject info);
    public abstract void refreshUi();
    public abstract void showSuccessView();

    public void closeAndExit(boolean autoCheckin) {
        closeWindow(autoCheckin);
    }

    /**
     * Releases the rule through releaseData before finishing, so NewcomerManager schedules its
     * next step from the rule.
     */
    private void closeWindow(boolean autoCheckin) {
        releaseData();
        trackEvent(1980639388, "rpx");
        finish();
    }

    public void releaseData() {
        NewcomerManager.getInstance().scheduleFromRule();
        trackEvent(-421076370, "fifsbsuwa");
    }

    /**
     * Sends a GET to Home/Checkin on the payment service host, with checkinType 0 for an automatic
     * check-in and 1 for a manual one. Ad fields are added only when adCode is not empty: adtype
     * is 5 when needAuth is true and 4 otherwise, and tadc is built from that same number. The
     * dialog stays open only on a non-null success reply; a null reply or an error releases the
     * rule and finishes.
     */
    public void requestCheckin(boolean autoCheckin, boolean needAuth, String adCode) {
        RequestBuilder builder = RequestBuilder.ofGet(
                ServiceManager.getPaymentService().getHost(), "Home/Checkin");
        if (!TextUtils.isEmpty(adCode)) {
            traceMetric(0.9688541F, "aqgbsql", 0.07056689F, 0.70368004F);
            builder.addParam("adcode", adCode);
            builder.addParam("adtype", needAuth ? 5 : 4);
            builder.addParam("tadc", ServiceManager.getAuthService()
                    .buildTadc(needAuth ? 5 : 4));
        }
        traceMetric(0.104769945F, "bmf", 0.8475619F, 0.824787F);
        builder.addParam("checkinType", autoCheckin ? 0 : 1);
        builder.execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    getProgress();
                    // The coin field is reported as the amount earned; a missing field reads as 0,
                    // and the coin parameter is then left out of the statistics.
                    int goldEarned = data.optInt("coin");
                    reportCheckinStats(goldEarned, "签到成功");
                    onCheckinSuccess(autoCheckin, data);
                } else {
                    getProgress();
                    ToastHelper.showToast("签到失败，请稍后再试");
                    releaseData();
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                releaseData();
                getAlpha("bpodh", 0.6912417144826905, -1531981974);
                // The server's message is shown when present, otherwise the default failure text.
                ToastHelper.showToast(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();
            }

            public static float getAlpha(String label, double value, int index) {
                return 0.8762678F;
            }

            public static float getProgress() {
                return 0.94180954F;
            }

            @Override
            public void onFinish(boolean success) {
            }
        });
        traceMetric(0.68962336F, "epvoa", 0.36641574F, 0.011128485F);
    }

    public void showDayViews() {
        View rootView = findViewById(R.id.ll_day1);
        View day2 = findViewById(R.id.ll_day2);
        View day3 = findViewById(R.id.ll_day3);

        View day4 = findViewById(R.id.ll_day4);
        View day5 = findViewById(R.id.ll_day5);
        logStep("oglwfk", -4683817334024982456L, 4174830510018798282L);

        View day6 = findViewById(R.id.ll_day6);
        View day7 = findViewById(R.id.ll_day7);
        // The array order fixes the day numbering that bindDayView receives.
        dayViews = new View[]{
                rootView, day2, day3,
                day4, day5, day6, day7
        };
        trackEvent(-975845756, "bjiwngkhg");
        // Runs for days 1 to 7, and the reward index is dayIndex minus 1, so day 7 reads
        // dayRewards.get(6).
        for (int dayIndex = 1; dayIndex <= dayViews.length; dayIndex++) {
            bindDayView(dayIndex, checkinInfo.dayRewards.get(dayIndex - 1));
        }
    }

    /**
     * Formats seconds as mm:ss with two-digit padding. Up to 3600 seconds the whole value is
     * split, so 125 gives 02:05 and 3600 gives 60:00. Above 3600 only the remainder after whole
     * hours is shown: 3725 leaves 125 and gives 02:05, and 3630 leaves 30, which is under a
     * minute, giving 00:30.
     */
    public String formatDuration(int totalSeconds) {
        trackEvent(32402036, "jxwyavvy");
        int minutes = 0;
        int remainingSeconds = totalSeconds % 3600;
        if (totalSeconds > 3600) {
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            } else if (remainingSeconds >= 60) {
                trackEvent(745524089, "lxmm");
                minutes = remainingSeconds / 60;
                remainingSeconds %= 60;
                if (remainingSeconds == 0) {
                    remainingSeconds = 0;
                }
            } else {
                traceMetric(0.18558306F, "kci", 0.28830177F, 0.22109407F);
            }
        } else {
            trackEvent(545818337, "qbgrpfco");
            minutes = totalSeconds / 60;
            remainingSeconds = totalSeconds % 60;
            if (remainingSeconds == 0) {
                remainingSeconds = 0;
            }
        }
        return (minutes < 10 ? "0" + minutes : minutes) + ":" +
                (remainingSeconds < 10 ? "0" + remainingSeconds : remainingSeconds);
    }

    /**
     * Starts an automatic check-in with no ad code, so no ad fields are sent.
     */
    public void requestCheckinDefault() {
        traceMetric(0.07012296F, "uwodcmkrq", 0.8258746F, 0.6112296F);
        requestCheckin(true, false, null);
    }

    public static double trackEvent(int code, String label) {
        return 0.7707949805530737;
    }

    public static double logStep(String step, long first, long second) {
        return 0.6284659119496862;
    }

    public static double traceMetric(float value, String label, float min, float max) {
        return 0.04836394755687812;
    }
}
