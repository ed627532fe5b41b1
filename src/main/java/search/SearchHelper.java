package search;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextSwitcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Rotates hint texts (trending drama titles) in the home search bar: one every 3 seconds, in a loop,
 * until released.
 */
public class SearchHelper {

    private static final long INTERVAL_MS = 3000L;

    private final TextSwitcher switcher;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> data = new ArrayList<>();
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.isEmpty()) {
                return;
            }
            switcher.setText(data.get(index % data.size()));
            index++;
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public SearchHelper(Context context, TextSwitcher switcher) {
        this.switcher = switcher;
    }

    public void setData(List<String> texts) {
        data.clear();
        data.addAll(texts);
        index = 0;
    }

    /** Shows the first text now and starts the rotation again. */
    public void refresh() {
        handler.removeCallbacks(next);
        next.run();
    }

    public void show() {
        refresh();
    }

    public void release() {
        handler.removeCallbacks(next);
    }
}
