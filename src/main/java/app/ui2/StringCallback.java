/*
 * Callback contract of two methods, each taking one String and returning nothing.
 */
package app.ui2;

public interface StringCallback {
    void onStarted(String value);

    void onFinished(String value);
}
