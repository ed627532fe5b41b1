// Stands in for com.kwad.sdk.api.tube.request.KSTubeLoadListener (Kuaishou content SDK, not served).
package com.kwad.sdk.api.tube.request;

public interface KSTubeLoadListener {
    void onSuccess(KSTubeResult result);

    void onError(int code, String msg);
}
