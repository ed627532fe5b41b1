/*
 * Moves this layout diagonally inside a rectangle, bouncing between its top and bottom and turning
 * back at its left and right edges. hide picks a start point (random when forced, top-right
 * otherwise), and reposition shows the view and calls startMoving. startMoving runs one leg as a
 * linear animation of x, and its update callback works out y from a random angle. Each leg ends at
 * a side edge or when y reaches the top or bottom, and its end listener starts the next leg unless
 * stopMoving has set stopped. Visibility changes, leaving the window and an optional Lifecycle
 * stop, pause and resume the animator.
 */
package app.main.base.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

import java.util.Random;

public class BouncingView extends RelativeLayout {
    private final Random random = new Random();
    private final Rect movingRange;
    private int startY;
    /**
     * When true, the next target is movingRange.left; when false, it is the right edge minus the
     * view width.
     */
    private boolean movingRight;
    private boolean returning;
    private boolean stopped;
    /**
     * hide sets this before reposition, so the nested setVisibility(VISIBLE) call there returns
     * early from hide(false) instead of positioning the view again.
     */
    private boolean hidden;
    private ValueAnimator animator;
    private LifecycleObserver lifecycleObserver;
    private Lifecycle observedLifecycle;
    private int startX;
    private int targetX;
    private int angle = 60;
    private long maxDuration = 5000;

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        setTranslationZ(10);
    }

    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * A null or empty rect is ignored and the old range stays; otherwise the values are copied
     * into the field.
     */
    public void setMovingRange(Rect movingRange) {
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-visible state cancels the run through stopMoving. Becoming visible clears
        // stopped and, unless a run is already marked hidden, restarts from the top-right corner
        // via hide(false).
        if (visibility != VISIBLE) {
            stopMoving();
        } else {
            stopped = false;
            hide(false);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopMoving();
    }

    public void observeLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // Removes the earlier observer from the lifecycle it was added to.
            if (lifecycleObserver != null) {
                observedLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> {
                if (Lifecycle.Event.ON_RESUME == event) {
                    resumeMoving();
                } else if (Lifecycle.Event.ON_PAUSE == event) {
                    pauseMoving();
                }
            };
            lifecycle.addObserver(lifecycleObserver);
            observedLifecycle = lifecycle;
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    public void stopMoving() {
        stopped = true;
        hidden = false;
        if (animator != null) {
            // Listeners are removed before cancel because cancel fires onAnimationEnd, which would
            // otherwise start the next leg.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public void pauseMoving() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void hide(boolean force) {
        if (hidden && !force) {
            return;
        }
        // Going INVISIBLE passes through the override and stops the current run, which resets
        // stopped and hidden; both are set again just below.
        if (force) {
            setVisibility(INVISIBLE);
        }
        hidden = true;
        stopped = false;
        // With no range yet, the size and the parent rect may not be laid out, so positioning
        // waits for one global layout pass; the listener removes itself so it fires once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    reposition(force);
                }
            });
        } else {
            reposition(force);
        }
    }

    public void resumeMoving() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    private void reposition(boolean random) {
        ensureMovingRange();
        if (random) {
            setRandomPosition();
        } else {
            moveToRightEdge();
        }
        setVisibility(VISIBLE);
        startMoving();
    }

    /**
     * x is movingRange.left plus a random value below right minus the view width; y uses top and
     * bottom the same way. An axis is left unchanged when the range is not larger than the view.
     */
    private void setRandomPosition() {
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        int width = movingRange.right;
        int height = movingRange.bottom;
        if (width - selfWidth > 0) {
            int x = movingRange.left + random.nextInt(width - selfWidth);
            setX(x);
        }
        if (height - selfHeight > 0) {
            int y = movingRange.top + random.nextInt(movingRange.bottom - selfHeight);
            setY(y);
        }
    }

    private void moveToRightEdge() {
        int selfWidth = getWidth();
        int selfHeight = getHeight();
        int x = movingRange.right - selfWidth;
        int y = movingRange.bottom - selfHeight;
        if (x > 0) {
            setX(x);
        }
        if (y > 0) {
            setY(0);
        }
    }

    private void startMoving() {
        if (!(movingRange.width() > getWidth() && movingRange.height() > getHeight())) {
            return;
        }
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        startY = (int) getY();
        angle = random.nextInt(40) + 30;
        computeTargets();
        animator = ObjectAnimator.ofInt(startX, targetX);
        int distance = Math.abs(startX - targetX);
        // Duration is distance / 0.05 * 0.3, about 6 ms per pixel, capped at maxDuration: 500 px
        // takes 3000 ms, while 1000 px would take 6000 ms and is cut to 5000 ms by default.
        animator.setDuration(Math.min(maxDuration, (long) ((distance / 0.05) * 0.3)));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> updatePosition(distance, animation));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Each leg's end, including the cancels in updatePosition at the top or bottom,
                // starts the next leg from the current position unless stopped.
                if (stopped) {
                    hidden = false;
                } else {
                    startMoving();
                }
            }
        });
        animator.start();
    }

    // Moves diagonally at the current angle; reaching the bottom or top ends the run so the next one bounces back.
    private void updatePosition(int distance, ValueAnimator animation) {
        int x = (int) animation.getAnimatedValue();
        setX(x);
        // With movingRight the offset is distance - x, otherwise x - startX; for example, startX
        // 100 and x 250 give 150. y then moves by deltaX / tan(angle): 1 px per px of x at 45
        // degrees, about 0.58 px at 60.
        int deltaX = movingRight ? (distance - x) : (x - startX);
        int y = (int) (returning ? (startY - deltaX / Math.tan(Math.toRadians((angle)))) : (startY + deltaX / Math.tan(Math.toRadians((angle)))));
        setY(y);
        if (!returning && y >= movingRange.bottom - getHeight()) {
            returning = true;
            animator.cancel();
        }
        if (returning && y <= 0) {
            returning = false;
            animator.cancel();
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    private void computeTargets() {
        int width = getWidth();
        float x = getX();
        // This is an exact float comparison, so the direction flips only when a leg ended on an
        // edge; a leg cut short at the top or bottom keeps its direction.
        if (x == movingRange.left) {
            movingRight = false;
        }
        if (x == movingRange.right - width) {
            movingRight = true;
        }
        startX = (int) x;
        if (movingRight) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }
}
