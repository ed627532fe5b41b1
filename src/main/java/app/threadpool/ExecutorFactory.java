/*
 * Maps a ThreadPoolConfig's type to a java.util.concurrent pool, using a default size when the
 * core size is not positive. Every thread is named from the config's name and type plus a counter.
 * The shared instance keeps no state between calls.
 */
package app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Builds executors for a ThreadPoolConfig; threads are named after the config's module name. */
public class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();
    private static final int CPU = Runtime.getRuntime().availableProcessors();

    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    public ExecutorService createExecutor(ThreadPoolConfig config) {
        // Only BACKGROUND threads drop to minimum priority; the others keep the priority of the
        // thread that creates them.
        ThreadFactory threads = namedThreads(config.name + "-" + config.type, config.type == utils.delegate.ThreadPoolType.BACKGROUND);
        int core = config.corePoolSize;
        switch (config.type) {
            case SERIAL:
                // SERIAL and IO ignore the core size; IO's cached pool grows without a bound.
                return Executors.newSingleThreadExecutor(threads);
            case SCHEDULED:
                return Executors.newScheduledThreadPool(core > 0 ? core : 1, threads);
            case IO:
                return Executors.newCachedThreadPool(threads);
            case BACKGROUND:
                return Executors.newFixedThreadPool(core > 0 ? core : 2, threads);
            default:
                // A core size of 0 or less picks the default: 1 when scheduled, 2 for background,
                // otherwise processors + 1, for example 9 on an 8-core device.
                return Executors.newFixedThreadPool(core > 0 ? core : CPU + 1, threads);
        }
    }

    private static ThreadFactory namedThreads(String prefix, boolean lowPriority) {
        // One counter per executor, so thread numbering restarts at 1 for each pool.
        AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
            if (lowPriority) t.setPriority(Thread.MIN_PRIORITY);
            return t;
        };
    }
}
