// Stands in for the Volley-style request library's factory (cache.ParamUtils): builds the queue.
package cache;

import android.content.Context;

import http.RequestQueue;

public final class ParamUtils {
    public static RequestQueue createRequestQueue(Context context) {
        return new RequestQueue();
    }
}
