// Stand-in for the title-bar library's style class: the background and the back icon that every
// TitleBar takes when it is built; TitleBar.setDefaultStyle installs one for the whole app.
package com.hjq.bar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public class BarStyle {

    private final Context context;

    public BarStyle(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    /** The icon of the left (back) part; none by default. */
    public Drawable getLeftIcon() {
        return null;
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
