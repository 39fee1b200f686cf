/*
 * Binds a LinearLayout layout holding a BottomNavigationView and a NoScrollViewPager as public
 * final fields. inflate builds the tree from R.layout.r1 and always passes the root to bind. bind
 * also accepts an already inflated root. It looks up both children by id, in order, and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final NoScrollViewPager pager;

  private HomeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bvHomeNavigation, @NonNull NoScrollViewPager vpHomePager) {
    this.rootView = rootView;
    this.navigationView = bvHomeNavigation;
    this.pager = vpHomePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching lets the root take the parent's layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.r1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so it still holds the failing id after the break. If z1 is
      // missing, Zn is never looked up and the message names z1.
      id = R.id.z1;
      BottomNavigationView bvHomeNavigation = rootView.findViewById(id);
      if (bvHomeNavigation == null) {
        break missingId;
      }

      id = R.id.Zn;
      NoScrollViewPager vpHomePager = rootView.findViewById(id);
      if (vpHomePager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; anything else throws ClassCastException after both
      // lookups have passed.
      return new HomeActivityBinding((LinearLayout) rootView, bvHomeNavigation, vpHomePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
