/*
 * Keeps one process-wide list of renewal items in a static field that all callers share; setItems
 * replaces the reference and getItems returns it.
 */
package app.holder;

import app.api.response.RenewalListResponse;

import java.util.ArrayList;
import java.util.List;

public class HistoryHolder {

    public static List<RenewalListResponse.RenewalItem> items = new ArrayList<>();

    public static List<RenewalListResponse.RenewalItem> getItems() {
        return items;
    }

    public static void setItems(List<RenewalListResponse.RenewalItem> items) {
        HistoryHolder.items = items;
    }
}
