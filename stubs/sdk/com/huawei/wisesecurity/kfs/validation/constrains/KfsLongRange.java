// Stand-in for the HMS crypto library's KfsLongRange validation annotation.
package com.huawei.wisesecurity.kfs.validation.constrains;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface KfsLongRange {
    long min() default Long.MIN_VALUE;

    long max() default Long.MAX_VALUE;
}
