/*
 * Binds the views of one inflated layout tree to typed fields, so callers reach each widget
 * without repeated lookups. Either inflate overload builds the tree from R.layout.F and hands it
 * to bind. bind resolves twenty-one child views by resource id in a fixed order and passes them to
 * the private constructor, together with the root cast to LinearLayout. Every field is final and
 * set once. If any lookup returns null, bind stops at that view and throws, so no partly filled
 * binding is ever returned.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree and is reached only through getRoot. bind casts it to
   * LinearLayout, so the layout's root element must be of that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton aibCurrencyBack;

  @NonNull
  public final ImageView ivCurrencyIm1;

  @NonNull
  public final ImageView ivCurrencyIm2;

  @NonNull
  public final ImageView ivCurrencyIm3;

  @NonNull
  public final ImageView ivCurrencyIm4;

  @NonNull
  public final TextView ivCurrencyTx1;

  @NonNull
  public final TextView ivCurrencyTx2;

  @NonNull
  public final TextView ivCurrencyTx3;

  @NonNull
  public final TextView ivCurrencyTx4;

  @NonNull
  public final GridLayout kbCurrencyGr;

  @NonNull
  public final LinearLayout llCurrencyUnit1;

  @NonNull
  public final LinearLayout llCurrencyUnit2;

  @NonNull
  public final LinearLayout llCurrencyUnit3;

  @NonNull
  public final LinearLayout llCurrencyUnit4;

  @NonNull
  public final RegexEditText reCurrencyUnit1;

  @NonNull
  public final RegexEditText reCurrencyUnit2;

  @NonNull
  public final RegexEditText reCurrencyUnit3;

  @NonNull
  public final RegexEditText reCurrencyUnit4;

  @NonNull
  public final TitleBar tbCurrency;

  @NonNull
  public final TextView tvCurrencyClear;

  @NonNull
  public final TextView tvDataInfo;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The parameter order must match the argument list built at the end of bind.
   */
  private ActivityCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton aibCurrencyBack, @NonNull ImageView ivCurrencyIm1,
      @NonNull ImageView ivCurrencyIm2, @NonNull ImageView ivCurrencyIm3,
      @NonNull ImageView ivCurrencyIm4, @NonNull TextView ivCurrencyTx1,
      @NonNull TextView ivCurrencyTx2, @NonNull TextView ivCurrencyTx3,
      @NonNull TextView ivCurrencyTx4, @NonNull GridLayout kbCurrencyGr,
      @NonNull LinearLayout llCurrencyUnit1, @NonNull LinearLayout llCurrencyUnit2,
      @NonNull LinearLayout llCurrencyUnit3, @NonNull LinearLayout llCurrencyUnit4,
      @NonNull RegexEditText reCurrencyUnit1, @NonNull RegexEditText reCurrencyUnit2,
      @NonNull RegexEditText reCurrencyUnit3, @NonNull RegexEditText reCurrencyUnit4,
      @NonNull TitleBar tbCurrency, @NonNull TextView tvCurrencyClear,
      @NonNull TextView tvDataInfo) {
    this.rootView = rootView;
    this.aibCurrencyBack = aibCurrencyBack;
    this.ivCurrencyIm1 = ivCurrencyIm1;
    this.ivCurrencyIm2 = ivCurrencyIm2;
    this.ivCurrencyIm3 = ivCurrencyIm3;
    this.ivCurrencyIm4 = ivCurrencyIm4;
    this.ivCurrencyTx1 = ivCurrencyTx1;
    this.ivCurrencyTx2 = ivCurrencyTx2;
    this.ivCurrencyTx3 = ivCurrencyTx3;
    this.ivCurrencyTx4 = ivCurrencyTx4;
    this.kbCurrencyGr = kbCurrencyGr;
    this.llCurrencyUnit1 = llCurrencyUnit1;
    this.llCurrencyUnit2 = llCurrencyUnit2;
    this.llCurrencyUnit3 = llCurrencyUnit3;
    this.llCurrencyUnit4 = llCurrencyUnit4;
    this.reCurrencyUnit1 = reCurrencyUnit1;
    this.reCurrencyUnit2 = reCurrencyUnit2;
    this.reCurrencyUnit3 = reCurrencyUnit3;
    this.reCurrencyUnit4 = reCurrencyUnit4;
    this.tbCurrency = tbCurrency;
    this.tvCurrencyClear = tvCurrencyClear;
    this.tvDataInfo = tvDataInfo;
  }

  /**
   * Returns the view that bind received, so every public field is this view or one of its
   * descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no parent-derived layout parameters and the tree
   * stays detached, so the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. Passing parent still lets the inflater
    // build layout parameters that suit the parent's type, and the addView below then does the
    // attaching.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the optional addView, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one built by inflate, as long as the root is a LinearLayout
   * and every required id resolves. For example, if both P5 and Q5 are absent, only the P5
   * resource name appears in the message, because the block is left at the first null.
   */
  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // id is written before each findViewById, so after a break it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block acts as a forward jump. Every null check breaks out to the shared error
    // path below, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.B0;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated id binds whichever view is found first.
      AppCompatImageButton aibCurrencyBack = rootView.findViewById(id);
      if (aibCurrencyBack == null) {
        break missingId;
      }

      id = R.id.P5;
      ImageView ivCurrencyIm1 = rootView.findViewById(id);
      if (ivCurrencyIm1 == null) {
        break missingId;
      }

      id = R.id.Q5;
      ImageView ivCurrencyIm2 = rootView.findViewById(id);
      if (ivCurrencyIm2 == null) {
        break missingId;
      }

      id = R.id.R5;
      ImageView ivCurrencyIm3 = rootView.findViewById(id);
      if (ivCurrencyIm3 == null) {
        break missingId;
      }

      id = R.id.S5;
      ImageView ivCurrencyIm4 = rootView.findViewById(id);
      if (ivCurrencyIm4 == null) {
        break missingId;
      }

      id = R.id.T5;
      TextView ivCurrencyTx1 = rootView.findViewById(id);
      if (ivCurrencyTx1 == null) {
        break missingId;
      }

      id = R.id.U5;
      TextView ivCurrencyTx2 = rootView.findViewById(id);
      if (ivCurrencyTx2 == null) {
        break missingId;
      }

      id = R.id.V5;
      TextView ivCurrencyTx3 = rootView.findViewById(id);
      if (ivCurrencyTx3 == null) {
        break missingId;
      }

      id = R.id.W5;
      TextView ivCurrencyTx4 = rootView.findViewById(id);
      if (ivCurrencyTx4 == null) {
        break missingId;
      }

      id = R.id.K7;
      GridLayout kbCurrencyGr = rootView.findViewById(id);
      if (kbCurrencyGr == null) {
        break missingId;
      }

      id = R.id.o8;
      LinearLayout llCurrencyUnit1 = rootView.findViewById(id);
      if (llCurrencyUnit1 == null) {
        break missingId;
      }

      id = R.id.p8;
      LinearLayout llCurrencyUnit2 = rootView.findViewById(id);
      if (llCurrencyUnit2 == null) {
        break missingId;
      }

      id = R.id.q8;
      LinearLayout llCurrencyUnit3 = rootView.findViewById(id);
      if (llCurrencyUnit3 == null) {
        break missingId;
      }

      id = R.id.r8;
      LinearLayout llCurrencyUnit4 = rootView.findViewById(id);
      if (llCurrencyUnit4 == null) {
        break missingId;
      }

      id = R.id.fc;
      RegexEditText reCurrencyUnit1 = rootView.findViewById(id);
      if (reCurrencyUnit1 == null) {
        break missingId;
      }

      id = R.id.gc;
      RegexEditText reCurrencyUnit2 = rootView.findViewById(id);
      if (reCurrencyUnit2 == null) {
        break missingId;
      }

      id = R.id.hc;
      RegexEditText reCurrencyUnit3 = rootView.findViewById(id);
      if (reCurrencyUnit3 == null) {
        break missingId;
      }

      id = R.id.ic;
      RegexEditText reCurrencyUnit4 = rootView.findViewById(id);
      if (reCurrencyUnit4 == null) {
        break missingId;
      }

      id = R.id.Jf;
      TitleBar tbCurrency = rootView.findViewById(id);
      if (tbCurrency == null) {
        break missingId;
      }

      id = R.id.Di;
      TextView tvCurrencyClear = rootView.findViewById(id);
      if (tvCurrencyClear == null) {
        break missingId;
      }

      id = R.id.Ei;
      TextView tvDataInfo = rootView.findViewById(id);
      if (tvDataInfo == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast here is the only point where
      // the root's type is checked.
      return new ActivityCurrencyBinding((LinearLayout) rootView, aibCurrencyBack, ivCurrencyIm1,
          ivCurrencyIm2, ivCurrencyIm3, ivCurrencyIm4, ivCurrencyTx1, ivCurrencyTx2, ivCurrencyTx3,
          ivCurrencyTx4, kbCurrencyGr, llCurrencyUnit1, llCurrencyUnit2, llCurrencyUnit3,
          llCurrencyUnit4, reCurrencyUnit1, reCurrencyUnit2, reCurrencyUnit3, reCurrencyUnit4,
          tbCurrency, tvCurrencyClear, tvDataInfo);
    }
    // Turns the numeric id into its package:type/name resource string, which gives a readable
    // message for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
