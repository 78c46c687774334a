/*
 * Annotation for constructors and methods carrying a long value, default 2000; CLASS retention
 * keeps it in class files but out of runtime reflection.
 */
package com.bokecc.sdk.mobile.live.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.CONSTRUCTOR, ElementType.METHOD})
@Retention(RetentionPolicy.CLASS)
public @interface Timeout {
    long value() default 2000L;
}
