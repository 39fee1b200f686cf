/*
 * Opens the date picker dialog on a bare activity and switches it to the Gregorian tab. It then
 * taps the year wheel just above its bottom edge and confirms. The callback's Gregorian text must
 * equal today's date one year later. The tap helper sends a down and an up at one point and one
 * time.
 */
package app.calendar.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.ralvifen.calc.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The date picker dialog of the date tab: switch to Gregorian, step the year wheel, confirm. */
@RunWith(RobolectricTestRunner.class)
public class CalendarPickerDialogTest {

    @Test
    public void tappingBelowTheYearGivesTheNextYear() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarPickerDialog dialog = new CalendarPickerDialog(activity);
        String[] picked = new String[1];
        // Only the Gregorian text is kept; the lunar text is ignored.
        dialog.setDateCallback((gregorian, lunar) -> picked[0] = gregorian);
        dialog.show();
        // Lets the dialog finish showing and laying out, so the wheel has its real height before
        // the tap.
        ShadowLooper.idleMainLooper();

        // The Gregorian tab, then a tap under the middle row of the year wheel.
        ((ViewGroup) dialog.findViewById(R.id.t5)).getChildAt(0).performClick();
        NumberPickerView year = dialog.findViewById(R.id.Hb);
        // Two pixels above the bottom edge falls in the lowest visible row, below the selected
        // middle one.
        tap(year, year.getHeight() - 2);
        dialog.findViewById(R.id.y1).performClick();

        // Built from the current date, so the expected text moves with the day the test runs.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.YEAR, 1);
        // The text has the form year 年 month 月 day 日, with one added to MONTH because Calendar
        // counts months from 0.
        assertEquals(expected.get(Calendar.YEAR) + "年" + (expected.get(Calendar.MONTH) + 1) + "月"
                + expected.get(Calendar.DATE) + "日", picked[0]);
    }

    private static void tap(View view, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and the x of 10, so no movement or delay separates them.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
