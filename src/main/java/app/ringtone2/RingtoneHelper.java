/*
 * Registers an audio file in the MediaStore and makes it the default phone ringtone. setRingtone
 * first looks up an existing media row for the file's path through queryAudioId and inserts a new
 * row only when none is found. It then hands the row Uri to RingtoneSetter for extra device
 * settings and finally to RingtoneManager for the default ringtone. chooseContentUri decides which
 * media collection is searched, and extractMimeType supplies the MIME type both for the inserted
 * row and for the audio-versus-video choice.
 */
package app.ringtone2;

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

import vch.qqf.common.utils.QfqStringUtil;

public class RingtoneHelper {

    /**
     * Returns 0 on success, and 2 when no row Uri could be obtained or any step throws.
     */
    public static int setRingtone(Context context, String audioPath) {
        File defaultFile = new File(audioPath);
        int errorCode = 0;
        // These values are used only when the file is not yet in the media store and a new row is
        // inserted.
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, defaultFile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, defaultFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, extractMimeType(defaultFile.getAbsolutePath()));

        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        values.put(MediaStore.Audio.Media.IS_MUSIC, true);
        Uri contentUri = MediaStore.Audio.Media.getContentUriForPath(defaultFile.getAbsolutePath());
        // On the brand matched in chooseContentUri the path-based Uri is kept; elsewhere
        // selectMediaUri chooses an audio or video, internal or external collection.
        Uri finalUri = chooseContentUri(contentUri, audioPath);
        try {
            // A positive id is appended to the collection Uri, so id 42 gives the collection Uri
            // followed by /42; -1 or 0 leads to an insert instead.
            long id = queryAudioId(context, finalUri, defaultFile.getAbsolutePath());
            // 已存在于媒体库则直接复用，否则插入新记录
            Uri uri = id > 0 ? finalUri.buildUpon().appendPath(String.valueOf(id)).build() : context.getContentResolver().insert(finalUri, values);
            if (uri == null) {
                // A failed insert yields null, and 2 is returned before any setting is touched.
                return 2;
            }
            // Its boolean result is ignored.
            RingtoneSetter.setRingtone(context, uri, defaultFile.getAbsolutePath());

            try {
                // In its own try so that a failure here shows code 1001, apart from 1000 for the
                // lookup, insert and setter steps.
                RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, uri);
            } catch (Exception exception) {
                Log.e("iplssbkqbc6", "设置铃声失败:" + exception.getMessage());
                errorCode = 2;
                ToastUtils.showShort("errorCode:1001，" + exception.getMessage());
            }
        } catch (Exception e) {
            Log.e("iplssbkqbc6", "设置铃声失败:" + e.getMessage());
            errorCode = 2;
            ToastUtils.showShort("errorCode:1000，" + e.getMessage());
        }
        return errorCode;

    }

    /**
     * 根据路径选择 Media Uri：
     * - 路径为空或无法获取 mimeType -> 使用 MediaStore 外部音频 Uri
     * - 外部存储路径 -> 使用 MediaStore 外部 Uri
     * - 其他路径 -> 使用 MediaStore 内部 Uri
     * - mimeType 表示视频时使用 Video Uri
     */
    private static Uri selectMediaUri(String filePath) {
        if (TextUtils.isEmpty(filePath)) return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        if (QfqStringUtil.isStringEmpty(extractMimeType(filePath))) return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        boolean isVideo = extractMimeType(filePath).startsWith("video");
        boolean isExternal = false;
        if (Environment.getExternalStorageDirectory() != null) {
            String external = Environment.getExternalStorageDirectory().getAbsolutePath().toLowerCase();
            // Both sides are lower-cased, so the prefix test ignores case:
            // /storage/emulated/0/Music/a.mp3 against /storage/emulated/0 counts as external,
            // while a path under the app's data directory maps to the internal collection.
            isExternal = filePath.toLowerCase().startsWith(external);
        }
        if (isExternal) {
            return isVideo ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        } else {
            return isVideo ? MediaStore.Video.Media.INTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI;
        }
    }

    /**
     * 向 MediaStore 查询文件对应的 audio id，先按原路径匹配再按小写路径匹配，
     * 如果都找不到则根据文件类型在合适的 Media URI 上再次查询。
     */
    public static long queryAudioId(Context context, Uri contentUri, String filePath) {
        String[] projection = new String[]{MediaStore.MediaColumns.DATA, MediaStore.Audio.Media._ID};
        // Rows are matched by their DATA column, the absolute file path.
        String selection = MediaStore.MediaColumns.DATA + "=?";
        String[] args;
        long id = -1;
        // An empty path returns -1 without any query.
        if (TextUtils.isEmpty(filePath)) return -1;
        // 精确匹配
        args = new String[]{filePath};
        Cursor cursor = context.getContentResolver().query(contentUri, projection, selection, args, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
            }
            cursor.close();
        }
        // 使用小写路径重试
        if (id <= 0) {
            // Second try with the lower-cased path, so /sdcard/Ring/A.MP3 is searched as
            // /sdcard/ring/a.mp3 to match rows stored in lower case.
            cursor = context.getContentResolver().query(contentUri, projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        // 在根据文件类型和路径选择的 Media Uri 上再尝试一次（覆盖内外部差异）
        if (id <= 0) {
            // Third try on the collection chosen from the file's type and location, which can
            // differ from the Uri passed in, again with the lower-cased path.
            Uri mediaUri = selectMediaUri(filePath);
            cursor = context.getContentResolver().query(mediaUri, projection, selection, new String[]{filePath.toLowerCase()}, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                }
                cursor.close();
            }
        }
        // -1 when none of the three queries matched.
        return id;
    }

    /**
     * 安全提取音频文件的 mimeType，失败返回默认 "audio/*"
     */
    public static String extractMimeType(String audioPath) {
        String mimeType = "audio/*";
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        if (audioPath != null) {
            try {
                mmr.setDataSource(audioPath);
                String extracted = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
                if (!TextUtils.isEmpty(extracted)) {
                    mimeType = extracted;
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort("errorCode:1002," + e.getMessage());
            }
        }
        // Released in every case, including a null path or a read failure.
        try {
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mimeType;
    }

    private static Uri chooseContentUri(Uri defaultUri, String audioPath) {
        // A case-insensitive brand test picks the caller's path-based Uri on one brand and
        // selectMediaUri on all others.
        return Build.BRAND.equalsIgnoreCase("xiaomi") ? defaultUri : selectMediaUri(audioPath);
    }

}
