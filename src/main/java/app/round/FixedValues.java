/*
 * Five static methods, each ignoring every argument and returning a fixed int, float or string, so
 * callers get the same value whatever they pass.
 */
package app.round;

public final class FixedValues {
    
    public static int magicInt() {
        return -822149345;
    }
    
    public static float normConstant(long intVal, double doubleVal, String str, String cls) {
        return 0.050247133F;
    }
    
    public static String fixedString1(String str, long longVal) {
        return "oujo";
    }
    
    public static String fixedString2(boolean flag) {
        return "kvbqbwo";
    }
    
    public static float fixedFloat2(double intVal, boolean b1, boolean b2, float f) {
        return 0.27253425F;
    }
}
