/*
 * Binds a LinearLayout-rooted layout holding an ImageView and two TextViews, exposed as vipIcon,
 * goodsText and priceText. Either inflate it through inflate, which calls bind on the new root, or
 * call bind on an existing root. In both cases bind resolves the three children once and keeps the
 * references for later use.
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

public final class ValuationAdaptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView goodsText;

  @NonNull
  public final TextView priceText;

  private ValuationAdaptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull TextView tvGoods, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.vipIcon = ivVip;
    this.goodsText = tvGoods;
    this.priceText = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuationAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuationAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root parent's layout params, and it
    // joins parent only through the addView below.
    View root = inflater.inflate(R.layout.b4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuationAdaptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run image first, then goods text, then price text. The first null leaves the block
      // with that view's id in id.
      id = R.id.w7;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.Gj;
      TextView tvGoods = rootView.findViewById(id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.gl;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast works only when the inflated root is a LinearLayout.
      return new ValuationAdaptBinding((LinearLayout) rootView, ivVip, tvGoods, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
