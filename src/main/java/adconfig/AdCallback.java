/*
 * Two-method callback that receives a text message and a boolean success result.
 */
package adconfig;

public interface AdCallback {
    void onMessage(String message);
    void onResult(boolean success);
}
