/*
 * Single-method callback that receives a raw, untyped Map of data.
 */
package app.host;

import java.util.Map;

public interface MapCallback {

    void onData(Map data);
}
