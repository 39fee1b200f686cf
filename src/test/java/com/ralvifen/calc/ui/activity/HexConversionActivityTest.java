/*
 * Opens the number-base tool from its tile, selects the decimal row, types 255, and checks the
 * binary, octal and hex rows.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.text;
import static com.ralvifen.calc.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 进制换算: a number typed in the decimal row shows in binary, octal and hex. */
@RunWith(RobolectricTestRunner.class)
public class HexConversionActivityTest {

    @Test
    public void decimal255InBinaryAndHex() {
        HexConversionActivity activity = fromTile(HexConversionActivity.class, R.id.N5).get();
        // Tapping rc makes the decimal row the input that the keypad writes into.
        Finger.tap(activity.findViewById(R.id.rc));
        ViewGroup keypad = activity.findViewById(R.id.t4);
        type(keypad, "2", "5", "5");
        assertEquals("11111111", text(activity, R.id.pc));
        assertEquals("377", text(activity, R.id.qc));
        // 255 is 2⁸ − 1, which is eight ones in binary, 377 in octal and ff in hex.
        assertEquals("ff", text(activity, R.id.sc));
    }
}
