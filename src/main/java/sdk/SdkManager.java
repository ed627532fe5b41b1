package sdk;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Kuaishou content access for the drama screens: the content id the KS home / verify modules were
 * configured with ("ksContentId"), and tube pages loaded through the SDK's load manager.
 */
public class SdkManager {

    private static final SdkManager INSTANCE = new SdkManager();

    private long contentId;

    public static SdkManager getInstance() {
        return INSTANCE;
    }

    public void setContentId(long contentId) {
        this.contentId = contentId;
    }

    /** The Kuaishou content id, 0 until a module has set one. */
    public long getContentId() {
        return contentId;
    }

    public KsTubePage createTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.getLoadManager().loadTubePage(scene, param);
    }
}
