/*
 * Single-method callback that hands a string result back to whoever registered it.
 */
package ad.reward;

public interface ResultCallback {
    void onResult(String result);
}
