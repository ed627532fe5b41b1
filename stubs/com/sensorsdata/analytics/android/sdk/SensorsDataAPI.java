// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataAPI (Sensors Analytics SDK, not
// served): no server; it keeps the ids, properties and auto-track settings it is given and answers
// from them.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();
    private SAConfigOptions options;
    private String anonymousId;
    private String distinctId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject profile = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();
    private final Set<Class<?>> ignoredFragments = new HashSet<>();
    private final Set<Class<?>> ignoredActivities = new HashSet<>();
    private final Set<Class<?>> autoTrackFragments = new HashSet<>();
    private final Set<Class<?>> ignoredViewTypes = new HashSet<>();
    private final Set<View> ignoredViews = new HashSet<>();
    private boolean fragmentViewScreen;
    private boolean appInstallTracked;

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the SDK, nothing is sent anywhere: the options are stored, and a random anonymous id
     * is made on the first start only.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
        synchronized (INSTANCE) {
            INSTANCE.options = options;
            if (INSTANCE.anonymousId == null) INSTANCE.anonymousId = UUID.randomUUID().toString();
        }
    }

    /**
     * A fixed version string, not the version of the real SDK.
     */
    public String getSDKVersion() {
        return "0.0.0";
    }

    /** The identified id, else the anonymous id; null before start. */
    public synchronized String getDistinctId() {
        return distinctId != null ? distinctId : anonymousId;
    }

    public void identify(String id) {
        List<SAEventListener> copy;
        synchronized (this) {
            distinctId = id;
            copy = new ArrayList<>(listeners);
        }
        for (SAEventListener l : copy) l.identify();
    }

    public synchronized void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public synchronized void registerSuperProperties(JSONObject properties) {
        merge(superProperties, properties);
    }

    public synchronized void profileSetOnce(JSONObject properties) {
        if (properties == null) return;
        for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!profile.has(k)) put(profile, k, properties.opt(k));
        }
    }

    /**
     * The SDK tracks an $AppInstall event; here the properties are only set once into the kept
     * profile, and every later call is ignored.
     */
    public synchronized void trackAppInstall(JSONObject properties) {
        if (appInstallTracked) return;
        appInstallTracked = true;
        profileSetOnce(properties);
    }

    public synchronized JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        put(preset, "$os", "Android");
        put(preset, "$os_version", Build.VERSION.RELEASE);
        put(preset, "$manufacturer", Build.MANUFACTURER);
        put(preset, "$model", Build.MODEL);
        put(preset, "$lib_version", getSDKVersion());
        return merge(preset, superProperties);
    }

    public synchronized void trackFragmentAppViewScreen() { fragmentViewScreen = true; }
    public synchronized void enableAutoTrackFragment(Class<?> fragment) { autoTrackFragments.add(fragment); }
    public synchronized void ignoreAutoTrackFragment(Class<?> fragment) { ignoredFragments.add(fragment); }
    public synchronized void ignoreAutoTrackFragments(List<Class<?>> fragments) { ignoredFragments.addAll(fragments); }
    public synchronized void resumeIgnoredAutoTrackFragment(Class<?> fragment) { ignoredFragments.remove(fragment); }
    public synchronized void resumeIgnoredAutoTrackFragments(List<Class<?>> fragments) { ignoredFragments.removeAll(fragments); }
    public synchronized void ignoreAutoTrackActivity(Class<?> activity) { ignoredActivities.add(activity); }
    public synchronized void ignoreAutoTrackActivities(List<Class<?>> activities) { ignoredActivities.addAll(activities); }
    public synchronized void ignoreViewType(Class<?> viewType) { ignoredViewTypes.add(viewType); }
    public synchronized void ignoreView(View view) { ignoredViews.add(view); }

    private static JSONObject merge(JSONObject into, JSONObject from) {
        if (from == null) return into;
        for (Iterator<String> it = from.keys(); it.hasNext(); ) {
            String k = it.next();
            put(into, k, from.opt(k));
        }
        return into;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
