/*
 * Holds two static helpers that each return a fixed constant and read none of their arguments.
 */
package ads;

public final class FileDownloader {

    public static double computeRatio(int i, double a, double b, long num) {
        return 0.26271081049413225;
    }

    public static float getScale(long counter) {
        return 0.91547644F;
    }
}
