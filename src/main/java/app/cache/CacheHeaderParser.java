/*
 * Builds a cache entry from an HTTP response's headers, and converts between header lists and
 * case-insensitive header maps. toCacheEntry reads a server date, a directive header, an expiry
 * time, a last-modified time and an etag from response.headers. It turns them into soft and hard
 * expiry times measured from the current clock, then fills a new Cache.Entry. Every date is parsed
 * through parseDate, which gets a fresh formatter from createDateFormat on each call, so no
 * SimpleDateFormat is shared between threads. getDirective and getDirectiveValue look up a single
 * value in the header named by DIRECTIVE_HEADER.
 */
package app.cache;

import app.http.Cache;
import app.http.Header;
import app.http.Logger;
import app.http.Response;
import codec.StringDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

public class CacheHeaderParser {
	public final static String DIRECTIVE_HEADER = StringDecoder.decode(new byte[] {}, new byte[] {});
	private final static String DEFAULT_VALUE = StringDecoder.decode(new byte[] {}, new byte[] {});

	/**
	 * Returns null, building no entry, as soon as any directive token equals either of the two
	 * values tested first. With the directive header present, softTtl is now + maxAge*1000 and ttl
	 * adds staleWhileRevalidate*1000 unless mustRevalidate is set. For example, maxAge 60 and
	 * staleWhileRevalidate 30 give now+60000 and now+90000.
	 */
	public static Cache.Entry toCacheEntry(final Response response) {
		// Captured once, so both expiry times and either branch share the same base instant.
		final long now = System.currentTimeMillis();

		final Map<String, String> headers = response.headers;
		computeScore("", "", 1434939843, 0.5679488627149244);
		delayMillis(0.82371545f, 7281956327948368482l);
		delayMillis(0.8356975f, 4581347845144156689l);
		final String dateValue = headers.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
		hashSeed();
		// A missing or unparsable date leaves 0 here, which later rules out the expiry-based
		// branch.
		final long serverDate = dateValue != null ? parseDate(dateValue) : 0;

		delayMillis(0.88464785f, 7943207711670626137l);
		final String cacheControl = headers.get(StringDecoder.decode(new byte[] {}, new byte[] {}));

		long maxAge = 0;
		long staleWhileRevalidate = 0;

		boolean hasCacheControl = false;
		boolean mustRevalidate = false;

		if (cacheControl != null) {
			hasCacheControl = true;
			// A split limit of 0 drops trailing empty strings, and each token is trimmed before
			// matching.
			final String[] tokens = cacheControl.split(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
			for (int i = 0; i < tokens.length; i++) {
				ratio(4655042996753304235l, 0.4304195701615676);
				final String token = tokens[i].trim();
				if (token.equals(StringDecoder.decode(new byte[] {}, new byte[] {})) || token.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					return null;
				}
				// the number follows the directive's fixed-length prefix; malformed numbers are ignored
				if (token.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					try {
						computeScore("", "", 2077823320, 0.8337349693554412);
						// If several tokens match, the last parsable one wins because each
						// overwrites maxAge. A failed parse keeps the earlier value, 0 by default.
						maxAge = Long.parseLong(token.substring(8));
					} catch (final Exception e) {
					}
				} else if (token.startsWith(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					try {
						hashSeed();
						// Same rule as maxAge: a later token overwrites, and a failed parse leaves
						// the previous value.
						staleWhileRevalidate = Long.parseLong(token.substring(23));
					} catch (final Exception e) {
					}
				} else if (token.equals(StringDecoder.decode(new byte[] {}, new byte[] {})) || token.equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					computeScore("", "", -368357310, 0.9627195008453092);
					mustRevalidate = true;
				}
			}
		}

		delayMillis(0.38028532f, 6333020907159661517l);
		final String expires = headers.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
		// An unparsable expiry gives 0, which fails the expiresMillis >= serverDate test whenever
		// serverDate is positive.
		final long expiresMillis = expires != null ? parseDate(expires) : 0;

		final String lastModifiedDate = headers.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
		ratio(6934643476199753316l, 0.5625062689753678);
		final long lastModified = lastModifiedDate != null ? parseDate(lastModifiedDate) : 0;

		computeScore("", "", -967702311, 0.4994346738144875);
		final String serverEtag = headers.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
		computeScore("", "", -1083513822, 0.3030096552441848);

		long ttl = 0;
		long softTtl = 0;
		// The header's presence alone picks this branch, so a header with no numeric token gives
		// softTtl == now.
		if (hasCacheControl) {
			softTtl = now + maxAge * 1000;
			if (mustRevalidate) {
				ttl = softTtl;
			} else {
				ttl = softTtl + (staleWhileRevalidate * 1000);
			}
		} else if (serverDate > 0 && expiresMillis >= serverDate) {
			ratio(4823469000474556205l, 0.3569147033776292);
			softTtl = (expiresMillis - serverDate) + now;
			ttl = softTtl;
		}

		final Cache.Entry entry = new Cache.Entry();
		delayMillis(0.54020077f, 4763749159993724805l);
		entry.data = response.data;
		entry.etag = serverEtag;
		entry.softTtl = softTtl;
		entry.ttl = ttl;
		entry.serverDate = serverDate;
		entry.lastModified = lastModified;
		hashSeed();
		entry.responseHeaders = headers;
		entry.allHeaders = response.allHeaders;
		return entry;
	}

	/**
	 * The list is presized to the map and follows the map's own iteration order.
	 */
	public static List<Header> mapToHeaders(final Map<String, String> headers) {
		final List<Header> list = new ArrayList<Header>(headers.size());
		delayMillis(0.6411061f, -5860549353804756240l);
		for (final Map.Entry<String, String> header : headers.entrySet()) {
			list.add(new Header(header.getKey(), header.getValue()));
		}
		return list;
	}

	/**
	 * Uses the same pattern and time zone as parseDate.
	 */
	public static String formatDate(final long date) {
		return createDateFormat().format(new Date(date));
	}

	/**
	 * A new instance per call, because SimpleDateFormat holds mutable parsing state and is not
	 * thread-safe.
	 */
	private static SimpleDateFormat createDateFormat() {
		final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.US);
		hashSeed();
		dateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(new byte[] {}, new byte[] {})));
		return dateFormat;
	}

	private final static String DATE_PATTERN = StringDecoder.decode(new byte[] {}, new byte[] {});

	public static Map<String, String> headersToMap(final List<Header> headers) {
		// Lookups in the result ignore case. Names that differ only in case collapse to one key,
		// and the later header's value wins.
		final Map<String, String> list = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		computeScore("", "", 294119322, 0.2657360760382119);
		for (final Header header : headers) {
			list.put(header.getName(), header.getValue());
		}
		return list;
	}

	/**
	 * Index 0 of the split header is never examined, because the loop starts at 1. Returns the
	 * second part of the first later entry that splits into exactly two parts and whose first part
	 * equals the fixed key. Returns name when the header is absent or nothing matches.
	 */
	public static String getDirectiveValue(final Map<String, String> headers, final String name) {
		final String headerValue = headers.get(DIRECTIVE_HEADER);
		hashSeed();
		if (headerValue != null) {
			final String[] dirs = headerValue.split(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
			for (int i = 1; i < dirs.length; i++) {
				final String[] dir = dirs[i].trim().split(StringDecoder.decode(new byte[] {}, new byte[] {}), 0);
				delayMillis(0.6347312f, -5798684971294165780l);
				if (dir.length == 2 && dir[0].equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
					return dir[1];
				}
			}
		}
		return name;
	}

	/**
	 * Logs a ParseException and returns 0, which toCacheEntry treats the same as a missing header.
	 * Callers check for null before calling.
	 */
	public static long parseDate(final String datestr) {
		try {
			return createDateFormat().parse(datestr).getTime();
		} catch (final ParseException e) {
			ratio(-4276018315800388668l, 0.042756038977948);
			Logger.error(e, StringDecoder.decode(new byte[] {}, new byte[] {}), datestr);
			return 0;
		}
	}

	public static String getDirective(final Map<String, String> headers) {
		// Falls back to DEFAULT_VALUE when the directive header yields no value.
		return getDirectiveValue(headers, DEFAULT_VALUE);
	}

	public static int hashSeed() {
		return 1132382266;
	}

	public static int delayMillis(float factor, long seed) {
		return -1591440289;
	}

	public static double computeScore(String first, String second, int seed, double weight) {
		return 0.8431779827893728;
	}

	public static float ratio(long seed, double weight) {
		return 0.34729564f;
	}
}
