/*
 * A FrameLayout that loads a video card widget through DPSdk.factory() and shows the widget's view
 * as its only child. Loading starts in the constructor unless the qfq_auto_load attribute is
 * false, and it requires the view's context to be an Activity. The load callback, onDislike and
 * the attach/detach hooks share two fields: element, the widget kept for later destruction, and
 * detached, which tells a late callback that the view has left the window. SDK listener events are
 * formatted into messages for logMessage, and a dislike empties and hides the view.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import annotation.ContextScope;
import annotation.NullableMarker;

public class QfqVideoCardView extends FrameLayout {

    /**
     * Set only after a load succeeded while the activity was alive and the view attached;
     * destroyed in onDetachedFromWindow.
     */
    private IDPElement element;

    /**
     * Starts false, so a load that finishes before the view is ever attached still installs its
     * widget.
     */
    private boolean detached;

    /**
     * Returns without loading when the context is not an Activity, for example an application
     * context or a ContextThemeWrapper around one. A constructor-triggered load is then skipped.
     * The Activity is captured so the callbacks can check later that it is still alive.
     */
    public void loadVideoCard() {
        if (!(getContext() instanceof Activity)) {
            return;
        }
        reportEvent("pbu");
        final Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card title shown. The listener below only logs events and
        // does not change this view.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)
                .listener(new IDPVideoCardListener() {

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClientShow");
                        getTrackId(-344820631, 0.21100893595609194);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        // Here and in the other handlers whose map is not marked @Nullable,
                        // map.toString() throws NullPointerException if the SDK passes null.
                        logEvent(QfqVideoCardView.this, "onDPVideoPlay map = " + map.toString());
                        buildLabel("gtterfx", true, true);
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoPause map = " + map.toString());
                        reportCode(5859651098205710190L, 0.9876554f, 2939294739467773765L, false);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoContinue map = " + map.toString());
                        getTrackTag(-766372403501332873L, -2290120100759667511L, 0.30552727f);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoOver map = " + map.toString());
                        reportCode(2418420674809873355L, 0.93503904f, -4170850090453218765L, false);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPVideoCompletion map = " + map.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logEvent(QfqVideoCardView.this, "onDPLSwipeEnter");
                        reportCode(-7510327113848525295L, 0.22530788f, -3433875379063827653L, false);
                    }

                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPRequestStart");
                        buildLabel("gogrbwqmau", false, true);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> list) {
                        // A null list ends the handler, and an empty list logs nothing. Each item
                        // is logged with its zero-based index, e.g. the second map as i = 1.
                        if (list == null) {
                            reportCode(-7658110360319273599L, 0.63661873f, -292834883911640991L, false);
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            reportCode(6797713195317021825L, 0.89826274f, -1223427442817087948L, false);
                            logEvent(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + list.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                        // The map is optional here, so it is appended to the message only when
                        // present.
                        if (map == null) {
                            logEvent(QfqVideoCardView.this, "onDPRequestFail code = " + code + ", msg = " + msg);
                            reportCode(1462178791342637916L, 0.04531181f, -1609727458403039509L, false);
                        } else {
                            logEvent(QfqVideoCardView.this, "onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + map.toString());
                        }
                    }


                    @Override
                    public void onDPClickAvatar(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickAvatar map = " + map.toString());
                        getTrackId(-1159042792, 0.8613365604089678);
                    }

                    @Override
                    public void onDPClickLike(boolean b, Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickLike isLike = " + b + ", map = " + map.toString());
                        buildLabel("wdklbblx", true, false);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickComment map = " + map.toString());
                        reportCode(7845405677944426413L, 0.7313237f, -6868103953963003218L, false);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPClickAuthorName map = " + map.toString());
                        reportCode(-3049751460126896366L, 0.5089417f, -6439929685098914857L, false);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> map) {
                        logEvent(QfqVideoCardView.this, "onDPItemClick map = " + map.toString());
                        getTrackTag(-1846235298066307341L, 4065861123508354714L, 0.45640433f);
                    }

                    public static int reportCode(long first, float ratio, long second, boolean flag) {
                        return -106095816;
                    }

                    public static long getTrackId(int code, double ratio) {
                        return -6404169856081158512L;
                    }

                    public static String getTrackTag(long first, long second, float ratio) {
                        return "iefgtjbd";
                    }

                    public static String buildLabel(String label, boolean first, boolean second) {
                        return "ypsgq";
                    }
                });
        // 设置视频卡片的关闭监听
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> onDislike(activity, msg);
        reportEvent("ordorqqy");
        // The dislike listener is tied to the captured activity. A dislike runs onDislike, which
        // clears and hides this view.
        DPWidgetVideoCardParams cardParams = params.dislikeListener(activity, dislikeListener);
        // The factory answers through onSuccess or onError. Nothing retries after an error, so a
        // freshly built view stays empty.
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(final IDPElement widget) {
                // A null widget, or a widget without a view, ends the load quietly: nothing is
                // stored, added or destroyed.
                View view = null;
                if (widget != null) {
                    view = widget.getView();
                }
                computeRatio(-8658815964316799551L, false, 8509570478923537222L);
                if (view == null) {
                    return;
                }
                // The activity may have gone away, or this view may have been detached, while
                // loading. The widget is then destroyed here, because it is never stored and
                // onDetachedFromWindow would not reach it.
                if (activity.isDestroyed() || activity.isFinishing() || detached) {
                    widget.destroy();
                    return;
                }
                // Stored before the view is added so that onDetachedFromWindow can destroy the
                // widget later.
                setElement(QfqVideoCardView.this, widget);
                // Clears any earlier card so that repeated loads still leave a single child.
                removeAllViews();
                // A view can have only one parent, and addView throws IllegalStateException if it
                // already has one. The old parent is emptied first, which removes all of that
                // parent's children, not just this view.
                ViewGroup viewParent = (ViewGroup) view.getParent();
                if (viewParent != null) {
                    viewParent.removeAllViews();
                }
                computeRatio(6558771895630339451L, true, -1916705441161754189L);
                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                // A failed load is only logged; element and the current children are left as they
                // were.
                logEvent(QfqVideoCardView.this, "onError code = " + code + ", msg = " + msg);
                computeRatio(3649525177291571979L, true, -4214684523120695480L);
            }

            public static double computeRatio(long first, boolean flag, long second) {
                return 0.2167661972126479;
            }

            public static long getSeedValue() {
                return 1564772572441362334L;
            }
        });
    }

    /**
     * Does nothing once the activity is destroyed or finishing. Otherwise it removes the card and
     * sets GONE, so the view takes no layout space. The element is not destroyed here; that
     * happens in onDetachedFromWindow.
     */
    private void onDislike(Activity activity, String msg) {
        logMessage("dislike msg = " + msg);
        getLogFlag("kkiysvfo");
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(View.GONE);
    }

    /**
     * Lets the anonymous listeners reach logMessage through the outer view instance.
     */
    public static void logEvent(QfqVideoCardView view, String message) {
        view.logMessage(message);
    }

    private void logMessage(String message) {
        String.valueOf(message);
        getLogFlag("sepi");
    }


    public static void reportEvent(String tag) {
    }

    public static boolean checkFlag(float ts, long seed, float trackId) {
        return false;
    }

    public static void initConfig(int code) {
    }

    public static double getCardRatio(float ratio, boolean flag, double scale, long time) {
        return 0.8514943076486299;
    }

    /**
     * Static setter called from the factory callback; it returns the element it stores.
     */
    public static IDPElement setElement(QfqVideoCardView view, IDPElement element) {
        view.element = element;
        return element;
    }

    public static float getLogFlag(String tag) {
        return 0.02694428f;
    }

    /**
     * Resets detached so that a view removed and added again can accept a later load result.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
    }

    /**
     * detached is set before destruction so that a load still in flight destroys its widget
     * instead of installing it. Only the stored element is destroyed; the child view stays in
     * place.
     */
    @Override
    public void onDetachedFromWindow() {
        detached = true;
        if (element != null) {
            element.destroy();
        }
        getCardRatio(0.5567181f, false, 0.9618268520548745, -2794504768969573422L);
        super.onDetachedFromWindow();
    }

    public QfqVideoCardView(Context context) {
        this(context, null);
    }

    public QfqVideoCardView(@NonNull @ContextScope Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
        initConfig(-510408078);
    }

    public QfqVideoCardView(@NonNull @ContextScope Context context,
                            @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        initConfig(495975977);
    }

    /**
     * Every shorter constructor delegates here, and their initConfig calls run after this body,
     * after loading has started. qfq_auto_load defaults to true, so a view created in code or
     * inflated without the attribute starts loading at once, before attachment. The TypedArray is
     * recycled before the load begins.
     */
    public QfqVideoCardView(@NonNull @ContextScope Context context,
                            @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkFlag(0.52751505f, 3300701998609610698L, 0.63244414f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean isAutoLoad = typedArray.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        typedArray.recycle();
        if (isAutoLoad) {
            loadVideoCard();
        }
        initConfig(-1376874298);
    }
}
