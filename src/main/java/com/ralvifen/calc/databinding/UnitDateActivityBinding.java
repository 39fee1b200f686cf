/*
 * Holds typed references to a title bar, a tab strip and a non-scrolling view pager inside a
 * layout rooted at a ConstraintLayout. inflate creates that layout and passes it to bind, which
 * looks up the three children in a fixed order: pager, then title bar, then tabs. The first absent
 * child stops the lookup and is the one named in the thrown exception. A layout missing several of
 * these views therefore reports only the earliest of them in that order.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;

public final class UnitDateActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoScrollViewPager datePager;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TabLayout dateTabs;

  private UnitDateActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager nsvDatePager, @NonNull TitleBar tbUnit,
      @NonNull TabLayout tlDateTab) {
    this.rootView = rootView;
    this.datePager = nsvDatePager;
    this.titleBar = tbUnit;
    this.dateTabs = tlDateTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitDateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitDateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off gives the root layout params suited to parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.X3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitDateActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This check runs first, so the pager's id is the one reported whenever the pager is absent,
      // even if later views are absent too.
      id = R.id.Za;
      NoScrollViewPager nsvDatePager = rootView.findViewById(id);
      if (nsvDatePager == null) {
        break missingId;
      }

      id = R.id.Pf;
      TitleBar tbUnit = rootView.findViewById(id);
      if (tbUnit == null) {
        break missingId;
      }

      id = R.id.Ag;
      TabLayout tlDateTab = rootView.findViewById(id);
      if (tlDateTab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. If bind is called on another
      // view type, it fails here with ClassCastException, but only after all three lookups have
      // succeeded.
      return new UnitDateActivityBinding((ConstraintLayout) rootView, nsvDatePager, tbUnit,
          tlDateTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
