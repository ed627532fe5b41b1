/*
 * Draws a twelve-spoke loading spinner and turns it with a ValueAnimator. draw builds one
 * capsule-shaped spoke path sized to the bounds, then paints it twelve times at 30-degree steps
 * with rising alpha. start registers this object as the update listener, and each update snaps the
 * angle to a spoke step and invalidates. stop removes the listeners and cancels the animator.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public ValueAnimator animator;
    public int rotation;
    public int lastWidth = 0;
    public int lastHeight = 0;
    public Path spokePath = new Path();

    public SpinnerDrawable() {
        rotation = 0;
        // Runs from 30 to 3600 over 10000 ms with a null interpolator, which ValueAnimator treats
        // as linear. That is about 357 degrees per second, close to one turn per second,
        // restarting forever.
        animator = ValueAnimator.ofInt(R_DEGREES, 360 * 10);
        animator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        // Spoke thickness unit: one 22nd of the width, but never below 1. For w = 44, scale = 2.
        float scale = Math.max(1f, w / 22f);

        // The path is rebuilt only when the size changes. Because lastWidth and lastHeight start
        // at 0, 0x0 bounds never build it, so nothing is drawn.
        if (lastWidth != w || lastHeight != h ) {
            spokePath.reset();

            // With scale s, the spoke is a rounded bar 2s thick and centred vertically, running
            // from x = w - 6s to x = w. End circles sit at w - s and w - 5s and are joined by a
            // rectangle; for w = 44 the bar spans x 32 to 44.
            spokePath.addCircle(
                    w - scale,
                    h / 2f,
                    scale,
                    Path.Direction.CW
            );

            spokePath.addRect(
                    w - 5f * scale,
                    h / 2f - scale,
                    w - scale,
                    h / 2f + scale,
                    Path.Direction.CW
            );

            spokePath.addCircle(
                    w - 5f * scale,
                    h / 2f,
                    scale,
                    Path.Direction.CW
            );

            lastWidth = w;
            lastHeight = h;
        }

        canvas.save();

        // Rotations add up inside save/restore. The twelve 30-degree steps total 360, so the last
        // and most opaque spoke lands at the base rotation angle.
        canvas.rotate(rotation, w / 2f, h / 2f);

        for (int i = 0; i < 12; i++) {
            // Alpha rises by 0x11 per spoke, starting at 0x55 for the first one and capped at 0xFF.
            paint.setAlpha(Math.min(0xFF, 0x11 * (i + 5)));
            canvas.rotate(R_DEGREES, w / 2f, h / 2f);
            canvas.drawPath(spokePath, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void start() {
        // The listener is added only when the animator is not running, and stop removes all
        // listeners, so each run has exactly one registration.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    /**
     * Compile-time constant, so the constructor above its declaration already sees 30.
     */
    private static final int R_DEGREES = 360 / 12;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // snap the rotation to whole spoke steps
        rotation = (int) (animation.getAnimatedValue()) / R_DEGREES * R_DEGREES;
        // For example, an animated value of 95 gives 95 / 30 = 3, times 30 = 90. invalidateSelf
        // then asks the callback to redraw at that angle.
        invalidateSelf();
    }
}
