/*
 * Binds a dialog layout's image view and inner LinearLayout to fields. inflate expands the layout
 * resource and passes it to bind. bind finds the two views by ID in order and throws a
 * NullPointerException naming the first absent one. The root must itself be a LinearLayout.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class AppGuidanceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAppGuidanceCancel;

    /**
     * Found by an ID lookup, unlike rootView, which is the view passed to bind.
     */
    @NonNull
    public final LinearLayout llAppGuidance;

    private AppGuidanceDialogBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivAppGuidanceCancel,
                                     @NonNull LinearLayout llAppGuidance) {
        this.rootView = rootView;
        this.ivAppGuidanceCancel = ivAppGuidanceCancel;
        this.llAppGuidance = llAppGuidance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it.
     */
    @NonNull
    public static AppGuidanceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the dialog's own root is returned and the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.W, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppGuidanceDialogBinding bind(@NonNull View rootView) {
        // Holds the ID of whichever lookup failed first.
        int id;
        int ivAppGuidanceCancelId = R.id.I5;
        ImageView ivAppGuidanceCancel = (ImageView) rootView.findViewById(R.id.I5);
        if (ivAppGuidanceCancel != null) {
            int llAppGuidanceId = R.id.e8;
            LinearLayout llAppGuidance = (LinearLayout) rootView.findViewById(R.id.e8);
            if (llAppGuidance != null) {
                // Both lookups succeeded; the cast throws ClassCastException if the root is not a
                // LinearLayout.
                return new AppGuidanceDialogBinding((LinearLayout) rootView, ivAppGuidanceCancel, llAppGuidance);
            }
            id = llAppGuidanceId;
        } else {
            id = ivAppGuidanceCancelId;
        }
        // For example, if ivAppGuidanceCancel is missing, llAppGuidance is never looked up, and
        // the message names the first view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
