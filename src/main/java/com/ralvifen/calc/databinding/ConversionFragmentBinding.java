/*
 * Binds a layout, R.layout.p0, whose LinearLayout root holds sixteen ImageView children, several
 * named as a plain icon plus Lock and Vip variants for date, price, unit and wealth. Bind resolves
 * all sixteen by id in a fixed sequence and builds the object only when every lookup succeeds, so
 * a caller never receives a partly filled binding. Inflate creates the tree and defers to bind,
 * and the private constructor only stores references.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

/**
 * Every field is final and set once at bind time, so the references stay fixed for the life of the
 * binding.
 */
public final class ConversionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView binaryIcon;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final ImageView dateLockIcon;

  @NonNull
  public final ImageView dateVipIcon;

  @NonNull
  public final ImageView fundIcon;

  @NonNull
  public final ImageView moneyIcon;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final ImageView priceLockIcon;

  @NonNull
  public final ImageView priceVipIcon;

  @NonNull
  public final ImageView unitIcon;

  @NonNull
  public final ImageView unitLockIcon;

  @NonNull
  public final ImageView unitVipIcon;

  @NonNull
  public final ImageView wealthIcon;

  @NonNull
  public final ImageView wealthLockIcon;

  @NonNull
  public final ImageView wealthVipIcon;

  @NonNull
  public final ImageView weightIcon;

  /**
   * Parameter order must match the argument order in bind exactly. All sixteen share the type
   * ImageView, so a swap would still compile but would wire the wrong icon to a field.
   */
  private ConversionFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBinary,
      @NonNull ImageView ivDate, @NonNull ImageView ivDateLock, @NonNull ImageView ivDateVip,
      @NonNull ImageView ivFund, @NonNull ImageView ivMoney, @NonNull ImageView ivPrice,
      @NonNull ImageView ivPriceLock, @NonNull ImageView ivPriceVip, @NonNull ImageView ivUnit,
      @NonNull ImageView ivUnitLock, @NonNull ImageView ivUnitVip, @NonNull ImageView ivWealth,
      @NonNull ImageView ivWealthLock, @NonNull ImageView ivWealthVip, @NonNull ImageView ivWeight) {
    this.rootView = rootView;
    this.binaryIcon = ivBinary;
    this.dateIcon = ivDate;
    this.dateLockIcon = ivDateLock;
    this.dateVipIcon = ivDateVip;
    this.fundIcon = ivFund;
    this.moneyIcon = ivMoney;
    this.priceIcon = ivPrice;
    this.priceLockIcon = ivPriceLock;
    this.priceVipIcon = ivPriceVip;
    this.unitIcon = ivUnit;
    this.unitLockIcon = ivUnitLock;
    this.unitVipIcon = ivUnitVip;
    this.wealthIcon = ivWealth;
    this.wealthLockIcon = ivWealthLock;
    this.wealthVipIcon = ivWealthVip;
    this.weightIcon = ivWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so the same root reaches bind whether or not it is
    // added later. Passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversionFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sixteen checks run in the same order as the fields, and the id is written before each
      // lookup. If, say, the fifth and ninth lookups fail, the message names the fifth, fundIcon,
      // and the later ones are never tried.
      id = R.id.N5;
      ImageView binaryIcon = rootView.findViewById(R.id.N5);
      if (binaryIcon == null) {
        break missingId;
      }

      id = R.id.X5;
      ImageView dateIcon = rootView.findViewById(R.id.X5);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.o6;
      ImageView dateLockIcon = rootView.findViewById(R.id.o6);
      if (dateLockIcon == null) {
        break missingId;
      }

      id = R.id.p6;
      ImageView dateVipIcon = rootView.findViewById(R.id.p6);
      if (dateVipIcon == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView fundIcon = rootView.findViewById(R.id.v6);
      if (fundIcon == null) {
        break missingId;
      }

      id = R.id.V6;
      ImageView moneyIcon = rootView.findViewById(R.id.V6);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.c7;
      ImageView priceIcon = rootView.findViewById(R.id.c7);
      if (priceIcon == null) {
        break missingId;
      }

      id = R.id.d7;
      ImageView priceLockIcon = rootView.findViewById(R.id.d7);
      if (priceLockIcon == null) {
        break missingId;
      }

      id = R.id.e7;
      ImageView priceVipIcon = rootView.findViewById(R.id.e7);
      if (priceVipIcon == null) {
        break missingId;
      }

      id = R.id.q7;
      ImageView unitIcon = rootView.findViewById(R.id.q7);
      if (unitIcon == null) {
        break missingId;
      }

      id = R.id.r7;
      ImageView unitLockIcon = rootView.findViewById(R.id.r7);
      if (unitLockIcon == null) {
        break missingId;
      }

      id = R.id.s7;
      ImageView unitVipIcon = rootView.findViewById(R.id.s7);
      if (unitVipIcon == null) {
        break missingId;
      }

      id = R.id.B7;
      ImageView wealthIcon = rootView.findViewById(R.id.B7);
      if (wealthIcon == null) {
        break missingId;
      }

      id = R.id.C7;
      ImageView wealthLockIcon = rootView.findViewById(R.id.C7);
      if (wealthLockIcon == null) {
        break missingId;
      }

      id = R.id.D7;
      ImageView wealthVipIcon = rootView.findViewById(R.id.D7);
      if (wealthVipIcon == null) {
        break missingId;
      }

      id = R.id.E7;
      ImageView weightIcon = rootView.findViewById(R.id.E7);
      if (weightIcon == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return non-null. The root cast still fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ConversionFragmentBinding((LinearLayout) rootView, binaryIcon, dateIcon,
          dateLockIcon, dateVipIcon, fundIcon, moneyIcon, priceIcon, priceLockIcon, priceVipIcon,
          unitIcon, unitLockIcon, unitVipIcon, wealthIcon, wealthLockIcon, wealthVipIcon, weightIcon
          );
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // even across packages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
