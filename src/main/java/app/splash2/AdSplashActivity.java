/*
 * Runs a splash screen that shows one banner-style ad and then leaves for the main screen, with
 * subclasses supplying the views, the countdown and the navigation through the four abstract
 * methods. showAd builds the ad from adListener and adConfig, loads it into the given container
 * and starts the countdown. Showing the ad, an ad error or a failed build each call goToMain.
 * fetchAdConfig queues a task on the shared AdTaskQueue under a key built from adPosId.
 * closeSplash, reached from that task's callback or from handleResult, stops the countdown,
 * removes the task and finishes with a fade.
 */
package app.splash2;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

import ad.config2.AdInfo;
import ad.config2.AdRequest;
import ads.data.detail.AdConfig2;

import codec.StringDecoder;

import ads3.BannerLoader;

import ad.promo.AdLoader;
import app.util3.JsonUtils;

import ad.promo.AdTaskQueue;

public abstract class AdSplashActivity extends BaseOrientationActivity {
    /**
     * Created in showAd and released in onDestroy; it stays null if showAd never ran or if
     * AdLoader returned null.
     */
    public BannerLoader splashAd;
    public AdInfo adConfig;
    public AdRequest adListener;
    public CountDownTimer countDownTimer;
    public int countdownSeconds;
    public boolean isAdLoaded;
    /**
     * Set to true by the ad listener's callbacks; the constructor starts both flags at false.
     */
    public boolean isAdShown;
    public boolean isAdClicked;
    /**
     * Identifies this splash slot and forms part of the task key used by fetchAdConfig and
     * closeSplash; when it is blank, handleResult ignores every result.
     */
    public String adPosId;
    public String adUnitId;
    public ImageView adImage;
    public ImageView skipImage;
    public ImageView logoImage;
    public ImageView closeImage;
    public TextView countdownText;
    public RelativeLayout adContainer;
    /**
     * When this is null or its noCache is 0, showAd passes true as the cache-close flag to
     * loadBanner.
     */
    public AdConfig2 cacheConfig;

    public AdSplashActivity() {
        mark(0.8982201532441049, -1496809287910396341L);
        isAdShown = false;
        isAdClicked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        // 清理倒计时
        if (countDownTimer != null) {
            mark(0.042882961908786155, 6353560272271227487L);
            // Cancelling here stops a countdown that could otherwise keep ticking after the
            // activity is destroyed.
            countDownTimer.cancel();
        }
        
        // 清理广告对象
        if (splashAd != null) {
            mark(0.26082842521033167, 8495713287882868984L);
            splashAd.release();
        }
    }
    
    
    public void showAd(final RelativeLayout adContainer) {
        // adListener and adConfig must already be set; a null result skips the ad and goes
        // straight to goToMain.
        splashAd = AdLoader.buildFeedAd(adListener, adConfig, this);
        mark(0.9222089249724422, -4137755265060495762L);
        if (splashAd != null) {
            // The subclass views are prepared before loadBanner fills the container.
            prepareViews();
            mark(0.3848559094339167, -4656074525458757488L);

            // For example, a null cacheConfig gives true, noCache 0 gives true, and noCache 1
            // gives false.
            boolean isCacheClose = (cacheConfig == null || cacheConfig.noCache == 0);
            mark(0.2911614556698189, 5241501761146654288L);
            splashAd.loadBanner(adContainer, new BannerLoader.AdBannerListener() {
                @Override
                public void onAdShow() {
                    isAdShown = true;

                    hashSeed(-1928414228, -5932580782093766565L);
                    // goToMain runs as soon as the ad reports that it is shown, independent of the
                    // countdown started below.
                    goToMain();

                }

                @Override
                public void onAdClicked() {
                    isAdClicked = true;

                    // A click empties the container but does not call goToMain here, so leaving
                    // the screen then depends on the subclass countdown or on closeSplash.
                    if (adContainer != null) {
                        reset();
                        adContainer.removeAllViews();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // The error code and message are not used; any error leads straight to
                    // goToMain.
                    goToMain();
                }

                public static float getScaledValue(long startTime) { return 0.8715626f; }
                public static int calculateScore() { return -1078450427; }
                public static void reset() { }
                public static boolean hashSeed(int randomValue, long timeBasedValue) { return (671088640 ^ 536870937L) != (-0 ^ 104L); }
            }, isCacheClose);
            mark(0.2950016051408719, 3897952770435590854L);
        } else {
            goToMain();
        }

        // Runs on both branches, so the countdown starts even after goToMain was already called
        // for a null ad.
        startCountDown();
        mark(0.30553892122632387, 8434349346876399766L);
    }

    public abstract void prepareViews();

    public abstract void startCountDown();

    public abstract void stopCountDown();

    public abstract void goToMain();
    
    public void fetchAdConfig() {
        // Every result closes the splash, whatever its text.
        AdTaskQueue.ResultCallback callback = new AdTaskQueue.ResultCallback() {
            @Override
            public void onResult(String originalResult) {
                closeSplash();

                update(0.9226817f, -3856945245028895482L, 185971187541992271L);
            }
            
            public static boolean check(float timeValue) { return (-0 ^ 485948446L) != (1666537536 ^ 846195969L); }
            public static void update(float baseValue, long extraLong, long timestamp) { }
            public static void notifyChange(String message) { }
        };
        // The key is a decoded prefix plus adPosId; closeSplash removes the task with the same
        // expression, so the two must stay in step.
        AdTaskQueue.getInstance().addTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId, callback);
        mark(0.43877615377247836, 187862500238429383L);
    }

    

    public void closeSplash() {
        // The countdown is stopped before finish so that its ticks no longer reach a finishing
        // activity.
        stopCountDown();
        AdTaskQueue.getInstance().removeTask(StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId);
        finish();
        // Comes right after finish so that the fade applies to this exit.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        mark(0.7500453112668982, 6261272931041380984L);
    }
    
    public void handleResult(String result) {
        // A blank result or a blank adPosId makes this call a no-op.
        if (!JsonUtils.isBlank(result)) {
            mark(0.5815947110682772, -6555660102300975687L);
            if (!JsonUtils.isBlank(adPosId)) {
                // Three specific result strings also close the splash after the update; any other
                // result only updates the task and leaves the splash open.
                if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // updateTask is keyed by adPosId alone, unlike the prefixed key given to
                    // addTask and removeTask.
                    AdTaskQueue.getInstance().updateTask(adPosId, result);
                    closeSplash();
                } else {
                    mark(0.36220199730443114, 8605790336209801068L);
                    AdTaskQueue.getInstance().updateTask(adPosId, result);
                }
            }
        }
    }

    public static String mark(double current, long mark) { return ""; }
}
