/*
 * Implements RiskService. It gathers device risk signals (signature hash, hook stack frames,
 * emulator, charging, USB debugging, Wi‑Fi, accessibility services, Xposed helper) into
 * DeviceSecurityInfo, reports risk events to the server, and opens RiskWarnActivity screens based
 * on server answers and configured limits. Token verification runs as initSecurityDevice, then
 * SecurityInitCallback, InitRetryRunnable, InfoCollectTask, ReportSuccessListener and
 * fetchDeviceToken, and ends in a ResultCallback value of 0, 1 or 2. Flags and counts persist in
 * the default MMKV store, daily limits come from the ad config's RiskIndicator, and mainHandler
 * runs delayed work on the main thread.
 */
package app.riskcheck;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.accessibility.AccessibilityManager;

import com.snail.antifake.jni.EmulatorDetectUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import net.security.device.api.SecurityDevice;
import net.security.device.api.SecurityToken;

import pelderel.gspbyudj0.swfxrvb2.fufrxaqf1.adgnlglq1.error.ApiException;
import ad.config2.AdConfig2;
import adplatform.client.library.core.model.DeviceSecurityInfo;
import adplatform.client.library.core.model.RiskTemplate;
import risk.ui.RiskWarnActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiCallbacks.ErrorListener;
import api.ApiCallbacks.JsonCallback;
import app.network2.ApiClient;
import ads.init.AdSdkManager;
import app.db.AdStatsTracker;
import codec.StringDecoder;
import app.module4.SensorsTracker;
import app.util3.PlatformNames;
import app.util3.ReceiverUtils;
import app.util3.RequestSigner;
import app.util3.SignatureUtils;

public class RiskCheckManager implements RiskService {

    /**
     * MMKV key for the stored verification state that initSecurityDevice reads; a stored value of
     * 1 ends verification before the SDK is touched.
     */
    private static final String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bound to the main looper, so the delayed check and the delayed warning screens run on the UI
     * thread.
     */
    private final Handler mainHandler;
    /**
     * Last count returned by the server in reportWithLimit or handleExitLimit; it is compared with
     * the indicator limit and also written to MMKV.
     */
    private int shownCount;
    /**
     * True while a startDelayedCheck cycle is pending, so overlapping calls are ignored until a
     * response, an error or a missing indicator clears it.
     */
    private boolean requesting;

    public RiskCheckManager() {
        RiskCheckManager.trace("");
        mainHandler = new Handler(Looper.getMainLooper());
        shownCount = 0;
        requesting = false;
    }

