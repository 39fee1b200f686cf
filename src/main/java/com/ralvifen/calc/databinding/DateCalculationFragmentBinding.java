/*
 * Holds typed, non-null references to the six child views of the layout R.layout.w0, whose root is
 * a ConstraintLayout. Both inflate overloads build the tree and pass it to bind. bind finds each
 * child by id in field order and constructs the object only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class DateCalculationFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with a different top-level type fails
   * with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateCalculationChoice;

  @NonNull
  public final RegexEditText reDateCalculation;

  @NonNull
  public final TextView tvDateCalculation;

  @NonNull
  public final TextView tvDateCalculationResult;

  @NonNull
  public final TextView tvDateCalculationTipsNow;

  @NonNull
  public final TextView tvDateCalculationTipsReslut;

  /**
   * Only bind calls this, after checking each view. Four parameters are TextViews, so their order
   * in bind's call must match this list exactly or fields get the wrong views without any compile
   * error.
   */
  private DateCalculationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateCalculationChoice, @NonNull RegexEditText reDateCalculation,
      @NonNull TextView tvDateCalculation, @NonNull TextView tvDateCalculationResult,
      @NonNull TextView tvDateCalculationTipsNow, @NonNull TextView tvDateCalculationTipsReslut) {
    this.rootView = rootView;
    this.ivDateCalculationChoice = ivDateCalculationChoice;
    this.reDateCalculation = reDateCalculation;
    this.tvDateCalculation = tvDateCalculation;
    this.tvDateCalculationResult = tvDateCalculationResult;
    this.tvDateCalculationTipsNow = tvDateCalculationTipsNow;
    this.tvDateCalculationTipsReslut = tvDateCalculationTipsReslut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. When attachToParent is true the view is added
   * afterwards, which requires a non-null parent. A null parent with false is allowed and leaves
   * the root without container layout parameters.
   */
  @NonNull
  public static DateCalculationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateCalculationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if the image lookup passes but R.id.jc returns null, the message names R.id.jc's resource
    // and the TextView lookups never run.
    missingId: {
      id = R.id.Y5;
      ImageView choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.jc;
      RegexEditText dateEdit = rootView.findViewById(id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.Li;
      TextView calculation = rootView.findViewById(id);
      if (calculation == null) {
        break missingId;
      }

      id = R.id.Mi;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.Ni;
      TextView tipsNow = rootView.findViewById(id);
      if (tipsNow == null) {
        break missingId;
      }

      id = R.id.Oi;
      TextView tipsResult = rootView.findViewById(id);
      if (tipsResult == null) {
        break missingId;
      }

      return new DateCalculationFragmentBinding((ConstraintLayout) rootView, choice, dateEdit,
          calculation, result, tipsNow, tipsResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
