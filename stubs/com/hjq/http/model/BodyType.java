// Stand-in for com.hjq.http.model.BodyType of the EasyHttp request library (published on JitPack
// only, not on Maven Central): how a request's parameters are sent. Written from the app's callers.
package com.hjq.http.model;

public enum BodyType {
    /** Parameters as a form (application/x-www-form-urlencoded) */
    FORM,
    /** Parameters as one JSON object (application/json) */
    JSON
}
