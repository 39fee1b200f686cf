/*
 * Binds a LinearLayout-rooted layout that holds an ImageView, a nested LinearLayout, four
 * TextViews and a MarqueeTextView, and exposes each one as a final public field. Callers either
 * use one of the two inflate overloads, which both end in bind, or call bind on an existing root.
 * bind checks every child in declaration order before it builds the object, so a returned binding
 * never holds a null view. The root must itself be a LinearLayout, because bind casts it once all
 * lookups have succeeded.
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
import com.ralvifen.calc.widget.MarqueeTextView;

public final class VipAutoRenewalDetailBinding implements ViewBinding {
  /**
   * The view that bind received, kept with its concrete LinearLayout type so getRoot needs no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRule1;

  @NonNull
  public final LinearLayout llRule1;

  @NonNull
  public final TextView tvAutomatic;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvOriginalCost;

  @NonNull
  public final TextView tvVipAutoOpen;

  @NonNull
  public final MarqueeTextView tvVipTitle;

  private VipAutoRenewalDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRule1,
      @NonNull LinearLayout llRule1, @NonNull TextView tvAutomatic,
      @NonNull TextView tvDiscountedPrice, @NonNull TextView tvOriginalCost,
      @NonNull TextView tvVipAutoOpen, @NonNull MarqueeTextView tvVipTitle) {
    this.rootView = rootView;
    this.ivRule1 = ivRule1;
    this.llRule1 = llRule1;
    this.tvAutomatic = tvAutomatic;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvOriginalCost = tvOriginalCost;
    this.tvVipAutoOpen = tvVipAutoOpen;
    this.tvVipTitle = tvVipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAutoRenewalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAutoRenewalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // params for the root, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.g4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAutoRenewalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // A failed lookup leaves id set to the failing constant and breaks out, skipping the
    // constructor call; for example, if j7 and X8 resolve but di does not, the exception names di.
    missingId: {
      id = R.id.j7;
      ImageView ivRule1 = rootView.findViewById(id);
      if (ivRule1 == null) {
        break missingId;
      }

      id = R.id.X8;
      LinearLayout llRule1 = rootView.findViewById(id);
      if (llRule1 == null) {
        break missingId;
      }

      id = R.id.di;
      TextView tvAutomatic = rootView.findViewById(id);
      if (tvAutomatic == null) {
        break missingId;
      }

      id = R.id.rj;
      TextView tvDiscountedPrice = rootView.findViewById(id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.Tk;
      TextView tvOriginalCost = rootView.findViewById(id);
      if (tvOriginalCost == null) {
        break missingId;
      }

      id = R.id.Wm;
      TextView tvVipAutoOpen = rootView.findViewById(id);
      if (tvVipAutoOpen == null) {
        break missingId;
      }

      id = R.id.bn;
      MarqueeTextView tvVipTitle = rootView.findViewById(id);
      if (tvVipTitle == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new VipAutoRenewalDetailBinding((LinearLayout) rootView, ivRule1, llRule1, tvAutomatic,
          tvDiscountedPrice, tvOriginalCost, tvVipAutoOpen, tvVipTitle);
    }
    // Turns the stored integer ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
