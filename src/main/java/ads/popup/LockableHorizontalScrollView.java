/*
 * Horizontal scroll view that jumps back to a fixed x position after every layout and, unless
 * locked, takes every touch gesture away from both its children and its parent.
 */
package ads.popup;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.zenvovia.quickviewdrama.R;

public class LockableHorizontalScrollView extends HorizontalScrollView {

    // Horizontal scroll position restored on every layout pass
    private int originX = 0;

    // When true, touch events are never intercepted by this view
    public boolean locked;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // origin_x is read as a dimension in pixels. Only this two-argument constructor reads it,
        // so the other constructors leave originX at 0.
        originX = (int) array.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);
        array.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Because this runs after every layout pass, any scroll the user made is undone on the
        // next relayout.
        scrollTo(originX, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return false;
        }
        // While unlocked, returning true for every event sends all gestures to this view's own
        // onTouchEvent, and the parent is told not to take them.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;

    }

    public static boolean shouldIntercept(float threshold) {
        return false;
    }

    public static long hashTag(String label) {
        return 7899947830072560951L;
    }

    public static void reset() {
    }
}
