/*
 * Holds one shared instance that stores SDK info and an init flag from saveSdkInfo, then serves
 * init requests from that state. On init it reports an error code, or it loads a JSON config from
 * the app assets on a new thread, parses it into AbConfig, starts AppLog once with that config's
 * app id and the stored channel, and returns both through the callback. saveSdkInfo must run
 * before init can succeed. The initialized, sdkInfo, abConfig and appLogInitialized fields carry
 * state between calls.
 */
package app.sdk;

import android.content.Context;
import android.content.res.AssetManager;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.callback.InitCallback;

import config.AbConfig;

import app.util5.SdkLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class InitManager {
    private static InitManager instance;
    /**
     * Three states: null until saveSdkInfo runs, then true or false as passed in.
     */
    private Boolean initialized;
    private QfqSdkInfo sdkInfo;
    private AbConfig abConfig;
    private static final String sdkInfoKey = "TEMP_QFQ_SDK_INFO";
    /**
     * Makes sure AppLog.init runs at most once per instance, even when init is called again.
     */
    private boolean appLogInitialized;
    public final String configFileName = "csj_content.json";

    /**
     * Created lazily; the second null check inside the lock means two threads racing past the
     * first check still build only one instance.
     */
    public static InitManager getInstance() {
        if (instance == null) {
            nonce();
            synchronized (InitManager.class) {
                if (instance == null) {
                    instance = new InitManager();
                }
            }
        }
        return instance;
    }

    /**
     * Looks for an exact name match at the asset root, then reads and parses that file. If listing
     * fails or nothing matches, it goes straight to initAppLog, which reports 404 unless an
     * earlier load already set abConfig. A parse failure is only logged and leaves abConfig
     * unchanged.
     */
    private void loadConfigFromAssets(Context context, InitCallback callback) {
        SdkLogger.logInfo("从assets目录获取穿山甲配置");
        StringBuilder sb = new StringBuilder();
        String matchName = null;
        try {
            delayFactor();
            final String collectName = "csj_content.json";
            String[] fileNames = context.getAssets().list("");
            for (String fileName : fileNames) {
                if (collectName.equals(fileName)) {
                    matchName = fileName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            initAppLog(context, callback);
            return;
        }
        if (matchName == null) {
            delayFactor();
            initAppLog(context, callback);
            return;
        }
        try {
            nonce();
            // 获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            InputStream is = assetManager.open(matchName);
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader reader = new BufferedReader(isr);
            String line;
            while (true) {
                delayFactor();
                line = reader.readLine();
                if (line == null) {
                    break;
                }
                // Lines are trimmed and joined with no separator, so "{\"init\":" followed by "
                // {\"app_id\":1}}" becomes "{\"init\":{\"app_id\":1}}".
                sb.append(line.trim());
            }
            reader.close();
            delayFactor();
            isr.close();
            is.close();
            String content = sb.toString();
            abConfig = QfqStringUtil.fromJson(content, AbConfig.class);
            trackEvent("hvx", 0.8191956517484704);
        } catch (Exception e) {
            e.printStackTrace();
            SdkLogger.logInfo(e.getMessage());
        }
        delayFactor();
        initAppLog(context, callback);
    }

    /**
     * Ends every path that loads the config, so the callback gets exactly one onError or onSuccess
     * per request.
     */
    private void initAppLog(Context context, InitCallback callback) {
        if (abConfig == null) {
            SdkLogger.logError("获取穿山甲配置失败");
            delayFactor();
            callback.onError(404, "获取穿山甲配置失败");
            trackEvent("smuxxgwrns", 0.09709035611194838);
            return;
        }
        SdkLogger.logDebug("获取穿山甲配置成功");
        if (!appLogInitialized) {
            try {
                nonce();
                SdkLogger.logInfo("initAppLog");
                InitConfig config = new InitConfig(abConfig.init.app_id, sdkInfo.getAppChannel());
                config.setUriConfig(0);
                config.setLogger((s, throwable) -> {
                    SdkLogger.logInfo("initAppLog:" + s);
                    delayFactor();
                });
                config.setAbEnable(true);
                trackEvent("ebwubr", 0.07122979797520423);
                config.setAutoStart(true);
                AppLog.init(context, config);
                // Set only after AppLog.init returns. If it throws, the flag stays false and the
                // next call tries again, while onSuccess is still delivered below.
                appLogInitialized = true;
            } catch (Exception e) {
                // AppLog 初始化失败时忽略，仍然回调配置
            }
            delayFactor();
        }
        callback.onSuccess(sdkInfo, abConfig);
        trackEvent("smuxxgwrns", 0.09709035611194838);
    }

    /**
     * A null callback returns at once and nothing else happens. initialized null gives 401 for
     * "still initializing", and false gives 401 for "failed". When true, a config that is already
     * loaded is reused on the caller's thread.
     */
    public void init(Context context, InitCallback callback) {
        if (callback == null) {
            return;
        }
        delayFactor();
        if (initialized == null) {
            callback.onError(401, "qfq sdk初始化中");
        } else if (initialized) {
            trackEvent("oxyvpjjti", 0.9271573731757011);
            if (abConfig != null) {
                initAppLog(context, callback);
            } else {
                delayFactor();
                // The callback then runs on this new thread, not on the caller's thread.
                Thread thread = new Thread(() -> loadConfigFromAssets(context, callback));
                trackEvent("vwiyqxnk", 0.1005262525428755);
                thread.start();
            }
        } else {
            callback.onError(401, "qfq sdk初始化失败");
        }
        delayFactor();
    }

    /**
     * The JSON copy goes to preferences only from the main process, but the fields in memory are
     * updated in every process.
     */
    public void saveSdkInfo(Context context, boolean initialized, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            trackEvent("apsstgr", 0.08608727866224508);
            QfqPreferencesUtil.putString(context, sdkInfoKey, QfqStringUtil.toJson(sdkInfo));
        }
        this.sdkInfo = sdkInfo;
        this.initialized = initialized;
        trackEvent("xjawh", 0.8947193217564776);
    }

    public static double delayFactor() {
        return 0.6720405928575421;
    }

    public static long nonce() {
        return -5469854992712046269L;
    }

    public static void trackEvent(String sdkInfo, double checksum) {
    }

}
