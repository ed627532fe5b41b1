package app.http;

import java.util.List;
import java.util.Map;

/** A store of HTTP responses by key. */
public interface Cache {
    void initialize();

    Entry get(String key);

    void put(String key, Entry entry);

    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    /** A cached response with the times after which it must be revalidated (softTtl) or dropped (ttl). */
    class Entry {
        public byte[] data;
        public String etag;
        public long serverDate;
        public long lastModified;
        public long ttl;
        public long softTtl;
        public Map<String, String> responseHeaders;
        public List<Header> allHeaders;
    }
}
