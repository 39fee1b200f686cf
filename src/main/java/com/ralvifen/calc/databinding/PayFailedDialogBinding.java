/*
 * Wraps the pay_failed_dialog layout under a LinearLayout root and exposes two ImageViews and four
 * TextViews through final fields. The inflate overloads create the tree and delegate to bind. bind
 * resolves the six IDs in a fixed order and builds the instance only when each one is found; the
 * first absent ID ends the search and is named in the exception.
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

public final class PayFailedDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID ivFailedCancel; payIcon holds ivPayBtn.
   */
  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final ImageView payIcon;

  /**
   * Holds the view with ID tvCountdown; the three text fields below hold tvFailedContent,
   * tvFailedHeadline and tvFailedPrice.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView priceText;

  /**
   * Private, so instances exist only through bind, which passes only views it has found.
   */
  private PayFailedDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFailedCancel,
      @NonNull ImageView ivPayBtn, @NonNull TextView tvCountdown,
      @NonNull TextView tvFailedContent, @NonNull TextView tvFailedHeadline,
      @NonNull TextView tvFailedPrice) {
    this.rootView = rootView;
    this.cancelIcon = ivFailedCancel;
    this.payIcon = ivPayBtn;
    this.countdownText = tvCountdown;
    this.contentText = tvFailedContent;
    this.headlineText = tvFailedHeadline;
    this.priceText = tvFailedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFailedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFailedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned here, not the parent, because attachToParent is false in this
    // call.
    View root = inflater.inflate(R.layout.pay_failed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFailedDialogBinding bind(@NonNull View rootView) {
    int id;
    // If both ivPayBtn and tvFailedPrice are absent, the search stops at ivPayBtn, the second
    // lookup, and only that ID is named.
    missingId: {
      id = R.id.ivFailedCancel;
      ImageView ivFailedCancel = rootView.findViewById(id);
      if (ivFailedCancel == null) {
        break missingId;
      }

      id = R.id.ivPayBtn;
      ImageView ivPayBtn = rootView.findViewById(id);
      if (ivPayBtn == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = rootView.findViewById(id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvFailedContent;
      TextView tvFailedContent = rootView.findViewById(id);
      if (tvFailedContent == null) {
        break missingId;
      }

      id = R.id.tvFailedHeadline;
      TextView tvFailedHeadline = rootView.findViewById(id);
      if (tvFailedHeadline == null) {
        break missingId;
      }

      id = R.id.tvFailedPrice;
      TextView tvFailedPrice = rootView.findViewById(id);
      if (tvFailedPrice == null) {
        break missingId;
      }

      return new PayFailedDialogBinding((LinearLayout) rootView, ivFailedCancel, ivPayBtn,
          tvCountdown, tvFailedContent, tvFailedHeadline, tvFailedPrice);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
