package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 财务换算: the bank rates of the latest date show, and a deposit's total with simple interest. */
@RunWith(RobolectricTestRunner.class)
public class WealthActivityTest {

    @Test
    public void depositWithInterest() {
        WealthActivity activity = Robolectric.buildActivity(WealthActivity.class).setup().get();
        assertFalse(text(activity, R.id.nl).isEmpty());

        ((EditText) activity.findViewById(R.id.tc)).setText("10000");
        ((EditText) activity.findViewById(R.id.vc)).setText("2.75");
        ((EditText) activity.findViewById(R.id.xc)).setText("3");
        activity.findViewById(R.id.li).performClick();
        assertEquals("10825.00", text(activity, R.id.cm));
    }
}
