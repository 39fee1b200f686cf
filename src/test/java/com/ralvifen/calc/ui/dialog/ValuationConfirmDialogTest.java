/*
 * Builds ValuationConfirmDialog with a listener, a row view and position 2, then clicks d2. It
 * checks that the listener's onCellLongClick received that same view and position, and that the
 * dialog closed. The other listener methods are left empty because this path is not expected to
 * use them.
 */
package com.ralvifen.calc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.calc.listener.CellListener;

@RunWith(RobolectricTestRunner.class)
public class ValuationConfirmDialogTest {

    @Test
    public void confirmHandsBackTheRowAndClosesTheDialog() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        View row = new View(activity);
        // -1 means onCellLongClick has not been called with the row. Any real position replaces
        // it.
        int[] removed = {-1};
        CellListener listener = new CellListener() {
            public void onCellClick(View v, int position) { }
            // The position is recorded only when the exact row object comes back, so a call with
            // some other view leaves -1 and fails the check.
            public void onCellLongClick(View v, int position) { if (v == row) removed[0] = position; }
            public void onInsert(String text) { }
            public void onDelete(String text) { }
            public void refresh() { }
        };

        // As ValuationAdapter does on a long press of a row.
        new ValuationConfirmDialog.Builder(activity, listener, row, 2).show();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.f2);
        // The dialog title must equal string resource L8 as resolved by the activity.
        assertEquals(activity.getString(R.string.L8), title.getText().toString());

        dialog.findViewById(R.id.d2).performClick();
        // Idling lets any click work posted to the main looper run before the listener result and
        // the dismissal are checked.
        ShadowLooper.idleMainLooper();

        assertEquals(2, removed[0]);
        assertFalse(dialog.isShowing());
    }
}
