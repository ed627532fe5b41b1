package app.sdk.core.ui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Loading bar of a web page: runs while loading, fills on success, restarts on refresh. */
public class ProgressView extends ProgressBar {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(true);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** Shows the bar full. */
    public void finish() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    /** Runs the bar again after a failure. */
    public void refresh() {
        setIndeterminate(true);
    }
}
