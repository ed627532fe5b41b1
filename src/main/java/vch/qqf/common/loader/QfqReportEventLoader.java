package vch.qqf.common.loader;

/**
 * Receives the events of QfqReportEvent (the app's ReportEventLoaderImpl).
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventName, String content, String extra, String extra2);

    void reportEvent(String key, String eventName, String content, String extra, String extra2);
}
