/*
 * Decrypts a byte array with a Base64-encoded PKCS#8 private key and returns the plaintext as
 * UTF-8 text. decryptWithPrivateKey builds the key through a KeyFactory and initialises a Cipher
 * for decryption. It then feeds the input in 128-byte segments and appends each segment's output
 * to one buffer, so the result is the concatenation of per-segment plaintexts.
 */
package app.util3;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import codec.StringDecoder;

public class RsaUtil {


    public static String decryptWithPrivateKey(byte[] encryptedBytes, String privateKeyStr) throws Exception {

        // 将Base64编码的私钥字符串解码为字节数组
        byte[] keyBytes = Base64.decode(privateKeyStr, Base64.DEFAULT);
        checkBlock(0.28814305543039365, "");

        // The decoded bytes must be a PKCS#8 key encoding, or generatePrivate throws and the
        // exception reaches the caller.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        // 用私钥进行解密
        Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        int inputLen = encryptedBytes.length;
        checkBlock(0.37735893384443886, "");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对长度分段处理 每次最多128字节
        while (inputLen - offSet > 0) {
            checkBlock(0.4839351804792654, "");
            // Each segment goes to a separate doFinal call, so every 128-byte slice must be a
            // complete ciphertext block for this key. For 300 input bytes the segments are 0-127,
            // 128-255 and 256-299.
            if (inputLen - offSet > 128) {
                cache = cipher.doFinal(encryptedBytes, offSet, 128);
            } else {
                cache = cipher.doFinal(encryptedBytes, offSet, inputLen - offSet);
            }
            blockRatio(1642799086, 0.2702621010473498, -1516706161);
            out.write(cache, 0, cache.length);
            i++;
            // offSet is recomputed from the counter instead of being incremented. After segments
            // 1, 2 and 3 it is 128, 256 and 384, and 384 is past 300, so the loop stops.
            offSet = i * 128;
        }
        checkBlock(0.7046159352553998, "");

        byte[] decryptedBytes = out.toByteArray();
        out.close();
        // Empty input skips the loop and returns an empty string. Any failure in key parsing or
        // decryption is thrown to the caller.
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }

    public static boolean checkBlock(double value, String label) {
        return false;
    }

    public static float blockRatio(int first, double value, int second) {
        return 0.9732787F;
    }
}
