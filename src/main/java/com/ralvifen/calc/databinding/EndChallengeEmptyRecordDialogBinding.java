/*
 * Binds four TextViews from a tree whose root is a LinearLayout and exposes them as final fields.
 * Either inflate overload inflates the layout and delegates to bind; bind checks the four ids in a
 * fixed order and throws NullPointerException naming the first one it cannot find, so no partly
 * filled binding is ever returned.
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

public final class EndChallengeEmptyRecordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirmText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private EndChallengeEmptyRecordDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEndEmptyAffirm, @NonNull TextView tvEndEmptyCancel,
      @NonNull TextView tvEndEmptyContent, @NonNull TextView tvEndEmptyTitle) {
    this.rootView = rootView;
    this.affirmText = tvEndEmptyAffirm;
    this.cancelText = tvEndEmptyCancel;
    this.contentText = tvEndEmptyContent;
    this.titleText = tvEndEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndChallengeEmptyRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndChallengeEmptyRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; attachment,
    // when requested, follows by hand on the next lines.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndChallengeEmptyRecordDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run affirm, cancel, content, title; if several are missing only the first in this
      // order is reported, e.g. with cancel and title both absent the message names cancel's id.
      id = R.id.vj;
      TextView tvEndEmptyAffirm = rootView.findViewById(id);
      if (tvEndEmptyAffirm == null) {
        break missingId;
      }

      id = R.id.wj;
      TextView tvEndEmptyCancel = rootView.findViewById(id);
      if (tvEndEmptyCancel == null) {
        break missingId;
      }

      id = R.id.xj;
      TextView tvEndEmptyContent = rootView.findViewById(id);
      if (tvEndEmptyContent == null) {
        break missingId;
      }

      id = R.id.yj;
      TextView tvEndEmptyTitle = rootView.findViewById(id);
      if (tvEndEmptyTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new EndChallengeEmptyRecordDialogBinding((LinearLayout) rootView, tvEndEmptyAffirm,
          tvEndEmptyCancel, tvEndEmptyContent, tvEndEmptyTitle);
    }
    // id was assigned just before the lookup that failed, so this name belongs to the missing view
    // and not to an earlier one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
