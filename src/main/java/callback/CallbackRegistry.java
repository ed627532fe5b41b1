package callback;

import android.text.TextUtils;

import java.util.function.Consumer;

import ad.config.AdConfig2;
import app.hub.ConfigService;
import app.hub.ServiceManager;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's ad config (parsed from the ConfigService's config), handed to listeners; loaded on first use and kept
 * until clear.
 */
public final class CallbackRegistry {
    private static AdConfig2 config;

    public static void addListener(Consumer<AdConfig2> listener) {
        if (config != null) {
            listener.accept(config);
            return;
        }
        ConfigService service = ServiceManager.getConfigService();
        if (service == null) {
            return;
        }
        service.loadConfig(json -> {
            if (json != null) {
                config = QfqStringUtil.fromJson(json.toString(), AdConfig2.class);
            }
            listener.accept(config);
        });
    }

    public static void registerCallback(Consumer<AdConfig2> listener) {
        addListener(listener);
    }

    /**
     * The action whose ad sets the member flag (config "userLabelAnchor"), "npVideo" when none is configured.
     */
    public static String getCurrentSource() {
        return config == null || TextUtils.isEmpty(config.getUserLabelAnchor()) ? "npVideo" : config.getUserLabelAnchor();
    }

    public static void clear() {
        config = null;
    }
}
