package vch.qqf.common.report;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * Ad events reported to the loader given to init. Without a loader they are dropped.
 */
public class QfqReportEvent {
    private static volatile QfqReportEventLoader loader;

    public static void init(QfqReportEventLoader reportEventLoader) {
        loader = reportEventLoader;
    }

    /**
     * A draw-ad event of the CSJ content SDK: the event name, the ad id, then platform and format.
     */
    public static void reportDrawAdEvent4Csj(String adId, String event) {
        QfqReportEventLoader current = loader;
        if (current != null) {
            current.reportEvent(event, adId, "csj", "draw");
        }
    }
}
