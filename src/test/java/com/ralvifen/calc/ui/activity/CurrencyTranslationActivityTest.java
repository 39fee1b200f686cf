/*
 * Drives the currency converter through Robolectric, starting with no saved rates so that the
 * screen must fetch them before it converts anything. The test waits until the status line fills
 * in, then types 100 and checks the result at the fetched rate. It then opens the rate settings
 * screen from the title bar, sets a custom rate for the first row, closes that screen and resumes
 * the converter. Typing 100 again must then give the custom result. The converter's activity
 * controller is kept so that the same instance can be paused and resumed after the custom rate is
 * saved.
 */
package com.ralvifen.calc.ui.activity;

import static com.ralvifen.calc.ui.activity.Screens.fromTile;
import static com.ralvifen.calc.ui.activity.Screens.text;
import static com.ralvifen.calc.ui.activity.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ActivityStack;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * 货币换算: with no rates saved the screen fetches them from the rate feed; 100 CNY then shows in
 * dollars, first at the fetched rate and then at a rate set on the custom-rate screen that the title
 * bar's 汇率设置 opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTranslationActivityTest {

    @Before
    public void setUp() {
        ActivityStack.getInstance().init(RuntimeEnvironment.getApplication()); // as MyApplication.initSdk
        // Runs after the activity stack is set up, so each test here starts from the state that
        // Account prepares.
        Account.start();
    }

    @Test
    public void hundredYuanInDollarsWithFetchedAndCustomRates() throws InterruptedException {
        ActivityController<CurrencyTranslationActivity> controller = fromTile(CurrencyTranslationActivity.class, R.id.B7);
        CurrencyTranslationActivity activity = controller.get();
        // Polls for at most 1500 rounds of 20 ms, so about 30 seconds. Each round idles the main
        // looper so that callbacks posted by the background fetch can run, and the loop ends as
        // soon as the status line is no longer empty.
        for (int i = 0; i < 1500 && text(activity, R.id.Ei).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text(activity, R.id.Ei).startsWith("数据由jsDelivr提供"));

        ViewGroup keypad = activity.findViewById(R.id.K7);
        type(keypad, "1", "0", "0");
        // At the fetched rate, 100 yuan shows as 14.06 dollars.
        assertEquals("14.06", text(activity, R.id.gc));

        // 自定义汇率: the title bar's right button, the switch, then the dollar's row
        TitleBar bar = activity.findViewById(R.id.Jf);
        assertEquals("汇率设置", bar.getRightTitle().toString());
        // The assertion above checks that the title bar's right title is 汇率设置, and this taps the
        // bar's third child to open the rate screen.
        Finger.tap(bar.getChildAt(2));
        // Robolectric does not start the activity on its own, so the test takes the recorded
        // intent and builds RateSetActivity from that same intent below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RateSetActivity.class.getName(), next.getComponent().getClassName());
        RateSetActivity rates = Robolectric.buildActivity(RateSetActivity.class, next).setup().get();
        Finger.tap(rates.findViewById(R.id.Od));
        RecyclerView list = rates.findViewById(R.id.Ad);
        Finger.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.T8));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.Rc)).setText("0.2");
        Finger.tap(dialog.findViewById(R.id.sl));
        // Finishing the rate screen stands in for the user going back.
        rates.finish();

        // Pausing and resuming is how the converter sees the saved custom rate when the user
        // returns to it.
        controller.pause().resume();
        // A keypad laid out again on resume would have more than 12 children.
        assertEquals(12, keypad.getChildCount());
        type(keypad, "1", "0", "0");
        // 100 at the custom rate of 0.2 gives 100 × 0.2 = 20.
        assertEquals("20", text(activity, R.id.gc));
        assertTrue(text(activity, R.id.Ei).startsWith("自定义汇率于"));
    }
}
