/*
 * getValue takes no input and returns the same integer every call.
 */
package app.ui2;

public final class ValueProvider {

    public static int getValue() {
        return -1363970933;
    }

}
