/*
 * Gives typed access to ten child views of a layout rooted in a LinearLayout, including two
 * RegexEditText inputs, a radio group with two radio buttons and several text views. Both inflate
 * overloads inflate the layout unattached, optionally add it to the parent, and pass the root to
 * bind. bind resolves every child by ID before building the binding, and a single missing child
 * makes it throw, so any instance it returns has all fields non-null.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class WithdrawSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegexEditText retWithdrawAccount;

  @NonNull
  public final RegexEditText retWithdrawName;

  @NonNull
  public final ImageView ivWithdrawClose;

  @NonNull
  public final LinearLayoutCompat llcWithdraw;

  @NonNull
  public final RadioButton radioButtonWechat;

  @NonNull
  public final RadioButton radioButtonZfb;

  /**
   * The group and its two buttons are separate fields, so callers can read checked state either
   * from a button or from the group.
   */
  @NonNull
  public final RadioGroup radioGroupWithdraw;

  @NonNull
  public final TextView tvBindingWechat;

  @NonNull
  public final TextView tvSelectWithdrawConfirm;

  @NonNull
  public final TextView tvWithdrawDetails;

  /**
   * Parameter order follows bind's lookup order, not the field order above, so arguments must
   * match the call in bind; swapping two of the same type, such as the two RegexEditText values,
   * would compile but bind the wrong views.
   */
  private WithdrawSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWithdrawClose, @NonNull LinearLayoutCompat llcWithdraw,
      @NonNull RadioButton radioButtonWechat, @NonNull RadioButton radioButtonZfb,
      @NonNull RadioGroup radioGroupWithdraw, @NonNull RegexEditText retWithdrawAccount,
      @NonNull RegexEditText retWithdrawName, @NonNull TextView tvBindingWechat,
      @NonNull TextView tvSelectWithdrawConfirm, @NonNull TextView tvWithdrawDetails) {
    this.rootView = rootView;
    this.retWithdrawAccount = retWithdrawAccount;
    this.retWithdrawName = retWithdrawName;
    this.ivWithdrawClose = ivWithdrawClose;
    this.llcWithdraw = llcWithdraw;
    this.radioButtonWechat = radioButtonWechat;
    this.radioButtonZfb = radioButtonZfb;
    this.radioGroupWithdraw = radioGroupWithdraw;
    this.tvBindingWechat = tvBindingWechat;
    this.tvSelectWithdrawConfirm = tvSelectWithdrawConfirm;
    this.tvWithdrawDetails = tvWithdrawDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so every path ends in bind; the parent, if given,
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.n4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawSelectDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and the first null stops the search, so only that ID is
    // reported; e.g. with both the close image and the radio group absent, id still holds R.id.F7
    // when the block exits.
    missingId: {
      id = R.id.F7;
      ImageView ivWithdrawClose = rootView.findViewById(id);
      if (ivWithdrawClose == null) {
        break missingId;
      }

      id = R.id.m9;
      LinearLayoutCompat llcWithdraw = rootView.findViewById(id);
      if (llcWithdraw == null) {
        break missingId;
      }

      id = R.id.Xb;
      RadioButton radioButtonWechat = rootView.findViewById(id);
      if (radioButtonWechat == null) {
        break missingId;
      }

      id = R.id.Yb;
      RadioButton radioButtonZfb = rootView.findViewById(id);
      if (radioButtonZfb == null) {
        break missingId;
      }

      id = R.id.Zb;
      RadioGroup radioGroupWithdraw = rootView.findViewById(id);
      if (radioGroupWithdraw == null) {
        break missingId;
      }

      id = R.id.Sc;
      RegexEditText retWithdrawAccount = rootView.findViewById(id);
      if (retWithdrawAccount == null) {
        break missingId;
      }

      id = R.id.Tc;
      RegexEditText retWithdrawName = rootView.findViewById(id);
      if (retWithdrawName == null) {
        break missingId;
      }

      id = R.id.fi;
      TextView tvBindingWechat = rootView.findViewById(id);
      if (tvBindingWechat == null) {
        break missingId;
      }

      id = R.id.Wl;
      TextView tvSelectWithdrawConfirm = rootView.findViewById(id);
      if (tvSelectWithdrawConfirm == null) {
        break missingId;
      }

      id = R.id.in;
      TextView tvWithdrawDetails = rootView.findViewById(id);
      if (tvWithdrawDetails == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException after all lookups succeeded.
      return new WithdrawSelectDialogBinding((LinearLayout) rootView, ivWithdrawClose,
          llcWithdraw, radioButtonWechat, radioButtonZfb, radioGroupWithdraw, retWithdrawAccount,
          retWithdrawName, tvBindingWechat, tvSelectWithdrawConfirm, tvWithdrawDetails);
    }
    // getResourceName turns the saved ID into its package:type/name form for the message, and
    // itself throws if the ID is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
