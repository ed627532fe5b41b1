/*
 * Answers the library's data queries: the config string is the token cached by SdkFacade, and both
 * flags are fixed at false.
 */
package app.ad.loader;

import app.module4.SdkFacade;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    @Override
    public String getConfig() {
        return SdkFacade.getCachedToken();
    }

    @Override
    public boolean isInstallExpired() {
        return false;
    }

    @Override
    public boolean isManualAdOpen() {
        return false;
    }
}
