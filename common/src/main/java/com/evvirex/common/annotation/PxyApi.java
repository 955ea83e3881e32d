package com.evvirex.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an API method with its group, description, allowed roles and security level.
 */
@Target({ ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PxyApi {

    /**
     * Api type group.
     *
     * @return Group Name
     */
    String group() default "";

    /**
     * Api description.
     *
     * @return Api desc.
     */
    String name() default "";

    /**
     * roleIds can use this api.
     *
     * @return roleIds array.
     */
    int[] roles() default {};

    /**
     * Security level.
     *
     * @return level desc.
     */
    String level() default "9";
}
