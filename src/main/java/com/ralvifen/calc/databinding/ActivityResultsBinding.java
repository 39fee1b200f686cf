/*
 * Binds the results screen, whose root is a ScrollView holding one required text view. bind looks
 * up that view, wraps it with the root, and throws with the id's resource name if it is absent.
 * Both inflate overloads route through bind, so no instance exists without its text view.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

/**
 * 功能: 结果活动页面视图绑定类
 */
public final class ActivityResultsBinding implements ViewBinding {

    /**
     * The root type is ScrollView rather than LinearLayout, so getRoot returns a ScrollView and
     * bind casts to that type.
     */
    @NonNull
    private final ScrollView rootView;

    /** 结果文本 */
    @NonNull
    public final TextView resultsText;

    /**
     * Stores the two references unchanged; the parameter textResults ends up in the field
     * resultsText.
     */
    private ActivityResultsBinding(@NonNull ScrollView rootView, @NonNull TextView textResults) {
        this.rootView = rootView;
        this.resultsText = textResults;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityResultsBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityResultsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // 结果文本
            TextView textResults = rootView.findViewById(R.id.ig);
            if (textResults == null) {
                id = R.id.ig;
                break missingId;
            }

            // With one child, this return is the only success path; the cast requires that the
            // view passed in is the ScrollView root of this layout.
            return new ActivityResultsBinding((ScrollView) rootView, textResults);
        }
        // If the text view lookup returned null, id holds its resource id, and the name shown is
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
