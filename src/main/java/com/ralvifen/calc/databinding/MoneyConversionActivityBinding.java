/*
 * Wraps the money_conversion_activity layout, whose root is a ConstraintLayout, and exposes seven
 * child views: a back image button, a GridLayout, a RegexEditText, a TitleBar and three TextViews.
 * Either inflate overload builds the tree and then calls bind. bind finds each ID in order and
 * either constructs an instance or throws on the first absent view. Fields are final and never
 * null once an instance is built.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class MoneyConversionActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final GridLayout keyboard;

  /**
   * Holds the view with ID reMoneyConversionInput; the lookup in bind casts to RegexEditText, so a
   * plain EditText with that ID would throw ClassCastException.
   */
  @NonNull
  public final RegexEditText inputField;

  /**
   * Holds the view with ID tbUnit.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView showText;

  private MoneyConversionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton aibMoneyConversionBack, @NonNull GridLayout glMoneyKeyboard,
      @NonNull RegexEditText reMoneyConversionInput, @NonNull TitleBar tbUnit,
      @NonNull TextView tvMoneyConversionClear, @NonNull TextView tvMoneyConversionCopy,
      @NonNull TextView tvMoneyConversionShow) {
    this.rootView = rootView;
    this.backButton = aibMoneyConversionBack;
    this.keyboard = glMoneyKeyboard;
    this.inputField = reMoneyConversionInput;
    this.titleBar = tbUnit;
    this.clearText = tvMoneyConversionClear;
    this.copyText = tvMoneyConversionCopy;
    this.showText = tvMoneyConversionShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyConversionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyConversionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false returns the layout's own root, which bind
    // then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.money_conversion_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyConversionActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the ID that failed, and the code below turns that ID into a resource
    // name for the exception.
    missingId: {
      id = R.id.aibMoneyConversionBack;
      AppCompatImageButton aibMoneyConversionBack = rootView.findViewById(id);
      if (aibMoneyConversionBack == null) {
        break missingId;
      }

      id = R.id.glMoneyKeyboard;
      GridLayout glMoneyKeyboard = rootView.findViewById(id);
      if (glMoneyKeyboard == null) {
        break missingId;
      }

      id = R.id.reMoneyConversionInput;
      RegexEditText reMoneyConversionInput = rootView.findViewById(id);
      if (reMoneyConversionInput == null) {
        break missingId;
      }

      id = R.id.tbUnit;
      TitleBar tbUnit = rootView.findViewById(id);
      if (tbUnit == null) {
        break missingId;
      }

      id = R.id.tvMoneyConversionClear;
      TextView tvMoneyConversionClear = rootView.findViewById(id);
      if (tvMoneyConversionClear == null) {
        break missingId;
      }

      id = R.id.tvMoneyConversionCopy;
      TextView tvMoneyConversionCopy = rootView.findViewById(id);
      if (tvMoneyConversionCopy == null) {
        break missingId;
      }

      id = R.id.tvMoneyConversionShow;
      TextView tvMoneyConversionShow = rootView.findViewById(id);
      if (tvMoneyConversionShow == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded.
      return new MoneyConversionActivityBinding((ConstraintLayout) rootView, aibMoneyConversionBack,
          glMoneyKeyboard, reMoneyConversionInput, tbUnit, tvMoneyConversionClear,
          tvMoneyConversionCopy, tvMoneyConversionShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
