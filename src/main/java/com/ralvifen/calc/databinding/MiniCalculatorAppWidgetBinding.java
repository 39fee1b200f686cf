/*
 * Wraps the mini_calculator_app_widget layout so callers can reach its 23 child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind finds each required view by ID, stops at the first one that is absent and
 * throws, and otherwise builds an instance through the private constructor. Fields never change
 * once an instance is built; they only hold references into the tree that was bound, and getRoot
 * returns the top of that tree.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class MiniCalculatorAppWidgetBinding implements ViewBinding {
  /**
   * The top view of the bound tree, kept private and exposed only through getRoot; bind casts it
   * to LinearLayout, so a layout whose root is another class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs they hold: inputLayout is the view with ID llInput, and
   * the same pattern runs through every field below, such as addButton for mflAdd and digit0Text
   * for mtv0.
   */
  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final FrameLayout addButton;

  @NonNull
  public final FrameLayout deleteButton;

  @NonNull
  public final FrameLayout divideButton;

  @NonNull
  public final FrameLayout equalButton;

  @NonNull
  public final FrameLayout multiplyButton;

  @NonNull
  public final FrameLayout subtractButton;

  @NonNull
  public final TextView digit0Text;

  @NonNull
  public final TextView digit1Text;

  @NonNull
  public final TextView digit2Text;

  @NonNull
  public final TextView digit3Text;

  @NonNull
  public final TextView digit4Text;

  @NonNull
  public final TextView digit5Text;

  @NonNull
  public final TextView digit6Text;

  @NonNull
  public final TextView digit7Text;

  @NonNull
  public final TextView digit8Text;

  @NonNull
  public final TextView digit9Text;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView copyText;

  /**
   * Holds the view with ID mtvDian.
   */
  @NonNull
  public final TextView dotText;

  @NonNull
  public final TextView inputExpressionText;

  @NonNull
  public final TextView inputResultText;

  /**
   * Holds the view with ID mtvRem, the last ID that bind checks.
   */
  @NonNull
  public final TextView remainderText;

  /**
   * Only bind calls this private constructor, and only after each argument has been found, so no
   * field is ever null; the arguments follow the order of the fields.
   */
  private MiniCalculatorAppWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInput, @NonNull FrameLayout mflAdd, @NonNull FrameLayout mflDel,
      @NonNull FrameLayout mflDiv, @NonNull FrameLayout mflEqual, @NonNull FrameLayout mflMul,
      @NonNull FrameLayout mflSub, @NonNull TextView mtv0, @NonNull TextView mtv1,
      @NonNull TextView mtv2, @NonNull TextView mtv3, @NonNull TextView mtv4,
      @NonNull TextView mtv5, @NonNull TextView mtv6, @NonNull TextView mtv7,
      @NonNull TextView mtv8, @NonNull TextView mtv9, @NonNull TextView mtvClear,
      @NonNull TextView mtvCopy, @NonNull TextView mtvDian, @NonNull TextView mtvInputExp,
      @NonNull TextView mtvInputResult, @NonNull TextView mtvRem) {
    this.rootView = rootView;
    this.inputLayout = llInput;
    this.addButton = mflAdd;
    this.deleteButton = mflDel;
    this.divideButton = mflDiv;
    this.equalButton = mflEqual;
    this.multiplyButton = mflMul;
    this.subtractButton = mflSub;
    this.digit0Text = mtv0;
    this.digit1Text = mtv1;
    this.digit2Text = mtv2;
    this.digit3Text = mtv3;
    this.digit4Text = mtv4;
    this.digit5Text = mtv5;
    this.digit6Text = mtv6;
    this.digit7Text = mtv7;
    this.digit8Text = mtv8;
    this.digit9Text = mtv9;
    this.clearText = mtvClear;
    this.copyText = mtvCopy;
    this.dotText = mtvDian;
    this.inputExpressionText = mtvInputExp;
    this.inputResultText = mtvInputResult;
    this.remainderText = mtvRem;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout rather than the plain
   * View declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the tree is built without a parent and left
   * detached, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static MiniCalculatorAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because it is used
   * directly to add the root.
   */
  @NonNull
  public static MiniCalculatorAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but forcing attachToParent to false lets the parent supply layout
    // parameters while the call still returns the inflated root itself rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.mini_calculator_app_widget, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view turns out to be missing, the exception is
      // thrown with the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniCalculatorAppWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the exception message reports.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, and the return inside is
    // the only normal exit. Lookups run in a fixed order and stop at the first absence, so if both
    // mflDel and mtvRem were missing, only mflDel would be reported.
    missingId: {
      id = R.id.llInput;
      // findViewById searches rootView and its descendants. Assigning the result to a typed local
      // casts it, so a view with the right ID but the wrong class throws ClassCastException
      // instead of the missing-view error.
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.mflAdd;
      FrameLayout mflAdd = rootView.findViewById(id);
      if (mflAdd == null) {
        break missingId;
      }

      id = R.id.mflDel;
      FrameLayout mflDel = rootView.findViewById(id);
      if (mflDel == null) {
        break missingId;
      }

      id = R.id.mflDiv;
      FrameLayout mflDiv = rootView.findViewById(id);
      if (mflDiv == null) {
        break missingId;
      }

      id = R.id.mflEqual;
      FrameLayout mflEqual = rootView.findViewById(id);
      if (mflEqual == null) {
        break missingId;
      }

      id = R.id.mflMul;
      FrameLayout mflMul = rootView.findViewById(id);
      if (mflMul == null) {
        break missingId;
      }

      id = R.id.mflSub;
      FrameLayout mflSub = rootView.findViewById(id);
      if (mflSub == null) {
        break missingId;
      }

      id = R.id.mtv0;
      TextView mtv0 = rootView.findViewById(id);
      if (mtv0 == null) {
        break missingId;
      }

      id = R.id.mtv1;
      TextView mtv1 = rootView.findViewById(id);
      if (mtv1 == null) {
        break missingId;
      }

      id = R.id.mtv2;
      TextView mtv2 = rootView.findViewById(id);
      if (mtv2 == null) {
        break missingId;
      }

      id = R.id.mtv3;
      TextView mtv3 = rootView.findViewById(id);
      if (mtv3 == null) {
        break missingId;
      }

      id = R.id.mtv4;
      TextView mtv4 = rootView.findViewById(id);
      if (mtv4 == null) {
        break missingId;
      }

      id = R.id.mtv5;
      TextView mtv5 = rootView.findViewById(id);
      if (mtv5 == null) {
        break missingId;
      }

      id = R.id.mtv6;
      TextView mtv6 = rootView.findViewById(id);
      if (mtv6 == null) {
        break missingId;
      }

      id = R.id.mtv7;
      TextView mtv7 = rootView.findViewById(id);
      if (mtv7 == null) {
        break missingId;
      }

      id = R.id.mtv8;
      TextView mtv8 = rootView.findViewById(id);
      if (mtv8 == null) {
        break missingId;
      }

      id = R.id.mtv9;
      TextView mtv9 = rootView.findViewById(id);
      if (mtv9 == null) {
        break missingId;
      }

      id = R.id.mtvClear;
      TextView mtvClear = rootView.findViewById(id);
      if (mtvClear == null) {
        break missingId;
      }

      id = R.id.mtvCopy;
      TextView mtvCopy = rootView.findViewById(id);
      if (mtvCopy == null) {
        break missingId;
      }

      id = R.id.mtvDian;
      TextView mtvDian = rootView.findViewById(id);
      if (mtvDian == null) {
        break missingId;
      }

      id = R.id.mtvInputExp;
      TextView mtvInputExp = rootView.findViewById(id);
      if (mtvInputExp == null) {
        break missingId;
      }

      id = R.id.mtvInputResult;
      TextView mtvInputResult = rootView.findViewById(id);
      if (mtvInputResult == null) {
        break missingId;
      }

      id = R.id.mtvRem;
      TextView mtvRem = rootView.findViewById(id);
      if (mtvRem == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded, so a root of another
      // class throws ClassCastException here rather than a missing-view message.
      return new MiniCalculatorAppWidgetBinding((LinearLayout) rootView, llInput, mflAdd, mflDel,
          mflDiv, mflEqual, mflMul, mflSub, mtv0, mtv1, mtv2, mtv3, mtv4, mtv5, mtv6, mtv7, mtv8,
          mtv9, mtvClear, mtvCopy, mtvDian, mtvInputExp, mtvInputResult, mtvRem);
    }
    // This is reached only through a break. The message ends with the full resource name of the
    // missing ID, such as "com.ralvifen.calc:id/mtvRem".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind and
    // inflate need no throws clause or try block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
