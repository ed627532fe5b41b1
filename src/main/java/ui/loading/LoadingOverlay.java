/*
 * Shows a shared loading view over a container view. attach records weak references to the
 * container and its Activity and prepares loadingView. Subclasses implement setState to show that
 * view and hide to remove it. They use hideTask and scheduler to post delayed work and cancel it
 * later. attach must run before setState or hide, because both read loadingView and the
 * references.
 */
package ui.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.promo.DelayedRunner;
import com.zenvovia.quickviewdrama.R;

public abstract class LoadingOverlay {
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILURE = 3;
    public View loadingView;
    /**
     * Holds the last runnable a subclass posted to scheduler, so hide can cancel it if it has not
     * run yet.
     */
    public Runnable hideTask;
    public DelayedRunner scheduler = new DelayedRunner();

    public WeakReference<ViewGroup> containerRef = null;
    public WeakReference<Activity> activityRef = null;

    /**
     * 保存容器与 Activity 的引用，并引入 qfq_view_loading.xml
     */
    public void attach(ViewGroup container) {
        this.containerRef = new WeakReference<>(container);
        // The container's context must itself be an Activity, or this cast throws
        // ClassCastException.
        this.activityRef = new WeakReference<>((Activity) containerRef.get().getContext());
        // Inflated once per Activity and reused on later attaches from it. With no parent its layout
        // params are dropped, so addView callers give MATCH_PARENT.
        if (loadingView == null || loadingView.getContext() != this.containerRef.get().getContext()) {
            // A view made for an earlier Activity is taken out of that Activity's hierarchy before
            // a new one replaces it.
            if (loadingView != null && loadingView.getParent() != null) {
                ((ViewGroup) loadingView.getParent()).removeView(loadingView);
            }
            LayoutInflater inflater = LayoutInflater.from(this.containerRef.get().getContext());
            loadingView = inflater.inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void setState(int state);

    public abstract void hide();
}
