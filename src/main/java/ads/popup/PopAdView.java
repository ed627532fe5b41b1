/*
 * Shows a popup ad with a close button that stays locked behind a countdown. The four-argument
 * constructor first resolves the ad through AdSelector and sizes it for the screen orientation,
 * then inflates the layout and wires the close handler, then loads the banner through AdLoader
 * into the container and starts a three-second countdown. The view hides itself when the ad code
 * is empty or no ad is available. Closing depends on three flags: adSourceId, adClicked (set by
 * the banner listener) and closeRequested (set by the close handler). Static accessors let the
 * anonymous listeners read and write that state.
 */
package ads.popup;

import android.text.TextUtils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

import ad.config2.AdInfo;
import ad.config2.AdRequest;

import codec.StringDecoder;

import ads3.BannerLoader;

import app.util3.AdSelector;
import ad.promo.AdLoader;
import app.util3.ScreenUtil;

public class PopAdView extends FrameLayout {
    private boolean adShown;
    private BannerLoader popAd;
    private AdInfo adInfo;
    private AdRequest adRequest;
    private ImageView closeImage;
    private TextView countText;
    private RelativeLayout closeLayout;
    private RelativeLayout containerLayout;
    private CountDownTimer countDownTimer;
    private RelativeLayout rootLayout;
    private String adCode;
    private int containerWidth;
    private Context context;
    private boolean adClicked;
    private boolean closeRequested;
    private int adSourceId;
    private int orientation;
    private boolean fullScreenMode;

