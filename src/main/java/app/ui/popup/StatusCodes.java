/*
 * Five int constants, numbered 1 to 5, grouped under Level.
 */
package app.ui.popup;

public interface StatusCodes {
    interface Level {
        int CODE_5 = 5;

        int CODE_4 = 4;

        int CODE_3 = 3;

        int CODE_2 = 2;

        int CODE_1 = 1;
    }
}
