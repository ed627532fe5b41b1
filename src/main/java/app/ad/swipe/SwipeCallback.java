/*
 * Receiver that attachSwipeArea hands to SwipeTouchListener.setCallback; it declares two
 * notifications.
 */
package app.ad.swipe;

import android.view.View;

public interface SwipeCallback {

    void onAreaReady(int index, double gauge, View view, int width, int height, int area, int distance);
    void onSwipe(double touchX, double touchY);

}
