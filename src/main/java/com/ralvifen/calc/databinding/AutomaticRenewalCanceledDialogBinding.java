/*
 * Binds the three text views of a dialog layout to typed fields. inflate expands the layout
 * resource, attaches it to the parent when asked, and hands it to bind. bind finds each view by ID
 * in field order and stops at the first one missing, throwing a NullPointerException with that
 * view's resource name. The root must be a LinearLayout for the final cast to succeed.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class AutomaticRenewalCanceledDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCanceledAutoRenewal;

    @NonNull
    public final TextView tvCanceledIntroduce;

    @NonNull
    public final TextView tvCanceledTitle;

    private AutomaticRenewalCanceledDialogBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView tvCanceledAutoRenewal,
                                                  @NonNull TextView tvCanceledIntroduce,
                                                  @NonNull TextView tvCanceledTitle) {
        this.rootView = rootView;
        this.tvCanceledAutoRenewal = tvCanceledAutoRenewal;
        this.tvCanceledIntroduce = tvCanceledIntroduce;
        this.tvCanceledTitle = tvCanceledTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AutomaticRenewalCanceledDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the attach step calls addView on
     * it.
     */
    @NonNull
    public static AutomaticRenewalCanceledDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the dialog root itself; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.a0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutomaticRenewalCanceledDialogBinding bind(@NonNull View rootView) {
        // Set by the branch that sees the first null lookup, then read only for the exception
        // message.
        int id;
        int tvCanceledAutoRenewalId = R.id.qi;
        TextView tvCanceledAutoRenewal = (TextView) rootView.findViewById(R.id.qi);
        if (tvCanceledAutoRenewal != null) {
            int tvCanceledIntroduceId = R.id.ri;
            TextView tvCanceledIntroduce = (TextView) rootView.findViewById(R.id.ri);
            if (tvCanceledIntroduce != null) {
                int tvCanceledTitleId = R.id.si;
                TextView tvCanceledTitle = (TextView) rootView.findViewById(R.id.si);
                if (tvCanceledTitle != null) {
                    // Reached only when all three lookups succeed; the root cast throws
                    // ClassCastException if the root is not a LinearLayout.
                    return new AutomaticRenewalCanceledDialogBinding((LinearLayout) rootView, tvCanceledAutoRenewal, tvCanceledIntroduce, tvCanceledTitle);
                }
                id = tvCanceledTitleId;
            } else {
                id = tvCanceledIntroduceId;
            }
        } else {
            id = tvCanceledAutoRenewalId;
        }
        // For example, if tvCanceledIntroduce is missing, tvCanceledTitle is never looked up, and
        // the message names tvCanceledIntroduce's resource. getResourceName throws instead if the
        // ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
