package com.ralvifen.calc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvifen.calc.Finger;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.fragment.ConversionFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the conversion screens' tests read and tap. */
final class Screens {

    private Screens() {
    }

    /** Opens a tool as a new user does: the home screen's 换算 tab, then the tool's tile, on the one trial left. */
    static <T extends Activity> ActivityController<T> fromTile(Class<T> tool, int tile) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Finger.tap(home.findViewById(R.id.home_conversion));
        ConversionFragment.setClickCount(1);
        Finger.tap(home.findViewById(tile));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(tool.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(tool, started).setup();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The key on top: some screens lay their keypad again over the old keys. */
    static View topKey(ViewGroup keypad, String label) {
        for (int i = keypad.getChildCount() - 1; i >= 0; i--) {
            if (label.equals(keypad.getChildAt(i).getTag())) {
                return keypad.getChildAt(i);
            }
        }
        throw new AssertionError("no key " + label);
    }

    static void type(ViewGroup keypad, String... keys) {
        for (String key : keys) {
            Finger.tap(topKey(keypad, key));
        }
    }
}
