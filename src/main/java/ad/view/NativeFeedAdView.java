/*
 * A TTNativeAdView that inflates a template layout named by an XML attribute, finds its
 * call-to-action views and main image by string tags, and loads a native ad sized to that image.
 * measureMainImage posts a read of the image size after layout, and loadAd fills in any missing
 * dimension, builds a PopupConfig and passes it to the ad service; the callback fills the
 * call-to-action, starts the Lottie animation and forwards events to the listener. loadFinished
 * guards against overlapping loads: it turns false when a request starts and true again on
 * success, on error or when the activity is unusable. An error can hide the view, and the current
 * ad is destroyed before a reload and on detach.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import callback.AdEventHost;

import app.util4.ScreenUtil;

import app.sdk.res.R;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 模板广告展示
 */
public class NativeFeedAdView extends TTNativeAdView {
    /**
     * These are found by tag in the inflated template, and each stays null if its tag is absent.
     */
    private LottieAnimationView lottieView;
    private View callToActionText, callToActionImage;
    /**
     * The ad currently shown; it is destroyed before each new request and when the view is
     * detached.
     */
    private GMNativeAd nativeAd;
    private boolean autoCache;
    private String adCode; // 广告代码

    /**
     * 如果加载失败，则隐藏视图
     */
    private boolean hideOnError;

    /**
     * 水平居中
     */
    private final boolean centerHorizontal;

    /**
     * Passed to the ad service through PopupConfig.setShadow.
     */
    private boolean removeIfClicked;

    /**
     * 模板布局id
     */
    private int layoutId;

    /**
     * 是否加载完成
     */
    private boolean loadFinished;

    /**
     * 是否忽略是否已蜕变
     */
    private boolean ignoreAppOpen;

