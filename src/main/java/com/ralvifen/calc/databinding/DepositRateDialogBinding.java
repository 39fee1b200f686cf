/*
 * Binds the layout R.layout.A0, a LinearLayout root holding one required RecyclerView, so callers
 * reach the list as a field. inflate builds the tree and bind checks the single lookup. If R.id.nd
 * is absent, bind throws a NullPointerException naming it.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class DepositRateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDepositRate;

  private DepositRateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDepositRate) {
    this.rootView = rootView;
    this.rvDepositRate = rvDepositRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. If attachToParent is true the root is added afterwards by
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static DepositRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositRateDialogBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // Either the RecyclerView is found and the binding is returned, or the block is left with id
    // set to R.id.nd for the message.
    missingId: {
      id = R.id.nd;
      RecyclerView rateList = rootView.findViewById(id);
      if (rateList == null) {
        break missingId;
      }

      return new DepositRateDialogBinding((LinearLayout) rootView, rateList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
