/*
 * Receives the outcome of AdSdk.initSdkWithCallback or startWithCallback: success, or failure with
 * a reason text.
 */
package ads3;

public interface AdInitCallback {
    void onSuccess();
    void onFailure(String reason);
}
