/*
 * Describes a page through a path, a title and a JSONObject of properties.
 */
package app.core;

import org.json.JSONObject;

public interface PageInfo {
    JSONObject properties();

    String path();

    String title();
}
