/*
 * Receives either the parsed result or a bare error signal from an asynchronous request.
 */
package app.dialer;

public interface ResultCallback<T> {
    void onResult(T data);
    void error();
}
