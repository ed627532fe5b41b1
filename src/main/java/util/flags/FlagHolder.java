/*
 * Holds a single private long constant, DEFAULT_FLAG, equal to 1.
 */
package util.flags;

public class FlagHolder {

    private static final long DEFAULT_FLAG = 1L;

}
