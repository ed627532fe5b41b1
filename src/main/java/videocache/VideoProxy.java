/*
 * Every instance shares one static HttpProxyCacheServer, created by the first constructor from the
 * application context. The two methods pass a remote URL to that server to get a local proxy URL
 * or to ask whether the URL is already cached.
 */
package videocache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The app's video cache: one shared HttpProxyCacheServer for remote call-show videos.
 */
public class VideoProxy {
    private static HttpProxyCacheServer server;

    public VideoProxy(Context context) {
        // Locking on the class keeps two threads from both creating a server; later constructors
        // reuse the first one.
        synchronized (VideoProxy.class) {
            if (server == null) {
                server = new HttpProxyCacheServer(context.getApplicationContext());
            }
        }
    }

    public String getProxyUrl(String url) {
        return server.getProxyUrl(url);
    }

    public boolean isCached(String url) {
        return server.isCached(url);
    }
}
