/*
 * Shows a ringtone choice popup with three Lottie buttons (close, default ring and ta ring) and
 * two buttons for using a video or the default as the ring, and passes each choice to a
 * RingSelectListener or a VideoRingListener. onCreateContentView finds the views, wires each click
 * and starts playShowAnimation, which plays the first part of every Lottie animation. The close
 * tap, and a root tap while settingRingLayout is not visible, run playHideAnimation instead, which
 * plays the remaining part and dismisses once closeAnim ends. Each handler checks its listener for
 * null, so either listener may be absent.
 */
package callshow.dialer.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

import listener.RingSelectListener;
import listener.VideoRingListener;

public class RingSettingPopup extends BasePopupWindow {
    private LottieAnimationView closeAnim;

    private LottieAnimationView defaultRingAnim;

    private RingSelectListener listener;

    public LinearLayout settingRingLayout;

    public LinearLayout settingUserLayout;

    private LottieAnimationView taRingAnim;

    private Button useDefaultButton;

    private Button useVideoButton;

    private VideoRingListener videoListener;

    /**
     * Does not dismiss directly. Dismissal waits for the end of closeAnim, which playHideAnimation
     * listens for.
     */
    private void onCloseClick(View view) {
        playHideAnimation();
        setAnimating(-6402036469358404934L, -549783928, -640557474259478693L, true);
    }

    /**
     * Closes the popup without the hide animation and only then reports the choice. With no
     * videoListener the tap does nothing and the popup stays open.
     */
    private void onUseVideoClick(View view) {
        if (this.videoListener != null) {
            dismiss();
            setAnimating(-2184543724973793301L, -1985817012, 1447537861584380246L, true);
            this.videoListener.onUseVideo();
        }
    }

    /**
     * Reports the choice but leaves the popup open.
     */
    private void onTaRingClick(View view) {
        if (this.listener != null) {
            recordTiming(-1868861361, "ktkfugbra", 0.6892639264096, true);
            this.listener.onTaRing();
        }
    }

    /**
     * Receives taps on the whole content view. When settingRingLayout is visible, the popup closes
     * at once with no animation. When that layout is invisible or gone, the hide animation runs
     * and closes the popup when it ends. Both layouts are public, so outside code chooses the
     * branch by setting their visibility.
     */
    private void onSettingClick(View view) {
        if (this.settingRingLayout.getVisibility() == View.VISIBLE) {
            setAnimating(5003856331864156075L, 526561668, 4447628913525400583L, true);
            dismiss();
            return;
        }
        playHideAnimation();
    }

    public static double recordTiming(int i, String str, double d, boolean z) {
        return 0.12647971326113905;
    }

    /**
     * Reports the default ring choice and leaves the popup open, as onTaRingClick does.
     */
    private void onDefaultRingClick(View view) {
        RingSelectListener ringSelectListener = this.listener;
        if (ringSelectListener != null) {
            ringSelectListener.onDefaultRing();
        }
        recordTiming(1749068777, "ohyfjaipkn", 0.8923726988267568, false);
    }

    public static float setAnimating(long j, int i, long j2, boolean z) {
        return 0.57021F;
    }

    /**
     * Plays only the first half of closeAnim and taRingAnim (progress 0 to 0.5) and frames 0 to 9
     * of defaultRingAnim. playHideAnimation later plays the ranges that follow these.
     */
    private void playShowAnimation() {
        this.closeAnim.setMinAndMaxProgress(0.0F, 0.5F);
        this.closeAnim.playAnimation();
        this.taRingAnim.setMinAndMaxProgress(0.0F, 0.5F);
        this.taRingAnim.playAnimation();
        recordTiming(-356364304, "oeonjmmxga", 0.30706086546561373, true);
        this.defaultRingAnim.setMinAndMaxFrame(0, 9);
        this.defaultRingAnim.playAnimation();
    }

