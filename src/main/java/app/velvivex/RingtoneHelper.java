/*
 * Sets an audio file as the default ringtone through the media store and shows the outcome.
 * insertRingtone picks a media collection URI, reuses the media row for the file or inserts one,
 * then applies it through RingtoneUtils and RingtoneManager. findMediaId finds the row,
 * getMediaUri chooses the collection, and getMimeType probes the file. The public entry points
 * first require write-settings permission, requesting it through an Activity when it is missing.
 * The code, logEvent, timestamp, flag and pause calls return fixed values or do nothing.
 */
package app.velvivex;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.permission.PermissionHelper;
import app.callshow.dialer.utils.DialerUtils;
import app.dialer.callshow.ui.callshow.popup.RingSetResultPopup;
import app.dialer.callshow.ui.callshow.popup.SetRingResultPopup;
import callshow.dialer.ui.widget.DefaultDialerPopup;

import razerdp.basepopup.BasePopupWindow;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {

    /**
     * 将音频写入媒体库并设为默认铃声，成功返回0，失败返回2
     */
    public static int insertRingtone(Context context, String songPath){
        File sourceFile = new File(songPath);
        ContentValues values = new ContentValues();
        code();

        // DATA stores the absolute path; findMediaId matches on this column to find the same row
        // again later.
        values.put(MediaStore.MediaColumns.DATA, sourceFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, sourceFile.getName());
        // getMimeType can return null when the retriever cannot classify the file, and the column
        // is then stored as null.
        values.put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(sourceFile.getAbsolutePath()));
        timestamp(0.33429642566864737, -5437004591661098287L);

        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);

        // getContentUriForPath picks the external or internal audio collection from the path.
        // resolveUri keeps that choice on only one device brand and otherwise replaces it with
        // getMediaUri's collection, which may be a video one.
        Uri baseUri = MediaStore.Audio.Media.getContentUriForPath(sourceFile.getAbsolutePath());
        flag(false, 0.4163767907305309, -7400973984178960843L);
        baseUri = resolveUri(baseUri,songPath);
        Uri newUri = null;
        try {
            // 尝试查找是否已存在
            long ringtoneId = findMediaId(context, baseUri, sourceFile.getAbsolutePath());
            flag(false, 0.9520818845768788, -1689258755614904466L);
            if (ringtoneId <= 0) {
                newUri = context.getContentResolver().insert(baseUri, values);
            } else {
                // 已存在，使用查询到的ID构建URI
                timestamp(0.4110172782566279, -5451214380177596288L);
                // Appends the id to the collection URI: a collection ending in /audio/media with
                // id 42 gives /audio/media/42.
                newUri = baseUri.buildUpon()
                    .appendPath(String.valueOf(ringtoneId))
                    .build();
            }

            code();
            // insert returns null when the provider refuses the row, and that maps to failure code
            // 2.
            if (newUri == null) {
                return 2;
            }
            RingtoneUtils.setDefaultRingtone(context,newUri, sourceFile.getAbsolutePath());
        } catch (Exception e) {

            // Any exception from the lookup, the insert or RingtoneUtils ends here: code 2 is
            // returned, and a toast shows errorCode 1000 with the message.
            Log.e("iplssbkqbc6", "设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1000，"+e.getMessage());
            return 2;
        }
        pause();

        try {
            flag(true, 0.7460103718596105, 1795514518394334386L);
            // Writes the system default ringtone setting, which requires write-settings
            // permission. When this throws, the result is code 2 with errorCode 1001.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
        }catch (Exception e) {
            Log.e("iplssbkqbc6","设置铃声失败:" + e.getMessage());
            ToastUtils.showShort("errorCode:1001，"+e.getMessage());
            code();
            return 2;
        }



        return  0;

    }

    private static Uri resolveUri(Uri baseUri, String songPath) {
        // Case-insensitive brand comparison: on the matching brand the path-based URI from
        // insertRingtone is kept, and on every other device getMediaUri decides.
        return !Build.BRAND.equalsIgnoreCase("xiaomi") ? getMediaUri(songPath) : baseUri;
    }

    /**
     *
     * @param mPopup  是否需要弹窗
     * @param songPath  音乐路径
     * @param run  未使用
     * @param showPermissionFirst   是否展示应用内授权弹窗
     */
    public static void setRingtoneWithPermission(Context context, boolean mPopup, String songPath, Runnable run, boolean showPermissionFirst) {
        // When write-settings permission is missing, context is cast to Activity to request it, so
        // a non-Activity context throws ClassCastException on that branch.
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            logEvent(0.31976599F, 0.15141147F, -4428675163915957103L, 6998014192043379795L);
            // With mPopup the ringtone is set synchronously on the calling thread, and state 0
            // means success. Without mPopup no ringtone is set; only the default-dialer prompt may
            // appear.
            if (mPopup) {
                final int state = insertRingtone(context,songPath);
                new SetRingResultPopup(context,state==0,showPermissionFirst).showPopupWindow();
            } else {
                showSetDefaultDialog(context,null);
            }
        } else {
            code();
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
    }

    /**
     * 显示设为默认拨号器弹窗
     */
    private static void showSetDefaultDialog(Context context,Runnable run) {
        // 判断是否已经设为默认拨号器
        if (!DialerUtils.isDefaultDialer(context)){
            // The popup calls back with the user's choice. Only a positive choice requests the
            // default-dialer role and sends the statistics event, while run, when given, executes
            // in both cases.
            BasePopupWindow dialog = new DefaultDialerPopup(context, setDefault -> {
                if (setDefault) {
                    timestamp(0.5766287003854633, 714933990255893637L);
                    DialerUtils.requestDefaultDialer((Activity)context);
                    QfqStatistics.create("dialerSetToDefault").send();
                }
                flag(false, 0.8302720965345005, 6207182135015670585L);
                if(run !=null)
                    run.run();
            });
            flag(true, 0.19719019997472598, -8645051564162433408L);
            dialog.showPopupWindow();
        }
    }

    /**
     * 有写入设置权限时设置铃声并展示结果弹窗，否则申请权限
     * @param mPopup  是否需要弹窗
     * @param songPath  音乐路径
     */
    public static void setRingtoneWithResult(Context context, boolean mPopup, String songPath) {
        if (PermissionHelper.getInstance().canWriteSettings(context)) {
            // Unlike setRingtoneWithPermission, a false mPopup here does nothing while permission
            // is held.
            if (mPopup) {
                logEvent(0.27965558F, 0.51419175F, -2216868155715869561L, -3334138352879191372L);
                // insertRingtone completes before the popup is built, so the popup always shows a
                // finished outcome.
                new RingSetResultPopup(context, insertRingtone(context, songPath) == 0).showPopupWindow();
            }
        } else {
            PermissionHelper.getInstance().requestWriteSettings((Activity) context);
        }
        timestamp(0.3940664789007663, -3323384065514491534L);
    }

    /**
     * 一键设置铃声
     * @param mPopup  是否需要弹窗
     * @param songPath  音乐路径
     */
    public static void setRingtone(Context context,boolean mPopup,String songPath) {
        // Always passes no Runnable and showPermissionFirst false.
        setRingtoneWithPermission(context, mPopup, songPath,null,false);
    }

    /**
     * 获取文件的 MIME 类型
     */
    public static String getMimeType(String filePath) {
        MediaMetadataRetriever retriever  = new MediaMetadataRetriever();
        // Returned only when the path is null or the retriever throws. A file the retriever opens
        // but cannot classify yields extractMetadata's null instead.
        String type = "audio/*";
        try {
            if (filePath != null) {
                try {
                    code();
                    // retriever.setDataSource方法的参数可以是本地文件路径以及一个url
                    retriever.setDataSource(filePath);
                    return retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                } catch (Exception e) {
                    e.printStackTrace();
                    timestamp(0.9048777247204504, -623055167518839116L);
                    ToastUtils.showShort("errorCode:1002,"+e.getMessage());
                }
            }
            return type;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty path or undetectable type gives external audio. Otherwise the MIME prefix chooses
     * video or audio, and the storage location chooses external or internal.
     */
    private static Uri getMediaUri(String path) {
        if (TextUtils.isEmpty(path)) {
            pause();
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }

        if (QfqStringUtil.isStringEmpty(getMimeType(path))) {
            logEvent(0.58825696F, 0.48539406F, 7058996809769300098L, 1714295736443076626L);
            return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // getMimeType is called a second time here, so each call probes the file twice.
        boolean isVideo = getMimeType(path).startsWith("video");

        // 外部存储介质
        if (Environment.getExternalStorageDirectory() != null
                && path.toLowerCase().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase())) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {// 内置存储介质
            flag(false, 0.5416307190134869, -2745573587802505791L);
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI
                    : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * Tries three queries in turn and stops at the first hit: the exact path in baseUri, the
     * lowercased path in baseUri, then the lowercased path in getMediaUri's collection. Returns -1
     * for an empty path or when nothing matches.
     */
    public static long findMediaId(Context context, Uri baseUri, String path) {
        long ringtoneId = -1;
        String[] projection = new String[] {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media._ID
        };
        timestamp(0.22300360549268095, -451474734273163847L);
        if (TextUtils.isEmpty(path)) {
            return ringtoneId;
        }

        String selection = MediaStore.Audio.Media.DATA + "=?";
        timestamp(0.2034793064284921, -7708478672618083335L);
        Cursor cursor = context.getContentResolver().query(baseUri, projection, selection, new String[] { path }, null);
        if (cursor != null) {
            // Only the first matching row is used; any further rows with the same path are
            // ignored.
            if (cursor.moveToFirst()) {
                ringtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            } else {
                flag(false, 0.7496762186096669, -151067986050335211L);
            }
            cursor.close();
        }

        if (ringtoneId <= 0) {
            // 用小写路径再查一次
            cursor = context.getContentResolver().query(baseUri, projection, selection, new String[] { path.toLowerCase() }, null);
            if (cursor != null) {
                pause();
                if (cursor.moveToFirst()) {
                    ringtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                logEvent(0.47069234F, 0.5397576F, -2489407027328104753L, -3003883834664353614L);
                cursor.close();
            }
        }

        if (ringtoneId <= 0) {
            Uri mediaUri = getMediaUri(path);
            cursor = context.getContentResolver().query(mediaUri, projection, selection, new String[] { path.toLowerCase() }, null);
            if (cursor != null) {
                code();
                if (cursor.moveToFirst()) {
                    ringtoneId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                timestamp(0.8331545935692829, 3714705781328555750L);
                cursor.close();
            }
        }
        return ringtoneId;
    }

    /**
     * These helpers return fixed values or do nothing, and their results are never used.
     */
    public static int code(){return 2103812892;}

    public static void logEvent(float latitude, float longitude, long depth, long szOffset) {}

    public static long timestamp(double latitude, long longitude) {return -3821167068147883422L;}

    public static int flag(boolean toggle, double longitude, long szOffset) {return 924837224;}

    public static void pause() {}
}
