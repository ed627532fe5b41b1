// Stand-in for the vivo ad SDK (not served by any registry): encodes the app key sent with requests (Base64).
package common;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    public static String encode(String text) {
        return text == null ? null : Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
