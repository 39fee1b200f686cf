/*
 * Shows UnitConversionDialog over a bare AppCompatActivity with three unit names and a callback
 * that records the unit passed to it. It forces a layout pass so the rows exist, clicks the second
 * row, and checks both the reported unit and that the dialog closed.
 */
package com.ralvifen.calc.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class UnitConversionDialogTest {

    @Test
    public void listsTheUnitsAndReportsThePickedOne() {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // A one-element array lets the lambda store the result while the test still reads it
        // afterwards.
        String[] picked = {null};

        // As UnitConversionFragment opens the unit list.
        new UnitConversionDialog.Builder(activity, new String[]{"米", "厘米", "千米"},
                result -> picked[0] = result).show();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.Dd);
        // RecyclerView only creates rows during layout. Without this measure and layout,
        // getChildCount would be 0 and no row could be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);

        assertEquals(3, list.getChildCount());
        TextView second = list.getChildAt(1).findViewById(R.id.Im);
        assertEquals("厘米", second.getText().toString());

        second.performClick();
        // Runs whatever the click posted to the main looper before the callback result and the
        // dismissal are checked.
        ShadowLooper.idleMainLooper();

        assertEquals("厘米", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
