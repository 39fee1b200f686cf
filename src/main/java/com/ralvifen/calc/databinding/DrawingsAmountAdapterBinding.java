/*
 * Binds a layout whose root LinearLayout doubles as the amount background, plus a TextView found
 * inside it. inflate produces the tree and passes it to bind, which casts the root, looks up the
 * text view and throws if it is absent.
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

public final class DrawingsAmountAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountBackground;

  @NonNull
  public final TextView amountText;

  private DrawingsAmountAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAmountBg, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.amountBackground = llAmountBg;
    this.amountText = tvAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingsAmountAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingsAmountAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.R0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingsAmountAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is used as the background, so amountBackground and getRoot return the same
      // object; a root that is not a LinearLayout throws ClassCastException here, before any
      // lookup runs.
      LinearLayout llAmountBg = (LinearLayout) rootView;
      id = R.id.Lh;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new DrawingsAmountAdapterBinding((LinearLayout) rootView, llAmountBg, tvAmount);
    }
    // Reached only when the text lookup returned null, so id still holds that view's id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
