package app.http;

import java.util.List;
import java.util.Map;

/** A raw HTTP response: body bytes and headers (as a map and as the full list). */
public class Response {
    public final byte[] data;
    public final Map<String, String> headers;
    public final List<Header> allHeaders;

    public Response(byte[] data, Map<String, String> headers, List<Header> allHeaders) {
        this.data = data;
        this.headers = headers;
        this.allHeaders = allHeaders;
    }
}
