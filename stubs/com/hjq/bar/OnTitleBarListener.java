// Stand-in for the title-bar library's click listener (com.hjq.bar.OnTitleBarListener): the three
// parts of a TitleBar report their clicks here; each callback does nothing unless overridden.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    default void onLeftClick(View view) {
    }

    default void onTitleClick(View view) {
    }

    default void onRightClick(View view) {
    }
}
