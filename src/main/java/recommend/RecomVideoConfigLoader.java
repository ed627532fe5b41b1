package recommend;

import app.hub.ConfigService;
import app.hub.ServiceManager;

/**
 * The settings of the recommended-video popup ("recomvideopopup", "recomvideo_adtype"), which are part of the
 * app config the ConfigService loads.
 */
public final class RecomVideoConfigLoader {
    private static final RecomVideoConfigLoader INSTANCE = new RecomVideoConfigLoader();

    public static RecomVideoConfigLoader getInstance() {
        return INSTANCE;
    }

    public void load(ConfigService.ConfigJsonCallback callback) {
        ServiceManager.getConfigService().loadConfig(callback);
    }
}
