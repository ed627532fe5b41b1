/*
 * Runtime method annotation naming a proxy by string, plus an interface list that defaults to just
 * Object.class.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 注解，用于标识方法指定代理类型
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface ProxyMethod {
    String value();
    Class[] interfaces() default {Object.class};
}
