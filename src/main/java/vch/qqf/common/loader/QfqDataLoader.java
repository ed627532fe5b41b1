package vch.qqf.common.loader;

/**
 * App data that the app implements (DataLoaderImpl) and hands over in QfqSdkInfo.
 */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
