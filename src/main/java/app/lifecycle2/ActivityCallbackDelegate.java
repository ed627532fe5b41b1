/*
 * Relays each activity lifecycle callback to one replaceable delegate and skips the call while
 * none is set. An instance is registered with the Application once, and later only the delegate is
 * swapped.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * ActivityLifecycleCallbacks that forwards every event to an optional delegate (setDelegate); subclasses
 * override only the events they need and call super.
 */
public class ActivityCallbackDelegate implements Application.ActivityLifecycleCallbacks {
    /**
     * Lifecycle callbacks arrive on the main thread and read this field without synchronization.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    /**
     * A new delegate replaces the old one, so only one receives events; passing null stops
     * forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each override checks for null on its own, so a delegate cleared mid-lifecycle simply
        // misses the later events.
        if (delegate != null) delegate.onActivityCreated(activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (delegate != null) delegate.onActivityStarted(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (delegate != null) delegate.onActivityResumed(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (delegate != null) delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (delegate != null) delegate.onActivityStopped(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (delegate != null) delegate.onActivitySaveInstanceState(activity, outState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (delegate != null) delegate.onActivityDestroyed(activity);
    }
}
