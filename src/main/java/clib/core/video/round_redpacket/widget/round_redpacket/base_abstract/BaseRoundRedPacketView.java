/*
 * Shows round red packet progress in a FrameLayout that inflates its layout, listens to
 * RoundRedPacketManager and opens the reward dialog when tapped. Manager callbacks set its
 * visibility, the current/total round text, the progress bar, the full-round tip and a Lottie
 * animation. Two flags decide whether the manager's progress is paused or resumed: isStarted, set
 * through start and stop, and pausedByLifecycle, set by a lifecycle observer that
 * attachToLifecycle binds. isActive combines the two flags. Attaching to and detaching from the
 * window adds and removes both the manager listener and the observer.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.widget.progress_bar.CircleProgressView;

import com.airbnb.lottie.LottieAnimationView;

import redpacket.RoundRedPacketManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseRoundRedPacketView extends FrameLayout implements RoundRedPacketManager.Listener {

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;
    private boolean isStarted;
    /**
     * Starts true, so isActive stays true until the bound lifecycle sends ON_RESUME; it is set
     * true again on ON_PAUSE and on detach.
     */
    private boolean pausedByLifecycle = true;

    public BaseRoundRedPacketView(@NonNull Context context) {
        this(context, null);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        stubCode(-2058551171, "nxlnwtgtwp", 0.66323394F);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        stubCode(1438847249, "pob", 0.36878496F);
    }

    public BaseRoundRedPacketView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        stubMark(-670749566, false);
        stubInt(8365273954739251726L, true);
        // Called during construction, before a subclass's field initialisers run, so
        // implementations should return a constant.
        int layoutId = getDefaultLayoutId();
        if (attrs != null) {
            // An android:layout attribute on the element replaces the subclass default; if it is
            // absent the default comes back unchanged.
            layoutId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", layoutId);
        }
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        // initViews registers this view as a manager listener. onDetachedFromWindow removes it and
        // onAttachedToWindow registers it again.
        initViews();
        stubCode(-1669230767, "tfjosxdo", 0.4194914F);
    }

    @LayoutRes
    public abstract int getDefaultLayoutId();


    public CircleProgressView progressView;
    public TextView roundCountText;
    public TextView fullTipText;
    private LottieAnimationView animationView;

    public void initViews() {
        // Hidden until onRoundStateChanged reports a pending round with a reward.
        setVisibility(GONE);
        stubFlag(true, "myu");
        fullTipText = findViewById(R.id.tv_full_round_tip);
        roundCountText = findViewById(R.id.tv_round_count);
        animationView = findViewById(R.id.lav_redpacket);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Returns to frame 0 after each play, so the resting image is the first frame.
                animationView.setFrame(0);
                stubLabel(-338243153, false, 0.35883137701871537, "cnogcgb");
            }

            public static void stubTick(long l, double d) {}

            public static String stubLabel(int i, boolean z, double d, String s) {
                return "ievi";
            }

            public static void stubScale(float f) {}

            public static float stubRatio(int i, int i1, double d, long l) {
                return 0.9710609F;
            }

            public static int stubIndex(double d, float f) {
                return -139013840;
            }
        });
        stubDouble("jdkhblbd", 0.6079103F, 470377169457043305L, false);
        progressView = findViewById(R.id.progress_bar);
        // Progress values from onProgress are drawn against this maximum of 100.
        progressView.setMaxProgress(100);
        RoundRedPacketManager.getInstance().addListener(this);
        QfqFunctionUtil.setClickEvent(BaseRoundRedPacketView.this, () -> showRewardDialog());
    }

    private void showRewardDialog() {
        RoundRedPacketManager.getInstance().openRewardDialog(getContext(), false, null);
    }

    public void attachToLifecycle(LifecycleOwner lifecycleOwner) {
        bindLifecycle(lifecycleOwner);
        stubDouble("iil", 0.59665906F, -7394644394434528929L, false);
        // After binding, the manager is asked to refresh its round index.
        RoundRedPacketManager.getInstance().refreshRoundIndex();
    }

    /**
     * A repeat call does nothing. Once isStarted is set, isActive is true, so a first call always
     * reaches pauseProgress.
     */
    public void start() {
        if (isStarted) {
            return;
        }
        this.isStarted = true;
        stubDouble("pjuko", 0.1423611F, -7759205243540567156L, true);
        stopIfRunning();
    }

    /**
     * After isStarted is cleared, progress resumes only if pausedByLifecycle is also false, e.g.
     * after ON_RESUME.
     */
    public void stop() {
        if (!isStarted) {
            return;
        }
        stubFlag(false, "gxpykxcgqp");
        this.isStarted = false;
        startIfInactive();
    }

    private void stopIfRunning() {
        if (isActive()) {
            stubFlag(false, "vau");
            RoundRedPacketManager.getInstance().pauseProgress();
        }
    }

    private void startIfInactive() {
        if (!isActive()) {
            stubCode(1960506110, "fvfcyve", 0.6935858F);
            RoundRedPacketManager.getInstance().resumeProgress();
        }
    }

    /**
     * True while either flag is set; isPaused reports this value to the manager, and onAwardToggle
     * plays the animation only when it is false.
     */
    public boolean isActive() {
        return pausedByLifecycle || isStarted;
    }

    private void updateCountText() {
        // Renders the manager's current and total rounds, e.g. round 3 of 10 shows "3/10".
        roundCountText.setText(String.format("%d/%d",
                RoundRedPacketManager.getInstance().getCurrentRound(),
                RoundRedPacketManager.getInstance().getTotalRounds()));
        stubMark(-945092796, false);
    }

    /**
     * Hides the widget and tip and cancels a running animation; the visibility checks skip
     * redundant calls.
     */
    private void hideAndStop() {
        if (getVisibility() == VISIBLE) {
            stubMark(-1089125784, false);
            setVisibility(GONE);
        }
        setFullTipVisible(false);
        if (animationView.isAnimating()) {
            animationView.cancelAnimation();
        }
        stubDouble("dorvcvbq", 0.096027315F, 6010788480442579244L, true);
    }

    public void setFullTipVisible(boolean visible) {
        if (visible) {
            stubMark(-2069129205, true);
            if (fullTipText.getVisibility() != VISIBLE) {
                fullTipText.setVisibility(VISIBLE);
            }
        } else {
            if (fullTipText.getVisibility() == VISIBLE) {
                // INVISIBLE rather than GONE, so the tip keeps its space in the layout.
                fullTipText.setVisibility(INVISIBLE);
            }
        }
    }

    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        // A null owner keeps whatever binding already exists.
        if (lifecycleOwner == null) {
            return;
        }
        stubDouble("shbnacro", 0.053931355F, -8771341114376093060L, false);
        // The old observer is removed from the lifecycle it was added to. Rebinding therefore
        // never leaves two observers reacting to pause and resume.
        if (lifecycleObserver != null) {
            if (boundLifecycle != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
            }
            lifecycleObserver = null;
        }
        stubMark(1376557787, false);
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            public void onPause() {
                pausedByLifecycle = true;
                stubTag(0.7022219974053022, "fpxwsc", "wkjpdbp", 0.4833458F);
                stopIfRunning();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                pausedByLifecycle = false;
                startIfInactive();
                stubNote("xuujcbv", "egdarmrt", 812026442, 0.7084831F);
            }

            public static void stubPulse(long l) {}

            public static void stubNote(String s, String s1, int i, float f) {}

            public static String stubTag(double d, String s, String s1, float f) {
                return "wwvovjji";
            }
        };
        stubMark(-1516239137, true);
        // Kept so attach, detach and later rebinding can add and remove the same observer on the
        // same lifecycle.
        boundLifecycle = lifecycleOwner.getLifecycle();
        boundLifecycle.addObserver(lifecycleObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RoundRedPacketManager.getInstance().addListener(this);
        if (boundLifecycle != null && lifecycleObserver != null) {
            // Adding an observer brings it up to the owner's current state, so a resumed owner
            // delivers ON_RESUME again and clears pausedByLifecycle.
            boundLifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public boolean isPaused() {
        return isActive();
    }

    @Override
    public void onDetachedFromWindow() {
        hideAndStop();
        stubInt(3307597727925346976L, false);
        RoundRedPacketManager.getInstance().removeListener(this);
        if (boundLifecycle != null && lifecycleObserver != null) {
            boundLifecycle.removeObserver(lifecycleObserver);
            // Once the observer is removed no ON_PAUSE can arrive, so the flag is set here to hold
            // the paused state.
            pausedByLifecycle = true;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAwardToggle(boolean opened, boolean cont, boolean isHide) {
        updateCountText();
        stubCode(741234738, "mdajlexcq", 0.43888485F);
        // When opened, the animation plays only if nothing holds progress and drama mode is off;
        // without continuation, or on close, the widget hides.
        if (opened) {
            if (!isActive() && !RoundRedPacketManager.getInstance().isDramaMode()) {
                animationView.playAnimation();
            }
            stubMark(-445326778, true);
            if (!cont) {
                hideAndStop();
            }
        } else {
            hideAndStop();
        }
    }

    @Override
    public void onPausedChanged(boolean paused) {
        // The full-round tip is shown exactly while paused, and the count text is refreshed on
        // pause.
        setFullTipVisible(paused);
        if (paused) {
            updateCountText();
        }
        stubCode(-1744830333, "rgoiggyf", 0.9675399F);
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void onRoundResult(boolean success, boolean completed, String message) {
        // Failures change nothing. On success the count is shown, and the widget hides unless the
        // run is completed, in which case only the tip is cleared.
        if (success) {
            stubFlag(false, "qif");
            if (roundCountText.getVisibility() != VISIBLE) {
                roundCountText.setVisibility(VISIBLE);
            }
            updateCountText();
            if (!completed) {
                stubMark(-1906567219, true);
                hideAndStop();
            } else {
                setFullTipVisible(false);
            }
        }
        stubInt(-4487500866948159244L, false);
    }

    @Override
    public void onProgress(int progress) {
        // Skips the redraw when the value hasn't changed.
        if (progressView.getProgress() != progress) {
            stubCode(1681564445, "goak", 0.41174424F);
            progressView.setProgress(progress);
        }
    }

    @Override
    public void onRoundStateChanged(boolean pendingRound, boolean hasReward, boolean cached) {
        if (roundCountText.getVisibility() != VISIBLE) {
            roundCountText.setVisibility(VISIBLE);
        }
        stubCode(1078875597, "pvtfpdvimm", 0.25243866F);
        updateCountText();
        // The condition reduces to not both pendingRound and hasReward: only a pending round with
        // a reward shows the widget, with the tip visible on the final round.
        if (pendingRound && !hasReward || !pendingRound) {
            hideAndStop();
        } else {
            stubFlag(false, "rvkhfpmh");
            setFullTipVisible(RoundRedPacketManager.getInstance().isFinalRound());
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        }
        stubFlag(false, "lfrkhrak");
    }

    public static double stubDouble(String s, float f, long l, boolean z) {
        return 0.2649394744780036;
    }

    public static boolean stubFlag(boolean z, String s) {
        return false;
    }

    public static void stubMark(int i, boolean z) {}

    public static int stubInt(long l, boolean z) {
        return 704640688;
    }

    public static int stubCode(int i, String s, float f) {
        return -1977029392;
    }

}
