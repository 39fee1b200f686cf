/*
 * Callbacks for a cell grid: click and long click by position, text insert and delete, and
 * refresh.
 */
package app.calc.listener;

import android.view.View;

public interface CellListener {
    public abstract void onCellClick(View v, int position);
    public abstract void onCellLongClick(View v, int position);
    public abstract void onInsert(String text);
    public abstract void onDelete(String text);

    public void refresh();
}
