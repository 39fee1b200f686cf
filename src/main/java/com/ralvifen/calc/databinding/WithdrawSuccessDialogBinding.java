/*
 * Gives typed access to two text views of a layout rooted in a LinearLayout. Both inflate
 * overloads inflate it unattached, optionally add it to the parent and pass the root to bind. bind
 * looks up each text view by ID and throws, naming the first one that is missing.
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

public final class WithdrawSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawSuccess;

  /**
   * Private, so instances come only from bind once both views were found.
   */
  private WithdrawSuccessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvWithdrawAmount, @NonNull TextView tvWithdrawSuccess) {
    this.rootView = rootView;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawSuccess = tvWithdrawSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; adding to it is done separately, so every
    // path reaches bind.
    View root = inflater.inflate(R.layout.o4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSuccessDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the amount view is missing, the break leaves id at R.id.hn and the message below names
    // that resource.
    missingId: {
      id = R.id.hn;
      TextView tvWithdrawAmount = rootView.findViewById(id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.jn;
      TextView tvWithdrawSuccess = rootView.findViewById(id);
      if (tvWithdrawSuccess == null) {
        break missingId;
      }

      return new WithdrawSuccessDialogBinding((LinearLayout) rootView, tvWithdrawAmount,
          tvWithdrawSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
