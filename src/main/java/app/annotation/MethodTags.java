/*
 * Declares a deprecated annotation for methods that holds a string array; it is kept in class
 * files but cannot be read by reflection at runtime.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTags {
    /**
     * 唯一个可以写的方法
     */
    String[] value();
}
