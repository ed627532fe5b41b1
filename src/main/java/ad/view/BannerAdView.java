/*
 * A FrameLayout that reads its ad code, corner radius, gravity, padding, auto-load flag and
 * refresh interval from XML attributes, then asks the ad service to fill it and reloads it on a
 * timer. load() is the single entry point: it checks whether ads are enabled and whether the
 * hosting ComponentActivity is alive, throttles reloads by lastLoadTime and interval, registers a
 * lifecycle observer once, and schedules the next load on the main-thread handler. On resume the
 * observer reloads, and on pause it cancels pending reloads. Measuring forces a fixed width,
 * drawing paints a white rounded backdrop under the children when a radius is set, and detaching
 * cancels posted loads and removes the observer.
 */
package ad.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import callback.AdEventHost;

import app.util4.ScreenUtil;

import app.sdk.res.R;

/**
 * 自动加载banner广告
 */
public class BannerAdView extends FrameLayout {
    /**
     * width is fixed at construction and used by onMeasure and dispatchDraw; gravity is pushed
     * into the parent's layout params; a radius above 0 turns on the white rounded backdrop.
     */
    private final int width, gravity, radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String adCode;
    private Handler handler;
    /**
     * interval is in milliseconds, and 0 or less disables both throttling and the refresh timer;
     * lastLoadTime is the uptime of the last real request, with 0 meaning none yet.
     */
    private long interval, lastLoadTime;    // 刷新间隔
    private AdEventHost.BannerAdListener listener;
    private boolean ignoreAppOpen;
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The handler only ever posts load(), so removeCallbacksAndMessages(null) is used
        // throughout to cancel any pending refresh.
        handler = new Handler(Looper.getMainLooper());

        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_banner_ad_view);
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        gravity = typedArray.getInteger(R.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        adCode = typedArray.getString(R.styleable.pub_banner_ad_view_pub_banner_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);

        // The padding defaults to 5dp, so the else branch below runs only when the attribute is
        // explicitly 0 or negative.
        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_banner_ad_view_android_padding, ScreenUtil.dpToPx(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        interval = typedArray.getInteger(R.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000); // 刷新间隔，单位毫秒
        typedArray.recycle();

        // A positive padding is applied to all sides; otherwise the larger of start/end and the
        // larger of top/bottom are mirrored, so start 4 and end 8 become 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int verPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, verPadding, padding, verPadding);
        }

        // The width is the screen width minus 76dp plus the horizontal padding; for example, a
        // 1080px screen at density 3 (228px) with 15px padding per side gives 1080 - 228 + 30 =
        // 882.
        width = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();

        if (autoLoad) {
            load();
        }
    }

    /**
     * This takes effect at the next load(), which both throttles and schedules using the current
     * value.
     */
    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gravity is written into params before super stores them, so the parent lays the view out
        // with it.
        applyGravity(params);
        super.setLayoutParams(params);
    }

    /**
     * 带了缓存，不会去重复创建广告
     */
    public void load() {
        // Unless ignoreAppOpen is set, nothing loads while the auth service reports ads as
        // disabled.
        if (!ignoreAppOpen && !ServiceManager.getAuthService().isAdEnabled()) {
            return;
        }

        ComponentActivity activity = getContext() instanceof ComponentActivity ? ((ComponentActivity) getContext()) : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 缓存逻辑处理
        long current = SystemClock.uptimeMillis();
        // Within the interval, the request is deferred to the end of the interval: with interval
        // 30000, last load at 100000 and now at 110000, it reposts after 30000 - 110000 + 100000 =
        // 20000 ms.
        if (lastLoadTime != 0L && current - lastLoadTime < interval && interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, this.interval - current + lastLoadTime);
            return;
        }

        lastLoadTime = SystemClock.uptimeMillis();
        ServiceManager.getAdService().loadRewardAd(new PopupConfig(activity, this).setTitle(adCode).setDim(true), listener);

        // The observer is created and added only once per view, so repeated loads do not stack
        // observers.
        if (lifecycleObserver == null) {
            lifecycleObserver = this::onLifecycleEvent;
            activity.getLifecycle().addObserver(lifecycleObserver);
        }

        // Each real load schedules the next refresh one full interval later, replacing any earlier
        // pending one.
        if (this.interval > 0) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::load, this.interval); // 刷新间隔
        }
    }

    /**
     * Resume goes through load(), so a resume inside the interval only reschedules; pause stops
     * the refresh chain.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            load();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Changing the code triggers load() at once, but that load is still subject to the throttle.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        load();
    }

    public void setListener(AdEventHost.BannerAdListener listener) {
        this.listener = listener;
    }

    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            // For RelativeLayout, only CENTER_HORIZONTAL is translated into a rule, and any other
            // gravity is ignored.
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((LayoutParams) params).gravity = gravity;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always the precomputed value, whatever the parent offers; the height spec
        // passes through.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed at draw time, so the paint in dispatchDraw is the only
        // backdrop.
        if (getBackground() != null) setBackground(null);
    }

    /**
     * 需要个背景色，不透明的
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        if (radius > 0) {
            int height = getHeight();
            // The backdrop is drawn only when there is content height beyond the vertical padding,
            // and it is drawn before the children so that it sits beneath them.
            if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
            }
        }

        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // The observer was added to this activity's lifecycle in load(), so it is removed from the
        // same lifecycle here.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? ((ComponentActivity) getContext()) : null;
        if (activity != null && lifecycleObserver != null) {
            activity.getLifecycle().removeObserver(lifecycleObserver);
        }

        super.onDetachedFromWindow();
    }
}
