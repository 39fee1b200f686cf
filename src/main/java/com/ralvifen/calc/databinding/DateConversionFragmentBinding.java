/*
 * Holds typed, non-null references to the six child views of R.layout.x0, which has a
 * ConstraintLayout root: two ImageViews and four TextViews. inflate builds the tree and bind looks
 * up each child in field order. The object is constructed only if all six are found. Otherwise
 * bind throws a NullPointerException naming the first absent resource.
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

import com.ralvifen.calc.R;

public final class DateConversionFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout rooted in another type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDateConversionChoice;

  @NonNull
  public final ImageView ivDateConversionChoiceLunar;

  @NonNull
  public final TextView tvDateConversion;

  @NonNull
  public final TextView tvDateConversionLunar;

  @NonNull
  public final TextView tvDateConversionLunarTips;

  @NonNull
  public final TextView tvDateConversionTipsNow;

  /**
   * Called only from bind with views already checked. Each pair of same-typed parameters must be
   * passed in this exact order, because a swap compiles and silently misassigns fields.
   */
  private DateConversionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateConversionChoice, @NonNull ImageView ivDateConversionChoiceLunar,
      @NonNull TextView tvDateConversion, @NonNull TextView tvDateConversionLunar,
      @NonNull TextView tvDateConversionLunarTips, @NonNull TextView tvDateConversionTipsNow) {
    this.rootView = rootView;
    this.ivDateConversionChoice = ivDateConversionChoice;
    this.ivDateConversionChoiceLunar = ivDateConversionChoiceLunar;
    this.tvDateConversion = tvDateConversion;
    this.tvDateConversionLunar = tvDateConversionLunar;
    this.tvDateConversionLunarTips = tvDateConversionLunarTips;
    this.tvDateConversionTipsNow = tvDateConversionTipsNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateConversionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false, so the layout's own root comes back for bind. Attaching, when asked
   * for, happens through addView and needs a non-null parent. A null parent is fine when
   * attachToParent is false.
   */
  @NonNull
  public static DateConversionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateConversionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the lookup that returned null. Example: if R.id.a6 is found but
    // R.id.b6 is not, the exception names R.id.b6 and the four TextView lookups are skipped.
    missingId: {
      id = R.id.a6;
      ImageView choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView choiceLunar = rootView.findViewById(id);
      if (choiceLunar == null) {
        break missingId;
      }

      id = R.id.Pi;
      TextView conversion = rootView.findViewById(id);
      if (conversion == null) {
        break missingId;
      }

      id = R.id.Qi;
      TextView lunar = rootView.findViewById(id);
      if (lunar == null) {
        break missingId;
      }

      id = R.id.Ri;
      TextView lunarTips = rootView.findViewById(id);
      if (lunarTips == null) {
        break missingId;
      }

      id = R.id.Si;
      TextView tipsNow = rootView.findViewById(id);
      if (tipsNow == null) {
        break missingId;
      }

      return new DateConversionFragmentBinding((ConstraintLayout) rootView, choice, choiceLunar,
          conversion, lunar, lunarTips, tipsNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
