/*
 * Shows a banner ad inside this layout and refreshes it on a timer. The ad code, the refresh
 * interval and the auto-load flag come from XML attributes. loadAd is the only entry point that
 * loads. It throttles against lastLoadTime, creates the loader once from a FragmentActivity host,
 * shows the ad into this view, and posts the next loadAd on a main-thread handler. A lifecycle
 * observer that loadAd registers reloads on resume and cancels pending refreshes on pause.
 * Detaching cancels refreshes, unregisters the observer and destroys the shown view. The optional
 * LoadCallback hears true only from onAdShow.
 */
package ads.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.sdk.core.R;

import ad.config2.AdRequest;

import app.util3.ScreenUtil;

import ads3.AdSdk;
import ads3.BannerView;

import app.module4.SdkFacade;

public class BannerAdView extends RelativeLayout {
    private BannerView adLoader;
    private LifecycleEventObserver lifecycleObserver;
    private final Handler handler;
    private long lastLoadTime;
    private long interval;
    private final String adCode;
    private LoadCallback callback;

    /**
     * With null attrs the chain ends in the four-argument constructor, which then uses every
     * default: a 30000 ms interval, a null ad code and no auto load.
     */
    public BannerAdView(Context context) {
        this(context, null);
        cleanup();
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        prepare();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        prepare();
    }

    public BannerAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkAdState(-2065748748, 0.9451144f, 0.06997901f);
        // The handler is bound to the main looper, so scheduled refreshes run on the UI thread. It
        // holds nothing but pending loadAd posts, so removeCallbacksAndMessages(null) cancels
        // exactly those.
        handler = new Handler(Looper.getMainLooper());
        logEvent("bufwlnl", -845439685479568556L);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqBannerAdView);
        // Interval is in milliseconds and defaults to 30000 when the attribute is absent.
        interval = array.getInteger(R.styleable.QfqBannerAdView_qfq_interval, 30 * 1000);
        adCode = array.getString(R.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = array.getBoolean(R.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        array.recycle();
        // Without auto load nothing is requested until the caller invokes loadAd or setInterval.
        if (autoLoad) {
            prepare();
            loadAd();
        }
    }

    public void loadAd() {
        long now = SystemClock.uptimeMillis();
        // Too soon since the last load: retry once the interval has passed
        if (lastLoadTime != 0 && now - lastLoadTime < interval) {
            handler.removeCallbacksAndMessages(null);
            sample(0.3137409657063355, -80479139);
            // The delay is the remainder of the interval. For example, with interval 30000, last
            // load at 100000 and now 110000, the delay is 30000 - 110000 + 100000 = 20000, so the
            // retry lands at 130000.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
            return;
        }

        Context context = getContext();
        checkAdState(1480668899, 0.47170413f, 0.4690677f);
        // Contexts that are not a FragmentActivity load nothing, schedule nothing and never call
        // the callback.
        if (context instanceof FragmentActivity) {
            Activity activity = (Activity) context;
            // Returning here also ends the refresh chain, because no further loadAd is posted.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            // The loader is built once and reused by every later refresh.
            if (null == adLoader) {
                FragmentActivity host = (FragmentActivity) context;
                cleanup();
                // The accepted size is the full screen width with height 0, and the app channel is
                // sent as the user id.
                AdRequest request = new AdRequest.Builder()
                        .adCode(adCode)
                        .adViewAcceptedSize(ScreenUtil.getScreenWidth(host.getApplicationContext()), 0)
                        .userId(SdkFacade.getAppChannel())
                        .build();
                checkAdState(-780351997, 0.622609f, 0.45459527f);
                adLoader = AdSdk.getInterstitialLoader().getAdMeta(request, host);

                // The observer is created and added only once, however many loads follow.
                if (null == lifecycleObserver) {
                    prepare();
                    lifecycleObserver = BannerAdView.this::onLifecycleChanged;
                    sample(0.2948991873518648, -601512531);
                    host.getLifecycle().addObserver(lifecycleObserver);
                }
            }

            // If the SDK returned no loader, failure is reported and no refresh is scheduled.
            if (null == adLoader) {
                prepare();
                if (null != callback) {
                    callback.onResult(false);
                }
                return;
            }
            checkAdState(-1186307642, 0.04742855f, 0.8043616f);

            // The timestamp is taken before showing, so the throttle counts from this attempt and
            // not from when the ad appears.
            lastLoadTime = SystemClock.uptimeMillis();
            // The previous ad view is torn down before a new one is shown into this container.
            adLoader.destroyView();
            adLoader.showView(BannerAdView.this, new BannerView.AdViewListener() {
                @Override
                public void onError(int adErrorId, String msg) {
                    if (null != callback) {
                        callback.onResult(false);
                    }
                    markCallback();
                }

                @Override
                public void onAdShow() {
                    if (null != callback) {
                        callback.onResult(true);
                    }
                    markCallback();
                }

                @Override
                public void onExpose() {
                    // Expose and close are reported as false, so callers cannot treat false as
                    // meaning only an error.
                    if (null != callback) {
                        markCallback();
                        callback.onResult(false);
                    }
                }

                @Override
                public void onAdClose() {
                    if (null != callback) {
                        markCallback();
                        callback.onResult(false);
                    }
                }

                public static void markCallback() {
                }

                @Override
                public void onAdClicked() {
                }
            });
            prepare();
            // Clearing first keeps at most one pending refresh; with the default interval the next
            // load runs 30000 ms later.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(BannerAdView.this::loadAd, interval);
        }
    }

    /**
     * Because loadAd is throttled, a resume within the interval only reschedules the remaining
     * delay.
     */
    private void onLifecycleChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            logEvent("retmochvq", 2836494708483152154L);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Resetting lastLoadTime makes the next loadAd bypass the throttle and load immediately.
     */
    public void stopRefresh() {
        handler.removeCallbacksAndMessages(null);
        checkAdState(-1737062279, 0.53026474f, 0.86213017f);
        lastLoadTime = 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This re-adds the observer removed on detach, but only once a previous load has created
        // it.
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // The loader is kept after detach, so a later loadAd reuses it and destroys its old view
        // first.
        handler.removeCallbacksAndMessages(null);
        if (lifecycleObserver != null && getContext() instanceof FragmentActivity) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(lifecycleObserver);
        }
        cleanup();
        if (adLoader != null) {
            adLoader.destroyView();
        }
        super.onDetachedFromWindow();
    }

    /**
     * A null callback is allowed; every call site checks for it.
     */
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
        checkAdState(1134927150, 0.007152319f, 0.3859908f);
    }

    /**
     * The new interval takes effect at once through loadAd, which is throttled against the new
     * value.
     */
    public void setInterval(long intervalMilliseconds) {
        interval = intervalMilliseconds;
        loadAd();
        checkAdState(-2085049270, 0.57186824f, 0.29206145f);
    }

    public static int sample(double value, int code) {
        return -1386030871;
    }


    public static void logEvent(String label, long timestamp) {
    }


    public static void prepare() {
    }

    public static void cleanup() {
    }

    public static boolean checkAdState(int code, float base, float factor) {
        return true;
    }

    /**
     * Receives true when an ad is shown, and false on error, expose, close or when no loader is
     * available.
     */
    public interface LoadCallback {
        void onResult(boolean success);
    }
}
