/*
 * Overlays a loading view on an activity's content area and removes it again. The singleton gives
 * out one AdCloseListener per call, and each carries the holder's ViewFactory. reset asks that
 * factory for a view in the loading state and adds it to the content root. close, release, cancel,
 * onClose and the getOnClose Runnable all remove it.
 */
package util.math;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.popup.LoadingStatusViewFactory;

/**
 * Shows a loading overlay over an activity while an ad loads (the view comes from a ViewFactory)
 * and takes it away when the ad shows, fails or times out.
 */
public class AdCallbackHolder {
    public static final int STATUS_LOADING = 1;

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AdCallbackHolder INSTANCE = new AdCallbackHolder();
    private ViewFactory factory = new LoadingStatusViewFactory();

    public static AdCallbackHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Each call builds a fresh listener, and the holder keeps no reference to it.
     */
    public AdCloseListener createCloseListener(Activity activity) {
        return new AdCloseListener(activity, factory);
    }

    public AdCloseListener createHelper(Activity activity) {
        return createCloseListener(activity);
    }

    public interface ViewFactory {
        /**
         * convertView is the listener's previous view, or null on its first reset, so a factory
         * can hand the same view back.
         */
        View createView(AdCloseListener holder, View convertView, int loadingState);
    }

    public static class AdCloseListener {
        private final Activity activity;
        private final ViewFactory factory;
        private View view;
        /**
         * One Runnable per listener, and getOnClose returns this same object every time.
         */
        private final Runnable onClose = this::close;

        AdCloseListener(Activity activity, ViewFactory factory) {
            this.activity = activity;
            this.factory = factory;
        }

        public Context getContext() {
            return activity;
        }

        public Runnable getOnClose() {
            return onClose;
        }

        /** Shows the loading overlay. */
        public void reset() {
            if (activity == null || activity.isFinishing() || factory == null) {
                return;
            }
            View content = activity.findViewById(android.R.id.content);
            if (!(content instanceof ViewGroup)) {
                return;
            }
            View v = factory.createView(this, view, STATUS_LOADING);
            // A reused view that is still attached is not added twice. A new one fills the content
            // root, since -1 is MATCH_PARENT for both width and height.
            if (v.getParent() == null) {
                ((ViewGroup) content).addView(v, new FrameLayout.LayoutParams(-1, -1));
            }
            view = v;
        }

        /** Takes the overlay away. */
        public void close() {
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Clearing the reference makes a second close a no-op.
            view = null;
        }

        public void release() {
            close();
        }

        public void cancel() {
            close();
        }

        public void onClose() {
            close();
        }
    }
}
