package sdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

import manager.DramaManager;

/**
 * Kuaishou content access for the drama screens: the content (theatre) id from the drama settings
 * ("kstheatricalID") and tube pages loaded through the SDK's load manager.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private long contentId;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    /** The Kuaishou content id, 0 until the drama settings with one have been read. */
    public long getContext() {
        DramaManager.getInstance().loadConfig(config -> {
            String id = config == null ? "" : config.optString("kstheatricalID");
            if (id.matches("\\d+")) {
                contentId = Long.parseLong(id);
            }
        });
        return contentId;
    }

    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }
}