    /**
     * Sets only default flags and vertical orientation; without the four-argument constructor no
     * layout is inflated and the context field stays unset.
     */
    public PopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adShown = false;
        adClicked = false;
        orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
    }

    public PopAdView(Context context, AttributeSet attrs, String code, boolean fullScreen) {
        this(context, attrs);
        this.context = context;
        isPortrait();
        // Order matters: loadAd sets fullScreenMode, adRequest, adInfo and containerWidth, and
        // these are read later by initViews and initAdLayout.
        loadAd(code, fullScreen);
        initViews();
        initAdLayout();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_activity_pop_ad, this);
        rootLayout = view.findViewById(R.id.qfq_pop_ad_root_rl);
        containerLayout = view.findViewById(R.id.qfq_pop_ad_container);
        closeLayout = view.findViewById(R.id.qfq_pop_ad_close_rl);
        // Stays disabled until the countdown timer enables it, so early taps do nothing.
        closeLayout.setEnabled(false);
        closeImage = view.findViewById(R.id.qfq_pop_ad_close_iv);
        countText = view.findViewById(R.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View clickedView) {
                // With adSourceId 0 a tap removes the popup at once. Otherwise a tap after an ad
                // click removes it, and so does the second tap. The first tap without a click only
                // sets closeRequested and calls triggerDismiss, which removes the popup only if
                // the ad was never shown.
                if (getAdSourceId(PopAdView.this) == 0) {
                    ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                } else {
                    if (isAdClicked(PopAdView.this)) {
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                        return;
                    } else if (!isCloseRequested(PopAdView.this)) {
                        setCloseRequested(PopAdView.this, true);
                        triggerDismiss(PopAdView.this);
                        return;
                    } else {
                        ((ViewGroup) PopAdView.this.getParent()).removeView(PopAdView.this);
                    }
                }
            }
        });

        // Runs after the findViewById calls because it restyles rootLayout and closeLayout.
        applyFullScreenStyle(fullScreenMode);
    }

    private void initAdLayout() {
        showAd(containerLayout);
        updateContainerWidth();
    }

    private void updateContainerWidth() {
        ViewGroup.LayoutParams layoutParams = containerLayout.getLayoutParams();
        // containerWidth comes from computeLayoutSize; if loadAd returned early on an empty code
        // it is still 0.
        layoutParams.width = containerWidth;
        containerLayout.setLayoutParams(layoutParams);
    }

    private void loadAd(String code, boolean fullScreen) {
        adCode = code;
        fullScreenMode = fullScreen;
        // A null or empty code hides the view and skips sizing and the request, leaving adRequest
        // and adInfo null.
        if (TextUtils.isEmpty(code)) {
            setVisibility(View.GONE);
            return;
        }
        computeLayoutSize();
        adRequest = new AdRequest.Builder().adCode(code).adViewAcceptedSize(containerWidth, 0).orientation(orientation).build();
        adInfo = AdSelector.createAd(adRequest.getAdCode(), 0);
        // adSourceId is set only when the chosen ad has a non-empty channel; otherwise it stays 0,
        // and the close button then removes the popup on the first tap.
        if (adInfo != null && !TextUtils.isEmpty(adInfo.getAdId())) {
            if (!TextUtils.isEmpty(adInfo.getChannel())) {
                adSourceId = AdSelector.getOriginalityStyle(code, adInfo.getChannel());
            }
        } else {
            setVisibility(View.GONE);
        }
    }

    private void applyFullScreenStyle(boolean fullScreen) {
        if (fullScreen) {
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            context.setTheme(R.style.QFQFullTranslucentTheme);
            closeLayout.setBackground(context.getDrawable(R.mipmap.qfq_reward_countdown_black_close));
        }
    }

    private void computeLayoutSize() {
        // Portrait takes the full screen width minus 76dp; landscape takes half the width minus
        // 47dp. For example, on a 1080px-wide screen where 76dp converts to 228px, the portrait
        // width is 852px.
        if (isPortrait()) {
            containerWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            containerWidth = (ScreenUtil.getScreenWidth(context) / 2) - ScreenUtil.dpToPx(context, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    private boolean isPortrait() {
        Configuration config = getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void startCountdown() {
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdownTimer(3).start();
    }

    private CountDownTimer createCountdownTimer(int seconds) {
        closeLayout.setEnabled(false);
        // One extra second lets the ticks show 3, 2, 1 before the close button unlocks; 3 gives
        // (3+1)*1000 = 4000ms, and zero or negative input also falls back to 4000ms.
        long countdownTime = seconds > 0 ? (seconds + 1) * 1000 : 4000L;

        // Kept in a field so restartCountdown can cancel it before starting another.
        countDownTimer = new CountDownTimer(countdownTime, 1000L) {
            // Shows and enables the close button even if the last tick never reached the zero
            // branch.
            public void onFinish() {
                getCountText(PopAdView.this).setText("");
                getCloseImage(PopAdView.this).setVisibility(View.VISIBLE);
                getCloseLayout(PopAdView.this).setEnabled(true);
                getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
            }

            public void onTick(long millisUntilFinished) {
                // The cast applies before the division, which is harmless at these sizes; about
                // 2999ms left gives 2, and under 1000ms gives 0, which unlocks the close button on
                // the final tick.
                int seconds = (int) millisUntilFinished / 1000;
                if (seconds > 0) {
                    getCountText(PopAdView.this).setText("" + seconds);
                    getCloseImage(PopAdView.this).setVisibility(View.GONE);
                } else {
                    getCountText(PopAdView.this).setText("");
                    getCloseImage(PopAdView.this).setVisibility(View.VISIBLE);
                    getCloseLayout(PopAdView.this).setEnabled(true);
                }
            }
        };

        return countDownTimer;
    }

    public void showAd(RelativeLayout containerLayout) {
        // The context must be an Activity, or this cast throws ClassCastException.
        popAd = AdLoader.buildFeedAd(adRequest, adInfo, (Activity) context);

        if (popAd == null) {
            setVisibility(View.GONE);
            return;
        }

        popAd.showBanner(containerLayout, new BannerLoader.AdBannerListener() {
            @Override
            public void onAdShow() {
                setAdShown(PopAdView.this, true);
                // Restarts the full three-second lock from the moment the ad actually appears,
                // replacing the timer started in showAd.
                restartCountdown();
            }

            @Override
            public void onAdClicked() {
                setAdClicked(PopAdView.this, true);
            }

            @Override
            public void onError(int code, String msg) {
                // On error the close area becomes visible but stays disabled until the running
                // timer enables it.
                getCloseLayout(PopAdView.this).setVisibility(View.VISIBLE);
            }
        });

        // Started right after requesting the banner, so the close button still unlocks after the
        // countdown even if onAdShow never fires.
        startCountdown();
    }

    public void restartCountdown() {
        // Cancelling first keeps two timers from driving the same countdown text and close button.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (closeLayout != null) {
            closeLayout.setVisibility(View.VISIBLE);
            createCountdownTimer(3).start();
        }
    }

    /**
     * Before the ad has shown, this removes the popup from its parent; after it has shown, the
     * popup stays attached and only the container's screen position is read, and any exception
     * there returns quietly.
     */
    private void dismissIfUnshown() {
        if (!adShown) {
            ((ViewGroup) getParent()).removeView(this);
        } else {
            try {
                Math.random();
                Math.random();
                int[] location = new int[2];
                containerLayout.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }
        }
    }

    // Static accessors used by the inner listeners
    public static void triggerDismiss(PopAdView view) {
        view.dismissIfUnshown();
    }

    public static ImageView getCloseImage(PopAdView view) {
        return view.closeImage;
    }

    public static boolean isAdClicked(PopAdView view) {
        return view.adClicked;
    }

    public static boolean isCloseRequested(PopAdView view) {
        return view.closeRequested;
    }

    /**
     * Each setter writes the flag and returns the value it was given.
     */
    public static boolean setAdClicked(PopAdView view, boolean val) {
        view.adClicked = val;
        return val;
    }

    public static boolean setCloseRequested(PopAdView view, boolean val) {
        view.closeRequested = val;
        return val;
    }

    public static int getAdSourceId(PopAdView view) {
        return view.adSourceId;
    }

    public static RelativeLayout getCloseLayout(PopAdView view) {
        return view.closeLayout;
    }

    public static TextView getCountText(PopAdView view) {
        return view.countText;
    }

    public static boolean setAdShown(PopAdView view, boolean val) {
        view.adShown = val;
        return val;
    }
}
