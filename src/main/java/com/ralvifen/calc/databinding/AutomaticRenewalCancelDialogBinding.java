/*
 * Binds the three text views of a dialog layout to typed fields. inflate expands the layout
 * resource, optionally attaches it, and passes it to bind. bind looks up the views by ID in field
 * order and throws a NullPointerException naming the first one absent, so a returned binding has
 * every field set. The root must be a LinearLayout.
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

public final class AutomaticRenewalCancelDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancelAutoRenewal;

    @NonNull
    public final TextView tvIntroduce;

    @NonNull
    public final TextView tvSupport;

    private AutomaticRenewalCancelDialogBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvCancelAutoRenewal,
                                                @NonNull TextView tvIntroduce,
                                                @NonNull TextView tvSupport) {
        this.rootView = rootView;
        this.tvCancelAutoRenewal = tvCancelAutoRenewal;
        this.tvIntroduce = tvIntroduce;
        this.tvSupport = tvSupport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AutomaticRenewalCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static AutomaticRenewalCancelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.Z, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutomaticRenewalCancelDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of the first lookup that returned null.
        int id;
        int tvCancelAutoRenewalId = R.id.oi;
        TextView tvCancelAutoRenewal = (TextView) rootView.findViewById(R.id.oi);
        if (tvCancelAutoRenewal != null) {
            int tvIntroduceId = R.id.jk;
            TextView tvIntroduce = (TextView) rootView.findViewById(R.id.jk);
            if (tvIntroduce != null) {
                int tvSupportId = R.id.km;
                TextView tvSupport = (TextView) rootView.findViewById(R.id.km);
                if (tvSupport != null) {
                    // Every lookup succeeded; the cast throws ClassCastException if the root is
                    // not a LinearLayout.
                    return new AutomaticRenewalCancelDialogBinding((LinearLayout) rootView, tvCancelAutoRenewal, tvIntroduce, tvSupport);
                }
                id = tvSupportId;
            } else {
                id = tvIntroduceId;
            }
        } else {
            id = tvCancelAutoRenewalId;
        }
        // For example, if tvIntroduce is missing, tvSupport is never looked up, and the message
        // gives tvIntroduce's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
