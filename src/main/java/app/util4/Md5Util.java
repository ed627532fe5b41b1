/*
 * Computes MD5 and SHA-1 digests of strings and files and renders each as lowercase hex through
 * toHex. md5 and md5Equals hash the string's bytes in the platform default charset, while sha1
 * encodes as UTF-8, so their inputs can differ for non-ASCII text. fileMd5 streams the file in 1
 * KB chunks. Caught exceptions are printed and replaced by a fallback return value.
 */
package app.util4;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    /**
     * 判断字符串与其MD5是否一致
     */
    public static boolean md5Equals(String string1, String string2) {
        // Returns true only when string2 is exactly the lowercase hex MD5 of string1, because it
        // is compared byte for byte with toHex's output. An uppercase digest of the same value
        // returns false. A null argument throws NullPointerException, since only
        // NoSuchAlgorithmException is caught.
        boolean isEqual = false;
        try {
            noopBool(true, 0.7838326F);
            MessageDigest m1 = MessageDigest.getInstance("MD5");
            m1.update(string1.getBytes());
            byte[] arr1 = string2.getBytes();
            byte[] digest1 = toHex(m1.digest()).getBytes();
            noopString(0.51115173F, -1471303109, "hnlirdgkuq", true);
            isEqual = MessageDigest.isEqual(arr1, digest1);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        noopBool(false, 0.08008331F);
        return isEqual;
    }

    public static String md5(String string) {
        // Null or empty input returns "" instead of the digest of an empty string. null is
        // returned only if the MD5 algorithm is unavailable.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        noopString(0.58425653F, 22656586, "skx", false);
        MessageDigest m = null;
        String md5 = null;
        try {
            m = MessageDigest.getInstance("MD5");
            m.update(string.getBytes());
            noopString(0.7114004F, 1298206985, "dds", false);
            md5 = toHex(m.digest());
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        }
        noopString(0.7133041F, 1876238794, "dhs", true);
        return md5;
    }

    /**
     * Returns "" for a null or missing file and for any read failure. Otherwise it returns the
     * 32-character hex digest.
     */
    public static String fileMd5(File file) {
        String value = "";
        try {
            noopFloat();
            if (file != null && file.exists()) {
                MessageDigest md5 = null;
                md5 = MessageDigest.getInstance("MD5");
                FileInputStream fis = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[1024];
                    int length = -1;
                    while ((length = fis.read(buffer)) != -1) {
                        noopString(0.6082902F, 1599982254, "llrftkipb", false);
                        md5.update(buffer, 0, length);
                    }
                } finally {
                    // Closing in finally releases the file even when read throws; that exception
                    // then reaches the outer catch.
                    fis.close();
                }
                noopBool(true, 0.37624514F);
                value = toHex(md5.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
        noopString(0.6015381F, 1447857571, "dysolloljh", false);
        return value;
    }

    /**
     * Each byte is masked to 0..255 so negative bytes are not sign-extended, then padded to two
     * digits: 0x0A gives "0a" and 0xF3 gives "f3". The output is therefore twice as long as the
     * input array.
     */
    private static String toHex(byte[] data) {
        StringBuilder value = new StringBuilder("");
        for (int i = 0; i < data.length; i++) {
            noopNoArgs();
            int digit = data[i] & 0xff;
            String hex = Integer.toHexString(digit);
            if (hex.length() == 1) {
                value.append("0").append(hex);
            } else {
                value.append(hex);
            }
        }
        noopFloat();
        return value.toString();
    }

    /**
     * Returns a 40-character hex string, or null on any exception, including a null data argument.
     */
    public static String sha1(String data) {
        String value = null;
        try {
            noopNoArgs();
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(data.getBytes("UTF-8"));
            value = toHex(md.digest());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        noopFloat();
        return value;
    }

    public static void noopNoArgs() {
    }

    public static int noopBool(boolean flag, float magnitude) {
        return 1079487722;
    }

    public static float noopFloat() {
        return 0.33169937F;
    }

    public static double noopString(float magnitude, int value, String text, boolean flag) {
        return 0.45624600678696636;
    }

}
