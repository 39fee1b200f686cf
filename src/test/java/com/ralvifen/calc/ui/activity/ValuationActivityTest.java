package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** 价格计算: 2 kg of the first goods (苹果, 8 元/kg) shows its price; with 3 kg of 香蕉 (5 元/kg) they add up to 31; the 00 key makes 2 into 20. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device, which the screen's height is laid out for
public class ValuationActivityTest {

    private static final int KEY_2 = 9;
    private static final int KEY_3 = 10;
    private static final int ADD_UP = 11;
    private static final int KEY_00 = 12;
    private static final int CONFIRM = 15;

    @Test
    public void priceListTotal() throws InterruptedException {
        ValuationActivity activity = fromTile(ValuationActivity.class, R.id.c7).get();
        ShadowLooper.idleMainLooper();
        RecyclerView goods = activity.findViewById(R.id.Ed);
        RecyclerView keys = activity.findViewById(R.id.Fd);

        press(keys, KEY_2);
        press(keys, CONFIRM);
        assertTrue(activity.findViewById(R.id.Vm).isShown());
        assertEquals("16", text(activity, R.id.Vm));
        press(keys, ADD_UP);

        Finger.tap(goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Gj));
        press(keys, KEY_3);
        press(keys, CONFIRM);
        assertEquals("15", text(activity, R.id.Vm));
        press(keys, ADD_UP);
        assertEquals("31.0", text(activity, R.id.xm));
        assertEquals("苹果 + 香蕉", text(activity, R.id.Rm));

        View doubleZero = keys.findViewHolderForAdapterPosition(KEY_00).itemView;
        assertEquals("00", ((TextView) doubleZero.findViewById(R.id.lk)).getText().toString());
        press(keys, KEY_2);
        press(keys, KEY_00);
        assertEquals("20", text(activity, R.id.x5));
    }

    /** A key, then the wait for the evaluation thread that the key starts to hand its result back. */
    private static void press(RecyclerView keys, int position) throws InterruptedException {
        Finger.tap(keys.findViewHolderForAdapterPosition(position).itemView);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(ValuationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
