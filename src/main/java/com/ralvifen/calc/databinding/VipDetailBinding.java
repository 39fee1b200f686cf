/*
 * Wraps a LinearLayout root containing an ImageView, a nested LinearLayout and five TextViews,
 * exposing each as a final public field so callers reach them without their own lookups. Both
 * inflate overloads end in bind, which is also the entry point for a view that is already
 * inflated. bind resolves the seven children in the order they are declared and builds the binding
 * only when none is missing. The private constructor assigns each field once, and none is
 * reassigned.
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

public final class VipDetailBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImagePackages;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final TextView tvFirstPrice;

  @NonNull
  public final TextView tvImmediatelyOpened;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvVipdesc;

  private VipDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImagePackages,
      @NonNull LinearLayout llMember, @NonNull TextView tvFirstPrice,
      @NonNull TextView tvImmediatelyOpened, @NonNull TextView tvMemberName,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvVipdesc) {
    this.rootView = rootView;
    this.ivImagePackages = ivImagePackages;
    this.llMember = llMember;
    this.tvFirstPrice = tvFirstPrice;
    this.tvImmediatelyOpened = tvImmediatelyOpened;
    this.tvMemberName = tvMemberName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvVipdesc = tvVipdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflation: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false sizes the root by the parent's layout params without
    // adding it; the addView call that follows is the only step that attaches it.
    View root = inflater.inflate(R.layout.h4, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true ends in a NullPointerException from this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Lookups run from D6 through cn, and the first null breaks out with id still holding that
    // constant, so a layout missing both Cj and vk reports only Cj.
    missingId: {
      id = R.id.D6;
      ImageView ivImagePackages = rootView.findViewById(id);
      if (ivImagePackages == null) {
        break missingId;
      }

      id = R.id.K8;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.Cj;
      TextView tvFirstPrice = rootView.findViewById(id);
      if (tvFirstPrice == null) {
        break missingId;
      }

      id = R.id.Wj;
      TextView tvImmediatelyOpened = rootView.findViewById(id);
      if (tvImmediatelyOpened == null) {
        break missingId;
      }

      id = R.id.vk;
      TextView tvMemberName = rootView.findViewById(id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.Uk;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.cn;
      TextView tvVipdesc = rootView.findViewById(id);
      if (tvVipdesc == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a wrong root type is only caught once every
      // child exists; it then fails with ClassCastException.
      return new VipDetailBinding((LinearLayout) rootView, ivImagePackages, llMember, tvFirstPrice,
          tvImmediatelyOpened, tvMemberName, tvOriginalPrice, tvVipdesc);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
