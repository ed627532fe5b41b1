/*
 * Hashes the running app's signing certificate with a MessageDigest algorithm the caller names and
 * renders it as lower-case hex; any lookup or digest failure, including an unknown algorithm name,
 * becomes an empty string instead of an exception.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/** Digest of the app's signing certificate. */
public final class SignatureUtils {
    /** Lower-case hex digest with the given algorithm; "" when it cannot be computed. */
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) return "";
            // Only the first certificate is hashed; any further ones are ignored.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            // %02x keeps a leading zero for each byte, so a 32-byte SHA-256 digest always gives 64
            // characters.
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
