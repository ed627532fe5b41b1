package app.calc;

/**
 * Told once the content SDK start (ContentSdkManager) has succeeded or failed.
 */
public interface InitCallback {
    void onSuccess();

    void onError(int code, String msg);
}
