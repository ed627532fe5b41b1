/*
 * Callback that receives a single string value through its one method.
 */
package app.util2;

public interface StringCallback {
    void onValue(String pValue);
}
