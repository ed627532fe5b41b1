/*
 * Contract SwipeArea fulfils: gather touch points, measure the farthest one, compare it with a
 * settable threshold, and reset.
 */
package app.ad.swipe;

import android.util.Pair;

import com.vivo.ad.model.b;

public interface SwipeTracker {

    void addTouchPoint(Pair<Float, Float> pair);

    boolean isAboveThreshold(double distance);

    double maxDistance(b buttonInfo);

    void setThreshold(double threshold);

    void clear();
}
