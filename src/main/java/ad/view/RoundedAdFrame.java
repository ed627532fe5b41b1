/*
 * Frame that asks the ad service for an ad using this frame and draws a white rounded backdrop
 * behind its children. The constructor reads radius, padding, ad code and load flags from XML
 * attributes and fixes a content width from the screen width. Unless auto-load is turned off, it
 * then calls loadAd. loadAd needs an Activity context and either the ignore-app-open flag or an
 * authorized session. It passes a PopupConfig holding the activity, this frame and the flags, and
 * relays click, show and error events to the listener given to setListener.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.popup.PopupConfig;

import app.hub.ServiceManager;

import com.zenvovia.quickviewdrama.R;

import app.util4.ScreenUtil;

import callback.AdEventHost;

public class RoundedAdFrame extends FrameLayout {
    /**
     * Fixed pixel width used for both measuring and the backdrop: screen width minus 76dp, plus
     * start and end padding. For example, if dpToPx(76) gives 228 and padding is 15 per side, a
     * 1080-pixel screen gives 1080 - 228 + 30 = 882.
     */
    private final int contentWidth;
    /**
     * Sent as the PopupConfig title; null when the attribute is absent and setAdCode has not been
     * called.
     */
    private String adCode;
    private boolean autoCache;
    private final Paint paint;
    private boolean autoBackup;
    private final boolean centerHorizontal;
    /**
     * Receives the relayed ad events; may be null, which each relay checks at event time.
     */
    private AdEventHost.Listener listener;
    private final int radius;
    /**
     * When true, loadAd skips the authorization check.
     */
    private boolean ignoreAppOpen;

    public RoundedAdFrame(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public RoundedAdFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedAdFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildTag("deiocnxikb", -502236918, 418172480, true);
    }

    public RoundedAdFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        markStep(0.4078182f);
        // Flag 1 is anti-aliasing, and colour -1 is opaque white, which is the backdrop fill.
        this.paint = new Paint(1);

        paint.setColor(-1);
        paint.setStyle(Paint.Style.FILL);
        buildTag("smfcl", -11241093, -854412014, true);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        this.radius = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtil.dpToPx(context, 6.0f));
        this.centerHorizontal = obtainStyledAttributes.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        this.adCode = obtainStyledAttributes.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        markStep(0.123247266f);
        this.ignoreAppOpen = obtainStyledAttributes.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Defaults to 5dp, so the symmetric branch below runs only when XML sets the padding to
        // zero or less.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtil.dpToPx(context, 5.0f));
        boolean autoLoad = obtainStyledAttributes.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        this.autoBackup = obtainStyledAttributes.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        this.autoCache = obtainStyledAttributes.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        markStep(0.24106234f);
        // Every attribute is read into a field or local before this recycle; any new attribute
        // read must also come before it.
        obtainStyledAttributes.recycle();
        // A positive value is applied to all four sides. Otherwise each axis takes its larger
        // side: start 4 and end 10 become 10 on both sides.
        if (dimensionPixelSize > 0) {
            setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
        } else {
            markStep(0.4509182f);
            int max = Math.max(getPaddingStart(), getPaddingEnd());
            int max2 = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(max, max2, max, max2);
        }
        // Computed only after padding is final, because the width adds the start and end padding.
        this.contentWidth = (ScreenUtil.getScreenWidth(context) - ScreenUtil.dpToPx(context, 76.0f)) + getPaddingStart() + getPaddingEnd();
        buildTag("kmhapmq", -102816775, -67970354, true);
        // listener is still null here, so events that arrive before setListener is called are not
        // relayed.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Centres horizontally in a LinearLayout, RelativeLayout or FrameLayout; any other
     * LayoutParams type is left unchanged.
     */
    private void centerLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
        } else {

            buildTag("rqv", 1455747864, -504977663, true);
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (layoutParams instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
            }
        }

        markStep(0.04061401f);
    }


    /**
     * Static accessor the anonymous relay in loadAd uses to read the current listener.
     */
    public static AdEventHost.Listener getListener(RoundedAdFrame frame) {
        return frame.listener;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        int paddingTop = getPaddingTop() + getPaddingBottom();
        buildTag("jckklq", 1019603175, -381850289, true);
        // Draws only when the height exceeds the vertical padding, so there is room for content.
        // The backdrop is painted before the children so they appear on top. It uses contentWidth,
        // not getWidth.
        if (height - paddingTop > 0) {
            canvas.drawRoundRect(0.0f, 0.0f, contentWidth, height, (float) radius, (float) radius, paint);
        }
        super.dispatchDraw(canvas);

        markStep(0.33395815f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        buildTag("vjvqm", -615370001, -1888817286, false);
        // Removes any background each time it draws, so only the rounded backdrop shows.
        if (getBackground() != null) {
            setBackground(null);
        }
        markStep(0.43991035f);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's width constraint and measures at exactly contentWidth; height still
        // follows the parent.
        super.onMeasure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        if (centerHorizontal) {
            // Changes the passed params in place, before super stores them.
            centerLayoutParams(layoutParams);
        }
        markStep(0.17673051f);
        super.setLayoutParams(layoutParams);
    }

    public void setListener(AdEventHost.Listener listener2) {
        listener = listener2;
    }

    public void loadAd() {
        // Without the ignore flag, an unauthorized session does nothing, and no error is reported
        // to the listener.
        if (ignoreAppOpen || ServiceManager.getAuthService().isAuthorized()) {
            markStep(0.42101693f);
            Context context = getContext();
            // Any context that is not an Activity skips the load silently.
            if (context instanceof Activity) {
                ServiceManager.getAdService().loadInterstitialAd(new PopupConfig((Activity) context, this).setTitle(adCode).setPersistent(autoCache).setAutoDismiss(autoBackup), new AdEventHost.Listener() {


                    @Override
                    public void onAdClicked() {
                        // Reads the field at event time, so a listener set after loadAd still
                        // receives later events.
                        if (getListener(RoundedAdFrame.this) != null) {
                            getListener(RoundedAdFrame.this).onAdClicked();
                        }
                    }


                    @Override
                    public void onAdShow() {
                        if (getListener(RoundedAdFrame.this) != null) {
                            getListener(RoundedAdFrame.this).onAdShow();
                        }
                        markResult(true, -2042739267);
                    }


                    @Override
                    public void onError(int i, String str) {
                        if (getListener(RoundedAdFrame.this) != null) {
                            getListener(RoundedAdFrame.this).onError(i, str);
                        }
                        markResult(false, 219367526);
                    }


                    public static float offsetValue() {
                        return 0.407251f;
                    }


                    public static float markResult(boolean z, int i) {
                        return 0.12722749f;
                    }
                });
            }
            markStep(0.7866427f);
        }
    }

    /**
     * Every call reloads, so setting a code twice issues two loads, each still subject to loadAd's
     * checks.
     */
    public void setAdCode(String str) {
        this.adCode = str;
        buildTag("bwnkwmc", 1320600526, 985255171, false);
        loadAd();
    }

    /**
     * Returns a fixed string whatever it is given; every caller discards it. markStep below has an
     * empty body.
     */
    public static String buildTag(String str, int i, int i2, boolean z) {
        return "yhaphnn";
    }


    public static void markStep(float f) {
    }
}
