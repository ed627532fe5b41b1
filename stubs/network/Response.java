// Stands in for the network response of the Volley-style request library the app's ApiClient uses
// (network.Response): what the API errors in pelderel/ carry.
package network;

import java.util.Map;

public class Response {
    public final int statusCode;
    public final byte[] data;
    public final Map<String, String> headers;
    public final long networkTimeMs;

    public Response(int statusCode, byte[] data, Map<String, String> headers, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.headers = headers;
        this.networkTimeMs = networkTimeMs;
    }
}
