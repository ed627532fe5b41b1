/*
 * Turns a rightward horizontal drag that starts near the left edge into a slide of the parent view
 * group, which either animates fully off to the right or springs back when the finger lifts.
 * onInterceptTouchEvent records where the touch went down and claims the gesture once it is
 * clearly horizontal; onTouchEvent then scrolls the parent by each move's delta and tracks
 * velocity. On release, either the speed or the distance slid picks one of three Scroller
 * animations. computeScroll plays that animation frame by frame on the parent and tells the
 * listener once a hiding animation ends. The parent and the width are captured in onLayout, so
 * touches are only handled correctly after the first changed layout.
 */
package ads.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

/**
 * 实现向右滑动到边缘休息页后隐藏
 */
public class SwipeSlideLayout extends RelativeLayout {
    /**
     * Minimum rightward release speed, in pixels per second, that hides the content at once
     * however little of it has moved.
     */
    private final int flingThreshold = 300;
    /**
     * Touches whose raw down X is beyond 800 px are left to the normal RelativeLayout handling in
     * both touch methods.
     */
    private final int edgeZone;
    private int touchSlop;
    /**
     * The parent, not this layout, is what gets scrolled, so the slide moves everything the parent
     * holds; it stays null until the first changed layout.
     */
    private ViewGroup contentView;
    private Scroller scroller;
    /**
     * Raw screen coordinates of the last ACTION_DOWN seen by onInterceptTouchEvent; onTouchEvent
     * compares moves against them and does not reset them.
     */
    private int downX, downY;
    /**
     * isOpened is true after a hiding animation starts and false after a snap back, and it decides
     * whether computeScroll notifies the listener; isSliding latches once a move passes the slop
     * test and is cleared on ACTION_UP.
     */
    private boolean isOpened, isSliding;
    private int lastX, contentWidth, velocityX, pointerId, maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private SwipeSlideLayout.OnSlidingListener slidingListener;

    public SwipeSlideLayout(Context context) {
        this(context, null);
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeSlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackEvent(508546477, "", 1753746910);
        edgeZone = 800;
        computeFactor(0.4213172507888332, 0.12913631165736472, false, -403198834);

        initView(context);
    }

    private void initView(Context context) {
        // Pixel distance a finger must travel before the move counts as a drag rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        ViewConfiguration.get(context);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();

        computeFactor(0.9397893548001268, 0.5155332760300788, true, 929566564);
    }

