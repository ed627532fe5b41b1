/*
 * Draggable floating view that inflates a fixed layout into itself, follows the finger inside its
 * parent, and on release slides horizontally to the left or right edge. ACTION_DOWN records the
 * start point and time, recomputes the movement limits from the parent's size and stops any
 * running snap animation. ACTION_MOVE shifts the view by the finger's delta, kept within those
 * limits. ACTION_UP starts the snap and, if the press was short and nearly still, reports a click
 * to the listener. Dragging and snapping share maxX and maxY, which change only on a press.
 */
package app.sdk.core.ads.floatview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvovia.quickviewdrama.R;

public class FloatWindowView extends FrameLayout {

    //自动移动动画
    private ValueAnimator animator;
    //控件允许移动的最大 X 值
    private int maxX;
    //控件允许移动的最大 Y 值
    private int maxY;
    //上一次的坐标记录
    private float lastRawX;
    private float lastRawY;
    //点击时按下的坐标记录
    private float downRawX;
    private float downRawY;
    //按下的瞬间时间戳
    private long downTime;
    /**
     * Presses held longer than this many milliseconds are never reported as clicks, even if the
     * finger did not move.
     */
    private final long clickTimeout = 500;
    //点击回调
    private View.OnClickListener clickListener;

    public FloatWindowView(@NonNull Context context) {
        this(context, null);
    }

    public FloatWindowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, R.layout.layout_float_window, this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true for every event so the view keeps getting the rest of the gesture after
        // ACTION_DOWN; other actions such as ACTION_CANCEL fall through without a snap.
        switch (event.getAction()) {
            //手指按下
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();

                // The press point is kept apart because lastRawX/lastRawY are overwritten on every
                // move, while the click test needs the total distance from the press.
                downRawX = lastRawX;
                downRawY = lastRawY;
                //记录按下的时间戳
                downTime = System.currentTimeMillis();
                //计算即将移动的距离最大值
                updateBounds();
                //取消自动移动
                cancelAnimation();
                break;
            //手指抬起
            case MotionEvent.ACTION_UP:
                //自动吸附到两边
                snapToEdge();
                //根据抬起时的时间戳与按下时的时间戳判断是否为点击事件
                if (System.currentTimeMillis() - downTime > clickTimeout) {
                    break;
                }
                //当手指滑动距离小于20个像素点视为点击事件
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                //判断x轴与y轴是否同时小于20个像素点，任意一个大于都不能视为点击事件
                if ((Math.abs(rawX - downRawX) > 20) || (Math.abs(rawY - downRawY) > 20)) {
                    break;
                }
                // Reached only when the release is within 500 ms and within 20 px of the press on
                // each axis, e.g. down (100,200), up (115,190); the snap animation has already
                // started either way.
                if (clickListener != null) {
                    clickListener.onClick(this);
                }
                break;
            //手指移动
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
        }
        return true;
    }

    /**
     * 自动吸附到两边
     * 规则： 如果最终停留时控件中心在父容器宽度一半的左侧则移动到左边，否则移动到右边
     */
    private void snapToEdge() {
        // The choice uses the left edge x, not the centre: with maxX = 600, a view at x = 299 goes
        // to 0 and one at x = 300 goes to 600.
        boolean toLeft = getX() < (float) maxX / 2;
        final float startX = getX();
        // The animator yields an offset from 0 to the distance to the target, which updateX adds
        // to startX; e.g. startX 450 with maxX 600 animates 0..150 and ends at x = 600.
        animator = ValueAnimator.ofFloat(0f, toLeft ? -getX() : maxX - getX());
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateX(startX, animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On completion the animator is torn down and the field set to null, the same path
                // ACTION_DOWN uses to stop a snap that is still running.
                cancelAnimationFor(FloatWindowView.this);
            }
        });
        animator.start();
    }

    public static void cancelAnimationFor(FloatWindowView view) {
        view.cancelAnimation();
    }

    /**
     * 取消自动吸附动画
     */
    private void cancelAnimation() {
        if (animator != null) {
            // Listeners are removed before cancel(), so cancelling cannot call onAnimationEnd and
            // re-enter this method; the view stays at whatever x the animation had reached.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    private void updateX(float startX, ValueAnimator animation) {
        float animatedValue = (float) animation.getAnimatedValue();
        float x = startX + animatedValue;
        setX(x);
    }

    /**
     * 计算移动的最大值
     * maxX ： 父容器宽度减去 本身宽度
     * maxY ： 父容器高度减去 本身高度
     */
    private void updateBounds() {
        ViewGroup parent = (ViewGroup) getParent();
        // Without a parent the previous limits are kept, which are zero if no parent was ever
        // seen.
        if (parent != null) {
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    private void moveView(MotionEvent event) {
        //获取手指移动时x坐标（相对于屏幕左上角的坐标）
        float rawX = event.getRawX();
        //获取手指移动时y坐标（相对于屏幕左上角的坐标）
        float rawY = event.getRawY();

        //计算出x轴与y轴移动的相对值
        float dx = rawX - lastRawX;
        // Example: lastRawX 300 and rawX 310 give dx = 10, so a view at x = 50 moves to 60 before
        // clamping.
        float dy = rawY - lastRawY;
        float x = getX();
        float y = getY();

        //将相对值与本身的移动值进行相加，得到最终移动的位置
        x += dx;
        y += dy;
        //x轴不能越界
        if (x < 0) {
            x = 0F;
        } else if (x > maxX) {
            x = maxX;
        }
        //y轴不能越界
        if (y < 0) {
            y = 0f;
        } else if (y > maxY) {
            y = maxY;
        }
        //移动view
        setX(x);
        setY(y);

        //更新最后移动的坐标点
        lastRawX = rawX;
        lastRawY = rawY;
    }

    /**
     * onTouchEvent never calls the superclass, so a listener set through View.setOnClickListener
     * is not triggered by touches; this one is called from ACTION_UP.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
