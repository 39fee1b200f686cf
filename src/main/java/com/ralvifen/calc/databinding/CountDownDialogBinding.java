/*
 * Wraps a layout, R.layout.q0, whose LinearLayout root holds a single ShapeTextView child. Inflate
 * builds the tree and passes it to bind. Bind finds the text view by id and creates the binding
 * through the private constructor, or throws a NullPointerException naming the id when the view is
 * absent.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ralvifen.calc.R;

public final class CountDownDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView countDownText;

  private CountDownDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvCountDown) {
    this.rootView = rootView;
    this.countDownText = stvCountDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.q0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The labelled block holds one check, so this is the only id the failure message can name.
      id = R.id.rf;
      ShapeTextView countDownText = rootView.findViewById(R.id.rf);
      if (countDownText == null) {
        break missingId;
      }

      return new CountDownDialogBinding((LinearLayout) rootView, countDownText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
