/*
 * Binds a small adapter layout with a LinearLayout root and three children found by id: an
 * ImageView and two TextViews. inflate builds the tree and passes it to bind. bind returns a
 * binding with final fields, or throws naming the first missing view.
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

public final class RateNowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView rateNowText;

  /**
   * Private; only bind constructs it, after each child lookup has succeeded.
   */
  private RateNowAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imRateIconAdapter, @NonNull TextView tvCurrencyAdapter,
      @NonNull TextView tvRateNow) {
    this.rootView = rootView;
    this.rateIcon = imRateIconAdapter;
    this.currencyText = tvCurrencyAdapter;
    this.rateNowText = tvRateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateNowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateNowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the layout's root rather than the parent. A non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.P2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateNowAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.e5;
      ImageView rateIcon = rootView.findViewById(id);
      if (rateIcon == null) {
        break missingId;
      }

      // R.id.Ci and R.id.wl are also looked up by RateLocalAdapterBinding for its currencyText and
      // rateNowText fields.
      id = R.id.Ci;
      TextView currencyText = rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.wl;
      TextView rateNowText = rootView.findViewById(id);
      if (rateNowText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new RateNowAdapterBinding((LinearLayout) rootView, rateIcon, currencyText,
          rateNowText);
    }
    // For example, if only R.id.wl is absent, the break leaves id at R.id.wl and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
