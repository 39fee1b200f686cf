/*
 * Declares a method annotation with a required string array, kept at run time so reflection can
 * read the tags.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 给方法添加一组字符串标签
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Tags {
    String[] value();  // 例如: @Tags({"tag1", "tag2", "tag3"})
}
