/*
 * Clips this layout and everything it draws to a rounded rectangle, and passes taps with their
 * coordinates to an ad widget click listener. Each draw rebuilds the clip from the measured size
 * and the current radii, and each release saves its coordinates before the click that reads them.
 */
package com.vivo.mobilead.unified.interstitial.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import listener.ADWidgetClickListener;

public class RoundCornerLayout extends RelativeLayout implements View.OnClickListener {
    private Path clipPath;
    private RectF bounds;
    private float[] cornerRadii;
    private ADWidgetClickListener clickListener;
    /**
     * Set on each release: rawX and rawY are screen coordinates, while downX and downY are view
     * coordinates of that same release, not of the press.
     */
    private int rawX, rawY, downX, downY;
    //默认圆角大小
    private int radius = 5;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化圆角大小, 直接设上默认圆角大小
        cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};

        //初始化裁剪路径对象和裁剪路径边界对象
        clipPath = new Path();
        bounds = new RectF();

        //设置透明色作为背景
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        // With a background, the framework runs draw() on this layout instead of only drawing its
        // children, so the rounded clip takes effect.
        setBackground(colorDrawable);

        setOnClickListener(this);
    }

    /**
     * 通过父控件的draw()方法，来对子控件的绘制时机进行精准拦截
     */
    @Override
    public void draw(Canvas canvas) {
        //更新裁剪的边界为控件的大小
        bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());

        // The path is reset and rebuilt on every draw so that new sizes or radii take effect; the
        // radii are in pixels.
        clipPath.reset();
        //cornerRadii代表圆角大小
        clipPath.addRoundRect(bounds, cornerRadii, Path.Direction.CCW);

        //绘制前裁切操作
        canvas.save();
        canvas.clipPath(clipPath);

        //完成裁切并进行绘制
        super.draw(canvas);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v, rawX, rawY, downX, downY, false);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are saved before super.onTouchEvent, where a release fires the click, so
        // onClick gets this gesture's values.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rawX = (int) event.getRawX();
            rawY = (int) event.getRawY();
            downX = (int) event.getX();
            downY = (int) event.getY();
        }
        return super.onTouchEvent(event);
    }

    public void setOnADWidgetClickListener(ADWidgetClickListener clickListener) {
        this.clickListener = clickListener;
    }
    //外部调用，传入圆角大小
    public void setRadius(int radius) {
        this.radius = radius;
        // For example, 12 gives eight twelves, so every corner has the same arc in both axes.
        this.cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        requestLayout();
    }

    /**
     * Keeps the caller's array itself, which must hold eight values: an x and a y radius for
     * top-left, top-right, bottom-right and bottom-left.
     */
    public void setRadius(float[] cornerRadii) {
        this.cornerRadii = cornerRadii;
        requestLayout();
    }
}
