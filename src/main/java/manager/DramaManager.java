package manager;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.calc.InitCallback;
import app.hub.ServiceManager;
import app.qfq.sdk.ContentSdkManager;
import drama.callback.DramaLoadCallback;

/**
 * Drama settings (free and locked episode counts, unlock ad type, guide and theatre ids, classify
 * tabs) from the config service, kept until cleared; drama pages from the content SDK; and the flag
 * that tells the home screens to reload history after an unlock.
 */
public class DramaManager {

    private static final DramaManager INSTANCE = new DramaManager();

    public interface ConfigCallback {
        void onResult(JSONObject config);
    }

    private JSONObject config;
    private boolean loading;
    private final List<ConfigCallback> waiting = new ArrayList<>();
    private boolean needReload;
    private boolean dismissed;

    public static DramaManager getInstance() {
        return INSTANCE;
    }

    /** Gives the settings to the callback: at once when held, else after the config service answers. */
    public void loadConfig(ConfigCallback callback) {
        if (config != null) {
            callback.onResult(config);
            return;
        }
        waiting.add(callback);
        if (loading) {
            return;
        }
        loading = true;
        ServiceManager.getConfigService().loadConfig(json -> {
            loading = false;
            config = json;
            List<ConfigCallback> callbacks = new ArrayList<>(waiting);
            waiting.clear();
            for (ConfigCallback cb : callbacks) {
                cb.onResult(json);
            }
        });
    }

    public void fetchConfig(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void requestConfig(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void getConfig(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void fetchBlockConfig(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void loadTabs(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void addListener(ConfigCallback callback) {
        loadConfig(callback);
    }

    public void addOnDataListener(ConfigCallback callback) {
        loadConfig(callback);
    }

    /** Drops a callback still waiting for the config service's answer. */
    public void removeListener(ConfigCallback callback) {
        waiting.remove(callback);
    }

    /** Drops the held settings; the next request asks the config service again. */
    public void clear() {
        config = null;
    }

    /** One page of all dramas from the content SDK. */
    /** Asks the content SDK once its start (ContentSdkManager) has succeeded; its failure reaches the callback. */
    public void requestDramas(int page, int count, DramaLoadCallback callback) {
        ContentSdkManager.getInstance().addCallback(new InitCallback() {
            @Override
            public void onSuccess() {
                DPSdk.factory().requestAllDrama(page, count, new IDPWidgetFactory.DramaCallback() {
                    @Override
                    public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                        callback.onSuccess(list, map);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        callback.onError(code, msg);
                    }
                });
            }

            @Override
            public void onError(int code, String msg) {
                callback.onError(code, msg);
            }
        });
    }

    public void loadDramas(int page, int count, DramaLoadCallback callback) {
        requestDramas(page, count, callback);
    }

    /** An episode was unlocked or watched: the home screens reload their history when shown next. */
    public void notifyUnlocked() {
        needReload = true;
    }

    public void refresh() {
        needReload = true;
    }

    public void refreshDramas() {
        needReload = true;
    }

    public void refreshCache() {
        needReload = true;
    }

    public boolean isNeedReload() {
        return needReload;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }
}
