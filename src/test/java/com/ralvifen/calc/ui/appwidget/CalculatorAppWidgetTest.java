/*
 * Places the calculator widget through ShadowAppWidgetManager and keeps its inflated view. Each
 * press clicks a button, which fires that button's pending intent. Idling the main looper then
 * lets the widget's provider handle the broadcast. The widget's input is read back only through
 * the copy key and the clipboard.
 */
package com.ralvifen.calc.ui.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen calculator widget, driven through its buttons' pending intents. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorAppWidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by placeWidget, which every test must call before pressing anything.
     */
    private View widget;

    private void press(int id) {
        widget.findViewById(id).performClick();
        // Runs the broadcast that the click queued, so the next press or read sees the updated
        // input.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The widget's copy key puts its current input on the clipboard. */
    private String copied() {
        press(R.id.Ai);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the text of the first item of the primary clip, which the copy key has just set.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private void placeWidget() {
        ShadowAppWidgetManager manager = shadowOf(AppWidgetManager.getInstance(app));
        widget = manager.getViewFor(manager.createWidget(CalculatorAppWidget.class, R.layout.i0));
    }

    @Test
    public void keysComputeSevenTimesSix() {
        placeWidget();
        press(R.id.Ch);  // 7
        press(R.id.e4);  // ×
        press(R.id.Bh);  // 6
        // The × key enters "*", so the copied input reads "7*6" before = turns it into 42.
        assertEquals("7*6", copied());
        press(R.id.W3);  // =
        assertEquals("42", copied());
    }

    @Test
    public void displayOpensTheHomeScreen() {
        placeWidget();
        // fk is the widget's display. Clicking it starts HomeActivity, checked by the started
        // intent's component class name.
        press(R.id.fk);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
    }
}
