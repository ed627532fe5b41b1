/*
 * Shows a one-time overlay that dims the whole screen except a rounded cut-out around an anchor
 * view, and forwards a tap inside the cut-out to the screen point beneath it. showGuide checks a
 * persisted flag, measures the anchor's global visible rect after layout, and adds a new overlay
 * to the activity content root. setRect widens that rect and stores its centre. The touch listener
 * records a press inside the cut-out on down; on up it runs throttled tap forwarding if both down
 * and up fell inside, and dismisses in every case. dismiss persists the shown flag and removes the
 * overlay, so later showGuide calls return early.
 */
package app.ringtone.set;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.zenvovia.quickviewdrama.R;

import app.util4.ScreenUtil;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 铃声列表页引导
 * <p>
 * - 在 dispatchDraw 中绘制半透明遮罩，并用 PorterDuff.CLEAR 镂空目标区域
 * - 用 View.OnTouchListener 处理手势，点击镂空区域时通过 input tap 模拟点击目标位置
 * - 用 QfqFunctionUtil.throttle 防抖，QfqFunctionUtil.setClickEvent 处理点击
 * - 用 MMKV 记录引导是否已展示
 * </p>
 */
public class RingtoneGuideView extends FrameLayout {

    /**
     * Used both as the layer paint and as the clearing paint; its xfermode is reset right after
     * the cut-out is drawn so the layer paint stays plain.
     */
    private final Paint paint;
    /**
     * Null until setRect runs; while null no mask is drawn and no touch counts as inside the
     * cut-out.
     */
    private RectF highlightRect;
    /**
     * Set on a down inside the cut-out and cleared on every up, so forwarding needs both ends of
     * the gesture inside.
     */
    private boolean pressed;
    /**
     * Centre of the widened rect in global coordinates; onGuideTap forwards only when pivotX is
     * above zero.
     */
    private float pivotX;
    private float pivotY;

    public RingtoneGuideView(@NonNull Context context) {
        this(context, null);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingtoneGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        pressed = false;
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(getContext())
                .inflate(R.layout.pub_ringtone_4_view_ringtone_list_guide, this);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_skip), this::onSkip);

        View rlContent = findViewById(R.id.rl_content);
        rlContent.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only down and up are handled; moves and other actions change no state but are
                // still consumed.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记住是否按下去了
                        if (null != highlightRect
                                && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            pressed = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        // 抬起点在镂空内 → 触发目标控件点击
                        if (null != highlightRect && RingtoneGuideView.this.pressed
                                && event.getX() >= highlightRect.left && event.getX() <= highlightRect.right
                                && event.getY() >= highlightRect.top && event.getY() <= highlightRect.bottom) {
                            QfqFunctionUtil.throttle("guideContent", RingtoneGuideView.this::onGuideTap, 800);
                        }
                        // 关闭引导
                        RingtoneGuideView.this.dismiss();
                        pressed = false;
                        break;
                }
                // Consuming every event keeps touches from reaching views under the overlay
                // directly; the only way through is the forwarded tap.
                return true;
            }
        });

        // 安全区
        Activity act = context instanceof Activity ? (Activity) context : null;
        if (act != null) {
            int safeTopP = ScreenUtil.getProviderInset(act);
            // A zero inset falls back to 20dp, e.g. 60px at density 3, used as top padding for the
            // content.
            if (safeTopP == 0) {
                safeTopP = QfqDensityUtil.dip2px(act, 20);
            }
            rlContent.setPadding(0, safeTopP, 0, 0);
        }
    }

    private void onSkip() {
        dismiss();
    }

    private void onGuideTap() {
        // 抬起点与镂空重叠，把点击事件转发给目标 View
        if (pivotX > 0) {
            // Starting the process is kept off the UI thread.
            new Thread(() -> sendTap()).start();
        }
    }

    private void dismiss() {
        try {
            Context context = getContext();
            // The flag is written before removal, so even if removal throws the guide is not
            // offered again.
            MMKV.defaultMMKV().encode("is_ring_list_guide_show", true);
            if (context instanceof Activity) {
                // Removed from the activity content root, where showGuide added it; with a
                // non-Activity context the flag is still saved but the view stays attached.
                ViewGroup parent = ((Activity) context).findViewById(android.R.id.content);
                parent.removeView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (null != highlightRect) {
            // An offscreen layer limits the CLEAR mode to the dim color drawn into it, so the
            // window content beneath shows through the hole.
            int saveCount = canvas.saveLayer(0, 0, getWidth(), getHeight(),
                    paint, Canvas.ALL_SAVE_FLAG);
            canvas.drawColor(Color.parseColor("#99000000"));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            int r = QfqDensityUtil.dip2px(getContext(), 15);
            canvas.drawRoundRect(highlightRect, r, r, paint);
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
        }
        // Children are drawn after the layer is restored, so the inflated guide content sits above
        // the mask, undimmed.
        super.dispatchDraw(canvas);
    }

    private void sendTap() {
        try {
            // Runs the shell "input tap x y" command with the float centre, e.g. "200.0" "230.0".
            new ProcessBuilder("input", "tap", String.valueOf(pivotX), String.valueOf(pivotY)).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置要镂空高亮的目标矩形（全局坐标系）
     */
    public void setRect(Rect rect) {
        // Mutates the caller's rect, widening it 5px on each side, e.g. (100,200,300,260) becomes
        // (95,195,305,265).
        rect.left = rect.left - 5;
        rect.right = rect.right + 5;
        rect.top = rect.top - 5;
        rect.bottom = rect.bottom + 5;
        highlightRect = new RectF(rect);
        // Midpoint of the widened rect; for the example above the pivot is (200,230).
        pivotX = highlightRect.left + (highlightRect.right - highlightRect.left) / 2f;
        pivotY = highlightRect.top + (highlightRect.bottom - highlightRect.top) / 2f;
    }

    /**
     * 以给定锚点 View 的可见区域弹出引导（仅在未展示过时）
     */
    public static void showGuide(Activity activity, View anchor) {
        if (null == activity || activity.isFinishing() || activity.isDestroyed() || null == anchor) {
            return;
        }
        // Same key that dismiss writes, so the guide appears at most once until that value is
        // cleared.
        if (MMKV.defaultMMKV().decodeBool("is_ring_list_guide_show")) {
            return;
        }
        // Posting waits until the anchor has been laid out, so its visible rect is measured with
        // real bounds.
        anchor.post(() -> {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Zero width means the anchor is not on screen; nothing is added.
            if (rect.width() == 0) {
                return;
            }
            RingtoneGuideView guideView = new RingtoneGuideView(anchor.getContext());
            guideView.setRect(rect);
            guideView.setTag("oax7");

            ViewGroup parent = activity.findViewById(android.R.id.content);
            // The shared tag finds an overlay already in the content root, so two calls before
            // dismissal do not stack overlays.
            View tag = parent.findViewWithTag("oax7");
            if (tag instanceof RingtoneGuideView) {
                return;
            }
            parent.addView(guideView);
        });
    }
}
