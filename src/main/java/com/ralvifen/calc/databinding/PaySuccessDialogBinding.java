/*
 * Wraps the pay_success_dialog layout, a LinearLayout root with one ImageView and three TextViews,
 * in typed final fields. Both inflate overloads end in bind. bind looks up ivOkBtn,
 * tvSuccessContent, tvSuccessHeadline and tvSuccessTitle in that order, throws on the first one
 * missing, and otherwise builds the instance.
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

public final class PaySuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID ivOkBtn; contentText, headlineText and titleText hold tvSuccessContent,
   * tvSuccessHeadline and tvSuccessTitle.
   */
  @NonNull
  public final ImageView okIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView titleText;

  private PaySuccessDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOkBtn,
      @NonNull TextView tvSuccessContent, @NonNull TextView tvSuccessHeadline,
      @NonNull TextView tvSuccessTitle) {
    this.rootView = rootView;
    this.okIcon = ivOkBtn;
    this.contentText = tvSuccessContent;
    this.headlineText = tvSuccessHeadline;
    this.titleText = tvSuccessTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pay_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivOkBtn;
      ImageView ivOkBtn = rootView.findViewById(id);
      if (ivOkBtn == null) {
        break missingId;
      }

      id = R.id.tvSuccessContent;
      TextView tvSuccessContent = rootView.findViewById(id);
      if (tvSuccessContent == null) {
        break missingId;
      }

      id = R.id.tvSuccessHeadline;
      TextView tvSuccessHeadline = rootView.findViewById(id);
      if (tvSuccessHeadline == null) {
        break missingId;
      }

      id = R.id.tvSuccessTitle;
      TextView tvSuccessTitle = rootView.findViewById(id);
      if (tvSuccessTitle == null) {
        break missingId;
      }

      // Reached only when all four views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new PaySuccessDialogBinding((LinearLayout) rootView, ivOkBtn, tvSuccessContent,
          tvSuccessHeadline, tvSuccessTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
