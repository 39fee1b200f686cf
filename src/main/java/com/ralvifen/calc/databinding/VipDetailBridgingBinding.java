/*
 * Binds a LinearLayout root that contains two RecyclerViews, two nested LinearLayouts, an
 * ImageView and three TextViews. Inflation through either overload goes straight to bind. bind
 * searches the root for all eight children one after another and throws on the first one it cannot
 * find, so a constructed binding always has every field set. The RecyclerViews are only exposed
 * here; nothing in this class sets an adapter or layout manager on them.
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

import com.ralvifen.calc.R;

public final class VipDetailBridgingBinding implements ViewBinding {
  /**
   * The view bind was given, stored as a LinearLayout and handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRule2;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llPack;

  @NonNull
  public final RecyclerView rvVipAutoDetail;

  @NonNull
  public final RecyclerView rvVipDetail;

  @NonNull
  public final TextView tvAutoTips;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSkip;

  private VipDetailBridgingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRule2,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llPack,
      @NonNull RecyclerView rvVipAutoDetail, @NonNull RecyclerView rvVipDetail,
      @NonNull TextView tvAutoTips, @NonNull TextView tvRule, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.ivRule2 = ivRule2;
    this.llAuto = llAuto;
    this.llPack = llPack;
    this.rvVipAutoDetail = rvVipAutoDetail;
    this.rvVipDetail = rvVipDetail;
    this.tvAutoTips = tvAutoTips;
    this.tvRule = tvRule;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipDetailBridgingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipDetailBridgingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when parent is non-null; here parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.i4, parent, false);
    if (attachToParent) {
      // Valid only with a non-null parent; adds the root as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipDetailBridgingBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Eight lookups run in field order from k7 to fm, and a null breaks out with id at the failing
    // constant; for example, id holds Gd when the first RecyclerView is absent but the three views
    // before it exist.
    missingId: {
      id = R.id.k7;
      ImageView ivRule2 = rootView.findViewById(id);
      if (ivRule2 == null) {
        break missingId;
      }

      id = R.id.f8;
      LinearLayout llAuto = rootView.findViewById(id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.N8;
      LinearLayout llPack = rootView.findViewById(id);
      if (llPack == null) {
        break missingId;
      }

      id = R.id.Gd;
      RecyclerView rvVipAutoDetail = rootView.findViewById(id);
      if (rvVipAutoDetail == null) {
        break missingId;
      }

      id = R.id.Hd;
      RecyclerView rvVipDetail = rootView.findViewById(id);
      if (rvVipDetail == null) {
        break missingId;
      }

      id = R.id.ci;
      TextView tvAutoTips = rootView.findViewById(id);
      if (tvAutoTips == null) {
        break missingId;
      }

      id = R.id.Kl;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.fm;
      TextView tvSkip = rootView.findViewById(id);
      if (tvSkip == null) {
        break missingId;
      }

      // ClassCastException is raised here if the root holds all eight children but is not a
      // LinearLayout.
      return new VipDetailBridgingBinding((LinearLayout) rootView, ivRule2, llAuto, llPack,
          rvVipAutoDetail, rvVipDetail, tvAutoTips, tvRule, tvSkip);
    }
    // Resolves the numeric ID to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
