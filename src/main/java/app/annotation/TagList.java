/*
 * Runtime-retained string-array annotation; with no @Target it can go on any declaration.
 */
package app.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标签列表注解
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TagList {
    String[] value() default {""};
}
