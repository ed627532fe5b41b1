package app.threadpool;

import utils.delegate.ThreadPoolType;

/** Type, thread name and core size of an executor to build. A core size of 0 lets ExecutorFactory choose. */
public class ThreadPoolConfig {
    public ThreadPoolType type;
    public final String name;
    public final int corePoolSize;

    public ThreadPoolConfig(Builder builder) {
        type = builder.type;
        name = builder.name;
        corePoolSize = builder.corePoolSize;
    }

    public static class Builder {
        final ThreadPoolType type;
        public String name;
        public int corePoolSize;

        public Builder(ThreadPoolType type) {
            this.type = type;
        }
    }
}
