/*
 * Hands out executors and Android HandlerThreads to callers that identify themselves by a module
 * name. The serial, scheduled, default, background, fixed and IO executors are each built lazily
 * on first request. Each one uses a ThreadPoolConfig with the matching ThreadPoolType and the
 * ExecutorFactory singleton, then is cached in a volatile field so later calls get the same
 * instance. The custom getters and the HandlerThread creators build a fresh object on every call,
 * while one default HandlerThread is started at construction and shared. Every getter ends with
 * logCreation and a per-type label.
 */
package app.threadpool;

import android.os.HandlerThread;

import androidx.annotation.Nullable;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import threading.ThreadPoolProvider;
import utils.delegate.ThreadPoolType;

public class ThreadPoolService implements ThreadPoolProvider {
    /**
     * Null until the first getIoExecutor call; volatile so a thread that sees it non-null without
     * taking the lock also sees the fully built executor.
     */
    public volatile ExecutorService ioExecutor;

    public volatile ExecutorService serialExecutor;

    public volatile ExecutorService scheduledExecutor;

    public ThreadPoolService() {
        // Field initializers run before this body, so defaultHandlerThread already exists here,
        // and getDefaultHandlerThread always returns a running thread.
        defaultHandlerThread.start();
    }

    @Override
    public ExecutorService getSerialExecutor(final String moduleName) {
        // The unlocked check skips the lock once the pool exists, and the re-check inside stops
        // two racing first callers from each building one. The lock is the class object, shared by
        // every getter and instance.
        if (serialExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (serialExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.SERIAL);
                    // Only the first caller's moduleName reaches the config; if module A calls
                    // first and B later, B receives the pool configured with A's name.
                    builder.name = moduleName;
                    serialExecutor = factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }
        logCreation(moduleName, "Serial_Executor");
        return serialExecutor;
    }

    @Override
    public ExecutorService getScheduledExecutor(final String moduleName) {
        // ThreadPoolType.SCHEDULED, core size 1
        if (scheduledExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (scheduledExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.SCHEDULED);
                    builder.name = moduleName;
                    builder.corePoolSize = 1;
                    // The cast requires the factory to return a ScheduledExecutorService for
                    // SCHEDULED; otherwise it throws ClassCastException before assignment, leaving
                    // the field null.
                    scheduledExecutor = (ScheduledExecutorService) factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }

        logCreation(moduleName, "Scheduled_Executor");
        return scheduledExecutor;
    }

    public volatile ExecutorService defaultExecutor;

    public volatile ExecutorService fixedExecutor;

    @Override
    public ExecutorService getDefaultExecutor(final String moduleName) {
        if (defaultExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (defaultExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.DEFAULT);
                    builder.name = moduleName;
                    defaultExecutor = factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }
        logCreation(moduleName, "Default_Excutor");
        return defaultExecutor;

    }

    //直接创建一个HandlerThread。
    @Override
    public HandlerThread createHandlerThread(final String moduleName, final String threadName) {
        // Priority 0 is Android's default thread priority; the thread is started before returning
        // because a HandlerThread has no Looper until it runs.
        final HandlerThread thread = new HandlerThread(threadName, 0);
        thread.start();
        logCreation(moduleName, "Handler_Thread");
        return thread;
    }

    //直接创建一个HandlerThread。
    @Override
    public HandlerThread createHandlerThreadWithPriority(final String moduleName, final String threadName,
        final int priority) {
        // priority is handed to HandlerThread as an Android process priority, not a
        // java.lang.Thread priority.
        final HandlerThread thread = new HandlerThread(threadName, priority);
        thread.start();
        logCreation(moduleName, "Handler_Thread");
        return thread;
    }

    // Started in the constructor.
    public volatile HandlerThread defaultHandlerThread = new HandlerThread("Default_Handler_Thread");

    @Override
    public HandlerThread getDefaultHandlerThread(final String moduleName) {
        logCreation(moduleName, "Default_Handler_Thread");

        // Every module receives this same thread.
        return defaultHandlerThread;
    }

    public volatile ExecutorService backgroundExecutor;

    @Override
    public ExecutorService getBackgroundExecutor(final String moduleName) {
        if (backgroundExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (backgroundExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.BACKGROUND);
                    builder.name = moduleName;
                    backgroundExecutor = factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }
        logCreation(moduleName, "Background_Excutor");
        return backgroundExecutor;
    }

    @Override
    public ExecutorService getFixedExecutor(final String moduleName) {
        if (fixedExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (fixedExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.FIXED);
                    builder.name = moduleName;
                    fixedExecutor = factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }
        logCreation(moduleName, "Fixed_Executor");
        return fixedExecutor;
    }

    @Override
    public ExecutorService getIoExecutor(final String moduleName) {
        if (ioExecutor == null) {
            synchronized (ThreadPoolService.class) {
                if (ioExecutor == null) {
                    final ExecutorFactory factory = ExecutorFactory.getInstance();
                    final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.IO);
                    builder.name = moduleName;
                    ioExecutor = factory.createExecutor(new ThreadPoolConfig(builder));
                }
            }
        }
        logCreation(moduleName, "IO_Excutor");
        return ioExecutor;
    }

    //外部定制化的线程池。
    @Override
    public ExecutorService getCustomExecutor(final String moduleName,
        @Nullable final ThreadPoolConfig config) {
        ExecutorService executor;
        // A supplied config may not use a shared pool type: IO, DEFAULT and BACKGROUND throw,
        // while a FIXED or SERIAL config is accepted.
        if (config != null) {
            if (config.type == ThreadPoolType.IO || config.type == ThreadPoolType.DEFAULT ||
                config.type == ThreadPoolType.BACKGROUND) {
                throw new IllegalArgumentException();
            }
            // Mutates the caller's object, so config.type reads CUSTOM afterwards; moduleName is
            // not applied to a supplied config.
            config.type = ThreadPoolType.CUSTOM;
            executor = ExecutorFactory.getInstance().createExecutor(config);
        } else {
            // With no config, a new FIXED pool is built exactly as in getFixedCustomExecutor;
            // nothing is cached.
            final ExecutorFactory factory = ExecutorFactory.getInstance();
            final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.FIXED);
            builder.name = moduleName;
            executor = factory.createExecutor(new ThreadPoolConfig(builder));
        }
        logCreation(moduleName, "Custom_Executor");
        return executor;
    }

    @Override
    public ExecutorService getFixedCustomExecutor(final String moduleName) {
        // Unlike getFixedExecutor, creates a new executor per call, without locking.
        final ExecutorFactory factory = ExecutorFactory.getInstance();
        final ThreadPoolConfig.Builder builder = new ThreadPoolConfig.Builder(ThreadPoolType.FIXED);
        builder.name = moduleName;
        final ExecutorService executor = factory.createExecutor(new ThreadPoolConfig(builder));
        logCreation(moduleName, "Custom_Executor");
        return executor;
    }

    public final void logCreation(final String moduleName, final String threadName) {
        // Trace label for the created executor; not used further.
        final String name = "Onekit_ThreadPoolService" + "-" + moduleName + "-" + threadName + "-" + System.currentTimeMillis();
    }

}
