// Stand-in for the device OAID library's result callback (a vendor device service, not available here).
package oaid;

public interface OaidResultListener {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
