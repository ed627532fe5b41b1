// Stands in for the Volley-style request queue (http.RequestQueue) the app's ApiClient uses:
// runs each request on a worker thread over HttpURLConnection, answers on the main thread.
package http;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cache.HttpRequest;

public class RequestQueue {
    private final ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "RequestQueue");
        t.setDaemon(true);
        return t;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HttpRequest add(HttpRequest request) {
        executor.execute(() -> {
            Runnable delivery = request.perform();
            mainHandler.post(delivery);
        });
        return request;
    }
}
