/*
 * Shows a red-pack style ad page whose close button unlocks after a short countdown. onCreate
 * inflates the layout, sizes the red-pack and ad image from the screen width, reads an ad code
 * from the intent, and builds an AdRequest and AdInfo through AdSelector. showAd then asks
 * createAdView for a loader, which exists for one channel only and renders into the ad image
 * frame. When the ad is shown or fails, the shared countdown starts and later enables the close
 * button. The get button finishes the page a second later, the close button finishes it at once
 * with a fade, and the back key does nothing.
 */
package app.ad.splash;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import ad.config2.AdInfo;
import ad.config2.AdRequest;
import app.splash2.BaseOrientationActivity;

import ylh.YLHNativeAd;

import ads3.BannerLoader;

import codec.StringDecoder;

import app.util3.AdSelector;
import app.util3.ScreenUtil;

public class SplashAdActivity extends BaseOrientationActivity implements View.OnClickListener {

    private Context context;
    private ImageView adImage;
    private FrameLayout adImageLayout;
    private CountDownTimer countDownTimer;
    private RelativeLayout closeButtonLayout;
    private ImageView defaultAdImage;
    private ImageView adGetButton;
    private RelativeLayout redpackLayout;
    private ImageView countdownImage;
    private TextView adDownText;
    private TextView adContentText;
    private TextView countDownText;

    public AdInfo adInfo;
    public AdRequest adRequest;

    /**
     * The timer is built before any view exists; its callbacks touch views only after start, which
     * happens from the showAd listener.
     */
    public SplashAdActivity() {
        this.context = this;
        // Countdown shown before the close button becomes usable.
        countDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onFinish() {
                countDownText.setText("");
                countdownImage.setVisibility(View.VISIBLE);
                closeButtonLayout.setEnabled(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Remaining time is cut to whole seconds; below one second the close icon replaces
                // the number and the button is enabled.
                int lastTime = (int) millisUntilFinished / 1000;
                if (lastTime > 0) {
                    countDownText.setText(lastTime + "");
                    countdownImage.setVisibility(View.GONE);
                } else {
                    countDownText.setText("");
                    countdownImage.setVisibility(View.VISIBLE);
                    closeButtonLayout.setEnabled(true);
                }
            }
        };
    }

    private void closeWithAnimation() {
        finish();
        // Called right after finish so the fade applies to the closing transition.
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onBackPressed() {
        // The back key is ignored on this page.
    }

    private void initViews() {

        redpackLayout = findViewById(R.id.redpackRl);
        adDownText = findViewById(R.id.adDownTv);
        adImage = findViewById(R.id.adIv);
        adImageLayout = findViewById(R.id.adIvLayout);
        adContentText = findViewById(R.id.adContent);
        adGetButton = findViewById(R.id.adGet);
        defaultAdImage = findViewById(R.id.adDefaultIv);
        closeButtonLayout = findViewById(R.id.closeBtnRl);
        countdownImage = findViewById(R.id.countdownIv);
        countDownText = findViewById(R.id.countDownTv);

        adGetButton.setOnClickListener(this);
        closeButtonLayout.setOnClickListener(this);
        closeButtonLayout.setEnabled(false);//开始不能使用，延迟后能使用

        ViewGroup.LayoutParams layoutParam = redpackLayout.getLayoutParams();
        // Red-pack width is a fixed fraction of the screen and its height a fixed ratio of that
        // width; a 1080 px screen gives 878 px wide and 1108 px high.
        layoutParam.width = (int) (ScreenUtil.getScreenWidth(this) * 0.8133333333333334);
        layoutParam.height = (int) (layoutParam.width * 1.2622950819672132);
        redpackLayout.setLayoutParams(layoutParam);

        ViewGroup.LayoutParams adLayoutParam = adImage.getLayoutParams();
        // Ad image width is another screen fraction, while its height scales from the red-pack
        // width: 1080 px gives 774 px wide and 878 * 0.539 = 473 px high.
        adLayoutParam.width = (int) (ScreenUtil.getScreenWidth(this) * 0.7173333333333334);
        adLayoutParam.height = (int) (layoutParam.width * 0.5390334572490706);
        adImage.setLayoutParams(adLayoutParam);

        playAdGetAnimation();
    }

    private void loadAd(String adCode) {
        // Banner width is the screen width minus 110 dp, passed as the accepted width with height
        // 0.
        int bannerWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 110f);

        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode);

        adRequest = builder.adViewAcceptedSize(bannerWidth, 0).build();

        adInfo = AdSelector.createAd(adRequest.getAdCode(), 0);
        // A null AdInfo finishes the page; createAdView then also returns null for it, so showAd
        // finishes too.
        if (adInfo == null) {
            finish();
        }
    }


    private BannerLoader createAdView(final AdRequest adRequest) {
        if (adInfo != null) {
            // Only this one channel value yields a loader; any other channel returns null and the
            // page closes.
            if (adInfo.getChannel()
                    .equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new YLHNativeAd(adRequest, adInfo, this);
            }
        }
        return null;
    }

    private void showAd(ViewGroup adGroup) {

        BannerLoader adNativeDataRef = createAdView(adRequest);

        if (adNativeDataRef == null) {
            finish();
            return;
        }
        // Both show and error start the countdown, so the close button becomes usable whether or
        // not the ad renders.
        adNativeDataRef.showBanner(adGroup, new BannerLoader.AdBannerListener() {
            @Override
            public void onAdShow() {
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onError(int type, String message) {
                countDownTimer.start();
            }
        });
    }

    private void playAdGetAnimation() {
        // The drawable resource must be an AnimationDrawable, or the cast fails.
        AnimationDrawable anim = (AnimationDrawable) getResources().getDrawable(R.drawable.qfq_page_ad_get_anim);
        adGetButton.setImageDrawable(anim);
        anim.start();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id, since this activity listens to both.
        if (v.getId() == R.id.closeBtnRl) {
            closeWithAnimation();
        } else if (v.getId() == R.id.adGet) {

            finishAfterDelay();
        }
    }

    // Closes the page one second after the get button is tapped.
    private void finishAfterDelay() {

        // Every path, including the Throwable branch that rethrows, schedules the finish on the
        // current thread's looper before leaving.
        try {
            adImageLayout.getMeasuredWidth();
            adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);
        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();

                }
            }, 1000);
            return;
        } catch (Throwable e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();

                }
            }, 1000);
            throw e;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();

            }
        }, 1000);
    }

    @Override
    public void onCreate(@Nullable Bundle arg0) {
        this.overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        super.onCreate(arg0);
        setContentView(R.layout.qfq_activity_page_ad_layout);
        // Views are set up first because showAd renders into adImageLayout and the timer callbacks
        // use the countdown views.
        initViews();

        // The value of this extra is used as the ad code.
        String thirdId = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));

        loadAd(thirdId);

        showAd(adImageLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling the timer stops ticks from touching the views after the page is destroyed.
        countDownTimer.cancel();
    }

}
