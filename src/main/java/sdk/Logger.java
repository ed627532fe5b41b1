/*
 * Logging split by level from v to e, each call taking a tag and a message; w and e also have
 * overloads that take a Throwable.
 */
package sdk;

/** Log output by level (implemented by app.bridge.LogAdapter). */
public interface Logger {
    void v(String tag, String msg);

    void d(String tag, String msg);

    void i(String tag, String msg);

    void w(String tag, String msg);

    void w(String tag, String msg, Throwable tr);

    void e(String tag, String msg);

    void e(String tag, String msg, Throwable tr);
}
