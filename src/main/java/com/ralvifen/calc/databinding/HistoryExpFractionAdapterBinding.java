/*
 * Binds a HorizontalScrollView layout holding one LinearLayout and ten TextViews, all exposed as
 * public final fields. inflate builds the tree from R.layout.p1, optionally attaches it to a
 * parent, and always ends in bind. bind runs eleven lookups in a fixed order and only builds the
 * binding when all of them succeed. Because the constructor is private, code that holds an
 * instance can rely on every field being non-null.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class HistoryExpFractionAdapterBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout fractionLayout;

  @NonNull
  public final TextView denominatorBack;

  @NonNull
  public final TextView denominatorFront;

  @NonNull
  public final TextView denominatorResult;

  @NonNull
  public final TextView integerBack;

  @NonNull
  public final TextView integerFront;

  @NonNull
  public final TextView integerResult;

  @NonNull
  public final TextView numeratorBack;

  @NonNull
  public final TextView numeratorFront;

  @NonNull
  public final TextView numeratorResult;

  @NonNull
  public final TextView symbol;

  /**
   * The parameters are stored one-to-one into the fields in declaration order, so a new view must
   * be added to the fields, this parameter list, bind's lookups and the call in bind together.
   */
  private HistoryExpFractionAdapterBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llHistoryFraction, @NonNull TextView tvDenBack,
      @NonNull TextView tvDenFont, @NonNull TextView tvDenResult, @NonNull TextView tvIntBack,
      @NonNull TextView tvIntFont, @NonNull TextView tvIntResult, @NonNull TextView tvNumBack,
      @NonNull TextView tvNumFont, @NonNull TextView tvNumResult, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.fractionLayout = llHistoryFraction;
    this.denominatorBack = tvDenBack;
    this.denominatorFront = tvDenFont;
    this.denominatorResult = tvDenResult;
    this.integerBack = tvIntBack;
    this.integerFront = tvIntFont;
    this.integerResult = tvIntResult;
    this.numeratorBack = tvNumBack;
    this.numeratorFront = tvNumFont;
    this.numeratorResult = tvNumResult;
    this.symbol = tvSymbol;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryExpFractionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryExpFractionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryExpFractionAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing. For example,
    // if G8 and jj are found but kj and lj are both absent, id is left at kj, the block exits
    // there and lj is never searched.
    missingId: {
      id = R.id.G8;
      LinearLayout llHistoryFraction = rootView.findViewById(id);
      if (llHistoryFraction == null) {
        break missingId;
      }

      id = R.id.jj;
      // findViewById infers TextView from this assignment, so a view with id jj that exists but is
      // not a TextView throws ClassCastException here rather than reaching the null check.
      TextView tvDenBack = rootView.findViewById(id);
      if (tvDenBack == null) {
        break missingId;
      }

      id = R.id.kj;
      TextView tvDenFont = rootView.findViewById(id);
      if (tvDenFont == null) {
        break missingId;
      }

      id = R.id.lj;
      TextView tvDenResult = rootView.findViewById(id);
      if (tvDenResult == null) {
        break missingId;
      }

      id = R.id.gk;
      TextView tvIntBack = rootView.findViewById(id);
      if (tvIntBack == null) {
        break missingId;
      }

      id = R.id.hk;
      TextView tvIntFont = rootView.findViewById(id);
      if (tvIntFont == null) {
        break missingId;
      }

      id = R.id.ik;
      TextView tvIntResult = rootView.findViewById(id);
      if (tvIntResult == null) {
        break missingId;
      }

      id = R.id.Kk;
      TextView tvNumBack = rootView.findViewById(id);
      if (tvNumBack == null) {
        break missingId;
      }

      id = R.id.Lk;
      TextView tvNumFont = rootView.findViewById(id);
      if (tvNumFont == null) {
        break missingId;
      }

      id = R.id.Mk;
      TextView tvNumResult = rootView.findViewById(id);
      if (tvNumResult == null) {
        break missingId;
      }

      id = R.id.Fh;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must itself be a HorizontalScrollView or this cast throws ClassCastException,
      // even after all eleven children were found.
      return new HistoryExpFractionAdapterBinding((HorizontalScrollView) rootView,
          llHistoryFraction, tvDenBack, tvDenFont, tvDenResult, tvIntBack, tvIntFont, tvIntResult,
          tvNumBack, tvNumFont, tvNumResult, tvSymbol);
    }
    // getResourceName returns the full package:type/entry name of the id left by the failed
    // lookup, so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
