/*
 * Declares a runtime-visible annotation for methods and constructors whose single string value
 * falls back to "DebugLog" when omitted.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 给方法/构造方法添加 String类型的参数，默认值为 "DebugLog"
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface LogTag {
    String value() default "DebugLog";
}
