/*
 * Binds a ConstraintLayout root to six children: two RegexEditText inputs, a TitleBar and three
 * TextViews. The inflate overloads create the root and hand it to bind. bind resolves each child
 * by ID in field order and throws a NullPointerException naming the first missing one; only after
 * that is the root cast and the binding built. The fields are final and public, so callers read
 * and change the views directly, and the binding keeps no other state.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class WeightActivityBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout so getRoot returns the concrete type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RegexEditText reInputHeightConversion;

  @NonNull
  public final RegexEditText reInputWeightConversion;

  @NonNull
  public final TitleBar tbWeight;

  @NonNull
  public final TextView tvCaltWeight;

  @NonNull
  public final TextView tvWeightBmi;

  @NonNull
  public final TextView tvWeightState;

  private WeightActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegexEditText reInputHeightConversion,
      @NonNull RegexEditText reInputWeightConversion, @NonNull TitleBar tbWeight,
      @NonNull TextView tvCaltWeight, @NonNull TextView tvWeightBmi,
      @NonNull TextView tvWeightState) {
    this.rootView = rootView;
    this.reInputHeightConversion = reInputHeightConversion;
    this.reInputWeightConversion = reInputWeightConversion;
    this.tbWeight = tbWeight;
    this.tvCaltWeight = tvCaltWeight;
    this.tvWeightBmi = tvWeightBmi;
    this.tvWeightState = tvWeightState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; parent, if given, is used only for
    // layout params.
    View root = inflater.inflate(R.layout.l4, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // Lookups run in the order uc, wc, Sf, mi, fn, gn, and a break leaves id on the failing one; a
    // layout lacking only gn passes five lookups and reports gn.
    missingId: {
      id = R.id.uc;
      RegexEditText reInputHeightConversion = rootView.findViewById(id);
      if (reInputHeightConversion == null) {
        break missingId;
      }

      id = R.id.wc;
      RegexEditText reInputWeightConversion = rootView.findViewById(id);
      if (reInputWeightConversion == null) {
        break missingId;
      }

      id = R.id.Sf;
      TitleBar tbWeight = rootView.findViewById(id);
      if (tbWeight == null) {
        break missingId;
      }

      id = R.id.mi;
      TextView tvCaltWeight = rootView.findViewById(id);
      if (tvCaltWeight == null) {
        break missingId;
      }

      id = R.id.fn;
      TextView tvWeightBmi = rootView.findViewById(id);
      if (tvWeightBmi == null) {
        break missingId;
      }

      id = R.id.gn;
      TextView tvWeightState = rootView.findViewById(id);
      if (tvWeightState == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root has all six children but is not a
      // ConstraintLayout.
      return new WeightActivityBinding((ConstraintLayout) rootView, reInputHeightConversion,
          reInputWeightConversion, tbWeight, tvCaltWeight, tvWeightBmi, tvWeightState);
    }
    // The failing ID is turned into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
