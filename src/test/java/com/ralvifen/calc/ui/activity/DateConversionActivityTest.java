/*
 * Opens the date tool from its home tile and drives each of its four ViewPager tabs the way a user
 * would. page switches the pager to a tab, idles the main looper and returns the view of the
 * fragment of the wanted type. pickDate fills the picker dialog's date and sets the time to 10:12,
 * which is why every result shows 10:12. pick and spin turn the wheel dialog's year, month and day
 * wheels with synthetic drags. The tests cover month arithmetic, day and legal-workday counts
 * around holiday periods, solar and lunar conversion, and day offsets.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.fragment.DateCalculateFragment;
import com.ralvifen.calc.ui.fragment.DateCalculationFragment;
import com.ralvifen.calc.ui.fragment.DateConversionFragment;
import com.ralvifen.calc.ui.fragment.DateIntervalFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** 日期换算's four tabs, opened from its tile and each driven as the user does: pick dates in the dialogs, type the offsets. */
@RunWith(RobolectricTestRunner.class)
public class DateConversionActivityTest {

    private DateConversionActivity activity;

    @Before
    public void setUp() {
        // Each test gets a new activity opened from the 日期换算 tile.
        activity = fromTile(DateConversionActivity.class, R.id.X5).get();
    }

    @Test
    public void dateTimePlusOneMonthEndsOnTheLastDayOfFebruary() {
        View page = page(0, DateCalculateFragment.class);
        pickDate(page, R.id.Z5, 2024, 1, 31);
        Finger.tap(page.findViewById(R.id.nc));
        // The offset is typed on the page's keypad.
        type(page.findViewById(R.id.q4), "1");
        assertEquals("1", text(page, R.id.nc));
        // 2024-01-31 plus one month has no 31st in February, so the result is clamped to the last
        // day of the leap month, the 29th.
        assertEquals("2024-02-29 10:12", text(page, R.id.Ii));
    }

    @Test
    public void daysAndLegalWorkdaysAcrossNationalDay() {
        View page = page(1, DateIntervalFragment.class);
        pickDate(page, R.id.m6, 2023, 9, 27);
        pickDate(page, R.id.n6, 2023, 10, 9);
        // From 2023-09-27 to 2023-10-09 is 12 days.
        assertEquals("12天", text(page, R.id.Ui));
        assertEquals("8天", text(page, R.id.Vi));
        // 9-29 to 10-6 off, the weekend of 10-7 and 10-8 worked
        assertEquals("4天", text(page, R.id.dj));

        // 2024: 10-1 to 10-7 off, Sunday 9-29 worked
        pickDate(page, R.id.m6, 2024, 9, 27);
        pickDate(page, R.id.n6, 2024, 10, 9);
        // The range in 2024 also gives 4, from a different set of days off and worked days.
        assertEquals("4天", text(page, R.id.dj));
    }

    @Test
    public void workdaysOfAYearWithoutPublishedHolidaysAreRefused() {
        View page = page(1, DateIntervalFragment.class);
        pickDate(page, R.id.m6, 2000, 1, 1);
        pickDate(page, R.id.n6, 2000, 1, 31);
        assertEquals("30天", text(page, R.id.Ui));
        // The plain day count still works for 2000, but that year lies outside the holiday data,
        // so the workday field shows this message.
        assertEquals("超出假期公布时间", text(page, R.id.dj));
    }

    @Test
    public void solarDateToLunarAndBack() {
        View page = page(2, DateConversionFragment.class);
        page.findViewById(R.id.a6).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.t5)).getChildAt(0).performClick();
        // The year wheel's rows start at 1901, so row 123 is 2024. The month and day rows count
        // from 0, so row 1 is the second month and row 9 is the 10th day. These give 2024-02-10,
        // which is the lunar 正月初一.
        pick(dialog, 2024 - 1901, 1, 9);
        assertEquals("2024年2月10日", text(page, R.id.Pi));
        assertEquals("二〇二四年正月初一", text(page, R.id.Qi));

        page.findViewById(R.id.b6).performClick();
        // b6 opens the lunar picker. Row 122 is 2023, month row 8 is the ninth lunar month's
        // place, shown as 八月, and day row 14 is 十五. These convert to solar 2023-09-29.
        pick(ShadowDialog.getLatestDialog(), 2023 - 1901, 8, 14);
        assertEquals("2023年9月29日", text(page, R.id.Pi));
        assertEquals("二〇二三年八月十五", text(page, R.id.Qi));
    }

    @Test
    public void dateMinusHundredDays() {
        View page = page(3, DateCalculationFragment.class);
        pickDate(page, R.id.Y5, 2024, 3, 1);
        ((EditText) page.findViewById(R.id.jc)).setText("-100");
        assertEquals("2023-11-22 10:12", text(page, R.id.Mi));
    }

    private View page(int tab, Class<? extends Fragment> type) {
        ((ViewPager) activity.findViewById(R.id.Za)).setCurrentItem(tab);
        // The pager creates and attaches the tab's fragment on the main looper, so the fragment is
        // only found after the looper is idled.
        ShadowLooper.idleMainLooper();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        // Reached when no attached fragment has the expected type.
        throw new AssertionError("no tab " + tab);
    }

    /** Taps the calendar icon and taps 确定 on the date at 10:12 in the picker dialog. */
    private static void pickDate(View page, int icon, int year, int month, int day) {
        Finger.tap(page.findViewById(icon));
        // Takes the dialog that the icon tap just opened.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) dialog.findViewById(R.id.u2)).updateDate(year, month - 1, day);
        ((TimePicker) dialog.findViewById(R.id.tg)).setHour(10);
        ((TimePicker) dialog.findViewById(R.id.tg)).setMinute(12);
        // The positive button is 确定, which applies the date and time to the page.
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Spins the year, month and day wheels to these rows and confirms. */
    private static void pick(Dialog dialog, int year, int month, int day) {
        spin(dialog.findViewById(R.id.Hb), year);
        spin(dialog.findViewById(R.id.Gb), month);
        spin(dialog.findViewById(R.id.Fb), day);
        // y1 is the wheel dialog's confirm button.
        dialog.findViewById(R.id.y1).performClick();
    }

    private static void spin(NumberPickerView wheel, int row) {
        // Each wheel row is taken as 40 dp, converted to pixels with the screen density.
        float rowHeight = 40 * wheel.getResources().getDisplayMetrics().density;
        float from = 1000;
        // Dragging up moves to later rows. For example, from row 0 to row 9 at density 1 the drag
        // goes from y 1000 to 1000 − 9 × 40 = 640.
        float to = from - (row - wheel.getValue()) * rowHeight;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, from, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, to, 0));
        // All three events carry the same timestamp.
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, to, 0));
        // Fails if the drag did not land on the wanted row.
        assertEquals(row, wheel.getValue());
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
