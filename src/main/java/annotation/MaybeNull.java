package annotation;

/** Marks a value that may be null (a marker for readers and tools; no effect at run time). */
public @interface MaybeNull {
}
