/*
 * Holds typed references to the views of one layout: four ImageViews, four LinearLayouts and two
 * TextViews below a LinearLayout root. inflate builds the view tree from the layout and hands its
 * root to bind, which looks up each child by id in field order and fails at the first one missing.
 * A binding object exists only when all ten views were found, and its fields are final.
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

public final class AbacusDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAbacusLeft;

  @NonNull
  public final ImageView ivAbacusRight;

  @NonNull
  public final ImageView ivFunctionLeft;

  @NonNull
  public final ImageView ivFunctionRight;

  @NonNull
  public final LinearLayout llAbacusLeft;

  @NonNull
  public final LinearLayout llAbacusRight;

  @NonNull
  public final LinearLayout llFunctionLeft;

  @NonNull
  public final LinearLayout llFunctionRight;

  @NonNull
  public final TextView tvAbacusCancel;

  @NonNull
  public final TextView tvAbacusSave;

  /**
   * Only bind calls this, after every view has been found, so each field is non-null.
   */
  private AbacusDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAbacusLeft,
      @NonNull ImageView ivAbacusRight, @NonNull ImageView ivFunctionLeft,
      @NonNull ImageView ivFunctionRight, @NonNull LinearLayout llAbacusLeft,
      @NonNull LinearLayout llAbacusRight, @NonNull LinearLayout llFunctionLeft,
      @NonNull LinearLayout llFunctionRight, @NonNull TextView tvAbacusCancel,
      @NonNull TextView tvAbacusSave) {
    this.rootView = rootView;
    this.ivAbacusLeft = ivAbacusLeft;
    this.ivAbacusRight = ivAbacusRight;
    this.ivFunctionLeft = ivFunctionLeft;
    this.ivFunctionRight = ivFunctionRight;
    this.llAbacusLeft = llAbacusLeft;
    this.llAbacusRight = llAbacusRight;
    this.llFunctionLeft = llFunctionLeft;
    this.llFunctionRight = llFunctionRight;
    this.tvAbacusCancel = tvAbacusCancel;
    this.tvAbacusSave = tvAbacusSave;
  }

  /**
   * Returns the LinearLayout that bind received as the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static AbacusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbacusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off and adds the view below, so bind sees the inflated root
    // rather than the parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.a, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbacusDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break out of this labeled block leaves it holding the id
    // of the view not found.
    missingId: {
      id = R.id.D5;
      ImageView ivAbacusLeft = rootView.findViewById(id);
      if (ivAbacusLeft == null) {
        break missingId;
      }

      id = R.id.E5;
      ImageView ivAbacusRight = rootView.findViewById(id);
      if (ivAbacusRight == null) {
        break missingId;
      }

      id = R.id.t6;
      ImageView ivFunctionLeft = rootView.findViewById(id);
      if (ivFunctionLeft == null) {
        break missingId;
      }

      id = R.id.u6;
      ImageView ivFunctionRight = rootView.findViewById(id);
      if (ivFunctionRight == null) {
        break missingId;
      }

      id = R.id.Z7;
      LinearLayout llAbacusLeft = rootView.findViewById(id);
      if (llAbacusLeft == null) {
        break missingId;
      }

      id = R.id.a8;
      LinearLayout llAbacusRight = rootView.findViewById(id);
      if (llAbacusRight == null) {
        break missingId;
      }

      id = R.id.y8;
      LinearLayout llFunctionLeft = rootView.findViewById(id);
      if (llFunctionLeft == null) {
        break missingId;
      }

      id = R.id.z8;
      LinearLayout llFunctionRight = rootView.findViewById(id);
      if (llFunctionRight == null) {
        break missingId;
      }

      id = R.id.Gh;
      TextView tvAbacusCancel = rootView.findViewById(id);
      if (tvAbacusCancel == null) {
        break missingId;
      }

      id = R.id.Hh;
      TextView tvAbacusSave = rootView.findViewById(id);
      if (tvAbacusSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AbacusDialogBinding((LinearLayout) rootView, ivAbacusLeft, ivAbacusRight,
          ivFunctionLeft, ivFunctionRight, llAbacusLeft, llAbacusRight, llFunctionLeft,
          llFunctionRight, tvAbacusCancel, tvAbacusSave);
    }
    // getResourceName turns the int id into its resource name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException naming that id, and no partial binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
