/*
 * Drawable that draws a wrapped resource image rotated about the centre of its bounds; start
 * schedules run every 50 ms, and each run turns the angle by 30 degrees and redraws, rescheduling
 * itself until stop.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/** The loading indicator of the web screens: the image of a resource, turning while started. */
public class AnimatedDrawable extends Drawable implements Animatable, Runnable {

    /**
     * At 30 degrees per frame, a full turn takes 12 frames, that is 600 ms.
     */
    private static final long FRAME_MS = 50;
    private final Drawable image;
    private boolean running;
    private float angle;

    public AnimatedDrawable(Resources resources, int resId) {
        image = resources.getDrawable(resId, null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        canvas.save();
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The image gets the same bounds, so it fills this drawable and turns about its own
        // centre.
        image.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image.getIntrinsicHeight();
    }

    @Override
    public void start() {
        // The guard keeps a second start from scheduling a second chain of frames, which would
        // double the speed.
        if (!running) {
            running = true;
            // scheduleSelf does nothing while no Callback, such as a view, holds this drawable.
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        // The modulo keeps the angle between 0 and 330; for example, 330 plus 30 gives 0.
        angle = (angle + 30) % 360;
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        image.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        image.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
