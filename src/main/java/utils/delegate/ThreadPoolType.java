package utils.delegate;

/** Kinds of executor ExecutorFactory builds. */
public enum ThreadPoolType {
    SERIAL, SCHEDULED, DEFAULT, BACKGROUND, FIXED, IO, CUSTOM
}
