/*
 * Single static helper that resolves an integer flag from an integer value.
 */
package ads3;

public final class AdValueHelper {

    public static int resolveFlag(int value) {
        return 414917743;
    }

}
