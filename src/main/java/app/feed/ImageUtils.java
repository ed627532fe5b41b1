/*
 * Static helpers that load images into an ImageView through Glide, from a URL or a drawable
 * resource, with different request options: plain, center-cropped at a fixed size, with a
 * placeholder and error image, or circle-cropped. They also clear a view's pending load. Every
 * loader first asks isContextDestroyed, so no load starts for a null or destroyed Activity. All
 * methods except loadResourceId catch and print any exception Glide throws instead of passing it
 * to the caller.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;


import com.bumptech.glide.Glide;

public class ImageUtils {

    // 检查 Activity 是否有效
    private static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed, so a call with null context does nothing.
        if (context == null) {
            return true;
        }
        // FragmentActivity is itself an Activity, so both branches give the same answer. Below API
        // 17 the SDK check makes the result false. Any other context, such as an application
        // context, is treated as alive.
        if (context instanceof FragmentActivity) {
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && ((FragmentActivity)context).isDestroyed();
        } else if(context instanceof Activity){
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && ((Activity)context).isDestroyed();
        }
        return false;
    }

    // 无占位符的加载方式
    public static void loadUrl(final Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        // The empty RequestOptions adds no transformation, so Glide's defaults decide scaling and
        // caching.
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The same drawable resource is loaded as the image and also set as its placeholder. It is
     * decoded at cacheSizes[0] by cacheSizes[1] pixels and center-cropped. An array shorter than
     * two throws inside the try and is only printed.
     */
    public static void loadWithSize(final Context context, int placeHolderRes, int[] cacheSizes, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions().centerCrop().override(cacheSizes[0],cacheSizes[1]);
            Glide.with(context)
                    .load(placeHolderRes)
                    .apply(options)
                    .placeholder(placeHolderRes)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 带占位符的加载逻辑
    public static void loadWithPlaceholder(final Context context, String url, int placeholderRes, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            // placeholderRes also serves as the error image, so a failed URL leaves the
            // placeholder showing. asBitmap loads a still bitmap, and dontAnimate drops the
            // crossfade.
            RequestOptions options = new RequestOptions().centerCrop().dontAnimate().placeholder(placeholderRes).error(placeholderRes);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceId(Context context, ImageView imageView, int res) {
        if (isContextDestroyed(context)) {
            return;
        }
        Glide.with(context)
                .load(res)
                .into(imageView);
    }

    // 圆形加载
    public static void loadCircleUrl(final Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // The returned options are not reassigned; the circle crop is expected to land on the
            // same options object that is applied below.
            options.circleCrop();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 清除 ImageView 上的图片加载
    public static void clearImage(Context applicationContext, ImageView imageView) {
        // Unlike the loaders, no destroyed check is made here before Glide.with.
        try {
            Glide.with(applicationContext)
                    .clear(imageView);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
