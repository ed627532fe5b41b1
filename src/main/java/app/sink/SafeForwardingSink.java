/*
 * Wraps an okio sink so that the first IOException from write, flush or close is passed to onError
 * instead of being thrown. After that, writes drop their bytes, flushes do nothing, and close
 * still tries the delegate but ignores its errors.
 */
package app.sink;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

/**
 *  Sink包装类, 写失败后不重试， 不调用flush
 */
public class SafeForwardingSink extends ForwardingSink {

    /**
     * Once set, this stays set and every later call returns early (close still closes the
     * delegate), so onError runs at most once.
     */
    private boolean failed;

    public SafeForwardingSink(Sink delegate) {
        super(delegate);
    }

    @Override public void close() throws IOException {
        if (failed) {
            try {
                super.close();
            } catch (IOException ignored) {
            }
            return;
        }

        try {
            super.close();
        } catch (IOException e) {
            failed = true;
            onError(e);
        }
    }

    @Override public void flush() throws IOException {
        if (failed) {
            return;
        }

        try {
            super.flush();
        } catch (IOException e) {
            failed = true;
            onError(e);
        }
    }

    @Override public void write(Buffer source, long byteCount) throws IOException {
        if (failed) {
            // Consumes the bytes as a normal write would, so the caller's buffer does not keep
            // them.
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            failed = true;
            onError(e);
        }
    }

    /**
     * Empty hook for subclasses, called with the first failure only.
     */
    public void onError(IOException e) {
    }

}
