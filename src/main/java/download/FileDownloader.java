package download;

/** Controls over all the downloads that DownloadClient runs. */
public final class FileDownloader {
    private FileDownloader() {
    }

    public static void cancelAll() {
        DownloadClient.getInstance().cancelAll();
    }

    public static void clearCache() {
        DownloadClient.clearPartFiles();
    }

    /** Lets go of the cancelled downloads when memory runs low. */
    public static void trimMemory() {
        DownloadClient.getInstance().forgetCancelled();
    }
}
