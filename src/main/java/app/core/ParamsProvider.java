/*
 * Supplies a map of string params; AppLog forwards both its setter and getter.
 */
package app.core;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
