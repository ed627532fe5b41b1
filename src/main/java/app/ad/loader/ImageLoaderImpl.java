package app.ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.device.RoundedCornersTransform;

import app.request.ImageOptions;

import app.engine.ScaleType;

import app.image.ImageRequestManager;

import app.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView view, int res) {
        ImageRequestManager.with(view).loadResource(res).into(view);
    }

    @Override
    public void preload(Context context, String url, int minSize) {
        ImageOptions options = new ImageOptions().setCacheable(false).setScaleType(ScaleType.DEFAULT).finish();
        // A minSize of zero or less keeps the source size. Otherwise the target is square, e.g.
        // 200 gives 200x200.
        if (minSize > 0) {
            options = options.resize(minSize, minSize);
        }
        ImageRequestManager.with(context).load(url)
                .apply(options).preload();
    }

    @Override
    public void load(ImageView view, Drawable drawable) {
        ImageRequestManager.with(view).loadDrawable(drawable).into(view);
    }

    @Override
    public void load(Context context, @NonNull int id, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId, @NonNull String url) {
        ImageRequestManager.with(context).asBitmap().load(url)
                .intoNotification(new NotificationTarget(context, viewId, remoteViews, notification, id));
    }

    @Override
    public void load(ImageView view, String url, int width, int height, int round, int defaultImg, int errorImg) {
        ImageOptions options = new ImageOptions()
                .setScaleType(ScaleType.DEFAULT);
        int maxWidth = view.getMaxWidth();
        int maxHeight = view.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no max size is set, so only real, positive
        // bounds cap the decode size.
        if (maxWidth > 0 && maxHeight > 0 && maxWidth != Integer.MAX_VALUE && maxHeight != Integer.MAX_VALUE) {
            options = options.resize(view.getMaxWidth(), view.getMaxHeight());
        }
        // Both sides must be positive. This resize is applied after the view bounds, so a
        // caller-given size is the last one set.
        if (width > 0 && height > 0) {
            options = options.resize(width, height);
        }
        // A round of zero or less leaves the corners square.
        if (round > 0) {
            options = options.transform(new RoundedCornersTransform(view.getContext(), round));
        }
        // A resource id of 0 means none, so no placeholder is set.
        if (defaultImg != 0) {
            options = options.placeholder(defaultImg);
        }
        if (errorImg != 0) {
            options = options.placeholder(errorImg);
        }
        ImageRequestManager.with(view).load(url).apply(options).into(view);
    }
}
