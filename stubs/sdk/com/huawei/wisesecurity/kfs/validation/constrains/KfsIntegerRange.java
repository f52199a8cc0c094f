// Stand-in for the HMS crypto library's KfsIntegerRange validation annotation.
package com.huawei.wisesecurity.kfs.validation.constrains;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER})
public @interface KfsIntegerRange {
    int min() default Integer.MIN_VALUE;

    int max() default Integer.MAX_VALUE;
}
