/*
 * Captures an activity window or a WebView into a Bitmap, writes it as an image file in an "mpaas"
 * folder on external storage and returns the file path. The two public save methods first check
 * the WRITE_EXTERNAL_STORAGE permission; without it they show a toast and return null. Otherwise
 * they capture, pick a file suffix from the requested format and hand both to saveBitmap. A null
 * format means PNG in both the suffix and the encoding. WebView capture takes one of two routes
 * depending on the Android version.
 */
package app.screen;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import log.AppLogger;
import app.permission.PermissionHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenShotUtils {

    private static final String LOG_TAG = "ScreenShotUtils";

    /**
     * 通过绘制截屏
     */
    private static Bitmap captureWebViewByDrawing(WebView webView) {
        // The height is the content height scaled to pixels and rounded: a content height of 801
        // at scale 1.5 gives 1201.5 + 0.5, truncated to 1202. The width is the view's current
        // width.
        final float scale = webView.getScale(); //如果要获取更加清晰的图像，可以将该参数*2
        Bitmap screen = Bitmap.createBitmap(
                webView.getWidth(), //width
                (int) (webView.getContentHeight() * scale + 0.5), //height
                Bitmap.Config.RGB_565
        );
        // Draws the view into the full-height bitmap rather than only its visible part.
        webView.draw(new Canvas(screen));
        return screen;
    }

    public static String saveActivityScreenShot(Activity activity, String name, @Nullable Bitmap.CompressFormat format) {
        // Without the permission nothing is captured; the caller only gets null.
        if (!PermissionHelper.getInstance().hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Toast.makeText(activity, "need WRITE_EXTERNAL_STORAGE permission, apply first!", Toast.LENGTH_SHORT).show();
            return null;
        }
        String suffix = getImageSuffix(format);
        // The capture happens here, after the permission check; saveBitmap returns null when the
        // bitmap is null or writing fails.
        return saveBitmap(name, format, captureActivity(activity), suffix);
    }

    public static String saveWebViewScreenShot(WebView webView, String name, @Nullable Bitmap.CompressFormat format) {
        if (!PermissionHelper.getInstance().hasPermission(webView.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            Toast.makeText(webView.getContext(), "need WRITE_EXTERNAL_STORAGE permission, apply first!", Toast.LENGTH_SHORT).show();
            return null;
        }
        // captureWebView returns null for an empty picture, which ends the save before a suffix is
        // chosen.
        Bitmap bitmap = captureWebView(webView);
        if (bitmap == null) {
            return null;
        }
        String suffix = getImageSuffix(format);
        return saveBitmap(name, format, bitmap, suffix);
    }

    /**
     * 截取webview图像
     *
     * @param webView 要截取的webview
     * @return 截取后的图像
     */
    public static Bitmap captureWebView(WebView webView) {
        // Below API 21 the picture snapshot is used; from API 21 on, the view is drawn directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return captureWebViewPicture(webView);
        } else {
            return captureWebViewByDrawing(webView);
        }
    }


    private static Bitmap captureWebViewPicture(WebView webView) {
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        // A picture with zero width or height cannot back a bitmap, so null is returned and the
        // callers treat it as failure.
        if (width > 0 && height > 0) {
            Bitmap bmp = Bitmap.createBitmap(
                    width, //width
                    height, //height
                    Bitmap.Config.RGB_565
            );
            Canvas canvas = new Canvas(bmp);
            snapShot.draw(canvas);
            return bmp;
        } else {
            return null;
        }
    }


    /**
     * 截取Activity图像
     *
     * @param activity acitivity
     * @return 截取后的图像
     */
    public static Bitmap captureActivity(Activity activity) {
        // Uses the window's root decor view, so the whole window is captured, not only the content
        // area.
        View v = activity.getWindow().getDecorView();
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return Bitmap.createBitmap(v.getDrawingCache());
    }

    /**
     * 将生成的截屏保存到存储卡
     *
     * @param bitmap 截屏Bitmap对象
     * @param suffix 图片文件后缀
     * @return 保存下来的文件路径
     */
    private static String saveBitmap(String fileName, @Nullable Bitmap.CompressFormat format, @Nullable Bitmap bitmap, String suffix) {
        // 此处 bitmap 有可能为 null
        if (bitmap == null) {
            AppLogger.error(LOG_TAG, "Bitmap is null, store failed");
            return null;
        }
        try {
            // The folder is a single level under the external storage root. The result of mkdir is
            // not checked; if the folder is missing, the stream below throws
            // FileNotFoundException, which is logged, and null is returned.
            String screenFolderPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "mpaas";
            File f = new File(screenFolderPath);
            if (!f.exists()) {
                f.mkdir();
            }

            // The path is folder + name + suffix; an existing file with the same name is truncated
            // and overwritten.
            String filepath = screenFolderPath + File.separator + fileName + suffix;
            File file = new File(filepath);
            FileOutputStream fout = new FileOutputStream(file);
            try {
                // Quality 100 is passed for every format; for PNG the value is ignored because PNG
                // is lossless.
                if (format != null) {
                    bitmap.compress(format, 100, fout);
                } else {
                    //默认png格式
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                }
                fout.flush();
            } finally {
                fout.close();
            }
            AppLogger.info(LOG_TAG, "ScreenShotUtils capture screen successful");
            // The path is returned only after the image has been written and the stream closed.
            return filepath;
        } catch (FileNotFoundException e) {
            AppLogger.error(LOG_TAG, "FileNotFoundException happens when create FileOutputStream for " + fileName);
        } catch (IOException e) {
            AppLogger.error(LOG_TAG, "IOException happens in ScreenShotUtils line: 69");
        }
        return null;
    }

    /**
     * 获取图片格式对应的后缀
     *
     * @param format 图片格式
     */
    private static String getImageSuffix(Bitmap.CompressFormat format) {
        // The .png default covers a null format and any enum constant not listed below, matching
        // saveBitmap's PNG fallback.
        String suffix = ".png";
        if (format == null) {
            return suffix;
        } else {
            switch (format) {
                case JPEG:
                    suffix = ".jpeg";
                    break;
                case PNG:
                    suffix = ".png";
                    break;
                case WEBP:
                    suffix = ".webp";
                    break;
            }
            return suffix;
        }
    }
}
