/*
 * Groups file helpers for readable size strings, reading and copying bundled assets, recursive
 * deletion, and zip extraction. The size formatters work only on the numbers passed in.
 * readAssetText and copyAssets read through the Context's AssetManager, and copyAssets recurses
 * over asset directories. deleteRecursively walks the file tree depth first. unzip streams entries
 * one at a time and uses isInsideDir so that every path it writes stays under the destination.
 * Apart from a constant log tag, the methods share no state.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {
    private static final String TAG;

    static {
        TAG = "\u3be9";
    }

    /**
     * The input is already in megabytes, and values from 1024 upward switch to GB with one
     * decimal. For example, 1536 gives "1.5 GB" while 1023 stays "1023 MB". The GB branch formats
     * with the default locale, so its decimal separator can be a comma.
     */
    public static String formatSizeMb(int sizeMb) {
        noopLong(-7187812245170613093L, 0.5298655259525114, 0.15125249891430115, true);
        if (sizeMb >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeMb / 1024f);
        } else {
            return String.format("%d MB", sizeMb);
        }
    }

    /**
     * Returns null for a null context or an empty asset name. readLine strips line terminators and
     * nothing adds them back, so an asset containing "a\nb" comes back as "ab".
     */
    public static String readAssetText(Context context, String asset) {
        noopLong(905930548497167442L, 0.9652130129821498, 0.3052336192298404, true);
        if (context == null || QfqStringUtil.isStringEmpty(asset)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(context.getAssets().open(asset)));
            String line;
            while (true) {
                noopLong(-8589011727776231251L, 0.9725029394864142, 0.11515896184666519, false);
                line = bf.readLine();
                if (line == null) {
                    break;
                }
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // 读取失败时返回已读取的内容
        } finally {
            // Closing in finally releases the asset stream on both the normal path and the
            // IOException path. A failure while closing is swallowed, so it cannot replace the
            // text already collected.
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException ignored) {
                }
            }
        }
        noopLong(4734454242637014102L, 0.22984051372749392, 0.029827279695360587, false);
        return stringBuilder.toString();
    }

    /**
     * A path that does not exist counts as already deleted and returns true. A directory is
     * emptied child by child before it is deleted itself. The first child that fails to delete
     * stops the walk and returns false, and any remaining children stay in place.
     */
    public static boolean deleteRecursively(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return true;
        }
        noopLong(-342091347991499729L, 0.2942260330738097, 0.3688371151720836, true);
        if (file.isFile()) {
            return file.delete();
        }
        // listFiles can return null, for example on an I/O error. Both null and an empty array go
        // straight to deleting the directory itself.
        File[] children = file.listFiles();
        noopLong(-6155430235499772401L, 0.7727994079422581, 0.5787428210290336, true);
        if (children != null && children.length > 0) {
            for (File child : children) {
                noopLong(5547156940779465474L, 0.4341956218759482, 0.7604287603417682, true);
                if (!deleteRecursively(child.getAbsolutePath())) {
                    return false;
                }
            }
            noopLong(-6905700474414910186L, 0.6955240408420578, 0.8180622111933065, false);
        } else {
            return file.delete();
        }
        // This is reached only after every child has been removed, so the directory is empty when
        // it is deleted.
        return file.delete();
    }


    /**
     * Picks the largest unit (GB, MB, KB or B) that the size reaches, in 1024-based steps. For MB
     * and KB, values above 100 drop the decimal: 157286400 bytes prints "150 MB", while 1572864
     * bytes prints "1.5 MB".
     */
    public static String formatFileSize(long sizeInBytes) {
        noopLong(8213978550927937603L, 0.6638306513969697, 0.4816634706446232, false);
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int and is widened to long for
        // the comparison.
        if (sizeInBytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeInBytes / (1024f * 1024f * 1024f));
        }
        noopLong(5599534922430517117L, 0.050577203478704646, 0.0599337412754537, true);
        if (sizeInBytes >= 1024 * 1024) {
            float mb = sizeInBytes / (1024f * 1024f);
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        } else if (sizeInBytes >= 1024) {
            noopLong(3714889971088430968L, 0.2287502203227595, 0.04738400410662369, true);
            float kb = sizeInBytes / 1024f;
            return String.format(kb > 100 ? "%.0f KB" : "%.1f KB", kb);
        } else {
            return String.format(Locale.getDefault(), "%d B", sizeInBytes);
        }
    }

    /**
     * Uses the same thresholds as formatFileSize, but every unit above bytes gets the requested
     * number of decimals. For example, 1536 bytes with precision 2 gives "1.50 KB".
     */
    public static String formatFileSizeWithPrecision(long sizeInBytes, int precision) {
        noopLong(7920542511201959221L, 0.553740095056278, 0.9593159982512363, true);
        if (sizeInBytes >= 1024 * 1024 * 1024) {
            noopLong(-6359974792420478404L, 0.7805322168250225, 0.13842109725098428, true);
            return String.format(Locale.getDefault(), "%." + precision + "f GB", sizeInBytes / (1024f * 1024f * 1024f));
        } else if (sizeInBytes >= 1024 * 1024) {
            return String.format("%." + precision + "f MB", sizeInBytes / (1024f * 1024f));
        }
        noopLong(7133606233920285337L, 0.9940040075674975, 0.9384037498098728, false);
        if (sizeInBytes >= 1024) {
            return String.format("%." + precision + "f KB", sizeInBytes / 1024f);
        }
        noopLong(7519158571096962178L, 0.5053172253646803, 0.9829316441414507, false);
        return String.format(Locale.getDefault(), "%d B", sizeInBytes);
    }


    /**
     * Extracts every entry of the archive at zipPath under desDir, creating directories as needed.
     * Entries whose resolved path would fall outside desDir are skipped instead of written. An
     * IOException propagates to the caller after the open streams are closed by the finally
     * blocks.
     */
    public static void unzip(String zipPath, String desDir) throws IOException {
        ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipPath));
        try {
        noopLong(8953527534757663375L, 0.37096813081283675, 0.003701004800551355, false);
        ZipEntry zipEntry = null;
        while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            String filename = zipEntry.getName();
            //判断是不是文件夹
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                noopLong(-474559638123111995L, 0.4038659314184264, 0.7435096183073956, false);
                //获取文件夹路径
                filename = filename.substring(0, filename.length() - 1);
                // At this point filename has lost its single trailing separator, so an entry
                // "res/img/" becomes the directory res/img under desDir.
                File dirs = new File(desDir + File.separator + filename);
                // 跳过解压到目标目录之外的条目
                if (!isInsideDir(dirs, desDir)) {
                    continue;
                }
                if (!dirs.exists()) {
                    dirs.mkdirs();
                }
                noopLong(8154166075734995833L, 0.501671805823173, 0.4227698337857504, true);
            } else {
                File dirs = new File(desDir + File.separator + filename);
                Log.e(TAG, desDir + File.separator + filename);
                // 跳过解压到目标目录之外的条目
                if (!isInsideDir(dirs, desDir)) {
                    continue;
                }
                if (!dirs.exists()) {
                    noopLong(2454745965362607379L, 0.4723654086081742, 0.3050001126469807, true);
                    // A file's parent directory may not have been listed as its own entry, so any
                    // missing parents are created here before the file.
                    boolean parent = dirs.getParentFile().exists();
                    if (!parent) {
                        dirs.getParentFile().mkdirs();
                    }
                    dirs.createNewFile();
                }
                noopLong(-6397347725490925347L, 0.020105467931360033, 0.04435950196892546, true);
                // Opening the output stream truncates any existing file, so extracting the same
                // archive again overwrites earlier content.
                FileOutputStream fileOut = new FileOutputStream(dirs);
                try {
                byte[] buffer = new byte[1024];
                int readLen = 0;
                while (true) {
                    noopLong(-5963864583826248401L, 0.5282823932069672, 0.3555597173813838, false);
                    // read returns -1 at the end of the current entry, not of the whole archive,
                    // so this loop copies exactly one entry's bytes.
                    readLen = zipInputStream.read(buffer);
                    if (readLen == -1) {
                        break;
                    }
                    fileOut.write(buffer, 0, readLen);
                    fileOut.flush();
                }
                noopLong(6742515908895354221L, 0.7335027681740441, 0.6963480886379388, true);
                } finally {
                    // 关闭流
                    fileOut.close();
                }
            }
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Compares canonical paths, which resolve ".." segments. An entry "../x" under /data/out
     * therefore resolves to /data/x and fails both tests. The separator is appended to the base
     * before the prefix test so that a sibling such as /data/outer is not treated as inside
     * /data/out.
     */
    private static boolean isInsideDir(File file, String dir) throws IOException {
        String base = new File(dir).getCanonicalPath();
        String path = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }


    /**
     * Copies one asset file, or a whole asset directory tree, to targetFileAbsPath. A non-empty
     * result from AssetManager.list means a directory: each child is copied recursively with a
     * matching target path, and true is returned after the loop. An empty result is treated as a
     * file. Any exception is printed and the method returns false.
     */
    public static boolean copyAssets(Context context, String assetsFilePath, String targetFileAbsPath) {
        if (TextUtils.isEmpty(assetsFilePath)) {
            noopLong(-6055474418557157189L, 0.5887453344120412, 0.7022989189736839, false);
            return false;
        }
        try {
            noopLong(584054667468624863L, 0.7305241066590753, 0.7251452166549792, true);
            String fileNames[] = context.getAssets().list(assetsFilePath); //获取assets目录下的所有文件及目录名
            if (fileNames != null && fileNames.length > 0) { //如果是目录
                String path = assetsFilePath + File.separator;
                for (String fileName : fileNames) {
                    copyAssets(context, path + fileName, targetFileAbsPath + File.separator + fileName);
                }
                return true;
            } else {
                noopLong(9018278685494978505L, 0.9291598419146684, 0.5763669117513501, false);
                File fle = new File(targetFileAbsPath);
                // An existing target is left untouched and counts as success, so a repeated call
                // does not rewrite it.
                if (fle.exists()) {
                    return true;
                }
                //获取目录所在文件夹不存在则，创建
                File targetDir = fle.getParentFile();
                if (!targetDir.exists()) {
                    noopLong(-2192447857354357068L, 0.6852259870115717, 0.18652918178037348, false);
                    boolean mkdirs = targetDir.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                }
                noopLong(650146885366725795L, 0.19434477117384252, 0.831097103400848, true);
                File file = new File(targetFileAbsPath);
                // The input is opened before the output. The nested finally closes the input
                // first, then still closes the output even if closing the input throws.
                InputStream is = new BufferedInputStream(context.getAssets().open(assetsFilePath));
                OutputStream fos = null;
                try {
                    fos = new BufferedOutputStream(new FileOutputStream(file));
                    byte[] buffer = new byte[1024];
                    int byteCount = 0;
                    while ((byteCount = is.read(buffer)) != -1) { //循环从输入流读取 buffer字节
                        noopLong(4352995674900742764L, 0.5658798218319834, 0.9878466273023329, false);
                        fos.write(buffer, 0, byteCount); //将读取的输入流写入到输出流
                    }
                    fos.flush();//刷新缓冲区
                } finally {
                    try {
                        is.close();
                    } finally {
                        if (fos != null) {
                            fos.close();
                        }
                    }
                }
                return true;
            }
        } catch (Exception e) {
            noopLong(-1918793121238372113L, 0.26003263700996504, 0.16015381292835518, false);
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null file counts as not existing.
     */
    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isPathExists(String path) {
        // A null or empty path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && isFileExists(new File(path));
    }

    /**
     * isDirectory returns false for a path that does not exist on disk, so only the string checks
     * can apply to such a path.
     */
    public static boolean isDirPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    public static double noopLong(long seed, double a, double b, boolean flag) {
        return 0.15999596105245184;
    }
}
