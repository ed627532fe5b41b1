package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Asks the main screen to switch to a tab (by name or url). A value put while no observer is set
 * waits for the next observer.
 */
public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pending;

    public interface Observer {
        void onChanged(String value);
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String value) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> putValue(value));
            return;
        }
        if (observer == null) {
            pending = value;
        } else {
            observer.onChanged(value);
        }
    }

    public void observer(Observer newObserver) {
        observer = newObserver;
        if (newObserver != null && pending != null) {
            String value = pending;
            pending = null;
            newObserver.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }
}
