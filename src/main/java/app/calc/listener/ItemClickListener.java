/*
 * Callbacks for a click and a long click on an item, given as a view and a position.
 */
package app.calc.listener;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View v, int position);
    void onItemLongClick(View v, int position);
}
