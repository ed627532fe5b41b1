/*
 * Shows a text tip over an Activity's content view, using one lazily created shared instance. show
 * attaches to android.R.id.content, sets the text and calls setState. setState adds the view at
 * index 1, makes it swallow touches and schedules hide after 6000 ms. hide and flash detach the
 * view, and hide also cancels the timer. Every path goes through getInstance, so all tips share
 * one view and one timer: a new tip replaces the old one and restarts the countdown.
 */
package ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvovia.quickviewdrama.R;

public class TipOverlay extends LoadingOverlay {


    private TextView tipView;

    /**
     * volatile makes other threads see a fully built object once the reference is published.
     */
    private static volatile TipOverlay instance;

    private TipOverlay() {

    }

    public static TipOverlay getInstance() {
        // Double-checked locking takes the lock only while no instance exists yet.
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    @Override
    public void attach(ViewGroup container) {
        super.attach(container);
        tipView = loadingView.findViewById(R.id.tip);
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setState(int state) {
        // Returning true consumes every touch on the full-size overlay, so the content under it
        // gets none while the tip is shown.
        loadingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        if (containerRef != null && containerRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (loadingView.getParent() != null) {
                        ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                    }
                    containerRef.get().addView(loadingView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
            // The earlier timer is cancelled, so each new tip gets the full delay. With calls at 0
            // s and 4 s, the tip hides at 10 s, not at 6 s.
            if (hideTask != null) scheduler.removeCallbacks(hideTask);
            scheduler.postDelayed(hideTask = new Runnable() {
                @Override
                public void run() {
                    hide();
                }
            }, 6000);
        }
    }

    @Override
    public void hide() {
        if (this.hideTask != null && scheduler != null) {
            scheduler.removeCallbacks(hideTask);
        }
        // A null reference means attach never ran, so there is no view to remove.
        if (containerRef == null || containerRef.get() == null) return;
        this.activityRef.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingView.getParent() != null) {
                    ((ViewGroup) loadingView.getParent()).removeView(loadingView);
                }
            }
        });
    }

    public void showTip(ViewGroup container, String contentStr) {
        attach(container);
        // Concatenating with an empty string turns a null contentStr into the text "null", instead
        // of passing null to setText.
        tipView.setText(contentStr + "");
    }

    /**
     * The constructor is private, so getInstance returns this same object; the tip and its timer
     * are shared across callers.
     */
    public void show(final Activity activity, final String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                final View decorView = activity.getWindow().getDecorView();
                final ViewGroup container = decorView.findViewById(android.R.id.content);
                // Without a content view nothing is attached or shown.
                if (container == null) return;
                final TipOverlay dialog = TipOverlay.getInstance();
                dialog.showTip(container,tip);
                dialog.setState(TipOverlay.STATE_LOADING);
            }
        });
    }

    /**
     * Hides the current tip at once on the UI thread and cancels its pending hide timer.
     */
    public void flash(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay dialog = TipOverlay.getInstance();
                dialog.hide();
            }
        });
    }
}
