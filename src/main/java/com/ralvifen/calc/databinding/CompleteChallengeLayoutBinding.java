/*
 * Wraps one inflated layout, R.layout.n0, whose LinearLayout root holds four ShapeButton views, so
 * callers get typed final references instead of repeated lookups. The inflate methods build the
 * view tree and hand it to bind. Bind resolves each button by id and is the only route to the
 * private constructor. A missing button stops binding with a NullPointerException that names its
 * resource.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeButton;
import com.ralvifen.calc.R;

public final class CompleteChallengeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set from the same root object as rootView rather than from a separate lookup, so this field
   * and getRoot return one view.
   */
  @NonNull
  public final LinearLayout completeChallengeLayout;

  @NonNull
  public final ShapeButton checkWrongButton;

  @NonNull
  public final ShapeButton endChallengeButton;

  @NonNull
  public final ShapeButton hellButton;

  @NonNull
  public final ShapeButton timeButton;

  private CompleteChallengeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCompleteChallenge, @NonNull ShapeButton sbCheckWrong,
      @NonNull ShapeButton sbEndChallenge, @NonNull ShapeButton sbHell,
      @NonNull ShapeButton sbTime) {
    this.rootView = rootView;
    this.completeChallengeLayout = llCompleteChallenge;
    this.checkWrongButton = sbCheckWrong;
    this.endChallengeButton = sbEndChallenge;
    this.hellButton = sbHell;
    this.timeButton = sbTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleteChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container and
    // is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleteChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching,
    // and attaching is done below when asked. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleteChallengeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout completeChallengeLayout = (LinearLayout) rootView;

      // Each id is stored before its lookup so that a break reports the exact view that failed.
      // Checks run in field order, so only the first missing view is named.
      id = R.id.Ld;
      ShapeButton checkWrongButton = rootView.findViewById(R.id.Ld);
      if (checkWrongButton == null) {
        break missingId;
      }

      id = R.id.Md;
      ShapeButton endChallengeButton = rootView.findViewById(R.id.Md);
      if (endChallengeButton == null) {
        break missingId;
      }

      id = R.id.Nd;
      ShapeButton hellButton = rootView.findViewById(R.id.Nd);
      if (hellButton == null) {
        break missingId;
      }

      id = R.id.be;
      ShapeButton timeButton = rootView.findViewById(R.id.be);
      if (timeButton == null) {
        break missingId;
      }

      return new CompleteChallengeLayoutBinding((LinearLayout) rootView, completeChallengeLayout,
          checkWrongButton, endChallengeButton, hellButton, timeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
