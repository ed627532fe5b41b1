package adapter;

/**
 * The action behind a popup's button (for example opening the permission settings).
 */
public interface BaseAdAdapter {
    void show();
}
