/*
 * Lays the shared loading view with its progress widget over the attached container, then moves
 * the widget to a success or failure state. setState adds loadingView to the container at index 1
 * straight away. It also posts a task that, after 250 ms, sets the widget's status for success or
 * failure. hide cancels that pending task, clears the widget's animation and removes the view.
 * attach must be called first so progressBar and the references are set.
 */
package ui.loading;

import android.view.ViewGroup;

import app.sdk.core.ui.widget.progress.ProgressView;
import com.zenvovia.quickviewdrama.R;

public class ProgressOverlay extends LoadingOverlay {

    private ProgressView progressBar;

    public static ProgressView getProgressBar(ProgressOverlay overlay) {
        return overlay.progressBar;
    }

    @Override
    public void attach(final ViewGroup container) {
        super.attach(container);
        // Looked up after super.attach, so it always belongs to the current loadingView, including
        // one newly inflated for another Activity.
        progressBar = loadingView.findViewById(R.id.progress);
    }

    @Override
    public void setState(final int state) {
        // Storing the runnable in hideTask lets hide cancel the status change if it comes within
        // the 250 ms delay.
        scheduler.postDelayed(hideTask = new Runnable() {
            @Override
            public void run() {
                switch (state) {
                    // Loading posts no change, so the widget keeps whatever status it already
                    // shows.
                    case STATE_LOADING:
                        break;
                    case STATE_SUCCESS:
                        // Widget changes go through the Activity's UI thread, whichever thread
                        // runs the delayed task.
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes a repeated success a no-op, so finish
                                // runs once per switch into LoadSuccess.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressView.Status.LoadSuccess) {
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressView.Status.LoadSuccess);
                                    getProgressBar(ProgressOverlay.this).finish();
                                }
                            }
                        });
                        break;
                    case STATE_FAILURE:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Likewise, refresh runs only when the status first changes to
                                // LoadFail.
                                if (getProgressBar(ProgressOverlay.this).getStatus() != ProgressView.Status.LoadFail) {
                                    getProgressBar(ProgressOverlay.this).setStatus(ProgressView.Status.LoadFail);
                                    getProgressBar(ProgressOverlay.this).refresh();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);
        // The view is added only while the container is still alive, but the status task above is
        // posted either way.
        if (containerRef != null && containerRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Index 1 needs the container to hold at least one child. loadingView is
                    // detached from any current parent first, so repeated setState calls are safe.
                    if (loadingView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    @Override
    public void hide() {
        // Cancels a status change that has not run yet, so a hidden overlay is not updated
        // afterwards.
        if (this.hideTask != null && scheduler != null) {
            scheduler.removeCallbacks(hideTask);
        }
        if (progressBar != null) {
            progressBar.clearAnimation();
        }
        // With no container, or one already collected, there is nothing to remove.
        if (containerRef == null || containerRef.get() == null) return;
        this.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                containerRef.get().removeView(loadingView);
            }
        });
    }
}
