package com.ralvifen.calc.ui.activity;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** What the conversion screens' tests read and tap. */
final class Screens {

    private Screens() {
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
            topKey(keypad, key).performClick();
        }
    }
}
