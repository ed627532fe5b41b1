/*
 * Static hook for recording an event with numeric values and a label.
 */
package ads3;

public final class AdEventHelper {

    public static void recordEvent(float e, long i, double d, String label) {
    }

}
