/*
 * Opens WeightActivity from tile E7 and presses the calculate key mi three times: with the weight
 * empty, with both values, and with a zero height. The BMI sentence is read from fn and the band
 * from gn.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.EditText;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** BMI: height in cm and weight in kg, typed as numbers, give the BMI and its band; a missing weight or a zero height gets the focus instead. */
@RunWith(RobolectricTestRunner.class)
public class WeightActivityTest {

    @Test
    public void bmiAndItsBand() {
        WeightActivity activity = fromTile(WeightActivity.class, R.id.E7).get();
        EditText height = activity.findViewById(R.id.uc);
        EditText weight = activity.findViewById(R.id.wc);
        // ANDing both input types with TYPE_MASK_CLASS gives TYPE_CLASS_NUMBER when both fields
        // take numbers, so a text field makes the check fail.
        assertEquals(InputType.TYPE_CLASS_NUMBER, height.getInputType() & weight.getInputType() & InputType.TYPE_MASK_CLASS);
        height.setText("175");

        // With only the height filled, the tap moves focus to the weight field and leaves fn
        // empty.
        Finger.tap(activity.findViewById(R.id.mi));
        assertTrue(weight.hasFocus());
        assertEquals("", text(activity, R.id.fn));

        weight.setText("70");
        Finger.tap(activity.findViewById(R.id.mi));
        // 70 kg at 1.75 m gives 70 / 3.0625 = 22.857, shown with one decimal as 22.9.
        assertEquals("您的BMI数值为:22.9", text(activity, R.id.fn));
        assertEquals("身体状态：正常", text(activity, R.id.gn));

        // A zero height would put zero in the divisor, so the tap sends focus back to the height
        // field instead.
        height.setText("0");
        Finger.tap(activity.findViewById(R.id.mi));
        assertTrue(height.hasFocus());
    }
}
