// Stand-in for com.hjq.base.action.ResourcesAction of the hjq template module (not served by a registry):
// resource look-ups through the owner's context.
package com.hjq.base.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public interface ResourcesAction {

    Context getContext();

    default Resources getResources() {
        return getContext().getResources();
    }

    default String getString(int id) {
        return getContext().getString(id);
    }

    default int getColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /** The drawable of a resource id. */
    default Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }
}
