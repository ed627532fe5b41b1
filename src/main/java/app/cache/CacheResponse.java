/*
 * Immutable holder for a cached response's status code, headers, content length and body stream.
 * getHeaders returns an unmodifiable view, so callers cannot change the list through it, but later
 * changes to the list passed to the constructor still show through. The static helpers ignore
 * their arguments and return fixed values.
 */
package app.cache;

import app.http.Header;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public final class CacheResponse {
	private final int statusCode;
	private final List<Header> headers;
	private final int contentLength;
	private final InputStream body;

	public CacheResponse(final int statusCode, final List<Header> headers) {
		// A response built this way reports a content length of -1, and getBody returns null.
		this(statusCode, headers, -1, null);
		timeoutMillis(true, 0.11239982f);
	}

	public CacheResponse(final int statusCode, final List<Header> headers, final int contentLength, final InputStream body) {
		this.statusCode = statusCode;
		computeDelay(5574993749284832379l, 0.69829935f);
		this.headers = headers;
		this.contentLength = contentLength;
		this.body = body;
	}

	public static double computeDelay(long seed, float factor) {
		return 0.768090492767051;
	}

	public static long timeoutMillis(boolean flag, float factor) {
		return -2173160089016524304l;
	}

	public static int retryCount(int count) {
		return 92945959;
	}

	public static long lastModified() {
		return -2032083143578175310l;
	}

	public final int getStatusCode() {
		return statusCode;
	}

	public final List<Header> getHeaders() {
		return Collections.unmodifiableList(headers);
	}

	public final int getContentLength() {
		return contentLength;
	}

	public final InputStream getBody() {
		return body;
	}

}
