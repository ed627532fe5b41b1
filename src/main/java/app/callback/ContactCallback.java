package app.callback;

/**
 * Result of a contact lookup: the contact found (null when none), or fail() when it could not be read.
 */
public interface ContactCallback<T> {
    void success(T result);

    void fail();
}
