package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvifen.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** 价格计算: 2 kg of the first goods (苹果, 8 元/kg) and 3 kg of 香蕉 (5 元/kg) add up to 31. */
@RunWith(RobolectricTestRunner.class)
public class ValuationActivityTest {

    private static final int KEY_2 = 9;
    private static final int KEY_3 = 10;
    private static final int ADD_UP = 11;
    private static final int CONFIRM = 15;

    @Test
    public void priceListTotal() throws InterruptedException {
        ValuationActivity activity = Robolectric.buildActivity(ValuationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView goods = activity.findViewById(R.id.Ed);
        RecyclerView keys = activity.findViewById(R.id.Fd);
        layOut(goods);
        layOut(keys);

        press(activity, keys, KEY_2);
        press(activity, keys, CONFIRM);
        assertEquals("16", text(activity, R.id.Vm));
        press(activity, keys, ADD_UP);

        layOut(goods);
        goods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Gj).performClick();
        press(activity, keys, KEY_3);
        press(activity, keys, CONFIRM);
        assertEquals("15", text(activity, R.id.Vm));
        press(activity, keys, ADD_UP);
        assertEquals("31.0", text(activity, R.id.xm));
        assertEquals("苹果 + 香蕉", text(activity, R.id.Rm));
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
    }

    /** A key, then the wait for the evaluation thread that the key starts to hand its result back. */
    private static void press(ValuationActivity activity, RecyclerView keys, int position) throws InterruptedException {
        layOut(keys);
        keys.findViewHolderForAdapterPosition(position).itemView.performClick();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static String text(ValuationActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