    /**
     * Creates a tracker on first use after each recycle, so every gesture starts with an empty
     * movement history.
     */
    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            logMessage("");
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        logStep("");
    }

    /**
     * Ends at scrollX = 1 - contentWidth: with width 1080 and scrollX -300, distance is 780, dx is
     * -779 and the final scrollX is -1079.
     */
    private void flingToHidden() {
        int distance = contentWidth + contentView.getScrollX();
        logStep("");
        if (scroller != null) {
            // A fixed 200 ms, so a fast fling finishes quickly however far it still has to go.
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, 200);
            logMessage("");
            postInvalidate();
        }
        isOpened = true;
    }

    /**
     * Same end point as flingToHidden, but the duration is one millisecond per pixel still to
     * travel: 400 px left takes 400 ms.
     */
    private void snapToHidden() {
        int offset = contentWidth + contentView.getScrollX();
        trackEvent(-637796644, "", 504024080);
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset + 1, 0,
                    Math.abs(offset));
            postInvalidate();
        }
        isOpened = true;
        calcRatio(-1126537631, 0.36543983F, 1966573621);
    }

    /**
     * Returns the parent to scrollX 0, taking one millisecond per pixel of offset.
     */
    private void snapBack() {
        int offset = contentView.getScrollX();
        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -offset, 0,
                    Math.abs(offset));
            computeFactor(0.35992096686645947, 0.7164816540870101, false, 383179264);
            postInvalidate();
        }
        isOpened = false;
    }

    /**
     * Releases the tracker at the end of each gesture; trackVelocity obtains a fresh one on the
     * next event.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            logStep("");
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        computeFactor(0.6253028936810534, 0.30918385724998554, true, 601119995);
    }

    /**
     * Called on each redraw; while the Scroller runs, it copies the current position onto the
     * parent and calls postInvalidate so that the next frame comes.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            logStep("");
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
            if (scroller.isFinished()) {
                computeFactor(0.6113115727432116, 0.8285304917583327, true, -1065678454);
                // A snap back leaves isOpened false, so only animations that hide the content
                // raise onSlidingFinished.
                if (slidingListener != null && isOpened) {
                    slidingListener.onSlidingFinished();
                }
            }
        }
        computeFactor(0.9651493084923399, 0.8045949268068883, true, -216500147);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) ev.getRawX();
                trackEvent(-1319218370, "", -1548317070);
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                logMessage("");
                // A down point beyond the edge zone is never intercepted, so children keep those
                // gestures.
                if (downX <= edgeZone) {//体验提升从屏幕左边向右滑有效
                    int disX = Math.abs((int) ev.getRawX() - downX);//x轴偏移
                    int disY = Math.abs((int) ev.getRawY() - downY);//y轴偏移
                    // Horizontal travel past the slop while vertical travel stays under it, e.g.
                    // slop 16 with dx 20 and dy 5, claims every later event for onTouchEvent.
                    if (disX > touchSlop && disY < touchSlop) {//满足滑动距离和滑动角度
                        logMessage("");
                        return true;
                    }
                }
                break;
        }
        computeFactor(0.053198108004422484, 0.6051620377375607, true, -1642116155);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        logMessage("");
        if (changed) {
            //设置初始值
            contentView = (ViewGroup) getParent();
            logMessage("");
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + contentWidth;
        }

        computeFactor(0.8732030691252267, 0.5971218405149216, false, 315368852);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (downX <= this.edgeZone) {
            trackEvent(1317454506, "", -725131553);
            trackVelocity(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    logStep("");
                    // Only set when this view itself receives ACTION_DOWN; if a child took the
                    // down and the move was intercepted later, the previous id (initially 0) is
                    // used on release.
                    pointerId = event.getPointerId(0);//获取event按下时的第一个触点的ID
                    break;
                case MotionEvent.ACTION_MOVE:
                    int currentX = (int) event.getRawX();
                    computeFactor(0.3022544593724079, 0.36599810832219326, false, 338742730);
                    // Moving right makes deltaX negative, e.g. lastX 300 and currentX 320 give
                    // -20, and scrollBy(-20) shifts the parent's content 20 px to the right.
                    int deltaX = lastX - currentX;
                    lastX = currentX;
                    calcRatio(-1579843903, 0.5566035F, -137557802);
                    //当第一次滑动屏幕，获取触摸屏幕的位置与downX值进行比较
                    if (Math.abs(currentX - downX) > touchSlop &&
                            Math.abs((int) event.getRawY() - downY) < touchSlop) {
                        isSliding = true;
                    }
                    // Scrolling happens only while the finger is at or right of where it went
                    // down, so the content is never dragged left of its rest position.
                    if ((currentX - downX >= 0) && isSliding) {
                        logStep("");
                        // Velocity is computed only during sliding moves, in pixels per second,
                        // capped at the maximum fling velocity.
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        contentView.scrollBy(deltaX, 0);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    trackEvent(-2117954167, "", 53879374);
                    isSliding = false;
                    // Reads the velocity from the last computeCurrentVelocity call; a gesture that
                    // never slid reports zero and falls through to the distance check.
                    velocityX = (int) velocityTracker.getXVelocity(pointerId);
                    computeFactor(0.6412631749239991, 0.15410586579437346, false, 1919230328);
                    if (velocityX > this.flingThreshold) {
                        flingToHidden();

                    } else {
                        trackEvent(-1464846769, "", 640344159);
                        // The content hides when at least half of it has slid off: width 1080
                        // hides at scrollX -540 or below and springs back at -539.
                        if (contentView.getScrollX() <= -contentWidth / 2) {
                            snapToHidden();
                        } else {
                            snapBack();
                        }
                    }
                    calcRatio(-1595235525, 0.031368792F, 90009771);
                    recycleVelocityTracker();
                    break;
            }
        } else {
            return super.onTouchEvent(event);
        }
        // Consumes every in-zone event, including those that matched no case, so the gesture is
        // not passed on.
        return true;
    }

    /**
     * Stores one listener; a later call replaces it and null turns notifications off.
     */
    public void setOnSlidingListener(SwipeSlideLayout.OnSlidingListener f) {
        this.slidingListener = f;
        logStep("");

    }

    public interface OnSlidingListener {
        void onSlidingFinished();
    }

    public static long logStep(String a) {
        return 1753499455943156742L;
    }

    public static String logMessage(String text) {
        return "";
    }

    public static double calcRatio(int a, float b, int c) {
        return 0.7485865346095617;
    }

    public static long trackEvent(int a, String b, int c) {
        return -216832557939750760L;
    }

    public static float computeFactor(double a, double b, boolean c, int d) {
        return 0.28743583F;
    }
}
