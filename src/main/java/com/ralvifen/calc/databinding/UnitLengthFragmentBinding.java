/*
 * Binds a layout with a back button, a keyboard grid, a clear text and four numbered sets of a
 * LinearLayout, a RegexEditText and a TextView, all under a LinearLayout root, and exposes fifteen
 * child views as final fields. inflate creates the layout and calls bind, which resolves each
 * child by id in the order the constructor takes them and throws as soon as one lookup fails. The
 * numbered sets appear only as separate fields numbered 1 to 4. Code that walks them by index has
 * to map the index onto these fields itself.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class UnitLengthFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton conversionBackButton;

  @NonNull
  public final GridLayout keyboardGrid;

  @NonNull
  public final LinearLayout unit1Layout;

  @NonNull
  public final LinearLayout unit2Layout;

  @NonNull
  public final LinearLayout unit3Layout;

  @NonNull
  public final LinearLayout unit4Layout;

  @NonNull
  public final RegexEditText conversion1Input;

  @NonNull
  public final RegexEditText conversion2Input;

  @NonNull
  public final RegexEditText conversion3Input;

  @NonNull
  public final RegexEditText conversion4Input;

  @NonNull
  public final TextView conversionClearText;

  @NonNull
  public final TextView unit1Text;

  @NonNull
  public final TextView unit2Text;

  @NonNull
  public final TextView unit3Text;

  @NonNull
  public final TextView unit4Text;

  /**
   * Arguments arrive in the same order bind looks them up, and each is stored unchanged in the
   * field at the matching position. For example, reUnitConversion1 feeds conversion1Input and
   * tvUnit4 feeds unit4Text.
   */
  private UnitLengthFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton aibConversionBack, @NonNull GridLayout glKeyboard,
      @NonNull LinearLayout llUnit1, @NonNull LinearLayout llUnit2, @NonNull LinearLayout llUnit3,
      @NonNull LinearLayout llUnit4, @NonNull RegexEditText reUnitConversion1,
      @NonNull RegexEditText reUnitConversion2, @NonNull RegexEditText reUnitConversion3,
      @NonNull RegexEditText reUnitConversion4, @NonNull TextView tvConversionClear,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3,
      @NonNull TextView tvUnit4) {
    this.rootView = rootView;
    this.conversionBackButton = aibConversionBack;
    this.keyboardGrid = glKeyboard;
    this.unit1Layout = llUnit1;
    this.unit2Layout = llUnit2;
    this.unit3Layout = llUnit3;
    this.unit4Layout = llUnit4;
    this.conversion1Input = reUnitConversion1;
    this.conversion2Input = reUnitConversion2;
    this.conversion3Input = reUnitConversion3;
    this.conversion4Input = reUnitConversion4;
    this.conversionClearText = tvConversionClear;
    this.unit1Text = tvUnit1;
    this.unit2Text = tvUnit2;
    this.unit3Text = tvUnit3;
    this.unit4Text = tvUnit4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitLengthFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitLengthFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off and added below only if asked, so the returned
    // binding's root is the same view either way.
    View root = inflater.inflate(R.layout.Y3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitLengthFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order here decides which id the exception reports. If both the back button and
      // the grid are absent, the back button's id is named, because its check runs first.
      id = R.id.A0;
      AppCompatImageButton aibConversionBack = rootView.findViewById(id);
      if (aibConversionBack == null) {
        break missingId;
      }

      id = R.id.u4;
      GridLayout glKeyboard = rootView.findViewById(id);
      if (glKeyboard == null) {
        break missingId;
      }

      id = R.id.e9;
      LinearLayout llUnit1 = rootView.findViewById(id);
      if (llUnit1 == null) {
        break missingId;
      }

      id = R.id.f9;
      LinearLayout llUnit2 = rootView.findViewById(id);
      if (llUnit2 == null) {
        break missingId;
      }

      id = R.id.g9;
      LinearLayout llUnit3 = rootView.findViewById(id);
      if (llUnit3 == null) {
        break missingId;
      }

      id = R.id.h9;
      LinearLayout llUnit4 = rootView.findViewById(id);
      if (llUnit4 == null) {
        break missingId;
      }

      // The four inputs are checked after the four LinearLayouts, so a missing layout is reported
      // before any missing input.
      id = R.id.zc;
      RegexEditText reUnitConversion1 = rootView.findViewById(id);
      if (reUnitConversion1 == null) {
        break missingId;
      }

      id = R.id.Ac;
      RegexEditText reUnitConversion2 = rootView.findViewById(id);
      if (reUnitConversion2 == null) {
        break missingId;
      }

      id = R.id.Bc;
      RegexEditText reUnitConversion3 = rootView.findViewById(id);
      if (reUnitConversion3 == null) {
        break missingId;
      }

      id = R.id.Cc;
      RegexEditText reUnitConversion4 = rootView.findViewById(id);
      if (reUnitConversion4 == null) {
        break missingId;
      }

      id = R.id.zi;
      TextView tvConversionClear = rootView.findViewById(id);
      if (tvConversionClear == null) {
        break missingId;
      }

      id = R.id.Em;
      TextView tvUnit1 = rootView.findViewById(id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.Fm;
      TextView tvUnit2 = rootView.findViewById(id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.Gm;
      TextView tvUnit3 = rootView.findViewById(id);
      if (tvUnit3 == null) {
        break missingId;
      }

      // Getting past this check means all fifteen children were found.
      id = R.id.Hm;
      TextView tvUnit4 = rootView.findViewById(id);
      if (tvUnit4 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, and it runs only after
      // every lookup has succeeded.
      return new UnitLengthFragmentBinding((LinearLayout) rootView, aibConversionBack, glKeyboard,
          llUnit1, llUnit2, llUnit3, llUnit4, reUnitConversion1, reUnitConversion2, reUnitConversion3,
          reUnitConversion4, tvConversionClear, tvUnit1, tvUnit2, tvUnit3, tvUnit4);
    }
    // Only the id of the first failed lookup is reported. Fixing that view may reveal the next
    // missing one on the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
