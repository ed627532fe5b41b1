package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Guards against repeated clicks and calls.
 */
public class QfqFunctionUtil {
    /** A second click on the same view within this time is ignored. */
    public static final long CLICK_INTERVAL = 500L;

    private static final Map<String, Long> LAST_RUN = new HashMap<>();

    /**
     * Runs the action on click, at most once per CLICK_INTERVAL. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -CLICK_INTERVAL;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (now - lastClick < CLICK_INTERVAL) {
                    return;
                }
                lastClick = now;
                if (action != null) {
                    action.run();
                }
            }
        });
    }

    /**
     * Runs the action now unless an action under the same key ran less than intervalMs ago.
     */
    public static void throttle(String key, Runnable action, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        synchronized (LAST_RUN) {
            Long last = LAST_RUN.get(key);
            if (last != null && now - last < intervalMs) {
                return;
            }
            LAST_RUN.put(key, now);
        }
        action.run();
    }
}
