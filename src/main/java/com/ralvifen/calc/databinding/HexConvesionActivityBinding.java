/*
 * Collects typed references to the views of hex_convesion_activity, whose root is a
 * ConstraintLayout. Control flows from either inflate overload into bind, or straight into bind
 * when a tree already exists. bind looks up all sixteen children under the root and passes them,
 * together with the root, to the private constructor. The four numbered groups of row layouts,
 * edit fields and labels are bound as separate fields with separate ids; nothing here ties one
 * group to another. Lookup stops at the first absent view and throws with that view's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class HexConvesionActivityBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's final cast fails with a ClassCastException if the
   * layout's top element is any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton aibHexConversionBack;

  @NonNull
  public final GridLayout glHexKeyboard;

  @NonNull
  public final LinearLayout llHex1;

  @NonNull
  public final LinearLayout llHex2;

  @NonNull
  public final LinearLayout llHex3;

  @NonNull
  public final LinearLayout llHex4;

  @NonNull
  public final RegexEditText reHexConversion1;

  @NonNull
  public final RegexEditText reHexConversion2;

  @NonNull
  public final RegexEditText reHexConversion3;

  @NonNull
  public final RegexEditText reHexConversion4;

  @NonNull
  public final TitleBar tbUnit;

  @NonNull
  public final TextView tvHex1;

  @NonNull
  public final TextView tvHex2;

  @NonNull
  public final TextView tvHex3;

  @NonNull
  public final TextView tvHex4;

  @NonNull
  public final TextView tvHexConversionClear;

  /**
   * Private, so every instance comes from bind, which has already confirmed that all sixteen
   * children are non-null.
   */
  private HexConvesionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton aibHexConversionBack, @NonNull GridLayout glHexKeyboard,
      @NonNull LinearLayout llHex1, @NonNull LinearLayout llHex2, @NonNull LinearLayout llHex3,
      @NonNull LinearLayout llHex4, @NonNull RegexEditText reHexConversion1,
      @NonNull RegexEditText reHexConversion2, @NonNull RegexEditText reHexConversion3,
      @NonNull RegexEditText reHexConversion4, @NonNull TitleBar tbUnit, @NonNull TextView tvHex1,
      @NonNull TextView tvHex2, @NonNull TextView tvHex3, @NonNull TextView tvHex4,
      @NonNull TextView tvHexConversionClear) {
    this.rootView = rootView;
    this.aibHexConversionBack = aibHexConversionBack;
    this.glHexKeyboard = glHexKeyboard;
    this.llHex1 = llHex1;
    this.llHex2 = llHex2;
    this.llHex3 = llHex3;
    this.llHex4 = llHex4;
    this.reHexConversion1 = reHexConversion1;
    this.reHexConversion2 = reHexConversion2;
    this.reHexConversion3 = reHexConversion3;
    this.reHexConversion4 = reHexConversion4;
    this.tbUnit = tbUnit;
    this.tvHex1 = tvHex1;
    this.tvHex2 = tvHex2;
    this.tvHex3 = tvHex3;
    this.tvHex4 = tvHex4;
    this.tvHexConversionClear = tvHexConversionClear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HexConvesionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HexConvesionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false so the call returns the inflated root rather than the parent, which is what bind
    // must search. A given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.hex_convesion_activity, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is invoked on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so the same lookups run whether or not the root was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static HexConvesionActivityBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, after a break, it still holds the id of the view
    // that could not be found.
    int id;
    missingId: {
      // The order of these lookups decides which missing view is reported: only the first absent
      // one in this sequence is named.
      id = R.id.C0;
      // The generic findViewById result is cast to the declared type on assignment, so a view with
      // this id but a different class throws a ClassCastException here.
      AppCompatImageButton aibHexConversionBack = rootView.findViewById(id);
      if (aibHexConversionBack == null) {
        break missingId;
      }

      id = R.id.t4;
      GridLayout glHexKeyboard = rootView.findViewById(id);
      if (glHexKeyboard == null) {
        break missingId;
      }

      id = R.id.B8;
      LinearLayout llHex1 = rootView.findViewById(id);
      if (llHex1 == null) {
        break missingId;
      }

      id = R.id.C8;
      LinearLayout llHex2 = rootView.findViewById(id);
      if (llHex2 == null) {
        break missingId;
      }

      id = R.id.D8;
      LinearLayout llHex3 = rootView.findViewById(id);
      if (llHex3 == null) {
        break missingId;
      }

      id = R.id.E8;
      LinearLayout llHex4 = rootView.findViewById(id);
      if (llHex4 == null) {
        break missingId;
      }

      id = R.id.pc;
      RegexEditText reHexConversion1 = rootView.findViewById(id);
      if (reHexConversion1 == null) {
        break missingId;
      }

      id = R.id.qc;
      RegexEditText reHexConversion2 = rootView.findViewById(id);
      if (reHexConversion2 == null) {
        break missingId;
      }

      id = R.id.rc;
      RegexEditText reHexConversion3 = rootView.findViewById(id);
      if (reHexConversion3 == null) {
        break missingId;
      }

      id = R.id.sc;
      RegexEditText reHexConversion4 = rootView.findViewById(id);
      if (reHexConversion4 == null) {
        break missingId;
      }

      id = R.id.Pf;
      // Bound like any other child; the widget's class comes from the imported library, and a view
      // of another class with this id fails at this assignment.
      TitleBar tbUnit = rootView.findViewById(id);
      if (tbUnit == null) {
        break missingId;
      }

      id = R.id.Lj;
      TextView tvHex1 = rootView.findViewById(id);
      if (tvHex1 == null) {
        break missingId;
      }

      id = R.id.Mj;
      TextView tvHex2 = rootView.findViewById(id);
      if (tvHex2 == null) {
        break missingId;
      }

      id = R.id.Nj;
      TextView tvHex3 = rootView.findViewById(id);
      if (tvHex3 == null) {
        break missingId;
      }

      id = R.id.Oj;
      TextView tvHex4 = rootView.findViewById(id);
      if (tvHex4 == null) {
        break missingId;
      }

      id = R.id.Pj;
      TextView tvHexConversionClear = rootView.findViewById(id);
      if (tvHexConversionClear == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new HexConvesionActivityBinding((ConstraintLayout) rootView,
          aibHexConversionBack, glHexKeyboard, llHex1, llHex2, llHex3, llHex4,
          reHexConversion1, reHexConversion2, reHexConversion3, reHexConversion4, tbUnit, tvHex1,
          tvHex2, tvHex3, tvHex4, tvHexConversionClear);
    }
    // Converts the failing id into its resource name, so the exception points to a specific view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
