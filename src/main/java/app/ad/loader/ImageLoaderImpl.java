/*
 * Implements the library's image loading on Glide: resources, drawables or URLs into ImageViews,
 * URL preloading, and URL bitmaps pushed into notification RemoteViews. The URL-into-view overload
 * builds its RequestOptions step by step, so later settings override earlier ones.
 */
package app.ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView view, int res) {
        Glide.with(view).load(res).into(view);
    }

    @Override
    public void preload(Context context, String url, int minSize) {
        // Preloads bypass the memory cache; a minSize of 0 or less leaves sizing to Glide, while
        // 200 requests a 200x200 decode.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).downsample(DownsampleStrategy.DEFAULT);
        if (minSize > 0) {
            options = options.override(minSize, minSize);
        }
        Glide.with(context).load(url)
                .apply(options).preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        Glide.with(view).load(drawable).into(view);
    }

    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        // asBitmap is required because NotificationTarget takes a Bitmap; it sets viewId in
        // remoteViews and re-posts the notification under id.
        Glide.with(context).asBitmap().load(url)
                .into(new NotificationTarget(context, viewId, remoteViews, notification, id));
    }

    @Override
    public void load(ImageView view, String url, int width, int height, int round, int defaultImg, int errorImg) {
        RequestOptions options = new RequestOptions()
                .downsample(DownsampleStrategy.DEFAULT);
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        // An ImageView with no max size reports Integer.MAX_VALUE, so only a real bound caps the
        // decode.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.override(view.getMaxWidth(), view.getMaxHeight());
        }
        // Explicit sizes replace the max-size cap: a view capped at 300x300 with width 100 and
        // height 50 decodes at 100x50.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (round > 0) {
            options = options.transform(new RoundedCorners(round));
        }
        // Resource id 0 means none, so placeholder and error images are only set for nonzero ids.
        if (defaultImg != 0) {
            options = options.placeholder(defaultImg);
        }
        if (errorImg != 0) {
            options = options.error(errorImg);
        }
        Glide.with(view).load(url).apply(options).into(view);
    }
}
