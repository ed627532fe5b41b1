// Stands in for com.kwad.sdk.api.KsLoadManager (Kuaishou SDK, not served): only the content (tube) page
// loading the app calls.
package com.kwad.sdk.api;

import com.kwad.sdk.api.tube.KSTubeParam;

public interface KsLoadManager {
    KsTubePage loadTubePage(KsScene scene, KSTubeParam param);
}
