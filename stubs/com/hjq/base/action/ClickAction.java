// Stand-in for com.hjq.base.action.ClickAction of the hjq template module (not served by a registry):
// registers the owner as click listener of views given by id or by reference.
package com.hjq.base.action;

import android.view.View;

public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(int id);

    default void setOnClickListener(int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    default void onClick(View view) {
    }
}
