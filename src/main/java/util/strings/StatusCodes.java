/*
 * Declares two short constants: STATE_ONE is 1 and STATE_TWO is 2.
 */
package util.strings;

public interface StatusCodes {
    short STATE_ONE = 1;
    short STATE_TWO = 2;
}
