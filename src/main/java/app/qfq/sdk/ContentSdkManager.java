/*
 * A singleton runs one content SDK initialization per process and passes the result to waiting
 * InitCallbacks. setup supplies the context, SDK info and privacy flag. addCallback either replays
 * a cached result or queues the callback and calls init. init checks the process, privacy and
 * state, then loadConfig reads the config (from cache or from assets on a worker thread), and
 * startLaunch hands InitParams to SdkInitializer. SdkInitListener receives the completion and
 * either dispatches, retries or fails; state is -1 idle, -2 waiting for setup, 0 attempt in
 * progress.
 */
package app.qfq.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPSdkConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.calc.InitCallback;

import config.AbConfig;

import app.sdk2.SdkInitializer;

import app.util5.SdkLogger;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class ContentSdkManager {

    /**
     * setup stores the sdk info as JSON under this key, and only does so in the main process.
     */
    private static final String SDK_INFO_PREF_KEY = "TEMP_QFQ_SDK_INFO";
    /**
     * Null until the first outcome. addCallback replays a true or false value to late callers, and
     * reinit resets it to null.
     */
    private Boolean initSucceeded;//初始化结果
    private int errorCode;//失败code
    private String errorMessage;//失败描述
    private int state = -1;//当前状态
    /**
     * Counts failed completions and drives the retry delays in SdkInitListener; reinit resets it
     * to zero.
     */
    private int retryCount = 0;//已经重试次数

    private Context context;
    private AbConfig contentConfig;
    private String liveCardAdCodeId;
    private SdkInitializer launcher;
    private Handler mainHandler;
    private Boolean privacyAllowed;
    private QfqSdkInfo sdkInfo;
    private static final String CONTENT_FILE_NAME = "csj_content.json";
    private static final ContentSdkManager INSTANCE = new ContentSdkManager();
    /**
     * Callbacks waiting for the first outcome; access goes through synchronized methods.
     */
    private final List<InitCallback> callbacks;

    private ContentSdkManager() {
        // Bound to the main looper, so queued callbacks are always delivered on the UI thread.
        mainHandler = new Handler(Looper.getMainLooper());
        callbacks = new ArrayList<>();
    }


    public static ContentSdkManager getInstance() {
        return INSTANCE;
    }

    /**
     * A config parsed earlier is reused on retries and reinit; otherwise the asset file is read on
     * a new thread, away from the caller.
     */
    private void loadConfig(boolean isMainProcess) {
        if (this.contentConfig != null) {
            this.startLaunch(this.contentConfig, isMainProcess);
        } else {
            new Thread(() -> loadFromAssets(isMainProcess)).start();
        }

    }

    // 从 assets 中读取 csj_content.json 并解析为配置，随后开始初始化
    private void loadFromAssets(boolean isMainProcess) {
        SdkLogger.logInfo("从assets目录获取穿山甲配置");
        StringBuilder builder = new StringBuilder();
        String[] fileNames;
        try {
            // Lists the asset root; loadConfig only gets here when contentConfig is null, so a
            // listing failure ends in error 404.
            fileNames = this.context.getAssets().list("");
        } catch (IOException e) {
            e.printStackTrace();
            this.startLaunch(this.contentConfig, isMainProcess);
            return;
        }
        for (String fileName : fileNames) {
            if (CONTENT_FILE_NAME.equals(fileName)) {
                try {
                    InputStream stream = this.context.getAssets().open(fileName);
                    InputStreamReader reader = new InputStreamReader(stream);
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        // Lines are trimmed and concatenated with no separator before JSON
                        // parsing.
                        builder.append(line.trim());
                    }
                    bufferedReader.close();
                    reader.close();
                    stream.close();
                    // If the file is absent or parsing fails, contentConfig stays null, and the
                    // startLaunch call below reports 404.
                    this.contentConfig = QfqStringUtil.fromJson(builder.toString(), AbConfig.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    SdkLogger.logInfo(e.getMessage());
                }
                break;
            }
        }
        this.startLaunch(this.contentConfig, isMainProcess);
    }

    /**
     * Turns a parsed config into InitParams and starts the SDK; a null config fails all queued
     * callbacks with 404.
     */
    private void startLaunch(AbConfig abConfig, boolean isMainProcess) {
        if (abConfig == null) {
            SdkLogger.logError("获取穿山甲配置失败");
            this.dispatchError(404, "获取穿山甲配置失败");
        }else {
            SdkLogger.logDebug("获取穿山甲配置成功");
            InitParams initParams = new InitParams();
            initParams.mainProcess = isMainProcess;
            initParams.sdkInfo = this.sdkInfo;
            initParams.contentConfig = abConfig;
            // This listener decides whether a completion is a success, a retry or a final error.
            initParams.sdkListener = new SdkInitListener(context);
            AbConfig.LiveConfig liveConfig = abConfig.live;
            if (liveConfig != null) {
                // If the config has no live section, any earlier live card id is kept.
                this.liveCardAdCodeId = liveConfig.live_card_ad_code_id;
            }
            // One launcher is created lazily and reused across retries and reinit.
            if (this.launcher == null) {
                this.launcher = new SdkInitializer();
            }

            this.launcher.initialize(this.context, initParams);
        }

    }

    /**
     * Only affects callbacks still queued; after dispatchSuccess clears the list there is nothing
     * to remove.
     */
    public synchronized void removeCallback(InitCallback InitCallback) {
        if (InitCallback != null && this.callbacks.contains(InitCallback)) {
            this.callbacks.remove(InitCallback);
        }
    }

    /**
     * Null is ignored. A known result is delivered synchronously on the caller's thread. Otherwise
     * the callback is queued once and init runs, which returns early while an attempt is in
     * progress.
     */
    public synchronized void addCallback(final InitCallback callback) {
        if (callback == null) {
        }else if (this.initSucceeded != null) {
            if (this.initSucceeded) {
                callback.onSuccess();
            }else {
                callback.onError(this.errorCode, this.errorMessage);
            }
        }else {
            if (!this.callbacks.contains(callback)) {
                this.callbacks.add(callback);
            }
            this.init();
        }

    }

    /**
     * Posts onSuccess for each queued callback and clears the queue, so each is notified once;
     * later callers are served from initSucceeded.
     */
    private synchronized void dispatchSuccess() {
        SdkLogger.logDebug("穿山甲内容初始化成功");
        this.initSucceeded = true;
        this.state = -1;
        List<InitCallback> callbacks = this.callbacks;
        Iterator iterator = callbacks.iterator();
        while(iterator.hasNext()) {
            InitCallback callback = (InitCallback)iterator.next();
            this.mainHandler.post(() -> {
                callback.onSuccess();
            });
        }

        this.callbacks.clear();
    }

    /**
     * The code and message are kept so addCallback can repeat the same error to later callers.
     */
    private void dispatchError(int errorCode, String errorMessage) {
        SdkLogger.logDebug(String.format("穿山甲内容初始化失败【%s】", errorMessage));
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.initSucceeded = false;
        this.state = -1;
        List<InitCallback> callbacks = this.callbacks;
        Iterator iterator = callbacks.iterator();
        while(iterator.hasNext()) {
            InitCallback callback = (InitCallback)iterator.next();
            this.mainHandler.post(() -> {
                callback.onError(errorCode, errorMessage);
            });
        }

    }

    /**
     * The order of checks matters: process, then privacy, then an in-flight attempt, then sdk
     * info.
     */
    public synchronized void init() {
        // Already parked at -2 before setup has ever run, so it only logs.
        if (this.state == -2 && this.privacyAllowed == null) {
            SdkLogger.logInfo("等待QFQ SDK 初始化完成");
        }else {
            boolean isMainProcess = QfqSystemUtil.isMainProcess(this.context);
            String processName = QfqSystemUtil.getProcessName(this.context);
            // A process counts as a mini program process when its name contains "miniapp".
            boolean isMiniProcess = !TextUtils.isEmpty(processName) && processName.contains("miniapp");
            if (!isMainProcess && !isMiniProcess) {
                SdkLogger.logInfo("既不是主进程，也不是小程序进程，不需要做初始化");
            }else {
                // Init waits until setup has run with privacy allowed. setup resumes from
                // state -2.
                if (this.privacyAllowed == null || !this.privacyAllowed) {
                    this.state = -2;
                    SdkLogger.logInfo("等待QFQ SDK 初始化完成");
                    return;
                }

                // State 0 means an attempt is in flight, so repeated calls return here.
                if (this.state == 0) {
                    SdkLogger.logInfo("穿山甲内容初始化中");
                    return;
                }

                if (this.state == -1 || this.state == -2) {
                    this.state = 0;
                    SdkLogger.logInfo("穿山甲内容初始化开始执行[processName=" + processName + "]");
                }

                // Missing sdk info fails with 401 without loading any config.
                if (this.sdkInfo == null) {
                    this.dispatchError(401, "qfqSdkInfo is null");
                }else {
                    this.loadConfig(isMainProcess);
                }

            }
        }
    }

    /**
     * Only acts after an outcome exists. The check is repeated under the lock so one thread resets
     * the state. It skips the privacy and process checks and treats the process as main.
     */
    public void reinit() {
        if (this.initSucceeded != null) {
            synchronized (this) {
                if (this.initSucceeded != null) {
                    this.initSucceeded = null;
                    this.retryCount = 0;
                    this.state = 0;
                    this.loadConfig(true);
                }
            }
        }

    }

    /**
     * Later calls overwrite the context, info and flag. init resumes only if an earlier call
     * parked at -2; with privacy still false, init parks again.
     */
    public void setup(Context context, boolean privacyAllowed, QfqSdkInfo sdkInfo) {
        if (QfqSystemUtil.isMainProcess(context)) {
            QfqPreferencesUtil.putString(context, "TEMP_QFQ_SDK_INFO", QfqStringUtil.toJson(sdkInfo));
        }

        this.context = context;
        this.sdkInfo = sdkInfo;
        this.privacyAllowed = privacyAllowed;
        if (this.state == -2) {
            this.init();
        }

    }


    public class SdkInitListener implements DPSdkConfig.InitListener {
        private final Context appContext;

        public SdkInitListener(Context appContext) {
            this.appContext = appContext;
        }

        @Override
        public void onInitComplete(boolean isSuccess, String msg) {
            SdkLogger.logError(String.format("DPSdk onInitComplete [%b, %s, %d]", isSuccess, msg, retryCount));
            if (isSuccess) {
                dispatchSuccess();
            } else if (retryCount < 10) {
                retryCount++;
                state = -1;
                if (retryCount > 3) {
                    // The Handler binds to the looper of the thread that delivers this callback.
                    new Handler().postDelayed(() -> retryInit(), 200 * retryCount);
                } else {
                    init();
                }

            } else {
                dispatchError(400, msg);
            }
        }

        private void retryInit() {
            init();
            return;
        }
    }


}
