// Stands in for com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle (Sensors Analytics SDK,
// not served): the page-title annotation on fragments.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {
    String title() default "";
}
