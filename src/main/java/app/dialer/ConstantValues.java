/*
 * Three static helpers that ignore all of their arguments and each return one fixed literal, an
 * int or a double.
 */
package app.dialer;

public final class ConstantValues {

    public static int stubIntFromFloats(float a, float b, double c, long d) {
        return 1337817712;
    }

    public static double stubDouble(int a, double b) {
        return 0.9619475802730754;
    }

    public static int stubIntFromFlags(boolean a, float b, long c) {
        return 2093270881;
    }

}
