// Stand-in for the vivo ad SDK (not served by any registry): the ad view that hosts swipe areas.
package touch;

import app.ad.swipe.SwipeTracker;

public interface AdTouchHost {
    boolean isSuppressed();

    void addTracker(SwipeTracker tracker);
}
