/*
 * Contract through which the library asks the app to load images: into an ImageView from a
 * resource, a Drawable or a url with size, rounding and placeholder images; into a notification's
 * RemoteViews; or ahead of time as a preload.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading that the app implements (ImageLoaderImpl); QfqImageUtil goes through it.
 */
public interface QfqImageLoader {

    void load(ImageView view, int res);

    void load(ImageView view, Drawable drawable);

    void load(ImageView view, String url, int width, int height, int round, int defaultImg, int errorImg);

    /**
     * Fills the view viewId inside remoteViews from url, for the notification that is passed in.
     */
    void load(Context context, int id, Notification notification, RemoteViews remoteViews, int viewId, String url);

    void preload(Context context, String url, int minSize);
}
