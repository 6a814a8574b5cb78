/*
 * Method annotation kept at runtime so it can be read by reflection, with a string value and a
 * timeout that is -1 when not given.
 */
package com.example.libnet;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Cmd {
    String value() default "";

    /**
     * 超时时间
     */
    int timeout() default -1;
}
