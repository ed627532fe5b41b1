/*
 * Callback interface that delivers a single boolean outcome through onResult.
 */
package app.module4;

public interface BooleanCallback {
    void onResult(boolean result);
}
