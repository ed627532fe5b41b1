/*
 * Shows a single feed-style ad inside a pop-up and controls when it can be closed. onCreate reads
 * an ad code and a flag from the launching intent. It builds an AdRequest sized for the screen
 * orientation, picks an AdInfo through AdSelector, and asks AdLoader for a BannerLoader that
 * renders into the container. A CountDownTimer keeps the close area disabled for a few seconds
 * after launch, and again once the ad reports it is shown. The click listener, the timer and the
 * banner callbacks share the adLoaded, adClicked and canClose flags, which decide whether a close
 * tap finishes the page or needs a second tap.
 */
package app.ad.splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdInfo;
import ad.config2.AdRequest;

import ads3.BannerLoader;

import codec.StringDecoder;

import app.util3.AdSelector;
import ad.promo.AdLoader;
import app.util3.PlatformNames;
import app.util3.ScreenUtil;

public class PopAdActivity extends AppCompatActivity {

    private String adCode;
    private boolean fromIntent;
    private RelativeLayout adContainer;
    private RelativeLayout closeRl;
    private ImageView closeIv;
    private TextView countTv;

    private CountDownTimer countDownTimer;

    private AdRequest adRequest;
    private AdInfo adInfo;
    private BannerLoader adView;
    /**
     * Becomes true on the first close tap when the close count is non-zero; a later tap then
     * finishes the page.
     */
    private boolean canClose;
    private boolean adLoaded = false;
    private boolean adClicked = false;
    private RelativeLayout rootRl;
    /**
     * Stays 0 unless the ad has a channel, in which case AdSelector supplies it; 0 makes one close
     * tap enough.
     */
    private int closeCount;
    /**
     * Pixel width used both in the ad request and as the container width.
     */
    private int adWidth;
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;


    @Override
    public void onCreate(@Nullable Bundle arg0) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(arg0);

        setContentView(R.layout.qfq_activity_pop_ad);
        isPortrait();
        // Order matters: the intent data builds adRequest and adInfo, initViews reads fromIntent,
        // and setupAd uses all of them.
        loadIntentData();
        initViews();
        setupAd();
    }

    private void loadIntentData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        adCode = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        fromIntent = intent.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (PlatformNames.isBlank(adCode)) {
            finish();
            return;
        }
        // Size and orientation must be known before the builder runs, since both go into the
        // request.
        configureSize();
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode)
                .adViewAcceptedSize(adWidth, 0);
        adRequest = builder.orientation(this.orientation).build();

        adInfo = AdSelector.createAd(adRequest.getAdCode(), 0);
        // A null AdInfo or one with a blank ad id ends the page.
        if (adInfo == null || PlatformNames.isBlank(adInfo.getAdId())) {
            finish();
            return;
        }
        if (!PlatformNames.isBlank(adInfo.getChannel())) {
            this.closeCount = AdSelector.getOriginalityStyle(this.adCode, adInfo.getChannel());
        }

    }

    private void configureSize() {
        if (isPortrait()) {
            // Portrait width is the full screen width minus 76 dp, e.g. 1080 px minus 228 px gives
            // 852 px if 76 dp comes to 228 px.
            this.adWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dpToPx(this, 76f);
            this.orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            // Landscape width is half the screen minus 47 dp, e.g. 2340 / 2 - 141 = 1029 px if 47
            // dp comes to 141 px.
            this.adWidth = ScreenUtil.getScreenWidth(this) / 2 - ScreenUtil.dpToPx(this, 47f);
            this.orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration configuration = getResources().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void initViews() {
        rootRl = findViewById(R.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(R.id.qfq_pop_ad_container);
        closeRl = findViewById(R.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown finishes, so early taps are ignored.
        closeRl.setEnabled(false);
        closeIv = findViewById(R.id.qfq_pop_ad_close_iv);
        countTv = findViewById(R.id.qfq_pop_ad_count_tv);
        closeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeCount == 0) {
                    finish();
                    return;
                }
                // 点击过广告，直接关闭
                if (adClicked) {
                    finish();
                    return;
                }
                // With a non-zero count the first tap only arms the close and runs
                // verifyContainer, which finishes the page only if the ad was never shown;
                // otherwise a second tap is needed.
                if (!canClose) {
                    canClose = true;
                    verifyContainer();
                } else {
                    finish();
                    overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
                }
            }
        });
        // Runs after the views are found, because it changes rootRl and closeRl.
        applyTransparentTheme(this.fromIntent);
    }

    private void applyTransparentTheme(boolean fromIntent) {
        if (fromIntent) {
            rootRl.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            setTheme(R.style.QFQFullTranslucentTheme);
            closeRl.setBackground(getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void setupAd() {
        loadAdView(adContainer);
        // The container width is set to adWidth so it matches the width given in the request.
        applyContainerWidth();
    }

    private void applyContainerWidth() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = this.adWidth;
        adContainer.setLayoutParams(layoutParams);
    }

    public void loadAdView(RelativeLayout mAdContainer) {
        adView = AdLoader.buildFeedAd(adRequest, adInfo, this);
        if (adView == null) {
            finish();
            return;
        }

        adView.showBanner(mAdContainer, new BannerLoader.AdBannerListener() {
            @Override
            public void onAdShow() {
                // Marking the ad as shown lets a first close tap keep the page open, and the
                // countdown restarts.
                adLoaded = true;
                resetCountdown();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int type, String message) {
                // The close area becomes visible but stays disabled until the running countdown
                // finishes.
                closeRl.setVisibility(View.VISIBLE);

            }
        });
        startCountdown();
    }

    public void resetCountdown() {
        // The launch countdown is cancelled so only one timer drives the close area.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeRl.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }

    private void startCountdown() {
        closeRl.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    private CountDownTimer createCountdown(int v) {
        closeRl.setEnabled(false);
        // One is added so the shown seconds start near the requested count: createCountdown(3)
        // runs 4000 ms and shows about 3, 2, 1; a non-positive value becomes 4, the same as asking
        // for 3.
        if (v > 0) {
            v++;
        } else {
            v = 4;
        }
        // Kept in the field so resetCountdown can cancel it.
        countDownTimer = new CountDownTimer(v * 1000L, 1000) {

            @Override
            public void onFinish() {
                countTv.setText("");
                closeIv.setVisibility(View.VISIBLE);
                closeRl.setEnabled(true);
                closeRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, so the result is whole seconds rounded
                // down.
                int lastTime = (int) millisUntilFinished / 1000;
                if (lastTime > 0) {
                    countTv.setText(lastTime + "");
                    closeIv.setVisibility(View.GONE);
                } else {
                    countTv.setText("");
                    closeIv.setVisibility(View.VISIBLE);
                    closeRl.setEnabled(true);
                }
            }
        };
        return countDownTimer;
    }

    // ad verify

    private void verifyContainer() {
        if (!adLoaded) {
            // The ad has not been shown yet, so close right away.
            finish();
            return;
        }
        try {
            int[] location = new int[2];
            adContainer.getLocationOnScreen(location);
        } catch (Exception e) {
            return;
        }
    }
}
