/*
 * Callback contract that hands a single command string to the implementer.
 */
package app.callback;

public interface MessageCallback {

    void onMessage(String command);
}
