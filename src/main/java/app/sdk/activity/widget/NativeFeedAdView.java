/*
 * A FrameLayout that hosts a native feed ad. It reads its settings from XML attributes, inflates
 * the given ad layout into itself, evens out its padding and, unless auto load is off, starts
 * loading at once. loadAd checks that AdManager is initialized (unless that check is ignored) and
 * that the context is a live Activity. It then posts to the tagged main image view, so the image's
 * measured width and height can be passed to AdLoaderFacade.loadNativeFeed along with the ad code,
 * the layout and the click-removal flag. Results come back through an inner FeedAdListener. On
 * error it hides this view, and it forwards every event to the listener given by setListener. When
 * centering is on, setLayoutParams adds horizontal centering to the params the parent supplies.
 */
package app.sdk.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;
import app.activity.SdkApplication;

import app.ads.facade.AdLoaderFacade;

import app.device.ScreenUtils2;

import ad.reward.FeedAdListener;

import app.module4.AdManager;

public class NativeFeedAdView extends FrameLayout {

    private final boolean centerHorizontal;
    private String adCode;
    private FeedAdListener listener;
    private boolean ignoreAppOpen;// 为 true 时不检查 AdManager 是否已初始化
    private boolean autoCache;
    private @LayoutRes
    int layoutId;
    /**
     * Read only to be passed on to AdLoaderFacade.loadNativeFeed.
     */
    private boolean removeIfClicked;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public void setListener(FeedAdListener listener) {
        this.listener = listener;
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Whenever a draw pass reaches this method with a background set, the background is removed,
     * so later passes draw without it.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != getBackground()) {
            setBackground(null);
        }
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attribute defaults: centering on, ignore-app-open off, auto load on, auto cache on,
        // remove-if-clicked off, and layout id 0.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        centerHorizontal = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int frameLayoutDefPadding = ScreenUtils2.dpToPx(context, 5.0F);
        int padding = ta.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, frameLayoutDefPadding);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = ta.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = ta.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);

        // Every value is already copied into fields or locals, so the array can be recycled before
        // inflating.
        ta.recycle();

        // The layout attribute must name a real layout: the default id of 0 cannot be inflated.
        LayoutInflater.from(context).inflate(layoutId, this);

        // Because the fallback is 5 dp, the else branch runs only when the padding attribute is
        // set to zero or less. In that case the existing padding is made symmetric: start 4, end
        // 8, top 2, bottom 6 become 8 horizontal and 6 vertical.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        }

        // Loading starts inside the constructor, before any listener or code can be set from
        // outside. Events that arrive before setListener are not forwarded.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * The params are changed in place. Layout param types other than these three pass through
     * unchanged.
     */
    private void adjustLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) params;
            linearLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) params;
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            adjustLayoutParams(params);
        }
        super.setLayoutParams(params);
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void loadAd() {
        // Returns silently, and loads nothing, while AdManager is not initialized, unless
        // ignoreAppOpen is set.
        if (!ignoreAppOpen && !AdManager.getInstance().isInitialized()) {
            return;
        }
        Activity activity = null;
        // Only a context that is itself an Activity loads. A finishing or destroyed activity also
        // loads nothing.
        if (getContext() instanceof Activity) {
            activity = (Activity) getContext();
        }
        if (null != activity && !activity.isDestroyed() && !activity.isFinishing()) {
            // A GONE view takes no part in layout. Switching to INVISIBLE lets the image view be
            // measured while staying hidden.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            String tag = SdkApplication.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage);
            // The inflated layout must contain a view with this tag, otherwise the post below has
            // no view to run on.
            ImageView imageView = findViewWithTag(tag);
            Activity finalActivity = activity;
            // Posting defers the load until after the layout work already queued on the main
            // thread. The ad code is read when this runs, so a code set before then is the one
            // used.
            imageView.post(() -> loadNativeAd(finalActivity, imageView));
        }
    }

    private void loadNativeAd(Activity activity, ImageView imageView) {
        AdLoaderFacade.loadNativeFeed(activity, layoutId, this, removeIfClicked, imageView.getWidth(), imageView.getHeight(), adCode, new FeedAdListener() {
            @Override
            public void onAdError(int code, String error) {
                String errMsg = String.format("errorCode: %d, error:%s", code, error);
                // The view is hidden before the outer listener hears about the error.
                setVisibility(GONE);
                if (null != listener) {
                    listener.onAdError(code, error);
                }
            }

            @Override
            public void onAdShow() {
                if (null != listener) {
                    listener.onAdShow();
                }
            }

            @Override
            public void maybeShow() {
                if (null != listener) {
                    listener.maybeShow();
                }
            }
        });
    }
}
