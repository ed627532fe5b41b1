/*
 * Sends each statistics event, with its JSON properties, unchanged to SensorsTracker.trackEvent2.
 */
package app.ad.loader;

import org.json.JSONObject;

import app.module4.SensorsTracker;

import vch.qqf.common.loader.QfqStatisticsLoader;

public class StatisticsLoaderImpl implements QfqStatisticsLoader {

    @Override
    public void send(String eventName, JSONObject properties) {
        SensorsTracker.trackEvent2(eventName, properties);
    }
}
