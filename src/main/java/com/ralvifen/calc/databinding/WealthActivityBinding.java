/*
 * Holds typed references for a ConstraintLayout root with fourteen child views: a TitleBar, three
 * RegexEditText inputs, a LinearLayout and nine TextViews, six of which are tvRate1 to tvRate6.
 * Either inflate overload builds the root and passes it to bind. bind finds each child by ID in
 * declaration order and stops at the first absent one with a NullPointerException naming it. Only
 * after all fourteen lookups succeed is the root cast to ConstraintLayout and the private
 * constructor called, so an existing binding has no null field. Nothing here reads or writes the
 * inputs or texts; callers work through the public fields.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class WealthActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; this is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llRateDate;

  @NonNull
  public final RegexEditText reInputDepositConversion;

  @NonNull
  public final RegexEditText reInputRateConversion;

  @NonNull
  public final RegexEditText reInputYearConversion;

  @NonNull
  public final TitleBar tbWealth;

  @NonNull
  public final TextView tvCaltWealth;

  /**
   * tvRate1 to tvRate6 are six separate views with separate IDs, kl through pl, not an array; any
   * code that treats them as a set has to name all six.
   */
  @NonNull
  public final TextView tvRate1;

  @NonNull
  public final TextView tvRate2;

  @NonNull
  public final TextView tvRate3;

  @NonNull
  public final TextView tvRate4;

  @NonNull
  public final TextView tvRate5;

  @NonNull
  public final TextView tvRate6;

  @NonNull
  public final TextView tvRateDate;

  @NonNull
  public final TextView tvShowTotalConversion;

  /**
   * Parameter order matches both the field order and the lookup order in bind. The single call
   * site passes them by position, so reordering one side without the other would quietly swap
   * views of the same type.
   */
  private WealthActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llRateDate, @NonNull RegexEditText reInputDepositConversion,
      @NonNull RegexEditText reInputRateConversion, @NonNull RegexEditText reInputYearConversion,
      @NonNull TitleBar tbWealth, @NonNull TextView tvCaltWealth, @NonNull TextView tvRate1,
      @NonNull TextView tvRate2, @NonNull TextView tvRate3, @NonNull TextView tvRate4,
      @NonNull TextView tvRate5, @NonNull TextView tvRate6, @NonNull TextView tvRateDate,
      @NonNull TextView tvShowTotalConversion) {
    this.rootView = rootView;
    this.llRateDate = llRateDate;
    this.reInputDepositConversion = reInputDepositConversion;
    this.reInputRateConversion = reInputRateConversion;
    this.reInputYearConversion = reInputYearConversion;
    this.tbWealth = tbWealth;
    this.tvCaltWealth = tvCaltWealth;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRate4 = tvRate4;
    this.tvRate5 = tvRate5;
    this.tvRate6 = tvRate6;
    this.tvRateDate = tvRateDate;
    this.tvShowTotalConversion = tvShowTotalConversion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the result has no parent until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; with a non-null parent it only derives layout params for
    // the root.
    View root = inflater.inflate(R.layout.k4, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id names the failing view; for instance,
    // if tc resolves but vc does not, the message carries vc and the remaining eleven lookups
    // never run.
    missingId: {
      id = R.id.U8;
      LinearLayout llRateDate = rootView.findViewById(id);
      if (llRateDate == null) {
        break missingId;
      }

      id = R.id.tc;
      RegexEditText reInputDepositConversion = rootView.findViewById(id);
      if (reInputDepositConversion == null) {
        break missingId;
      }

      id = R.id.vc;
      RegexEditText reInputRateConversion = rootView.findViewById(id);
      if (reInputRateConversion == null) {
        break missingId;
      }

      id = R.id.xc;
      RegexEditText reInputYearConversion = rootView.findViewById(id);
      if (reInputYearConversion == null) {
        break missingId;
      }

      id = R.id.Rf;
      TitleBar tbWealth = rootView.findViewById(id);
      if (tbWealth == null) {
        break missingId;
      }

      id = R.id.li;
      TextView tvCaltWealth = rootView.findViewById(id);
      if (tvCaltWealth == null) {
        break missingId;
      }

      // The six rate views are looked up back to back; a missing tvRate4 stops the search before
      // tvRate5 and tvRate6 are tried.
      id = R.id.kl;
      TextView tvRate1 = rootView.findViewById(id);
      if (tvRate1 == null) {
        break missingId;
      }

      id = R.id.ll;
      TextView tvRate2 = rootView.findViewById(id);
      if (tvRate2 == null) {
        break missingId;
      }

      id = R.id.ml;
      TextView tvRate3 = rootView.findViewById(id);
      if (tvRate3 == null) {
        break missingId;
      }

      id = R.id.nl;
      TextView tvRate4 = rootView.findViewById(id);
      if (tvRate4 == null) {
        break missingId;
      }

      id = R.id.ol;
      TextView tvRate5 = rootView.findViewById(id);
      if (tvRate5 == null) {
        break missingId;
      }

      id = R.id.pl;
      TextView tvRate6 = rootView.findViewById(id);
      if (tvRate6 == null) {
        break missingId;
      }

      id = R.id.tl;
      TextView tvRateDate = rootView.findViewById(id);
      if (tvRateDate == null) {
        break missingId;
      }

      id = R.id.cm;
      TextView tvShowTotalConversion = rootView.findViewById(id);
      if (tvShowTotalConversion == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last; a root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new WealthActivityBinding((ConstraintLayout) rootView, llRateDate,
          reInputDepositConversion, reInputRateConversion, reInputYearConversion, tbWealth,
          tvCaltWealth, tvRate1, tvRate2, tvRate3, tvRate4, tvRate5, tvRate6, tvRateDate,
          tvShowTotalConversion);
    }
    // getResourceName turns the failing ID into its package:type/entry name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
