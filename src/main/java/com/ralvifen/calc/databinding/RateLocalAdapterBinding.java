/*
 * Binds an adapter layout with a LinearLayout root, holding an ImageView, a nested LinearLayout
 * and four TextViews found by id. Both inflate overloads end in bind. bind checks the six children
 * in field order and throws a NullPointerException naming the first absent one, so any instance it
 * returns has every reference set. It looks up R.id.Ci and R.id.wl, which RateNowAdapterBinding
 * also looks up for its currency and rate-now text.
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

public final class RateLocalAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final LinearLayout rateLayout;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateNowText;

  @NonNull
  public final TextView rateNowSecondText;

  /**
   * Parameter names differ from field names, and the mapping is by position, so the argument order
   * in bind must match this list.
   */
  private RateLocalAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRateAdapter,
      @NonNull LinearLayout llRateAdapter, @NonNull TextView tvCurrencyAdapter,
      @NonNull TextView tvRateAdapter, @NonNull TextView tvRateNow,
      @NonNull TextView tvRateNow2) {
    this.rootView = rootView;
    this.rateIcon = imRateAdapter;
    this.rateLayout = llRateAdapter;
    this.currencyText = tvCurrencyAdapter;
    this.rateText = tvRateAdapter;
    this.rateNowText = tvRateNow;
    this.rateNowSecondText = tvRateNow2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLocalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root then gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLocalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the inflated root and not the parent. A non-null parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.N2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLocalAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If rateIcon, rateLayout and currencyText are found but R.id.ql is not, id is R.id.ql when
      // the block exits, and that name appears in the exception.
      id = R.id.c5;
      ImageView rateIcon = rootView.findViewById(id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.T8;
      LinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.Ci;
      TextView currencyText = rootView.findViewById(id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.ql;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      id = R.id.wl;
      TextView rateNowText = rootView.findViewById(id);
      if (rateNowText == null) {
        break missingId;
      }

      id = R.id.xl;
      TextView rateNowSecondText = rootView.findViewById(id);
      if (rateNowSecondText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new RateLocalAdapterBinding((LinearLayout) rootView, rateIcon, rateLayout, currencyText,
          rateText, rateNowText, rateNowSecondText);
    }
    // Reached only via break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
