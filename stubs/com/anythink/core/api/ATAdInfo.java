// Stand-in for the Anythink (TopOn) ad SDK (not served by any registry): what a shown ad reports: show id, network, placement and eCPM.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String showId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
        this.showId = placementId + "-" + System.nanoTime();
    }

    public String getShowId() { return showId; }

    public int getNetworkFirmId() { return 15; }

    public String getNetworkPlacementId() { return placementId; }

    public double getEcpm() { return 100.0; }

    /** Posts r on the main thread (used by the stand-in's ad objects). */
    public static void post(Runnable r) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(r);
    }
}
