// Stands in for com.kwad.sdk.api.KsAdSDK (Kuaishou SDK, not served): hands out the load manager of the
// stand-in tube (short-drama) pages.
package com.kwad.sdk.api;

public final class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = KsTubePageImpl::new;

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
