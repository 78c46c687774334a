/*
 * Annotation that names the fragments an activity should get, given as full class names plus an
 * optional tag; FragmentLoader applies it.
 */
package com.tellenix.contract;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because FragmentLoader reads the annotation by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FragmentClasses {
    /**
     * @return 返回所需要加载的Fragment的全类名
     */
    String[] classNames();

    /**
     * 添加的这个fragment的Tag,如果为空，则不设置tag
     *
     * @return 返回当前的Tag
     */
    String tag() default "";
}
