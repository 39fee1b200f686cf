/*
 * Binds one item layout, R.layout.r0, whose LinearLayout root holds an image and a text view.
 * Inflate creates the tree and defers to bind, which looks up the two children by id and hands
 * them, with the root, to the private constructor. Only the image and the text are checked. The
 * root is reused as currencyLayout, so that field and getRoot return the same object.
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

public final class CurrencyTranslationAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView currencyImage;

  @NonNull
  public final LinearLayout currencyLayout;

  @NonNull
  public final TextView currencyText;

  private CurrencyTranslationAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imCurrencyAdapter, @NonNull LinearLayout llCurrencyAdapter,
      @NonNull TextView tvCurrencyAdapter) {
    this.rootView = rootView;
    this.currencyImage = imCurrencyAdapter;
    this.currencyLayout = llCurrencyAdapter;
    this.currencyText = tvCurrencyAdapter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyTranslationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyTranslationAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. A null parent with attachToParent true
    // throws in addView.
    View root = inflater.inflate(R.layout.r0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyTranslationAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.a5;
      ImageView currencyImage = rootView.findViewById(R.id.a5);
      if (currencyImage == null) {
        break missingId;
      }

      // No lookup is needed for this field because it is the root itself, cast between the two id
      // checks. A root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout currencyLayout = (LinearLayout) rootView;

      id = R.id.Ci;
      TextView currencyText = rootView.findViewById(R.id.Ci);
      if (currencyText == null) {
        break missingId;
      }

      return new CurrencyTranslationAdapterBinding((LinearLayout) rootView, currencyImage,
          currencyLayout, currencyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
