/*
 * Holds a feed ad in a fixed-width frame with a rounded white background. The constructor reads
 * the ad code, radius, padding and loading flags from attributes, derives adWidth from the screen
 * width, and may request an ad at once. requestAd builds a slot config with this view as the
 * container and hands it to AdLoaderFacade.loadFeedAd. The optional listener receives the click,
 * show and error events. The request is skipped while AdManager is disabled, unless the view is
 * set to ignore that.
 */
package ads.nativefeed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.core.R;
import app.ads.facade.AdLoaderFacade;

import app.util3.ScreenUtil;

import ad.reward.AdSlotConfig;
import ad.reward.AdClickListenerBase;

import ads3.BannerLoader;

import app.module4.AdManager;

public class FeedAdView extends FrameLayout {
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private BannerLoader.AdBannerListener listener;
    private final Paint paint;
    private boolean ignoreAppOpen;
    private final int adWidth;
    private boolean autoCache;
    private boolean autoBackup;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        // The background is painted only when there is room inside the padding. For example, with
        // 10 px top and bottom padding, a height of 20 px gives 0 and draws nothing.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            // adWidth is used as the width; onMeasure forces the view to that width, so it matches
            // the view.
            canvas.drawRoundRect(0, 0, adWidth, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
        genPid(0.7692194f, true, 8816742304553529069L, 3562914015337168916L);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        genPid(0.5992934f, false, 7113088555456109574L, -1356604567808936796L);
        // Any background set on the view is dropped so that only the rounded rectangle shows
        // behind the ad.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is forced to exactly adWidth whatever the parent offers; height follows the
        // parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(adWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
        trace("akgmrh", 0.21996868f, -223414586, "rpb");
    }

    /**
     * Horizontal centring is applied for linear, relative and frame layout params; any other type
     * is left unchanged.
     */
    private void centerView(ViewGroup.LayoutParams lp) {
        if (lp instanceof LinearLayout.LayoutParams) {
            isSkipped();
            ((LinearLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (lp instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) lp).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (lp instanceof FrameLayout.LayoutParams) {
            trace("fkd", 0.46559858f, 499616860, "dxpsecycvc");
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            genPid(0.34984404f, false, -6072043018831537949L, -2179530284895840316L);
            // The params are adjusted before super stores them, so the parent lays out the centred
            // version.
            centerView(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(BannerLoader.AdBannerListener listener) {
        this.listener = listener;
        trace("gjdeogkhuy", 0.30404425f, 2004382105, "lahxkcwplx");
    }

    public void loadAd(String adCode, boolean autoLoad) {
        // The second argument replaces autoCache, which the slot config receives as its visible
        // flag.
        autoCache = autoLoad;
        this.adCode = adCode;
        trace("khuvsx", 0.6292683f, -1815231491, "schtoj");
        requestAd();
    }

    public void requestAd() {
        // When AdManager is disabled, nothing is requested unless ignoreAppOpen was set from XML.
        if (!ignoreAppOpen && !AdManager.getInstance().isEnabled()) {
            return;
        }
        trace("lhbxeavwuq", 0.38662535f, -756828550, "cqgrvvev");
        Context context = getContext();
        // Only an Activity context can load; with any other context the call does nothing and the
        // listener hears nothing.
        if (context instanceof Activity) {
            AdSlotConfig config = new AdSlotConfig().setContainer(this)
                    .setTitle(adCode)
                    .setVisible(autoCache)
                    .setSkippable(autoBackup);
            AdLoaderFacade.loadFeedAd((Activity) context, config, new AdClickListenerBase() {
                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    traceEvent(-2425196146865407166L, -1119371041);
                    if (null != listener) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    traceEvent(6457756388119570019L, -572434146);
                    if (null != listener) {
                        listener.onAdShow();
                    }
                }

                // The trace event is only sent when a listener is set.
                @Override
                public void onError(int errCode, String errMsg) {
                    super.onError(errCode, errMsg);
                    if (null != listener) {
                        traceEvent(250614746415762017L, -705821675);
                        listener.onError(errCode, errMsg);
                    }
                }

                public static void traceEvent(long value, int code) {}
            });
        }
    }

    /**
     * Changing the code issues a new request immediately, under the same enabled check.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        isSkipped();
        requestAd();
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        genPid(0.9405632f, true, 7456758994748633827L, -7169415993440298980L);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trace("asmejfmr", 0.84653205f, 866239145, "srabknq");
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trace("qxdn", 0.20730382f, 1207271122, "rdwes");
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        genPid(0.43632042f, false, 5843962871086664412L, -7808164879229378133L);
        // Defaults: radius 6dp, centred horizontally, no app-open bypass, padding 5dp, and auto
        // load, auto cache and auto backup all on.
        radius = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtil.dpToPx(context, 6f));
        centerHorizontal = array.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = array.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = array.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        isSkipped();
        int padding = array.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtil.dpToPx(context, 5f));
        boolean autoLoad = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = array.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        genPid(0.7253452f, true, -2015633805641926136L, 519646313978012264L);
        array.recycle();

        // A positive padding attribute sets all four sides. Otherwise each axis takes the larger
        // of its two existing paddings; for example, start 0 and end 8 give 8 on both sides.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            trace("hgxnjyw", 0.065485895f, -960926047, "xdgyrgyiq");
            int marginHorizontal = Math.max(getPaddingStart(), getPaddingEnd());
            int marginVertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
        }

        trace("enhafr", 0.41271347f, -736153655, "vyjsdckc");
        // Screen width minus 76dp, plus the horizontal padding. At density 3 on a 1080 px screen
        // with 15 px padding per side, this is 1080 - 228 + 30 = 882.
        adWidth = ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76f) + getPaddingStart() + getPaddingEnd();
        // Auto load requests the ad from the constructor, before the view is attached.
        if (autoLoad) {
            requestAd();
        }
        trace("suba", 0.9187273f, 1225877377, "moud");
    }

    public static boolean isSkipped() {
        return false;
    }

    public static float trace(String tag, float number, int flag, String info) {
        return 0.009193897f;
    }

    public static long genPid(float weight, boolean hasMore, long timestamp, long seed) {
        return 5788085466318978336L;
    }
}
