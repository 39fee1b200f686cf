/*
 * Wraps the modal_point_dialog layout, whose LinearLayout root holds a RecyclerView and four
 * TextViews, in typed fields. The inflate overloads build the tree and pass it to bind. bind looks
 * up the five IDs in order, throws on the first one that is absent, and otherwise calls the
 * private constructor.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class ModalPointDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID rvListPoint; acceptText, infoText, titleText and topText hold
   * tvAcceptPoint, tvInfoPoint, tvTitlePoint and tvTopPoint.
   */
  @NonNull
  public final RecyclerView pointList;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topText;

  private ModalPointDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListPoint, @NonNull TextView tvAcceptPoint,
      @NonNull TextView tvInfoPoint, @NonNull TextView tvTitlePoint,
      @NonNull TextView tvTopPoint) {
    this.rootView = rootView;
    this.pointList = rvListPoint;
    this.acceptText = tvAcceptPoint;
    this.infoText = tvInfoPoint;
    this.titleText = tvTitlePoint;
    this.topText = tvTopPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalPointDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the inflated root itself;
    // attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.modal_point_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalPointDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID and leave id set to it. For example, if rvListPoint is
    // absent, none of the text views are searched and the message names rvListPoint.
    missingId: {
      id = R.id.rvListPoint;
      RecyclerView rvListPoint = rootView.findViewById(id);
      if (rvListPoint == null) {
        break missingId;
      }

      id = R.id.tvAcceptPoint;
      TextView tvAcceptPoint = rootView.findViewById(id);
      if (tvAcceptPoint == null) {
        break missingId;
      }

      id = R.id.tvInfoPoint;
      TextView tvInfoPoint = rootView.findViewById(id);
      if (tvInfoPoint == null) {
        break missingId;
      }

      id = R.id.tvTitlePoint;
      TextView tvTitlePoint = rootView.findViewById(id);
      if (tvTitlePoint == null) {
        break missingId;
      }

      id = R.id.tvTopPoint;
      TextView tvTopPoint = rootView.findViewById(id);
      if (tvTopPoint == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ModalPointDialogBinding((LinearLayout) rootView, rvListPoint, tvAcceptPoint,
          tvInfoPoint, tvTitlePoint, tvTopPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
