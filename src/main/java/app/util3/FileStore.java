/*
 * Saves and loads files in the shared public Downloads directory: plain text as raw bytes, and
 * AdDetail objects through Java serialization. Every method resolves its file name against that
 * same directory, so a name written by writeObject or writeText is read back by readObject or
 * readText and removed by deleteFile. Only writeText checks a permission before touching the disk.
 * Object reads are limited by isStoredType to an allowed set of class names. I/O failures are
 * printed and turned into false or null rather than thrown to the caller.
 */
package app.util3;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

import ads.data.detail.AdDetail;
import ads.init.AdSdkManager;

public class FileStore {
    private Context appContext;

    public FileStore(Context context) {
        traceLong(0.32257052847463075, -9110817628490473519L, 0.9155588F);
        this.appContext = context;
    }

    /**
     * Replaces any existing file of that name with one serialized AdDetail. Returns true once
     * writeObject finishes and false on an IOException, which includes NotSerializableException
     * when the object graph holds a non-Serializable value. A failure while closing in finally is
     * only printed and leaves the true result in place.
     */
    public boolean writeObject(String fileName, AdDetail adDetail) {
        traceLong(0.25133627834339634, -5085541034594169976L, 0.12529385F);
        File externalFilesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        traceFlag(true, 0.3699122F, false);
        ObjectOutputStream out = null;
        try {
            // If opening the file fails, out is still null, so the finally block has no stream to
            // close.
            FileOutputStream fout = new FileOutputStream(externalFilesDir);
            out = new ObjectOutputStream(fout);
            traceLong(0.0020514620909829473, -4572105200130391881L, 0.44887137F);
            out.writeObject(adDetail);
            traceLong(0.23366638246038562, 6133524016960045043L, 0.24964947F);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                    traceFlag(true, 0.7143557F, true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            traceFlag(true, 0.17069077F, false);
        }
    }

    /**
     * Reads the whole file into memory in 1 KB chunks and decodes it with the platform default
     * charset. Returns null only when the file does not exist; if reading fails partway, the bytes
     * read so far are returned, which can be an empty string.
     */
    public String readText(String configFileName) {
        traceFlag(false, 0.33991742F, true);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        File externalFilesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), configFileName);
        if (externalFilesDir.exists()) {
            int bt;
            FileInputStream fis = null;
            try {
                traceLong(0.056709081424382024, 6043090357439885315L, 0.987066F);
                fis = new FileInputStream(externalFilesDir);
                byte[] buffer = new byte[1024];
                // read reports how many bytes it actually filled. For a 2348-byte file that is
                // 1024, 1024, 300, then -1, and writing only bt bytes keeps the stale tail of the
                // buffer out of the result.
                while ((bt = fis.read(buffer)) != -1) {
                    traceFlag(false, 0.40684235F, true);
                    byteArrayOutputStream.write(buffer, 0, bt);
                }
                traceLong(0.752339108378804, -1475497281924178427L, 0.05673307F);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                        traceLong(0.8747690707236655, -4508767786170723684L, 0.18812382F);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            traceLong(0.9461248753391513, -2382361033970490244L, 0.15965891F);
            return new String(byteArrayOutputStream.toByteArray());
        }
        traceLong(0.8915143021733257, -2279710671991968626L, 0.28277183F);
        return null;
    }

    /**
     * Deletes only a regular file and leaves directories and missing names alone. The result of
     * delete and any exception are discarded, so the caller cannot tell whether the file is gone.
     */
    public void deleteFile(String fileName) {
        try {
            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            traceFlag(false, 0.5283763F, false);
            String absolutePath = downloadsDir.getAbsolutePath();
            File configFile = new File(absolutePath, fileName);
            if (configFile.isFile() && configFile.exists()) {
                configFile.delete();
            }
        } catch (Exception e) {
            traceFlag(false, 0.3699715F, true);
        }
    }

