/*
 * Binds a LinearLayout-rooted layout to three EditText views exposed as denominatorInput,
 * integerInput and numeratorInput. inflate creates the layout and calls bind, which finds the
 * denominator, integer and numerator views in that order and throws, naming the first one that is
 * absent. Parsing or combining the three texts into a value is not done here; the binding only
 * holds the references.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class ViewFractionEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText denominatorInput;

  @NonNull
  public final EditText integerInput;

  @NonNull
  public final EditText numeratorInput;

  private ViewFractionEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText denominatorEditText, @NonNull EditText integerEditText,
      @NonNull EditText numeratorEditText) {
    this.rootView = rootView;
    this.denominatorInput = denominatorEditText;
    this.integerInput = integerEditText;
    this.numeratorInput = numeratorEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFractionEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent, leaving the caller to decide where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFractionEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout params only. The root is added to it below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.e4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFractionEditTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The denominator view is looked up before the integer and numerator views, so it is the one
      // reported when all three are absent.
      id = R.id.E2;
      EditText denominatorEditText = rootView.findViewById(id);
      if (denominatorEditText == null) {
        break missingId;
      }

      id = R.id.y5;
      EditText integerEditText = rootView.findViewById(id);
      if (integerEditText == null) {
        break missingId;
      }

      id = R.id.cb;
      EditText numeratorEditText = rootView.findViewById(id);
      if (numeratorEditText == null) {
        break missingId;
      }

      // The argument order, denominator then integer then numerator, must match the constructor's
      // parameters. All three share the EditText type, so a swap would still compile.
      return new ViewFractionEditTextBinding((LinearLayout) rootView, denominatorEditText,
          integerEditText, numeratorEditText);
    }
    // Only the failed-lookup path reaches here, with id set by the last lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
