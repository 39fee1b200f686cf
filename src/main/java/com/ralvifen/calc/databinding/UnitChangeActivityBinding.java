/*
 * Binds a screen layout with a title bar, a tab layout and a NoScrollViewPager under a
 * ConstraintLayout root. inflate builds the layout and calls bind, which looks up the three
 * children and only then constructs the binding. The first missing child raises a
 * NullPointerException naming its ID.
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

public final class UnitChangeActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar unitBar;

  @NonNull
  public final TabLayout unitTabLayout;

  @NonNull
  public final NoScrollViewPager unitVps;

  /**
   * Parameters come in lookup order (pager, title bar, tabs), not field order, so keep the call in
   * bind matched to this list when editing.
   */
  private UnitChangeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager nsvUnitPager, @NonNull TitleBar tbUnit, @NonNull TabLayout tlUnitTab) {
    this.rootView = rootView;
    this.unitBar = tbUnit;
    this.unitTabLayout = tlUnitTab;
    this.unitVps = nsvUnitPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitChangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitChangeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the manual addView needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.U3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitChangeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ab;
      NoScrollViewPager nsvUnitPager = (NoScrollViewPager) rootView.findViewById(id);
      if (nsvUnitPager == null) {
        break missingId;
      }

      id = R.id.Pf;
      TitleBar tbUnit = (TitleBar) rootView.findViewById(id);
      if (tbUnit == null) {
        break missingId;
      }

      id = R.id.Bg;
      TabLayout tlUnitTab = (TabLayout) rootView.findViewById(id);
      if (tlUnitTab == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout, matching the type
      // getRoot returns.
      return new UnitChangeActivityBinding((ConstraintLayout) rootView, nsvUnitPager, tbUnit,
          tlUnitTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
