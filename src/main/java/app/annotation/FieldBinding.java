/*
 * Runtime field annotation with a required string and an optional class that defaults to this
 * annotation type itself.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface FieldBinding {
    String value();

    Class defaultImpl() default FieldBinding.class;
}
