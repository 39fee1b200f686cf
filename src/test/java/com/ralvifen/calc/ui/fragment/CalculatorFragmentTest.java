/*
 * Builds a fresh HomeActivity before each test and drives the calculator tab by resource id with
 * Finger.tap. Every tap is followed by idle, because results reach the screen from worker threads
 * through the main looper, so text read too early would be stale. The scientific and fraction
 * keyboards are RecyclerViews, so their keys are pressed by adapter position with tapKeys.
 */
package com.ralvifen.calc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.activity.ResultsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The calculator tab of the home screen, driven key by key as a user does. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorFragmentTest {

    private HomeActivity home;

    @Before
    public void setUp() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    /** Lets the calculators' worker threads finish and runs what they post back. */
    static void idle() {
        // Twenty rounds of idling and a 10 ms sleep give background threads about 200 ms of real
        // time. The final idle runs anything they posted during the last sleep.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of being ignored.
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tap(View root, int... ids) {
        for (int id : ids) {
            Finger.tap(root.findViewById(id));
            idle();
        }
    }

    private void tap(int... ids) {
        tap(home.getWindow().getDecorView(), ids);
    }

    /**
     * Positions are adapter positions. A key's view holder must already be laid out, or
     * findViewHolderForAdapterPosition returns null.
     */
    private void tapKeys(int keyboardId, int... positions) {
        RecyclerView keyboard = home.findViewById(keyboardId);
        for (int position : positions) {
            Finger.tap(keyboard.findViewHolderForAdapterPosition(position).itemView);
            idle();
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String text(int id) {
        return text(home.getWindow().getDecorView(), id);
    }

    @Test
    public void standardCalculatorEvaluatesTypedKeysAndRefusesAnIncompleteExpression() {
        tap(R.id.wh, R.id.xh, R.id.Z3, R.id.yh, R.id.R3, R.id.zh); // 1 2 + 3 × 4
        assertEquals("12+3*4", text(R.id.Kc));
        // The live result applies × before +: 12 + 3 × 4 = 12 + 12 = 24.
        assertEquals("24", text(R.id.Vk));
        tap(R.id.U3); // =
        // Pressing = appends a newline and the finished line to the Mc record.
        assertEquals("\n12+3*4=24", text(R.id.Mc));

        tap(R.id.hi, R.id.Ah, R.id.Z3, R.id.U3); // C 5 + =
        assertEquals("5+", text(R.id.Kc));
        // An expression ending in + leaves the live result Vk empty, and = does not add it to the
        // record.
        assertEquals("", text(R.id.Vk));
        assertEquals("\n12+3*4=24", text(R.id.Mc)); // "5+" was refused, not recorded
    }

    @Test
    public void historyRecordsAnEntryAndPutsItBack() {
        // Before anything has been computed, the history dialog shows the Uj view as visible.
        tap(R.id.Tj);
        View empty = ShadowDialog.getLatestDialog().findViewById(R.id.Uj);
        assertEquals(View.VISIBLE, empty.getVisibility());
        ShadowDialog.getLatestDialog().dismiss();

        tap(R.id.Ah, R.id.Z3, R.id.yh, R.id.U3, R.id.hi, R.id.hi); // 5 + 3 =, then clear
        tap(R.id.Tj);
        Dialog history = ShadowDialog.getLatestDialog();
        RecyclerView groups = history.findViewById(R.id.sd);
        RecyclerView entries = groups.getChildAt(0).findViewById(R.id.od);
        TextView entry = entries.getChildAt(0).findViewById(R.id.Il);
        // After one calculation, the first entry of the first history group reads "5+3 =8".
        // Tapping it puts "5+3" back into the input Kc.
        assertEquals("5+3 =8", entry.getText().toString());
        Finger.tap(entry);
        idle();
        assertEquals("5+3", text(R.id.Kc));
    }

    @Test
    public void longPressOnTheResultOpensTheResultPage() {
        tap(R.id.Eh, R.id.Eh, R.id.R3, R.id.Eh); // 99 × 9
        // A long press on the live result starts ResultsActivity. That activity is built from the
        // started intent and shows 99 × 9 = 891 in ig.
        home.findViewById(R.id.Vk).performLongClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        ResultsActivity results = Robolectric.buildActivity(ResultsActivity.class, next).setup().get();
        assertEquals("891", text(results.getWindow().getDecorView(), R.id.ig));
    }

    @Test
    public void scientificCalculatorTakesSineInDegrees() {
        tap(R.id.ji);
        tapKeys(R.id.Cd, 15, 33, 37); // sin 3 0
        assertEquals("sin(30°)", text(R.id.v5));
        tapKeys(R.id.Cd, 39); // =
        TextView result = home.findViewById(R.id.Zk);
        // Angles are taken in degrees, so sin 30° = 0.5.
        assertEquals("0.5", result.getText().toString());
        // The first line's right edge, less the horizontal scroll, must fit inside the view's
        // width, so the result is drawn within the view.
        assertTrue(result.getLayout().getLineRight(0) - result.getScrollX() <= result.getWidth()); // drawn in view
    }

    @Test
    public void shortPiChosenByLongPressIsUsed() {
        tap(R.id.ji);
        RecyclerView keyboard = home.findViewById(R.id.Cd);
        // A long press on position 9 opens the π choice dialog. Choosing the short π and
        // confirming makes the later π × 2 give 6.28, which is 3.14 × 2.
        keyboard.findViewHolderForAdapterPosition(9).itemView.performLongClick(); // π
        idle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.Tl, R.id.Vl); // π（短）, 确定
        tapKeys(R.id.Cd, 9, 24, 32, 39); // π × 2 =
        assertEquals("6.28", text(R.id.Zk));
    }

    @Test
    public void fractionCalculatorAddsTwoFractions() {
        tap(R.id.ki);
        tapKeys(R.id.rd, 0); // numerator 1
        tapKeys(R.id.qd, 1); // denominator 2
        tap(R.id.Q3);
        tapKeys(R.id.rd, 0); // numerator 1
        // The ⌫ removes the 0, so the second fraction is 1/3. Then 1/2 + 1/3 = 3/6 + 2/6 = 5/6,
        // with numerator bk 5 and denominator Xj 6.
        tapKeys(R.id.qd, 2, 9, 10); // denominator 3 0 ⌫
        tap(R.id.W3);
        assertEquals("5", text(R.id.bk));
        assertEquals("6", text(R.id.Xj));
        TextView numerator = home.findViewById(R.id.bk);
        // The numerator's first line must fit in the width left after padding, so the number is
        // shown whole.
        assertTrue(numerator.getLayout().getLineWidth(0) <= numerator.getWidth()
                - numerator.getTotalPaddingLeft() - numerator.getTotalPaddingRight()); // shown whole
    }

    @Test
    public void unitKeysScaleTheWholeNumberBeforeThePoint() {
        // Worked cases: 10.5 × 百 (100) = 1050, and 20.25 × 万 (10000) = 202500. In 1.5+2 × 百, only
        // the last number is scaled, giving 1.5+200.
        tap(R.id.wh, R.id.vh, R.id.pj, R.id.Ah, R.id.ei); // 10.5 百
        assertEquals("1050", text(R.id.Kc));
        tap(R.id.hi, R.id.xh, R.id.vh, R.id.pj, R.id.xh, R.id.Ah, R.id.en); // C 20.25 万
        assertEquals("202500", text(R.id.Kc));
        tap(R.id.hi, R.id.wh, R.id.pj, R.id.Ah, R.id.Z3, R.id.xh, R.id.ei); // C 1.5+2 百
        assertEquals("1.5+200", text(R.id.Kc));
    }
}
