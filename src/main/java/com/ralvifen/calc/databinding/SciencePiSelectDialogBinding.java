/*
 * Holds typed references to the five text views of a dialog layout, found once by bind. The
 * inflate overloads inflate the layout and then call bind on its root; callers with an existing
 * view call bind themselves. A missing child stops construction with a NullPointerException that
 * names the absent resource.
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

public final class SciencePiSelectDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPi1;

  @NonNull
  public final TextView selectPi2;

  @NonNull
  public final TextView selectPi3;

  @NonNull
  public final TextView selectPiCancel;

  @NonNull
  public final TextView selectPiConfirm;

  /**
   * Reached only through bind, so none of the six references can be null once an instance exists.
   */
  private SciencePiSelectDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSelectPi1, @NonNull TextView tvSelectPi2, @NonNull TextView tvSelectPi3,
      @NonNull TextView tvSelectPiCancel, @NonNull TextView tvSelectPiConfirm) {
    this.rootView = rootView;
    this.selectPi1 = tvSelectPi1;
    this.selectPi2 = tvSelectPi2;
    this.selectPi3 = tvSelectPi3;
    this.selectPiCancel = tvSelectPiCancel;
    this.selectPiConfirm = tvSelectPiConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SciencePiSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SciencePiSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params but returns the layout root,
    // which bind needs. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.T2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SciencePiSelectDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order and stop at the first null, so only one missing ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.Rl;
      TextView tvSelectPi1 = (TextView) rootView.findViewById(id);
      if (tvSelectPi1 == null) {
        break missingId;
      }

      id = R.id.Sl;
      TextView tvSelectPi2 = (TextView) rootView.findViewById(id);
      if (tvSelectPi2 == null) {
        break missingId;
      }

      id = R.id.Tl;
      TextView tvSelectPi3 = (TextView) rootView.findViewById(id);
      if (tvSelectPi3 == null) {
        break missingId;
      }

      id = R.id.Ul;
      TextView tvSelectPiCancel = (TextView) rootView.findViewById(id);
      if (tvSelectPiCancel == null) {
        break missingId;
      }

      id = R.id.Vl;
      TextView tvSelectPiConfirm = (TextView) rootView.findViewById(id);
      if (tvSelectPiConfirm == null) {
        break missingId;
      }

      return new SciencePiSelectDialogBinding((LinearLayout) rootView, tvSelectPi1, tvSelectPi2,
          tvSelectPi3, tvSelectPiCancel, tvSelectPiConfirm);
    }
    // id still holds the ID that failed; getResourceName gives its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
