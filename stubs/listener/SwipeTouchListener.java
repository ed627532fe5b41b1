// Stand-in for the vivo ad SDK (not served by any registry): feeds the touch points of a swipe area to its tracker
// and reports a swipe longer than the tracker's threshold when the finger lifts.
package listener;

import android.content.Context;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.ADItemData;

import app.ad.swipe.SwipeCallback;
import app.ad.swipe.SwipeTracker;

public class SwipeTouchListener implements View.OnTouchListener {
    private final ADItemData itemData;
    private final SwipeTracker tracker;
    private SwipeCallback callback;

    public SwipeTouchListener(Context context, ADItemData itemData, SwipeTracker tracker) {
        this.itemData = itemData;
        this.tracker = tracker;
    }

    public void setCallback(SwipeCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracker.clear();
                tracker.addTouchPoint(new Pair<>(event.getRawX(), event.getRawY()));
                break;
            case MotionEvent.ACTION_MOVE:
                tracker.addTouchPoint(new Pair<>(event.getRawX(), event.getRawY()));
                break;
            case MotionEvent.ACTION_UP:
                if (callback != null && itemData.getActiveButton() != null
                        && tracker.isAboveThreshold(tracker.maxDistance(itemData.getActiveButton()))) {
                    callback.onSwipe(event.getRawX(), event.getRawY());
                }
                tracker.clear();
                break;
            default:
                break;
        }
        return true;
    }
}