    /**
     * Reads a global secure setting as an int with default 0. Any positive value counts as
     * enabled, and any thrown error yields false.
     */
    private boolean isUsbDebugEnabled(Context context) {
        try {
            return Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0) > 0;
        } catch (Throwable e) {
            RiskCheckManager.trace("");
            return false;
        }
    }

    /**
     * Reads a declared field of object by reflection. If it holds a HashMap, each non-null,
     * non-empty String key is appended to list, unless its lowercased form starts with one of six
     * decoded prefixes. A value that is not a HashMap adds nothing. A non-String key throws
     * ClassCastException, and the outer catch swallows it, ending the scan with the keys collected
     * so far.
     */
    private static void collectHookNames(Object object, String fieldName, List<String> list) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(object);
            RiskCheckManager.trace("");
            Set<?> keys = null;
            if (value instanceof HashMap) {
                keys = ((HashMap) value).keySet();
            }
            RiskCheckManager.trace("");
            if (keys != null) {
                if (keys.isEmpty()) {
                    RiskCheckManager.trace("");
                    return;
                }
                for (Object key : keys) {
                    RiskCheckManager.trace("");
                    // Null and empty keys are skipped rather than added, so list holds only usable
                    // names.
                    if (key == null) continue;
                    if (((String) key).length() <= 0) {
                        RiskCheckManager.trace("");
                        continue;
                    }
                    if (((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || ((String) key).toLowerCase().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        RiskCheckManager.trace("");
                        continue;
                    }
                    list.add((String) key);
                }
            }
        } catch (Throwable t) {
        }
        RiskCheckManager.trace("");
    }

    /**
     * Builds an analytics event from a copy of params plus the two flags and a persisted random
     * device UUID, then sends it with SensorsTracker. Because it works on a copy, the caller's
     * params stay unchanged, and the server request that follows does not carry these fields.
     */
    private void fillCommonParams(JSONObject params, boolean forceRiskCheck, boolean accountReportRequired) {
        JSONObject common = copyJson(params);
        try {
            RiskCheckManager.trace("");
            common.put(StringDecoder.decode(new byte[]{}, new byte[]{}), forceRiskCheck);
            common.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountReportRequired);
            String deviceId = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The UUID is created once and stored in MMKV, so later events reuse the same id until
            // the store is cleared.
            if (TextUtils.isEmpty(deviceId)) {
                RiskCheckManager.trace("");
                deviceId = UUID.randomUUID().toString();
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            common.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
        } catch (Exception e) {
            SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), common);
            return;
        }
        RiskCheckManager.trace("");
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), common);
    }

    /**
     * Shallow copy of source's top-level keys: nested objects and arrays are shared, and a null
     * source gives an empty object. Any key whose value cannot be read or put is skipped.
     */
    private JSONObject copyJson(JSONObject source) {
        JSONObject copy = new JSONObject();
        RiskCheckManager.trace("");
        if (source != null) {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    RiskCheckManager.trace("");
                    copy.put(key, source.get(key));
                } catch (Exception ignored) {
                }
            }
        }
        RiskCheckManager.trace("");
        return copy;
    }

    /**
     * Returns the start and end of the current local day as millisecond strings, from 00:00:00.000
     * to 23:59:59.999 in the default time zone. The feed and splash checks pass this range to
     * AdStatsTracker.
     */
    private String[] getTodayRange() {
        Calendar calendar = Calendar.getInstance();
        RiskCheckManager.trace("");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        RiskCheckManager.trace("");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is captured before the same Calendar is moved to the end of day; reordering
        // these lines would give two end values.
        String start = String.valueOf(calendar.getTimeInMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        RiskCheckManager.trace("");
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return new String[]{start, String.valueOf(calendar.getTimeInMillis())};
    }

    /**
     * Returns a cached device id from MMKV if one exists. Otherwise it derives the id as the MD5
     * hex of the OAID, when that is non-empty and not equal to a decoded constant, or else of
     * imei+fingerprint+serial concatenated, and caches the result. Because the cache is checked
     * first, later changes to the inputs never alter a stored id.
     */
    private String buildDeviceId(String imei, String serial, String oaid, String fingerprint) {
        String stored = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RiskCheckManager.trace("");
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        if (!TextUtils.isEmpty(oaid) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(oaid)) {
            RiskCheckManager.trace("");
            String value = RequestSigner.md5Hex(oaid);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
            return value;
        }
        // Java string concatenation turns a null argument into the text null here, and reportRisk
        // can pass a null fingerprint.
        String value = RequestSigner.md5Hex(imei + fingerprint + serial);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        RiskCheckManager.trace("");
        return value;
    }

    @Override
    public void reportRisk(boolean showWarn, String sourceTag, String action) {
        // When this persisted flag is set, nothing is sent: only the mode-7 warning opens, and
        // only if showWarn is true.
        if (MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            RiskCheckManager.trace("");
            if (showWarn) {
                RiskWarnActivity.openMode7(AdSdkManager.getInstance().getContext());
            }
            return;
        }
        RiskCheckManager.trace("");
        Context context = AdSdkManager.getInstance().getContext();
        JSONObject params = new JSONObject();
        // Null identifiers are replaced by empty strings, so every field is present in the
        // request.
        try {
            String imei = PlatformNames.getDeviceImei(context);
            RiskCheckManager.trace("");
            String imeiStr = (imei == null) ? "" : imei;
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imeiStr);
            String oaid = AdSdkManager.getInstance().getOaid();
            RiskCheckManager.trace("");
            String oaidStr = (oaid == null) ? "" : oaid;
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), oaidStr);
            String serial = PlatformNames.getSerial(context);
            RiskCheckManager.trace("");
            String serialStr = (serial == null) ? "" : serial;
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), serialStr);
            RiskCheckManager.trace("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            String fingerprint = Build.FINGERPRINT;
            String fingerprintStr = "";
            if (fingerprint == null) {
                RiskCheckManager.trace("");
            } else {
                fingerprintStr = fingerprint;
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fingerprintStr);
            // Passes the raw fingerprint rather than fingerprintStr, so a null Build.FINGERPRINT
            // reaches buildDeviceId.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), buildDeviceId(imeiStr, serialStr, oaidStr, fingerprint));
            RiskCheckManager.trace("");
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sourceTag);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (JSONException e) {
            e.printStackTrace();
            RiskCheckManager.trace("");
        }
        RiskTemplate.RiskIndicator indicator = loadRiskIndicator();
        // With a positive limit, sources matching one of three decoded tags go through
        // reportWithLimit, which first fetches the shown count. Any other source, a missing
        // indicator or a limit of 0 or less reports directly.
        if (indicator != null && indicator.getLimit() > 0) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceTag)) {
                reportWithLimit(params, showWarn, sourceTag, action, indicator.getLimit());
                return;
            }
            String url = StringDecoder.decode(new byte[]{}, new byte[]{});
            RiskCheckManager.trace("");
            if (url.equals(sourceTag) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(sourceTag)) {
                reportWithLimit(params, showWarn, sourceTag, action, indicator.getLimit());
                return;
            }
        }
        RiskCheckManager.trace("");
        reportRiskData(params, showWarn, sourceTag, action);
    }

    /**
     * Sends riskParams to a decoded endpoint, stores the returned count in shownCount and MMKV,
     * and marks the current day in MMKV under a key with the formatted date appended. Once the
     * count reaches limit, the full report follows through reportRiskData; below it, the reason
     * screen opens only if pop is true. Example: with limit 3, count 2 and pop true open the
     * reason screen, while count 3 reports.
     */
    private void reportWithLimit(JSONObject riskParams, boolean pop, String source, String remark, int limit) {
        // Tracks with accountReportRequired false; when reportRiskData runs later it tracks again
        // with true, so one limited report can produce two analytics events.
        fillCommonParams(riskParams, pop, false);
        RiskCheckManager.trace("");
        ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), riskParams, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A reply without the data object leaves the count, the day marker and the
                    // screens untouched.
                    if (data == null) return;
                    shownCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), shownCount);
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                    if (shownCount >= limit) {
                        reportRiskDataStatic(RiskCheckManager.this, riskParams, pop, source, remark);
                    } else if (pop) {
                        RiskWarnActivity.openWithReason(AdSdkManager.getInstance().getContext());
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(ApiException error) {
                // The failure is logged with the error message appended to a decoded prefix; no
                // screen opens and shownCount keeps its old value.
                RiskCheckManager.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), source, remark);
            }
        });
        RiskCheckManager.trace("");
    }

    /**
     * Sends the security SDK's device token and maps the reply to a ResultCallback value: 1 when
     * the data object approves, 2 when it does not, and 0 for a non-zero code, missing data or a
     * network error. failCount is the count stored locally that ReportSuccessListener passes in.
     * When it is not -1 it is stored back incremented, e.g. 2 becomes 3, before the decision is
     * read.
     */
    private void fetchDeviceToken(final ResultCallback callback, final int failCount) {
        SecurityToken token = SecurityDevice.getInstance().getDeviceToken();
        RiskCheckManager.trace("");
        ApiClient.getInstance().sendSecurityToken(token, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // optInt returns 0 for an absent code field, so a reply with no code is handled
                // like a success code.
                if (response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    RiskCheckManager.trace("");
                    if (data == null) {
                        if (callback != null) {
                            RiskCheckManager.trace("");
                            callback.onResult(0);
                        }
                        return;
                    }
                    if (failCount > -1) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), failCount + 1);
                    }
                    RiskCheckManager.trace("");
                    boolean approved = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (approved) {
                        if (callback != null) {
                            callback.onResult(1);
                        }
                        RiskCheckManager.trace("");
                        // The approval is written to MMKV after the callback has already run, so
                        // the callback cannot yet see the stored flag.
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    } else if (callback != null) {
                        callback.onResult(2);
                    }
                    RiskCheckManager.trace("");
                    return;
                }

                if (callback != null) {
                    RiskCheckManager.trace("");
                    callback.onResult(0);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(ApiException error) {
                if (callback != null) {
                    RiskCheckManager.trace("");
                    callback.onResult(0);
                }
            }
        });
        RiskCheckManager.trace("");
    }

    /**
     * Any Throwable from the native emulator check is reported as not an emulator.
     */
    private static boolean isEmulator(Context context) {
        try {
            return EmulatorDetectUtil.isEmulator(context);
        } catch (Throwable t) {
            RiskCheckManager.trace("");
            return false;
        }
    }

    /**
     * Reads the package's ApplicationInfo flags, where bit 1 is FLAG_SYSTEM. A package that cannot
     * be found, or any other error, returns false.
     */
    private static boolean isSystemApp(Context context, String packageName) {
        try {
            PackageInfo pkgInfo = context.getApplicationContext().getPackageManager().getPackageInfo(packageName, 0);
            RiskCheckManager.trace("");
            int flags = pkgInfo.applicationInfo.flags;
            boolean isSystem = (flags & 1) == 1;
            boolean isUpdatedSystem = (flags & 0x80) == 1;
            return isSystem || isUpdatedSystem;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * Posts reason, source and action as JSON to a decoded endpoint with null listeners, so the
     * outcome is never observed. A failed put still sends the fields added so far.
     */
    private void logEvent(String reason, String source, String action) {
        JSONObject json = new JSONObject();
        try {
            RiskCheckManager.trace("");
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
        } catch (Exception ignored) {
            RiskCheckManager.trace("");
        }
        ApiClient.getInstance().postJson(StringDecoder.decode(new byte[]{}, new byte[]{}), json, null, null);
    }

    /**
     * Tracks payload with accountReportRequired true, then sends it. A reply code of 0 stores a
     * flag and, when showWarn is true, opens the screen handleAction picks for source. Any other
     * code, a missing code field (getInt throws JSONException) or a transport error is sent
     * through logEvent, with the reply or message appended.
     */
    private void reportRiskData(JSONObject payload, boolean showWarn, String source, String action) {
        fillCommonParams(payload, showWarn, true);
        RiskCheckManager.trace("");
        ApiClient.getInstance().sendRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), payload, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    if (response.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 0) {
                        RiskCheckManager.trace("");
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                        if (showWarn) {
                            RiskCheckManager.handleActionStatic(RiskCheckManager.this, AdSdkManager.getInstance().getContext(), source);
                        }
                    } else {
                        RiskCheckManager.trace("");
                        RiskCheckManager.logEventStatic(RiskCheckManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + response, source, action);
                    }
                } catch (JSONException e) {
                    RiskCheckManager.trace("");
                    e.printStackTrace();
                    RiskCheckManager.logEventStatic(RiskCheckManager.this, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage(), source, action);
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(ApiException error) {
                RiskCheckManager.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), source, action);
            }
        });
        RiskCheckManager.trace("");
    }

    /**
     * Throws and at once catches an exception only to read the current call stack. It then
     * compares each frame's class and method with decoded names: a given class found in two
     * frames, or any one of three class/method pairs, returns true. Example: the second frame with
     * the repeated class stops the scan with true.
     */
    private static boolean isHooked() {
        try {
            throw new Exception(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            RiskCheckManager.trace("");
            StackTraceElement[] stack = e.getStackTrace();
            int count = 0;
            for (StackTraceElement frame : stack) {
                if (frame.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    RiskCheckManager.trace("");
                    count++;
                    if (count == 2) return true;
                }
                if (frame.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && frame.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                RiskCheckManager.trace("");
                if (frame.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && frame.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
                RiskCheckManager.trace("");
                if (frame.getClassName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && frame.getMethodName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return true;
                }
            }
            RiskCheckManager.trace("");
            return false;
        }
    }

    /**
     * A null service or no active network (getActiveNetworkInfo returns null) throws inside the
     * try, and any such error counts as not on Wi‑Fi.
     */
    private boolean isWifiConnected(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            RiskCheckManager.trace("");
            return manager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI;
        } catch (Throwable ignored) {
            RiskCheckManager.trace("");
            return false;
        }
    }

    /**
     * Returns whether accessibility is enabled system-wide; a null manager or any error gives
     * false.
     */
    private boolean isAccessibilityEnabled(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            RiskCheckManager.trace("");
            return manager.isEnabled();
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Lists installed accessibility services outside system packages, each with package, service
     * name, description, app label and enabled state. Enabled means it appears among the enabled
     * services with generic feedback. Each id is split at the first decoded separator into package
     * and service name. Any error, such as an id without the separator making substring throw,
     * returns null for the whole list rather than a partial one.
     */
    public static List<DeviceSecurityInfo.AccessibilityInfo> getAccessibilityServices(Context context) {
        try {
            AccessibilityManager manager = context.getSystemService(AccessibilityManager.class);
            List<AccessibilityServiceInfo> enabled = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
            RiskCheckManager.trace("");
            List<AccessibilityServiceInfo> all = manager.getInstalledAccessibilityServiceList();
            List<DeviceSecurityInfo.AccessibilityInfo> result = new ArrayList<>();
            for (AccessibilityServiceInfo serviceInfo : all) {
                String id = serviceInfo.getId();
                RiskCheckManager.trace("");
                int separatorIdx = id.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String packageName = id.substring(0, separatorIdx);
                if (isSystemApp(context, packageName)) continue;
                RiskCheckManager.trace("");
                DeviceSecurityInfo.AccessibilityInfo accInfo = new DeviceSecurityInfo.AccessibilityInfo();
                accInfo.setPackageName(packageName);
                accInfo.setServiceName(serviceInfo.getId().substring(separatorIdx + 1));
                accInfo.setDesc(serviceInfo.getDescription());
                RiskCheckManager.trace("");
                // getAppLabel returns null for an unknown package, so the app name can be null
                // while the entry is still added.
                accInfo.setAppName(getAppLabel(context, packageName));
                boolean isEnabled = false;
                // Enabled state is found by a linear id comparison, so n installed and m enabled
                // services cost up to n×m comparisons.
                for (AccessibilityServiceInfo enabledService : enabled) {
                    if (TextUtils.equals(enabledService.getId(), serviceInfo.getId())) {
                        isEnabled = true;
                        RiskCheckManager.trace("");
                        break;
                    }
                }
                accInfo.setEnabled(isEnabled);
                RiskCheckManager.trace("");
                result.add(accInfo);
            }
            return result;
        } catch (Throwable t) {
            RiskCheckManager.trace("");
            return null;
        }
    }

    /**
     * Reads the sticky broadcast for the decoded action by registering a null receiver. The plug
     * extra defaults to -1, so a missing extra counts as charging, because only 0 means unplugged.
     */
    private boolean isCharging(Context context) {
        try {
            IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent status = ReceiverUtils.registerReceiver(context, null, filter, false);
            RiskCheckManager.trace("");
            if (status != null) {
                int plugged = status.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
                return plugged != 0;
            }
            RiskCheckManager.trace("");
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Returns the package's display label, or null when the package is not found or the label
     * cannot be loaded.
     */
    private static String getAppLabel(Context context, String packageName) {
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            RiskCheckManager.trace("");
            ApplicationInfo appInfo = pm.getPackageInfo(packageName, 0).applicationInfo;
            return appInfo.loadLabel(pm).toString();
        } catch (Throwable t) {
            RiskCheckManager.trace("");
            return null;
        }
    }

    /**
     * Opens one of four RiskWarnActivity modes for a known action key; an empty, null or unknown
     * key opens nothing.
     */
    private void handleAction(Context context, String action) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        RiskCheckManager.trace("");
        // Map the action key to an index via its hash first, then confirm with equals
        int index = -1;
        // The hash constants only choose a branch, and equals still decides, so another string
        // with the same hash falls through to index -1.
        switch (action.hashCode()) {
            case -1521249064:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 489017775:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1535067670:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 2057385810:
                if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                RiskWarnActivity.openWithoutFlag(context);
                break;
            case 1:
                RiskCheckManager.trace("");
                RiskWarnActivity.openMode3(context);
                break;
            case 2:
                RiskWarnActivity.openMode2(context);
                RiskCheckManager.trace("");
                break;
            case 3:
                RiskWarnActivity.openMode5(context);
                break;
            default:
                RiskCheckManager.trace("");
                break;
        }
    }

    /**
     * Follows ad config, then template, then risk indicator, and returns null when any link is
     * missing; callers treat null as no limits configured.
     */
    private RiskTemplate.RiskIndicator loadRiskIndicator() {
        RiskTemplate.RiskIndicator indicator = null;
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            RiskCheckManager.trace("");
            RiskTemplate template = config.getTemplate();
            if (template != null) {
                indicator = template.getRiskIndicator();
            }
        }
        return indicator;
    }

    @Override
    public boolean isFeedLimitReached() {
        RiskTemplate.RiskIndicator indicator = loadRiskIndicator();
        RiskCheckManager.trace("");
        if (indicator != null && indicator.getFeedLimit() != 0) {
            RiskCheckManager.trace("");
            String[] range = getTodayRange();
            int todayCount = AdStatsTracker.getInstance().getCount(range[0], range[1]);
            return todayCount >= indicator.getFeedLimit();
        }
        return false;
    }

    @Override
    public boolean isSplashLimitReached() {
        RiskTemplate.RiskIndicator indicator = loadRiskIndicator();
        RiskCheckManager.trace("");
        if (indicator != null && indicator.getSplashLimit() != 0) {
            RiskCheckManager.trace("");
            String[] range = getTodayRange();
            int todayCount = AdStatsTracker.getInstance().getSplashCount(range[0], range[1]);
            return todayCount >= indicator.getSplashLimit();
        }
        return false;
    }

    @Override
    public void startDelayedCheck() {
        if (requesting) return;
        if (AdSdkManager.getInstance().isDebug()) return;
        RiskCheckManager.trace("");
        // Set before posting, so repeated calls during the delay are dropped. The
        // missing-indicator branch and both request callbacks reset it.
        requesting = true;
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                RiskTemplate.RiskIndicator indicator = RiskCheckManager.this.loadRiskIndicator();
                if (indicator == null) {
                    RiskCheckManager.setRequesting(RiskCheckManager.this, false);
                    return;
                }
                Context context = AdSdkManager.getInstance().getContext();
                String imei = PlatformNames.getDeviceImei(context);
                if (imei == null) imei = "";
                String serial = PlatformNames.getSerial(context);
                if (serial == null) serial = "";
                String oaid = AdSdkManager.getInstance().getOaid();
                if (oaid == null) oaid = "";
                String fingerprint = Build.FINGERPRINT;
                if (fingerprint == null) fingerprint = "";
                String deviceId = RiskCheckManager.this.buildDeviceId(imei, serial, oaid, fingerprint);
                final JSONObject params = new JSONObject();
                try {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceId);
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), indicator.isShowExitNow());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ApiClient.getInstance().sendGetRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), params, new JsonCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        RiskCheckManager.setRequesting(RiskCheckManager.this, false);
                        // A null reply or missing data skips the flag update but still falls
                        // through to handleExitLimit.
                        if (response != null) {
                            JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (data != null) {
                                boolean exit = data.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                if (exit) {
                                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                                    // Returning here skips handleExitLimit, so an exit answer
                                    // never triggers the limit check in the same cycle.
                                    RiskWarnActivity.openDefault(AdSdkManager.getInstance().getContext());
                                    return;
                                }
                                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            }
                        }
                        RiskCheckManager.handleExitLimitStatic(RiskCheckManager.this, params);
                    }
                }, new ErrorListener() {
                    @Override
                    public void onError(ApiException error) {
                        RiskCheckManager.setRequesting(RiskCheckManager.this, false);
                        // On error the limit check still runs, and the failure is logged after it.
                        RiskCheckManager.handleExitLimitStatic(RiskCheckManager.this, params);
                        RiskCheckManager.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
                    }
                });
            }
        }, 3000L);
        RiskCheckManager.trace("");
    }

    /**
     * Does nothing without an indicator or with limit 0. Otherwise it fetches the shown count and
     * stores it. It acts only when the server time is today and the indicator allows the exit
     * prompt: it marks the day, then either reports the risk and opens the default warning once
     * the count reaches the limit, or opens the reason screen. Example: limit 3 with count 4
     * reports, while count 1 shows the reason screen.
     */
    private void handleExitLimit(JSONObject originalParams) {
        final RiskTemplate.RiskIndicator indicator = loadRiskIndicator();
        RiskCheckManager.trace("");
        if (indicator == null || indicator.getLimit() == 0) {
            return;
        }
        ApiClient.getInstance().sendGetRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}), originalParams, new JsonCallback<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    JSONObject data = response.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (data == null) return;
                    shownCount = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), shownCount);
                    long serverTime = data.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // A missing time field reads as 0 through optLong, which DateUtils.isToday
                    // treats as not today, so nothing more happens.
                    boolean sameDay = DateUtils.isToday(serverTime);
                    if (sameDay && indicator.isShowExitNow()) {
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis()), true);
                        RiskCheckManager.trace("");
                        if (shownCount >= indicator.getLimit()) {
                            // The action text is formatted from the count stored in MMKV and the
                            // limit. Since reportRisk is called with showWarn true, it may open a
                            // screen of its own before the default warning opens.
                            RiskCheckManager.this.reportRisk(true, StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(MMKV.defaultMMKV().decodeInt(StringDecoder.decode(new byte[]{}, new byte[]{}))), Integer.valueOf(indicator.getLimit())));
                            RiskWarnActivity.openDefault(AdSdkManager.getInstance().getContext());
                        } else {
                            RiskWarnActivity.openWithReason(AdSdkManager.getInstance().getContext());
                        }
                    }
                }
            }
        }, new ErrorListener() {
            @Override
            public void onError(ApiException error) {
                RiskCheckManager.this.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage(), null, null);
            }
        });
        RiskCheckManager.trace("");
    }

    /**
     * Fills a DeviceSecurityInfo from the probe methods in a fixed order. Those probes catch their
     * own errors and fall back to false or null, so one failing check does not stop the rest.
     * checkXposed runs last because it adds to the already filled object.
     */
    public DeviceSecurityInfo collectSecurityInfo(Context context) {
        DeviceSecurityInfo info = new DeviceSecurityInfo();
        info.setMd5(SignatureUtils.getSignatureHash(context, StringDecoder.decode(new byte[]{}, new byte[]{})));
        RiskCheckManager.trace("");
        info.setOsVersion(Build.VERSION.SDK_INT);
        info.setHook(isHooked());
        info.setRoot(isRooted());
        RiskCheckManager.trace("");
        info.setCharging(isCharging(context));
        info.setUsbDebug(isUsbDebugEnabled(context));
        info.setWifi(isWifiConnected(context));
        info.setSimulator(isEmulator(context));
        info.setAccessibility(isAccessibilityEnabled(context));
        info.setAccessibilityServices(getAccessibilityServices(context));
        RiskCheckManager.trace("");
        checkXposed(info);
        return info;
    }

    /**
     * Checks each directory in the list, joined with a decoded file name, for an existing
     * executable file; the first match returns true, and any error returns false.
     */
    private boolean isRooted() {
        String[] rootPaths = {};
        try {
            RiskCheckManager.trace("");
            for (String rootPath : rootPaths) {
                File file = new File(rootPath + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (file.exists() && file.canExecute()) {
                    return true;
                }
            }
        } catch (Throwable t) {
            return false;
        }
        RiskCheckManager.trace("");
        return false;
    }

    /**
     * Tries to load and instantiate a decoded helper class through the system class loader, and
     * success alone sets runInXposed to true. Three of the helper's fields are then scanned by
     * collectHookNames, and the names are attached only when at least one was found. A missing
     * class or failed instantiation is swallowed, leaving info unchanged.
     */
    private static void checkXposed(DeviceSecurityInfo info) {
        if (info == null) return;
        try {
            RiskCheckManager.trace("");
            ClassLoader loader = ClassLoader.getSystemClassLoader();
            Object helper = loader.loadClass(StringDecoder.decode(new byte[]{}, new byte[]{})).newInstance();
            info.setRunInXposed(true);
            List<String> hiddenApis = new ArrayList<>();
            collectHookNames(helper, StringDecoder.decode(new byte[]{}, new byte[]{}), hiddenApis);
            collectHookNames(helper, StringDecoder.decode(new byte[]{}, new byte[]{}), hiddenApis);
            RiskCheckManager.trace("");
            collectHookNames(helper, StringDecoder.decode(new byte[]{}, new byte[]{}), hiddenApis);
            if (!hiddenApis.isEmpty()) {
                info.setXposedInfo(hiddenApis);
            }
        } catch (Throwable ignored) {
            RiskCheckManager.trace("");
        }
    }

    @Override
    public boolean checkExitPrompt(boolean showWarn) {
        boolean exitFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (exitFlag && showWarn) {
            RiskCheckManager.trace("");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarnActivity.openMode7(AdSdkManager.getInstance().getContext());
                }
            }, 2000L);
        }
        RiskCheckManager.trace("");
        return exitFlag;
    }

    @Override
    public boolean isExitShownToday() {
        String today = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.US).format(System.currentTimeMillis());
        boolean shown = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + today);
        if (shown) {
            RiskCheckManager.trace("");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    RiskWarnActivity.openWithReason(AdSdkManager.getInstance().getContext());
                }
            }, 2000L);
        }
        RiskCheckManager.trace("");
        return shown;
    }

    @Override
    public void initSecurityDevice(Context context, String appKey, ResultCallback callback) {
        if (context == null) return;
        if (AdSdkManager.getInstance().isDebug()) {
            RiskCheckManager.trace("");
            return;
        }
        if (TextUtils.isEmpty(appKey)) {
            if (callback != null) {
                RiskCheckManager.trace("");
                callback.onResult(0);
            }
            return;
        }
        Context ctx = context.getApplicationContext();
        RiskCheckManager.trace("");
        int verifyState = MMKV.defaultMMKV().decodeInt(countKey);
        if (verifyState == 1) {
            if (callback != null) {
                callback.onResult(verifyState);
            }
            return;
        }
        RiskCheckManager.trace("");
        // SecurityInitCallback receives the context as passed in, not ctx, and later hands it to
        // InfoCollectTask on a background thread.
        SecurityDevice.getInstance().init(ctx, appKey, new SecurityInitCallback(this, context, callback));
    }

    @Override
    public void bindDevice(Context context, String appKey) {
        if (AdSdkManager.getInstance().isDebug()) {
            RiskCheckManager.trace("");
            return;
        }
        initSecurityDevice(context, appKey, new ResultCallback() {
            @Override
            public void onResult(int judge) {
                if (judge == 1) {
                    RiskWarnActivity.openWithoutFlag2(context);
                }
            }
        });
    }

    /**
     * Each call starts its own thread running InfoCollectTask; calls are not combined or
     * deduplicated.
     */
    private void startInfoCollection(Context context, ResultCallback callback) {
        Thread thread = new Thread(new InfoCollectTask(this, context, callback));
        RiskCheckManager.trace("");
        thread.start();
    }

    // Static accessors used by the callback classes
    public static Handler getHandler(RiskCheckManager manager) {
        return manager.mainHandler;
    }

    public static RiskTemplate.RiskIndicator getRiskIndicator(RiskCheckManager manager) {
        return manager.loadRiskIndicator();
    }

    public static boolean setRequesting(RiskCheckManager manager, boolean value) {
        manager.requesting = value;
        return value;
    }

    public static void handleExitLimitStatic(RiskCheckManager manager, JSONObject params) {
        manager.handleExitLimit(params);
    }

    public static void reportRiskDataStatic(RiskCheckManager manager, JSONObject payload, boolean showWarn, String source, String action) {
        manager.reportRiskData(payload, showWarn, source, action);
    }

    public static int getShownCount(RiskCheckManager manager) {
        return manager.shownCount;
    }

    public static void fetchDeviceTokenStatic(RiskCheckManager manager, ResultCallback callback, int failCount) {
        manager.fetchDeviceToken(callback, failCount);
    }

    public static void logEventStatic(RiskCheckManager manager, String reason, String source, String action) {
        manager.logEvent(reason, source, action);
    }

    public static int setShownCount(RiskCheckManager manager, int count) {
        manager.shownCount = count;
        return count;
    }

    public static void startInfoCollectionStatic(RiskCheckManager manager, Context context, ResultCallback callback) {
        manager.startInfoCollection(context, callback);
    }

    public static void handleActionStatic(RiskCheckManager manager, Context context, String action) {
        manager.handleAction(context, action);
    }

    public static String buildDeviceIdStatic(RiskCheckManager manager, String imei, String serial, String oaid, String fingerprint) {
        return manager.buildDeviceId(imei, serial, oaid, fingerprint);
    }

    /**
     * Returns a fixed constant with no side effects, so the many trace calls in this class do not
     * change behavior.
     */
    public static double trace(String content) {
        return 0.7478062399425867;
    }
}
