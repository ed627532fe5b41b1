package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Receives the events of QfqStatistics (the app's StatisticsLoaderImpl).
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject properties);
}
