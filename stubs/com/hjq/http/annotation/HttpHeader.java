// Stand-in for EasyHttp's @HttpHeader (the app writes it as c.q.c.g.a_2): marks a field of a request
// class that is sent as a header (name = field name) instead of a body parameter.
package com.hjq.http.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HttpHeader {
}
