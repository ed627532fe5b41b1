/*
 * Runtime-visible method annotation carrying a name and an argument-names string, both optional.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ArgNamedMethod {

    String value() default "";

    String argNames() default "";
}