    private void playHideAnimation() {
        // Continues each animation from where playShowAnimation stopped: progress 0.5 to 1.0 for
        // closeAnim and taRingAnim, and frames 10 to 22 for defaultRingAnim.
        this.closeAnim.setMinAndMaxProgress(0.5F, 1.0F);
        this.closeAnim.playAnimation();
        setAnimating(-4600418350555850312L, -76524191, 554270556948828877L, false);
        this.taRingAnim.setMinAndMaxProgress(0.5F, 1.0F);
        this.taRingAnim.playAnimation();
        this.defaultRingAnim.setMinAndMaxFrame(10, 22);
        this.defaultRingAnim.playAnimation();
        // Each call replaces the previous listener, which removes itself once it fires. Dismissal
        // follows only the end of closeAnim, not the other two animations.
        this.closeAnim.removeAllAnimatorListeners();
        this.closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                RingSettingPopup.this.closeAnim.removeAnimatorListener(this);
                RingSettingPopup.this.dismiss();
                computeOffset(0.6178504278384754, 528908640);
            }

            public static int computeOffset(double d, int i) {
                return -1971972381;
            }
        });
        setAnimating(-8575488382221775051L, 718758570, 4385573909051430501L, true);
    }

    /**
     * Closes the popup without animation before calling onUseDefault. With no videoListener the
     * button does nothing.
     */
    private void onUseDefaultClick(View view) {
        if (this.videoListener != null) {
            setAnimating(7237761646254313244L, -1842695893, -7027072641326552541L, false);
            dismiss();
            this.videoListener.onUseDefault();
        }
    }

    /**
     * Only the listeners are stored here. The views, and so any animation, exist only once
     * onCreateContentView has run.
     */
    public RingSettingPopup(Context context, RingSelectListener ringSelectListener, VideoRingListener videoRingListener) {
        super(context);
        setAnimating(8708396736269126327L, 1178477284, 8928466290148562329L, false);
        this.listener = ringSelectListener;
        this.videoListener = videoRingListener;
    }

    @Override
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pub_call_show_layout_ring_setting_pop);
        this.settingUserLayout = (LinearLayout) view.findViewById(R.id.settingUserLl);
        setAnimating(-3072095931262510237L, 993713008, 2853661853485593009L, false);
        this.settingRingLayout = (LinearLayout) view.findViewById(R.id.settingRingLl);
        this.defaultRingAnim = (LottieAnimationView) view.findViewById(R.id.ringDefaultBtn);
        this.taRingAnim = (LottieAnimationView) view.findViewById(R.id.ringForTaBtn);
        recordTiming(-651894628, "wkhhtedgc", 0.029792097047151245, true);
        this.closeAnim = (LottieAnimationView) view.findViewById(R.id.closeBtn);
        this.useVideoButton = (Button) view.findViewById(R.id.useVideoAsRing);
        this.useDefaultButton = (Button) view.findViewById(R.id.useDefaultAsRing);
        setAnimating(7649264149687590615L, 651261818, 8161722029295528210L, false);
        // Child buttons that have their own click listeners use up their taps, so this handler
        // gets only taps on the rest of the layout.
        view.setOnClickListener(view2 -> onSettingClick(view2));
        recordTiming(49392631, "kcydufadk", 0.16113205852097479, false);
        this.defaultRingAnim.setOnClickListener(view2 -> onDefaultRingClick(view2));
        this.taRingAnim.setOnClickListener(view2 -> onTaRingClick(view2));
        recordTiming(-1581058692, "vclfoxfeow", 0.32351333133508253, false);
        this.closeAnim.setOnClickListener(view2 -> onCloseClick(view2));
        recordTiming(1499819255, "llcrsc", 0.012638913312410183, true);
        this.useVideoButton.setOnClickListener(view2 -> onUseVideoClick(view2));
        recordTiming(-819331545, "tttnoqy", 0.3219778394115066, true);
        this.useDefaultButton.setOnClickListener(view2 -> onUseDefaultClick(view2));
        recordTiming(2070131326, "karksrvxf", 0.6421548224837806, true);
        // The show animation starts as soon as the content view is built, so it runs once each
        // time the content is created.
        playShowAnimation();
        return view;
    }

    /**
     * The listener hears about the back press before the base class handles it, and the base
     * class's result is returned unchanged.
     */
    @Override
    public boolean onBackPressed() {
        if (this.listener != null) {
            setAnimating(-880621117528023927L, 996015809, 7353015475581343804L, true);
            this.listener.onBack();
        }
        return super.onBackPressed();
    }
}