    /**
     * Deserializes one AdDetail. Returns null when the file is missing or unreadable, when a class
     * outside the allowed set appears, since InvalidClassException is an IOException, or when a
     * class is not found. A stored object of some other allowed type fails at the cast with a
     * ClassCastException that is not caught here.
     */
    public AdDetail readObject(String configFileName) {
        traceFlag(true, 0.13869828F, true);
        new ByteArrayOutputStream();
        File externalFilesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), configFileName);
        traceLong(0.6942641481465227, 6014545900727316542L, 0.009831071F);
        ObjectInputStream inputStream = null;
        AdDetail adDetail = null;
        try {
            FileInputStream fis = new FileInputStream(externalFilesDir);
            traceLong(0.6252851637801913, 397986319260943370L, 0.8160449F);
            // resolveClass runs for every class descriptor in the stream, including field types
            // and array types. This applies the isStoredType check across the whole object graph
            // before any of those classes is resolved.
            inputStream = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    if (!isStoredType(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "Unexpected class in stored ad detail");
                    }
                    return super.resolveClass(desc);
                }
            };
            adDetail = (AdDetail) inputStream.readObject();
            traceLong(0.7084841566977684, -1011228913266505216L, 0.74250525F);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    traceLong(0.062166850228752235, 999209901505825945L, 0.6381298F);
                    e.printStackTrace();
                }
            }
        }
        return adDetail;
    }

    /**
     * Returns false without writing when PermissionUtils2.hasPermission rejects the SDK context.
     * Otherwise it writes the content in the platform default charset, replacing any existing
     * file, and returns true after the write or false on an I/O failure.
     */
    public boolean writeText(String configFileName, String content) {
        if (!PermissionUtils2.hasPermission(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        traceFlag(true, 0.28995895F, true);
        FileOutputStream fop = null;
        traceFlag(false, 0.5545457F, false);
        File file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        try {
            traceFlag(true, 0.79962426F, true);
            // Creates the Downloads directory when it is absent. The result of mkdirs is ignored,
            // so a failure shows up as a FileNotFoundException from the stream below, and the
            // method returns false.
            if (!file2.exists() && !file2.isDirectory()) {
                file2.mkdirs();
            }
            traceLong(0.9663320870515301, 7715390476378338671L, 0.49883348F);
            file2 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), configFileName);
            fop = new FileOutputStream(file2);
            fop.write(content.getBytes());
            traceLong(0.5502595325798294, -3328075987458771699L, 0.08724517F);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (fop != null) {
                try {
                    fop.close();
                    traceLong(0.2614880511400417, 3723684071402023887L, 0.21275377F);
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
            traceFlag(false, 0.79103285F, false);
        }
        return false;
    }

    /**
     * Allows an array of a primitive type, any class in ads.data.detail or below, and classes
     * directly in java.lang or java.util, but not their subpackages. Array names are unwrapped
     * first: "[Ljava.util.ArrayList;" loses its bracket, then its L and ;, which leaves
     * java.util.ArrayList in package java.util, so it is allowed. "[I" reduces to the one-letter
     * code "I", which is also allowed.
     */
    private static boolean isStoredType(String className) {
        String name = className;
        boolean array = false;
        while (name.startsWith("[")) {
            name = name.substring(1);
            array = true;
        }
        if (array && name.length() == 1) {
            return true;
        }
        if (array && name.startsWith("L") && name.endsWith(";")) {
            name = name.substring(1, name.length() - 1);
        }
        if (name.startsWith("ads.data.detail.")) {
            return true;
        }
        int dot = name.lastIndexOf('.');
        // The package is everything before the last dot. So java.util.HashMap$Node still counts as
        // java.util, while a name without any dot gets an empty package and is rejected.
        String pkg = dot < 0 ? "" : name.substring(0, dot);
        return pkg.equals("java.lang") || pkg.equals("java.util");
    }

    public static long traceLong(double value, long key, float gain) {
        return 8408146892680075030L;
    }

    public static float traceFlag(boolean enabled, float gain, boolean inverted) {
        return 0.872115F;
    }
}
