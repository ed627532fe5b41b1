/*
 * Measures how far a swipe travels on an ad overlay. attachSwipeArea adds a full-size FrameLayout
 * to the layout when the item's active button passes its checks and the host is not suppressed. It
 * replaces any earlier overlay, wires a SwipeTouchListener and registers this tracker with the
 * host. addTouchPoint keeps points that pass a direction test against the first stored point and
 * an optional on-screen rectangle. maxDistance returns the farthest kept point from that first
 * point, isAboveThreshold compares a distance with the threshold, and clear empties the list
 * between gestures.
 */
package app.ad.swipe;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.ADItemData;
import com.vivo.ad.model.b;
import com.vivo.ad.model.f;
import com.vivo.ad.model.m;

import java.util.ArrayList;
import java.util.List;

import util.FloatUtils;

import touch.AdTouchHost;

import listener.SwipeTouchListener;

public class SwipeArea implements SwipeTracker {
    /**
     * The first element is the gesture's origin; the direction filters and all distances are
     * measured from it.
     */
    private List<Pair<Float, Float>> touchPoints = new ArrayList();
    /**
     * Default threshold of 200. attachSwipeArea replaces it only when the button supplies a swipe
     * config.
     */
    private double threshold = 200.0d;
    private View view;
    private ADItemData itemData;

    public SwipeArea(View view, ADItemData itemData) {
        this.view = view;
        this.itemData = itemData;
    }

    /**
     * Returns the id of the overlay now in the layout. The incoming id comes back unchanged when
     * nothing is attached (null item, null context, or failed button checks). Otherwise a freshly
     * generated id is returned, which the caller passes back next time so the old overlay can be
     * removed.
     */
    public static int attachSwipeArea(
            SwipeCallback swipeCallback, int viewId, ADItemData itemData,
            Context context, RelativeLayout relativeLayout, AdTouchHost adTouchHost) {
        if (itemData == null) {
            return viewId;
        }
        if (context == null) {
            return viewId;
        }
        b activeButton = itemData.getActiveButton();
        if (activeButton != null && activeButton.j() && !adTouchHost.isSuppressed()) {
            // -1 means there is no earlier overlay to remove.
            if (viewId != -1) {
                View oldView = relativeLayout.findViewById(viewId);
                if (oldView != null) {
                    relativeLayout.removeView(oldView);
                }
            }
            View frameLayout = new FrameLayout(context);
            viewId = View.generateViewId();
            frameLayout.setId(viewId);
            SwipeTracker swipeArea = new SwipeArea(frameLayout, itemData);
            SwipeTouchListener swipeTouchListener = new SwipeTouchListener(context, itemData, swipeArea);
            m swipeConfig = activeButton.e();
            if (swipeConfig != null) {
                swipeArea.setThreshold(swipeConfig.c());
            }
            frameLayout.setOnTouchListener(swipeTouchListener);
            swipeTouchListener.setCallback(swipeCallback);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            relativeLayout.addView(frameLayout);
            adTouchHost.addTracker(swipeArea);
            return viewId;
        }
        return viewId;
    }

    @Override
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public boolean isAboveThreshold(double distance) {
        // Inclusive comparison: with the default threshold, a distance of exactly 200.0 counts.
        if (distance >= this.threshold) {
            return true;
        }
        return false;
    }

    @Override
    public double maxDistance(b buttonInfo) {
        // With fewer than two points the loop does not run and the result is 0.
        double max = 0.0d;
        if (!this.touchPoints.isEmpty()) {
            float startX = ((Float) ((Pair) this.touchPoints.get(0)).first).floatValue();
            float startY = ((Float) ((Pair) this.touchPoints.get(0)).second).floatValue();
            for (int i = 1; i < this.touchPoints.size(); i++) {
                float x = ((Float) ((Pair) this.touchPoints.get(i)).first).floatValue();
                float y = ((Float) ((Pair) this.touchPoints.get(i)).second).floatValue();
                // Points are skipped when f() is 1 and y is at or past startY, or when f() is 2
                // and x is at or before startX; any other f() keeps every point. Example: with f()
                // 1 and start (100,500), point (100,520) is skipped while (100,300) gives 200.
                if ((buttonInfo.f() != 1 || !(y >= startY)) && (buttonInfo.f() != 2 || !(x <= startX))) {
                    double sqrt = Math.sqrt(Math.pow(x - startX, 2.0d) + Math.pow(y - startY, 2.0d));
                    if (sqrt > max) {
                        max = sqrt;
                    }
                }
            }
        }
        return max;
    }

    @Override
    public void clear() {
        this.touchPoints.clear();
    }

    @Override
    public void addTouchPoint(Pair<Float, Float> pair) {
        // A point is dropped without notice if the view, the pair, either coordinate, itemData or
        // the active button is missing.
        if (this.view != null) {
            if (pair != null) {
                if (!(pair.first == null || pair.second == null || this.itemData == null)) {
                    b activeButton = this.itemData.getActiveButton();
                    if (activeButton != null) {
                        if (!this.touchPoints.isEmpty()) {
                            Pair firstPoint = (Pair) this.touchPoints.get(0);
                            // Once a first point exists, this rejects a point with greater y when
                            // f() is 1, or smaller x when f() is 2. The test is strict, so an
                            // equal coordinate is stored here but still skipped by maxDistance.
                            if (firstPoint != null && firstPoint.first != null && firstPoint.second != null && ((activeButton.f() == 1 && ((Float) pair.second).floatValue() > ((Float) firstPoint.second).floatValue()) || (activeButton.f() == 2 && ((Float) pair.first).floatValue() < ((Float) firstPoint.first).floatValue()))) {
                                return;
                            }
                        }
                        f buttonArea = activeButton.a();
                        f touchArea = activeButton.d();
                        // If either area is null, the point is not stored at all.
                        if (buttonArea != null && touchArea != null) {
                            int[] location = new int[2];
                            // The rectangle is built in screen coordinates, so incoming points
                            // must be raw screen positions for the test to line up.
                            this.view.getLocationOnScreen(location);
                            float touchX = ((Float) pair.first).floatValue();
                            float touchY = ((Float) pair.second).floatValue();
                            // When e() or f() of the touch area equals -1, the rectangle test is
                            // skipped and the point is stored below. Otherwise y must lie between
                            // viewBottom − c() − a() and viewBottom − c(), and x between viewLeft
                            // + b() and viewLeft + b() + d(). Example: view top 1000, height 600,
                            // c() 100 and a() 200 give height 1500, so y from 1300 to 1500 is
                            // accepted.
                            if (!FloatUtils.isEqual(touchArea.e(), -1.0f) && !FloatUtils.isEqual(touchArea.f(), -1.0f)) {
                                float height = ((float) (location[1] + this.view.getHeight())) - touchArea.c();
                                if (!(touchY < height - touchArea.a()) && !(touchY > height) && !(touchX < ((float) (location[0] + touchArea.b()))) && !(touchX > ((float) ((location[0] + touchArea.b()) + touchArea.d())))) {
                                    this.touchPoints.add(pair);
                                    return;
                                }
                                return;
                            }
                            this.touchPoints.add(pair);
                        }
                    }
                }
            }
        }
    }
}
