/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with five
 * ImageViews, a SmartTextView and three TextViews. Callers can inflate the layout through either
 * inflate overload, or pass an already inflated root to bind. In both cases bind looks up every
 * child by id and throws if any is absent. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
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

import com.hjq.widget.view.SmartTextView;
import com.ralvifen.calc.R;

public final class PaymentModeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView immediatePaymentIcon;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final ImageView wxIcon;

  @NonNull
  public final ImageView zfbIcon;

  @NonNull
  public final SmartTextView memberPrivacy;

  @NonNull
  public final TextView memberTitle;

  @NonNull
  public final TextView payMoney;

  @NonNull
  public final TextView ruleText;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null;
   * the mapping from parameters to fields is by position, so bind's argument order must match this
   * list.
   */
  private PaymentModeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivImmediatePayment, @NonNull ImageView ivRule, @NonNull ImageView ivWx,
      @NonNull ImageView ivZfb, @NonNull SmartTextView tvMemberPrivacy,
      @NonNull TextView tvMemberTitle, @NonNull TextView tvPayMoney, @NonNull TextView tvRuleText) {
    this.rootView = rootView;
    this.cancelIcon = ivCancel;
    this.immediatePaymentIcon = ivImmediatePayment;
    this.ruleIcon = ivRule;
    this.wxIcon = ivWx;
    this.zfbIcon = ivZfb;
    this.memberPrivacy = tvMemberPrivacy;
    this.memberTitle = tvMemberTitle;
    this.payMoney = tvPayMoney;
    this.ruleText = tvRuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned View the layout's own root rather than the parent,
    // which is what bind needs. A given parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.K2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentModeDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so only the first absent view is reported: with the cancel
      // icon found but R.id.G6 absent, the block exits here with id still R.id.G6.
      id = R.id.O5;
      ImageView cancelIcon = rootView.findViewById(id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.G6;
      ImageView immediatePaymentIcon = rootView.findViewById(id);
      if (immediatePaymentIcon == null) {
        break missingId;
      }

      id = R.id.i7;
      ImageView ruleIcon = rootView.findViewById(id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.G7;
      ImageView wxIcon = rootView.findViewById(id);
      if (wxIcon == null) {
        break missingId;
      }

      id = R.id.H7;
      ImageView zfbIcon = rootView.findViewById(id);
      if (zfbIcon == null) {
        break missingId;
      }

      id = R.id.wk;
      SmartTextView memberPrivacy = rootView.findViewById(id);
      if (memberPrivacy == null) {
        break missingId;
      }

      id = R.id.xk;
      TextView memberTitle = rootView.findViewById(id);
      if (memberTitle == null) {
        break missingId;
      }

      id = R.id.bl;
      TextView payMoney = rootView.findViewById(id);
      if (payMoney == null) {
        break missingId;
      }

      id = R.id.Ol;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // only after all nine children were found.
      return new PaymentModeDialogBinding((LinearLayout) rootView, cancelIcon,
          immediatePaymentIcon, ruleIcon, wxIcon, zfbIcon, memberPrivacy, memberTitle, payMoney,
          ruleText);
    }
    // Reached only through a break, so id is the absent view's id; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
