/*
 * Binds the layout R.layout.z0, a LinearLayout root with one required TextView, so the holder
 * reads that TextView as a field. inflate builds the tree and bind checks the single lookup. If
 * the view is absent, bind throws a NullPointerException naming R.id.mj.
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

public final class DepositDateAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDepositDate;

  private DepositDateAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDepositDate) {
    this.rootView = rootView;
    this.tvDepositDate = tvDepositDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositDateAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens through addView only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static DepositDateAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.z0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositDateAdapterBinding bind(@NonNull View rootView) {
    // The lookup records its id so that a missing view can be reported by name.
    int id;
    // With one lookup, the labelled block either returns the binding or falls through with id set
    // to R.id.mj for the message.
    missingId: {
      id = R.id.mj;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      return new DepositDateAdapterBinding((LinearLayout) rootView, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
