/*
 * Tests writing an amount in Chinese financial capitals, both from an amount passed in the intent
 * under the amount key and from one typed on the tool opened from its tile.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.text;
import static com.ralvifen.calc.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 金额大写: the calculator's money key hands over its result; an amount typed on the tool opened from its tile is written in capitals too. */
@RunWith(RobolectricTestRunner.class)
public class MoneyConversionActivityTest {

    @Test
    public void amountInCapitals() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyConversionActivity.class)
                .putExtra("amount", "1234.56");
        MoneyConversionActivity activity = Robolectric.buildActivity(MoneyConversionActivity.class, intent).setup().get();
        // 1234.56 is written as 1 thousand, 2 hundred, 3 tens and 4 yuan, then 5 jiao and 6 fen.
        assertEquals("壹仟贰佰叁拾肆元伍角陆分", text(activity, R.id.tvMoneyConversionShow));

        activity = fromTile(MoneyConversionActivity.class, R.id.V6).get();
        ViewGroup keypad = activity.findViewById(R.id.glMoneyKeyboard);
        // The keys 1, 00 and 5 build 1005, and the zero hundreds and tens are written as a single
        // 零, with 整 because there are no jiao or fen.
        type(keypad, "1", "00", "5");
        assertEquals("壹仟零伍元整", text(activity, R.id.tvMoneyConversionShow));
    }
}
