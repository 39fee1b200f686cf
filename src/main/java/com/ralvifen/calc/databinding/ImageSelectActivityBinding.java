/*
 * Binds a LinearLayout layout containing a FloatingActionButton, a HintLayout and a RecyclerView
 * as public final fields. inflate builds the tree from R.layout.t1, optionally adds it to a
 * parent, and finishes with bind. bind checks the three ids in order and either returns a binding
 * with all fields set or throws naming the first id it could not find.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.HintLayout;

public final class ImageSelectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton floatingButton;

  @NonNull
  public final HintLayout hintLayout;

  @NonNull
  public final RecyclerView list;

  /**
   * The constructor is private, so bind is the only way to create a binding. Its checks are what
   * make the NonNull annotations on these fields hold.
   */
  private ImageSelectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabImageSelectFloating, @NonNull HintLayout hlImageSelectHint,
      @NonNull RecyclerView rvImageSelectList) {
    this.rootView = rootView;
    this.floatingButton = fabImageSelectFloating;
    this.hintLayout = hlImageSelectHint;
    this.list = rvImageSelectList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even when the root is not attached; attaching through addView
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.t1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is written before its search, so after a break id names the failed lookup. If H3
      // and J4 are found but td is not, the message names td.
      id = R.id.H3;
      FloatingActionButton fabImageSelectFloating = rootView.findViewById(id);
      if (fabImageSelectFloating == null) {
        break missingId;
      }

      id = R.id.J4;
      HintLayout hlImageSelectHint = rootView.findViewById(id);
      if (hlImageSelectHint == null) {
        break missingId;
      }

      id = R.id.td;
      RecyclerView rvImageSelectList = rootView.findViewById(id);
      if (rvImageSelectList == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another type throws ClassCastException after
      // all three children were found.
      return new ImageSelectActivityBinding((LinearLayout) rootView, fabImageSelectFloating,
          hlImageSelectHint, rvImageSelectList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
