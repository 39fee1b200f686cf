/*
 * Binds the four child views of guidance_dialog, together with its LinearLayout root, into one
 * holder. The inflate methods create the tree and delegate to bind. bind checks each child in a
 * fixed order and either constructs the holder or throws, naming the first id it could not find.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class GuidanceDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGuideCancel;

  @NonNull
  public final ImageView ivUpMember;

  @NonNull
  public final TextView tvGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  private GuidanceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGuideCancel,
      @NonNull ImageView ivUpMember, @NonNull TextView tvGuideContent,
      @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.ivGuideCancel = ivGuideCancel;
    this.ivUpMember = ivUpMember;
    this.tvGuideContent = tvGuideContent;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated root, not the parent, is returned and bound. A non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.guidance_dialog, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidanceDialogBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      // The four lookups stop at the first null, so only one missing view is ever reported.
      id = R.id.w6;
      ImageView ivGuideCancel = rootView.findViewById(id);
      if (ivGuideCancel == null) {
        break missingId;
      }

      id = R.id.t7;
      ImageView ivUpMember = rootView.findViewById(id);
      if (ivUpMember == null) {
        break missingId;
      }

      id = R.id.Ij;
      TextView tvGuideContent = rootView.findViewById(id);
      if (tvGuideContent == null) {
        break missingId;
      }

      id = R.id.Jj;
      TextView tvGuideTitle = rootView.findViewById(id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the cast requires the layout's root to be a
      // LinearLayout.
      return new GuidanceDialogBinding((LinearLayout) rootView, ivGuideCancel, ivUpMember,
          tvGuideContent, tvGuideTitle);
    }
    // Resolves the id to its resource name, so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