    private AdEventHost.NativeAdListener listener;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Starts as true so that the first loadAd call is not rejected as overlapping.
        loadFinished = true;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);

        int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding, QfqDensityUtil.dip2px(context, 5f));
        boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // The layout id defaults to 0, but it is inflated unconditionally below, so the attribute
        // must name a layout.
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, 0);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();

        LayoutInflater.from(context).inflate(layoutId, this);
        // The tags come from string resources, and each lookup searches this view's own hierarchy,
        // including the template just inflated.
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        lottieView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));

        // Same rule as the banner view: a positive padding applies to all sides, otherwise the
        // larger of each opposite pair is mirrored.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int verPadding = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, verPadding, padding, verPadding);
        }

        // Auto-loading goes through measureMainImage, so the request waits for the main image to
        // be laid out.
        if (autoLoad) {
            measureMainImage();
        }
    }

    public void setListener(AdEventHost.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * 设置广告代码并加载
     *
     * @param code 代码
     */
    public void setAdCode(String code) {
        this.adCode = code;
        measureMainImage();
    }

    /**
     * 测量主图宽高，进行原生广告加载
     */
    public void measureMainImage() {
        // GONE is turned into INVISIBLE so the view takes part in layout and the image gets a real
        // size; with no tagged main image, nothing is loaded.
        ImageView mainImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        if (mainImage != null) {
            // Posting defers the size read until after layout; if the size is still 0, loadAd's
            // fallback sizing covers it.
            mainImage.post(() -> onImageSized(mainImage));
        }
    }

    private void onImageSized(ImageView imageView) {
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // With centerHorizontal false, the params are stored unchanged.
        if (centerHorizontal) {
            applyGravity(params);
        }
        super.setLayoutParams(params);
    }

    /**
     * 设置对齐方式
     * @param params 布局参数
     */
    private void applyGravity(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 开始加载广告，内部调用
     * @param viewWidth 宽度
     * @param viewHeight 高度
     */
    public void loadAd(int viewWidth, int viewHeight) {
        // A second call while a request is pending is rejected with code 0 and leaves the pending
        // state untouched.
        if (!loadFinished) {
            if(listener != null) listener.onError(0, "加载没完成");
            return;
        }

        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        // From here on, every exit must set loadFinished back to true: onLoadError, the activity
        // check, or the accepted-ad callback.
        loadFinished = false;

        if(!ignoreAppOpen && !ServiceManager.getAuthService().isAdEnabled()) {
            onLoadError(404, "审核状态");
            return;
        }

        Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        if(activity == null || activity.isDestroyed() || activity.isFinishing()) {
            loadFinished = true;
            return;
        }

        // Missing sizes use a 1.78 aspect ratio: width 0 and height 360 give width 640; width 900
        // and height 0 give height (int) 505.6 = 505; when both are 0, the width is the screen
        // width minus 76dp.
        if (viewWidth <= 0) {
            viewWidth = viewHeight > 0 ? ((int) (viewHeight * 1.78F)) : ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f);
        }

        if (viewHeight <= 0) {
            viewHeight = ((int) (viewWidth / 1.78F));
        }

        if(getVisibility() == View.GONE) {
            setVisibility(View.INVISIBLE);
        }

        // The template id travels as the icon resource and the ad code as the title, alongside the
        // computed size.
        PopupConfig config = new PopupConfig(activity, this)
                .setIconRes(layoutId)
                .setShadow(removeIfClicked)
                .setSize(viewWidth, viewHeight)
                .setTitle(adCode);

        ServiceManager.getAdService().reportAdEvent(config, new AdEventHost.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                onLoadError(code, message);
            }

            @Override
            public <T> void onAdShow(T data) {
                // Only a non-express GMNativeAd whose image mode is not -1 is accepted; anything
                // else, including null, takes the error branch.
                nativeAd = (data != null) ? ((GMNativeAd) data) : null;
                if(nativeAd != null && !nativeAd.isExpressAd() && nativeAd.getAdImageMode() != -1) {
                    if (callToActionText != null) {
                        String text = nativeAd.getActionText();
                        // When the ad gives no action text, a default is chosen from the
                        // interaction type.
                        if(TextUtils.isEmpty(text)) {
                            switch (nativeAd.getInteractionType()) {
                                case 5: // 拨打电话类
                                    text = "立即拨打";
                                    break;
                                case 4: // 下载类
                                    text = "立即下载";
                                    break;
                                default:
                                    text = "查看详情";
                                    break;
                            }
                        }

                        // Button extends TextView, so the first branch also covers buttons.
                        if(callToActionText instanceof TextView) {
                            ((TextView) callToActionText).setText(text);
                        } else if (callToActionText instanceof Button) {
                            ((Button) callToActionText).setText(text);
                        }

                        if(callToActionImage != null) {
                            // The call-to-action image is shown only for interaction type 4 and
                            // hidden for all others.
                            callToActionImage.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                        }
                    }

                    // The animation is started only if it is not already running, so repeated
                    // shows do not restart it.
                    if(lottieView != null && !lottieView.isAnimating()) {
                        lottieView.setVisibility(VISIBLE);
                        lottieView.playAnimation();
                    }

                    if (listener != null) {
                        listener.onAdShow(data);
                    }

                    // Reset only on the accepted path; the rejected path resets it through
                    // onLoadError.
                    loadFinished = true;
                }else {
                    // A rejected ad is reported as an error first and then destroyed.
                    onLoadError(404, "模板广告或不支持的广告类型");
                    if(nativeAd != null) {
                        nativeAd.destroy();
                    }
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDislike() {
                if(listener != null) {
                    listener.onDislike();
                }
            }
        });
    }

    /**
     * Clears the in-progress flag, hides the view entirely when hideOnError is set, and forwards
     * the code and message to the listener.
     */
    private void onLoadError(int code, String message) {
        String info = String.format("errorCode: %d, error:%s", code, message);
        loadFinished = true;
        if (hideOnError) {
            setVisibility(View.GONE);
        }
        if(listener != null) {
            listener.onError(code, message);
        }
    }

    /**
     * 完全移除
     */
    @Override
    public void onDetachedFromWindow() {
        // Releases the current ad when the view leaves the window.
        if(nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 背景强制不显示
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any background is removed at draw time, so the template's own views supply all the
        // visuals.
        if(getBackground() != null) setBackground(null);
    }
}
