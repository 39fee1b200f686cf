package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** BMI: height in cm and weight in kg give the BMI and its band; a missing weight gets the focus instead. */
@RunWith(RobolectricTestRunner.class)
public class WeightActivityTest {

    @Test
    public void bmiAndItsBand() {
        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class).setup().get();
        EditText height = activity.findViewById(R.id.uc);
        EditText weight = activity.findViewById(R.id.wc);
        height.setText("175");

        activity.findViewById(R.id.mi).performClick();
        assertTrue(weight.hasFocus());
        assertEquals("", text(activity, R.id.fn));

        weight.setText("70");
        activity.findViewById(R.id.mi).performClick();
        assertEquals("您的BMI数值为:22.9", text(activity, R.id.fn));
        assertEquals("身体状态：正常", text(activity, R.id.gn));
    }
}
