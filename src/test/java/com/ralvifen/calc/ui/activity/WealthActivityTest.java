/*
 * Opens WealthActivity through Screens.fromTile with tile v6 and reads its fields through
 * Screens.text. One test types a deposit, a rate and a term and checks the total. The other picks
 * an earlier date from the date dialog and checks that the shown one-year rate changes.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 财务换算: the bank rates of the latest date show, an earlier date is chosen from the date row, and a deposit's total with simple interest. */
@RunWith(RobolectricTestRunner.class)
public class WealthActivityTest {

    @Test
    public void depositWithInterest() {
        WealthActivity activity = fromTile(WealthActivity.class, R.id.v6).get();
        // A non-empty nl shows that the latest date's rates were already filled in when the screen
        // opened.
        assertFalse(text(activity, R.id.nl).isEmpty());

        ((EditText) activity.findViewById(R.id.tc)).setText("10000");
        ((EditText) activity.findViewById(R.id.vc)).setText("2.75");
        ((EditText) activity.findViewById(R.id.xc)).setText("3");
        Finger.tap(activity.findViewById(R.id.li));
        // 10000 at 2.75 % for 3 years gives 10000 × 0.0275 × 3 = 825 of simple interest, so the
        // total is 10825, shown with two decimals.
        assertEquals("10825.00", text(activity, R.id.cm));
    }

    @Test
    public void earlierBenchmarkDateFromTheDateRow() {
        WealthActivity activity = fromTile(WealthActivity.class, R.id.v6).get();
        String latestOneYear = text(activity, R.id.nl);
        // Tapping the date row tl opens a dialog whose nd list holds the dates. Position 1 is the
        // entry after the first, chosen through its mj view.
        Finger.tap(activity.findViewById(R.id.tl));
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView dates = dialog.findViewById(R.id.nd);
        Finger.tap(dates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mj));
        // The row then shows the chosen date, and the one-year rate nl must differ from the value
        // read before the change.
        assertEquals("2015-08-26", text(activity, R.id.tl));
        assertNotEquals(latestOneYear, text(activity, R.id.nl));
    }
}
