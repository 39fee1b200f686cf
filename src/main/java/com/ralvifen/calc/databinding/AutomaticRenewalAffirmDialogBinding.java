/*
 * Binds three text views of a dialog layout to fields. inflate expands the layout resource and
 * calls bind. bind finds the views by ID in field order and throws a NullPointerException naming
 * the first missing one. It uses the same three view IDs as AgreementConfirmDialogBinding but
 * inflates a different layout resource, so either layout must declare all three. The root must be
 * a LinearLayout.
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

public final class AutomaticRenewalAffirmDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContinueShopping;

    @NonNull
    public final TextView tvRuleCancel;

    @NonNull
    public final TextView tvRuleIntroduce;

    private AutomaticRenewalAffirmDialogBinding(@NonNull LinearLayout rootView,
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
    public static AutomaticRenewalAffirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since addView is called on it.
     */
    @NonNull
    public static AutomaticRenewalAffirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root; the
        // parent, if given, only shapes the layout params.
        View root = inflater.inflate(R.layout.Y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AutomaticRenewalAffirmDialogBinding bind(@NonNull View rootView) {
        // Set by the branch that meets the first null lookup; used only in the exception message.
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
                    // All three views were found; the root cast throws ClassCastException if the
                    // layout's root is not a LinearLayout.
                    return new AutomaticRenewalAffirmDialogBinding((LinearLayout) rootView, tvContinueShopping, tvRuleCancel, tvRuleIntroduce);
                }
                id = tvRuleIntroduceId;
            } else {
                id = tvRuleCancelId;
            }
        } else {
            id = tvContinueShoppingId;
        }
        // For example, if tvContinueShopping is absent, neither later lookup runs, and the message
        // names that first view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
