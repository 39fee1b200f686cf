/*
 * Binds the three text views of one dialog layout to fields. It either inflates the layout
 * resource in inflate or wraps a view tree passed to bind. bind finds the views by ID in field
 * order and throws a NullPointerException naming the first one absent, so a returned binding
 * always has every field set. The root view must be a LinearLayout.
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

public final class AgreementConfirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContinueShopping;

    @NonNull
    public final TextView tvRuleCancel;

    @NonNull
    public final TextView tvRuleIntroduce;

    private AgreementConfirmDialogBinding(@NonNull LinearLayout rootView,
                                          @NonNull TextView tvContinueShopping,
                                          @NonNull TextView tvRuleCancel,
                                          @NonNull TextView tvRuleIntroduce) {
        this.rootView = rootView;
        this.tvContinueShopping = tvContinueShopping;
        this.tvRuleCancel = tvRuleCancel;
        this.tvRuleIntroduce = tvRuleIntroduce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AgreementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static AgreementConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets it shape the layout params while the
        // returned view stays the layout root; attaching is done separately.
        View root = inflater.inflate(R.layout.S, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgreementConfirmDialogBinding bind(@NonNull View rootView) {
        // Set by whichever branch meets the first null lookup; used only for the error message.
        int id;
        int tvContinueShoppingId = R.id.yi;
        TextView tvContinueShopping = (TextView) rootView.findViewById(R.id.yi);
        if (tvContinueShopping != null) {
            int tvRuleCancelId = R.id.Ll;
            TextView tvRuleCancel = (TextView) rootView.findViewById(R.id.Ll);
            if (tvRuleCancel != null) {
                int tvRuleIntroduceId = R.id.Nl;
                TextView tvRuleIntroduce = (TextView) rootView.findViewById(R.id.Nl);
                if (tvRuleIntroduce != null) {
                    // All three lookups succeeded; the cast throws ClassCastException if the root
                    // is not a LinearLayout.
                    return new AgreementConfirmDialogBinding((LinearLayout) rootView, tvContinueShopping, tvRuleCancel, tvRuleIntroduce);
                }
                id = tvRuleIntroduceId;
            } else {
                id = tvRuleCancelId;
            }
        } else {
            id = tvContinueShoppingId;
        }
        // For example, if tvRuleCancel is not found, tvRuleIntroduce is never looked up and the
        // message gives tvRuleCancel's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
