/*
 * Queues a URL with the system DownloadManager, saves it into the public Downloads folder and
 * returns its download id.
 */
package app.util3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/** Hands a file download from a web page to the system download manager. */
public final class DownloadHelper {
    public static long enqueueDownload(Context context, String url) {
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // -1 means nothing was queued: there is no download service or the URL is null.
        if (dm == null || url == null) return -1;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL, so ".../app.apk" saves as app.apk.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        return dm.enqueue(request);
    }
}
