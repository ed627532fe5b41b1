package annotation;

/** Marks a value that is never null (a marker for readers and tools; no effect at run time). */
public @interface NotNull {
}
