/*
 * Binds one item layout, holding an image, a check box and two text views, to typed fields.
 * inflate expands the layout resource, optionally attaches it to a parent and hands it to bind.
 * bind resolves the four views by ID in a fixed order and fails with a NullPointerException naming
 * the first one absent. The root must be a LinearLayout.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.ScaleImageView;
import com.ralvifen.calc.R;

public final class AlbumItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only casts the found view to ScaleImageView, so the layout must declare that type or a
     * subclass at this ID.
     */
    @NonNull
    public final ScaleImageView ivAlbumIcon;

    /**
     * The cast in bind throws ClassCastException if the view at this ID is not an
     * AppCompatCheckBox.
     */
    @NonNull
    public final AppCompatCheckBox rbAlbumCheck;

    @NonNull
    public final AppCompatTextView tvAlbumName;

    @NonNull
    public final AppCompatTextView tvAlbumRemark;

    private AlbumItemBinding(@NonNull LinearLayout rootView,
                             @NonNull ScaleImageView ivAlbumIcon,
                             @NonNull AppCompatCheckBox rbAlbumCheck,
                             @NonNull AppCompatTextView tvAlbumName,
                             @NonNull AppCompatTextView tvAlbumRemark) {
        this.rootView = rootView;
        this.ivAlbumIcon = ivAlbumIcon;
        this.rbAlbumCheck = rbAlbumCheck;
        this.tvAlbumName = tvAlbumName;
        this.tvAlbumRemark = tvAlbumRemark;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AlbumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the item root, not the parent, is returned; the parent only
        // shapes the layout params.
        View root = inflater.inflate(R.layout.U, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlbumItemBinding bind(@NonNull View rootView) {
        // Records the ID of the first lookup that returned null, for the error message.
        int id;
        int ivAlbumIconId = R.id.G5;
        ScaleImageView ivAlbumIcon = (ScaleImageView) rootView.findViewById(R.id.G5);
        if (ivAlbumIcon != null) {
            int rbAlbumCheckId = R.id.ec;
            AppCompatCheckBox rbAlbumCheck = (AppCompatCheckBox) rootView.findViewById(R.id.ec);
            if (rbAlbumCheck != null) {
                int tvAlbumNameId = R.id.Jh;
                AppCompatTextView tvAlbumName = (AppCompatTextView) rootView.findViewById(R.id.Jh);
                if (tvAlbumName != null) {
                    int tvAlbumRemarkId = R.id.Kh;
                    AppCompatTextView tvAlbumRemark = (AppCompatTextView) rootView.findViewById(R.id.Kh);
                    if (tvAlbumRemark != null) {
                        // Every lookup succeeded; the root cast requires a LinearLayout.
                        return new AlbumItemBinding((LinearLayout) rootView, ivAlbumIcon, rbAlbumCheck, tvAlbumName, tvAlbumRemark);
                    }
                    id = tvAlbumRemarkId;
                } else {
                    id = tvAlbumNameId;
                }
            } else {
                id = rbAlbumCheckId;
            }
        } else {
            id = ivAlbumIconId;
        }
        // For example, with ivAlbumIcon present but rbAlbumCheck missing, the two text views are
        // never searched, and the message names rbAlbumCheck's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
