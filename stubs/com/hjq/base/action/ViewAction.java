// Stand-in for the view look-up of the hjq template module's fragment base (not served by a registry). An
// interface without type parameters, so fragments extending the raw BaseFragment keep the generic findViewById.
package com.hjq.base.action;

import android.view.View;

public interface ViewAction extends ClickAction {

    View getView();

    @Override
    default <V extends View> V findViewById(int id) {
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }
}
