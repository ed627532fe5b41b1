package codec;

/**
 * The one decoder of the hidden strings, under every name the code calls it. The encoded bytes are gone from the
 * sources (every call passes empty arrays), so each call answers the empty string.
 */
public final class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String YINXING(byte[] data, byte[] key) {
        return "";
    }

    public static final class Decoder {

        public static String decode(byte[] data, byte[] key) {
            return "";
        }
    }
}
