/*
 * Binds the LinearLayout-rooted layout R.layout.I to twelve typed views: three images, a layout, a
 * RecyclerView, a title bar and six text views. Either inflate overload builds the tree, then bind
 * finds each view by id in field order. bind throws on the first id that yields null and builds
 * the immutable binding only when all twelve resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;

public final class ActivityDrawingsBinding implements ViewBinding {
  /**
   * This is the whole inflated tree, reachable through getRoot. bind's cast requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconWx;

  @NonNull
  public final ImageView ivIconZfb;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final LinearLayout llBindingPay;

  @NonNull
  public final RecyclerView rvListAmount;

  @NonNull
  public final TitleBar tbDrawing;

  @NonNull
  public final TextView tvBindingWechat;

  @NonNull
  public final TextView tvBindingZfb;

  @NonNull
  public final TextView tvImmediateWithdrawal;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvUnbindingWechat;

  @NonNull
  public final TextView tvUnbindingZfb;

  /**
   * The constructor is private, so only bind can create a binding, and only after every argument
   * passed its null check.
   */
  private ActivityDrawingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconWx,
      @NonNull ImageView ivIconZfb, @NonNull ImageView ivPointIcon,
      @NonNull LinearLayout llBindingPay, @NonNull RecyclerView rvListAmount,
      @NonNull TitleBar tbDrawing, @NonNull TextView tvBindingWechat,
      @NonNull TextView tvBindingZfb, @NonNull TextView tvImmediateWithdrawal,
      @NonNull TextView tvMyPoint, @NonNull TextView tvUnbindingWechat,
      @NonNull TextView tvUnbindingZfb) {
    this.rootView = rootView;
    this.ivIconWx = ivIconWx;
    this.ivIconZfb = ivIconZfb;
    this.ivPointIcon = ivPointIcon;
    this.llBindingPay = llBindingPay;
    this.rvListAmount = rvListAmount;
    this.tbDrawing = tbDrawing;
    this.tvBindingWechat = tvBindingWechat;
    this.tvBindingZfb = tvBindingZfb;
    this.tvImmediateWithdrawal = tvImmediateWithdrawal;
    this.tvMyPoint = tvMyPoint;
    this.tvUnbindingWechat = tvUnbindingWechat;
    this.tvUnbindingZfb = tvUnbindingZfb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is neither attached nor given parent-derived layout parameters.
   */
  @NonNull
  public static ActivityDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root manually when attachToParent is true. That path
    // requires a non-null parent, and it leaves the root attached even if bind then throws.
    View root = inflater.inflate(R.layout.I, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingsBinding bind(@NonNull View rootView) {
    // For example, if both rvListAmount and tbDrawing are missing, the exception names only the
    // RecyclerView's id, because wd is checked before Kf.
    int id;
    missingId: {
      id = R.id.B6;
      ImageView ivIconWx = rootView.findViewById(id);
      if (ivIconWx == null) {
        break missingId;
      }

      id = R.id.C6;
      ImageView ivIconZfb = rootView.findViewById(id);
      if (ivIconZfb == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView ivPointIcon = rootView.findViewById(id);
      if (ivPointIcon == null) {
        break missingId;
      }

      id = R.id.g8;
      LinearLayout llBindingPay = rootView.findViewById(id);
      if (llBindingPay == null) {
        break missingId;
      }

      // findViewById returns the first match in rootView and its descendants. The RecyclerView is
      // only looked up here; its adapter and layout manager are not set by this class.
      id = R.id.wd;
      RecyclerView rvListAmount = rootView.findViewById(id);
      if (rvListAmount == null) {
        break missingId;
      }

      // R.id.Kf is also the id ActivityCustomerServiceBinding binds to its tbDrawing field.
      id = R.id.Kf;
      TitleBar tbDrawing = rootView.findViewById(id);
      if (tbDrawing == null) {
        break missingId;
      }

      id = R.id.fi;
      TextView tvBindingWechat = rootView.findViewById(id);
      if (tvBindingWechat == null) {
        break missingId;
      }

      id = R.id.gi;
      TextView tvBindingZfb = rootView.findViewById(id);
      if (tvBindingZfb == null) {
        break missingId;
      }

      id = R.id.Vj;
      TextView tvImmediateWithdrawal = rootView.findViewById(id);
      if (tvImmediateWithdrawal == null) {
        break missingId;
      }

      id = R.id.Fk;
      TextView tvMyPoint = rootView.findViewById(id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.Bm;
      TextView tvUnbindingWechat = rootView.findViewById(id);
      if (tvUnbindingWechat == null) {
        break missingId;
      }

      id = R.id.Cm;
      TextView tvUnbindingZfb = rootView.findViewById(id);
      if (tvUnbindingZfb == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. A root that is not a LinearLayout fails
      // here with a ClassCastException.
      return new ActivityDrawingsBinding((LinearLayout) rootView, ivIconWx, ivIconZfb, ivPointIcon,
          llBindingPay, rvListAmount, tbDrawing, tvBindingWechat, tvBindingZfb,
          tvImmediateWithdrawal, tvMyPoint, tvUnbindingWechat, tvUnbindingZfb);
    }
    // id holds the value from the last assignment, which is the first view that was not found. The
    // numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
