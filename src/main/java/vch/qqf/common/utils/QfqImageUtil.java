/*
 * Three public overloads fill in 0 for the width, height, corner radius and placeholder images
 * they are not given. All of them pass to one private load, which fetches the registered image
 * loader from the service's SDK info on every call and hands it the whole set of arguments.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqImageLoader;
import vch.qqf.common.service.QfqService;

/**
 * Loads images through the QfqImageLoader the app registers in QfqSdkInfo; nothing is loaded
 * before one is registered.
 */
public class QfqImageUtil {

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0, 0, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int round) {
        load(view, url, width, height, round, 0, 0);
    }

    public static void load(ImageView view, String url, int width, int height, int defaultImg, int errorImg) {
        load(view, url, width, height, 0, defaultImg, errorImg);
    }

    private static void load(ImageView view, String url, int width, int height, int round, int defaultImg, int errorImg) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        // A missing SDK info, a missing loader or a null view turns the call into a silent no-op.
        // A request made before registration is dropped, not queued.
        QfqImageLoader loader = info == null ? null : info.getQfqImageLoader();
        if (view != null && loader != null) {
            loader.load(view, url, width, height, round, defaultImg, errorImg);
        }
    }
}
