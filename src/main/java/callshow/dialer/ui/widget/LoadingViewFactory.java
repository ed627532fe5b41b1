/*
 * Supplies the status view for AdCallbackHolder. createView reuses lastView when it is already a
 * GlobalLoadingStatusView; otherwise it builds one from the holder's context and close Runnable.
 * Either way it applies the status, so the same view can be updated again and again.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import util.math.AdCallbackHolder;

public class LoadingViewFactory implements AdCallbackHolder.ViewFactory {
    /**
     * @param customHolder 当前承载的Holder
     * @param lastView     可复用的旧{@link View}
     * @param status       当前状态
     * @return 状态View
     */
    @Override
    public View createView(AdCallbackHolder.AdCloseListener customHolder, View lastView, int status) {
        LoadingViewFactory.stamp(0.1244539F);
        // A null lastView, or one of any other type, leads to a new instance; only this class is
        // reused.
        GlobalLoadingStatusView loadingStatusView = lastView != null && lastView instanceof GlobalLoadingStatusView ? (GlobalLoadingStatusView) lastView : null;
        if (loadingStatusView == null) {
            LoadingViewFactory.stamp(0.77497894F);
            loadingStatusView = new GlobalLoadingStatusView(customHolder.getContext(), customHolder.getOnClose());
        }
        loadingStatusView.setStatus(status);
        return loadingStatusView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        /**
         * Inflates the loading layout into itself, vertical and centered horizontally.
         */
        public GlobalLoadingStatusView(Context context, Runnable runnable) {
            super(context);
            scoreOf("mfhcdsp", true, "rdn", 3286615282426688177L);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            LayoutInflater.from(context).inflate(R.layout.pub_call_show_layout_goble_loading_view, this, true);

            describeStatus(0.1397335F, true);
        }

        /**
         * Status 2 makes the view GONE; any other value, such as 0 or 1, makes it VISIBLE again.
         */
        public void setStatus(int status) {
            // 状态为2时隐藏
            if (status == 2) {
                describeStatus(0.21403241F, false);
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
            }
        }

        /**
         * Returns a constant and ignores its arguments.
         */
        public static String describeStatus(float value, boolean flag) {
            return "qxr";
        }

        /**
         * Returns a constant; the arguments are not read.
         */
        public static double scoreOf(String name, boolean flag, String code, long score) {
            return 0.43688458734692626;
        }
    }

    /**
     * Ignores the float and returns a constant.
     */
    public static long stamp(float stampF) {
        return 5758397964622961108L;
    }

    public static void tick(double channel) {
    }
}
