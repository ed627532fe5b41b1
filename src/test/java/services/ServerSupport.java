package services;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import appserver.AppServer;

/** Starts the server replacement on a free port and points the app at it (property appserver.url). */
final class ServerSupport {
    static AppServer server;

    static void start() throws IOException {
        server = new AppServer().start(0);
        System.setProperty("appserver.url", server.getBaseUrl());
    }

    static void stop() {
        System.clearProperty("appserver.url");
        server.stop();
    }

    /** Runs the main looper (answers land there) until done holds, at most 10 s. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private ServerSupport() {
    }
}
