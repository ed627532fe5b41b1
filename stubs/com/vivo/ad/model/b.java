// Stand-in for the vivo ad SDK (not served by any registry): an ad's active button (name kept from the SDK): j() whether it reacts to swipes, f() the swipe
// direction (1 up, 2 right), a() the button area, d() the touch area, e() the swipe config.
package com.vivo.ad.model;

public class b {
    private final boolean swipe;
    private final int direction;
    private final f buttonArea;
    private final f touchArea;
    private final m swipeConfig;

    public b(boolean swipe, int direction, f buttonArea, f touchArea, m swipeConfig) {
        this.swipe = swipe;
        this.direction = direction;
        this.buttonArea = buttonArea;
        this.touchArea = touchArea;
        this.swipeConfig = swipeConfig;
    }

    public boolean j() { return swipe; }

    public int f() { return direction; }

    public f a() { return buttonArea; }

    public f d() { return touchArea; }

    public m e() { return swipeConfig; }
}
