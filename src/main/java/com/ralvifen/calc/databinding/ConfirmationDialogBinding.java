/*
 * Gives typed access to four TextView children of a dialog layout, R.layout.o0, whose root is a
 * LinearLayout. Callers either inflate, which creates the tree and passes it to bind, or call bind
 * on a tree they already hold. Bind looks up each text view by id and only then calls the private
 * constructor. Binding fails as a whole with a NullPointerException if any of the four is absent.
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

public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  private ConfirmationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmationCancel, @NonNull TextView confirmationConfirm,
      @NonNull TextView confirmationHint, @NonNull TextView confirmationTitle) {
    this.rootView = rootView;
    this.cancelText = confirmationCancel;
    this.confirmText = confirmationConfirm;
    this.hintText = confirmationHint;
    this.titleText = confirmationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the root is attached afterwards when asked.
    // A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go cancel, confirm, hint, title. If both cancel and title are missing, the
      // exception names only the cancel id.
      id = R.id.c2;
      TextView cancelText = rootView.findViewById(R.id.c2);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.d2;
      TextView confirmText = rootView.findViewById(R.id.d2);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.e2;
      TextView hintText = rootView.findViewById(R.id.e2);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.f2;
      TextView titleText = rootView.findViewById(R.id.f2);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child lookup succeeded.
      return new ConfirmationDialogBinding((LinearLayout) rootView, cancelText, confirmText,
          hintText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
