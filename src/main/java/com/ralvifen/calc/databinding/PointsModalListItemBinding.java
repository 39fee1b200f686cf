/*
 * Binds the views of one layout with a LinearLayout root: a nested LinearLayout and two TextViews
 * found by id. inflate creates the tree and hands it to bind. bind either returns a fully
 * populated binding with final fields or throws, naming the first absent view.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class PointsModalListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pointsListLayout;

  @NonNull
  public final TextView dayPointText;

  @NonNull
  public final TextView daysListText;

  /**
   * Only bind calls this, and only after verifying that every child reference is non-null.
   */
  private PointsModalListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPointsList, @NonNull TextView tvDayPoint,
      @NonNull TextView tvDaysList) {
    this.rootView = rootView;
    this.pointsListLayout = llPointsList;
    this.dayPointText = tvDayPoint;
    this.daysListText = tvDaysList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsModalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsModalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, reaches bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.M2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsModalListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order: with pointsListLayout found but R.id.gj absent, the block
      // exits with id equal to R.id.gj.
      id = R.id.Q8;
      LinearLayout pointsListLayout = rootView.findViewById(id);
      if (pointsListLayout == null) {
        break missingId;
      }

      id = R.id.gj;
      TextView dayPointText = rootView.findViewById(id);
      if (dayPointText == null) {
        break missingId;
      }

      id = R.id.hj;
      TextView daysListText = rootView.findViewById(id);
      if (daysListText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new PointsModalListItemBinding((LinearLayout) rootView, pointsListLayout,
          dayPointText, daysListText);
    }
    // Only reached by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
