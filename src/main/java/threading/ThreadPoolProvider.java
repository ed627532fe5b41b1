/*
 * Each method takes the asking module's name first. The executors come in several kinds, one per
 * method, plus one built from a ThreadPoolConfig. Handler threads can be created with a name, with
 * a name and a priority, or taken as the module's default.
 */
package threading;

import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;

import app.threadpool.ThreadPoolConfig;

/** Shared executors and handler threads, each tagged with the asking module's name. */
public interface ThreadPoolProvider {
    ExecutorService getSerialExecutor(String moduleName);

    ExecutorService getScheduledExecutor(String moduleName);

    ExecutorService getDefaultExecutor(String moduleName);

    HandlerThread createHandlerThread(String moduleName, String threadName);

    HandlerThread createHandlerThreadWithPriority(String moduleName, String threadName, int priority);

    HandlerThread getDefaultHandlerThread(String moduleName);

    ExecutorService getBackgroundExecutor(String moduleName);

    ExecutorService getFixedExecutor(String moduleName);

    ExecutorService getIoExecutor(String moduleName);

    ExecutorService getCustomExecutor(String moduleName, ThreadPoolConfig config);

    ExecutorService getFixedCustomExecutor(String moduleName);
}
