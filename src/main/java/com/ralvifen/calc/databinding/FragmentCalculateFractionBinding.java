/*
 * Binds the largest of these layouts: a LinearLayout root holding five FrameLayouts, three nested
 * LinearLayouts, three RecyclerViews, a HorizontalScrollView and thirteen TextViews, twenty-five
 * views in all. inflate creates the tree and passes it to bind, which finds every view by id in a
 * fixed order and builds the binding only when all are present. A single missing view makes bind
 * throw NullPointerException naming it, so callers either get every field set or no binding.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class FragmentCalculateFractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addContainer;

  @NonNull
  public final LinearLayout calcFractionLayout;

  @NonNull
  public final TextView decimalsText;

  @NonNull
  public final FrameLayout divContainer;

  @NonNull
  public final FrameLayout equalContainer;

  @NonNull
  public final TextView fractionArithmeticText;

  @NonNull
  public final LinearLayout fractionFooterKeyboard;

  @NonNull
  public final LinearLayout fractionInputLayout;

  /**
   * The three RecyclerViews are only located here; no adapter or layout manager is set on them, so
   * the caller has to attach those before any items show.
   */
  @NonNull
  public final RecyclerView fractionLeftList;

  @NonNull
  public final RecyclerView fractionRightBottomList;

  @NonNull
  public final RecyclerView fractionRightTopList;

  @NonNull
  public final HorizontalScrollView inputScroll;

  /**
   * The text view fields are plain references; this class never reads or writes their text.
   */
  @NonNull
  public final TextView inDenominator1Text;

  @NonNull
  public final TextView inDenominator2Text;

  @NonNull
  public final TextView inInteger1Text;

  @NonNull
  public final TextView inInteger2Text;

  @NonNull
  public final TextView inNumerator1Text;

  @NonNull
  public final TextView inNumerator2Text;

  @NonNull
  public final TextView minus1Text;

  @NonNull
  public final TextView minus2Text;

  @NonNull
  public final TextView outDenominatorText;

  @NonNull
  public final TextView outIntegerText;

  @NonNull
  public final TextView outNumeratorText;

  @NonNull
  public final FrameLayout mulContainer;

  @NonNull
  public final FrameLayout subContainer;

  /**
   * Parameters follow the field order, not the lookup order in bind, so adding a view means
   * changing the fields, this signature and the call at the end of bind together; swapping two
   * arguments of the same type would still compile but bind the wrong views.
   */
  private FragmentCalculateFractionBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAdd, @NonNull LinearLayout llCalcFraction,
      @NonNull TextView tvDecimals, @NonNull FrameLayout flDiv, @NonNull FrameLayout flEqual,
      @NonNull TextView tvFractionArithmetic, @NonNull LinearLayout glFractionFooterKeyboard,
      @NonNull LinearLayout llFractionInput, @NonNull RecyclerView rvFractionLeft,
      @NonNull RecyclerView rvFractionRightBottom, @NonNull RecyclerView rvFractionRightTop,
      @NonNull HorizontalScrollView hsvInput, @NonNull TextView tvInDenominator1,
      @NonNull TextView tvInDenominator2, @NonNull TextView tvInInteger1,
      @NonNull TextView tvInInteger2, @NonNull TextView tvInNumerator1,
      @NonNull TextView tvInNumerator2, @NonNull TextView tvMinus1, @NonNull TextView tvMinus2,
      @NonNull TextView tvOutDenominator, @NonNull TextView tvOutInteger,
      @NonNull TextView tvOutNumerator, @NonNull FrameLayout flMul, @NonNull FrameLayout flSub) {
    this.rootView = rootView;
    this.addContainer = flAdd;
    this.calcFractionLayout = llCalcFraction;
    this.decimalsText = tvDecimals;
    this.divContainer = flDiv;
    this.equalContainer = flEqual;
    this.fractionArithmeticText = tvFractionArithmetic;
    this.fractionFooterKeyboard = glFractionFooterKeyboard;
    this.fractionInputLayout = llFractionInput;
    this.fractionLeftList = rvFractionLeft;
    this.fractionRightBottomList = rvFractionRightBottom;
    this.fractionRightTopList = rvFractionRightTop;
    this.inputScroll = hsvInput;
    this.inDenominator1Text = tvInDenominator1;
    this.inDenominator2Text = tvInDenominator2;
    this.inInteger1Text = tvInInteger1;
    this.inInteger2Text = tvInInteger2;
    this.inNumerator1Text = tvInNumerator1;
    this.inNumerator2Text = tvInNumerator2;
    this.minus1Text = tvMinus1;
    this.minus2Text = tvMinus2;
    this.outDenominatorText = tvOutDenominator;
    this.outIntegerText = tvOutInteger;
    this.outNumeratorText = tvOutNumerator;
    this.mulContainer = flMul;
    this.subContainer = flSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculateFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculateFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root with the parent's layout params, which bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.V0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculateFractionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a different order from the fields: FrameLayouts first, then the scroll view
      // and nested layouts, the RecyclerViews and last the TextViews; the error reports the first
      // missing view in this order.
      id = R.id.Q3;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.V3;
      FrameLayout flDiv = rootView.findViewById(id);
      if (flDiv == null) {
        break missingId;
      }

      id = R.id.W3;
      FrameLayout flEqual = rootView.findViewById(id);
      if (flEqual == null) {
        break missingId;
      }

      id = R.id.e4;
      FrameLayout flMul = rootView.findViewById(id);
      if (flMul == null) {
        break missingId;
      }

      id = R.id.g4;
      FrameLayout flSub = rootView.findViewById(id);
      if (flSub == null) {
        break missingId;
      }

      // The variable is declared as LinearLayout, so findViewById's generic result is cast on
      // assignment and a view of another type at this id throws ClassCastException here instead of
      // failing the null check.
      id = R.id.s4;
      LinearLayout glFractionFooterKeyboard = rootView.findViewById(id);
      if (glFractionFooterKeyboard == null) {
        break missingId;
      }

      id = R.id.T4;
      HorizontalScrollView hsvInput = rootView.findViewById(id);
      if (hsvInput == null) {
        break missingId;
      }

      id = R.id.i8;
      LinearLayout llCalcFraction = rootView.findViewById(id);
      if (llCalcFraction == null) {
        break missingId;
      }

      id = R.id.x8;
      LinearLayout llFractionInput = rootView.findViewById(id);
      if (llFractionInput == null) {
        break missingId;
      }

      id = R.id.pd;
      RecyclerView rvFractionLeft = rootView.findViewById(id);
      if (rvFractionLeft == null) {
        break missingId;
      }

      id = R.id.qd;
      RecyclerView rvFractionRightBottom = rootView.findViewById(id);
      if (rvFractionRightBottom == null) {
        break missingId;
      }

      id = R.id.rd;
      RecyclerView rvFractionRightTop = rootView.findViewById(id);
      if (rvFractionRightTop == null) {
        break missingId;
      }

      // From here the thirteen TextViews are checked one by one, each reassigning id before its
      // lookup.
      id = R.id.ij;
      TextView tvDecimals = rootView.findViewById(id);
      if (tvDecimals == null) {
        break missingId;
      }

      id = R.id.Dj;
      TextView tvFractionArithmetic = rootView.findViewById(id);
      if (tvFractionArithmetic == null) {
        break missingId;
      }

      // Numbered pairs are checked 1 before 2, e.g. a layout missing both denominator views
      // reports the first one's id.
      id = R.id.Xj;
      TextView tvInDenominator1 = rootView.findViewById(id);
      if (tvInDenominator1 == null) {
        break missingId;
      }

      id = R.id.Yj;
      TextView tvInDenominator2 = rootView.findViewById(id);
      if (tvInDenominator2 == null) {
        break missingId;
      }

      id = R.id.Zj;
      TextView tvInInteger1 = rootView.findViewById(id);
      if (tvInInteger1 == null) {
        break missingId;
      }

      id = R.id.ak;
      TextView tvInInteger2 = rootView.findViewById(id);
      if (tvInInteger2 == null) {
        break missingId;
      }

      id = R.id.bk;
      TextView tvInNumerator1 = rootView.findViewById(id);
      if (tvInNumerator1 == null) {
        break missingId;
      }

      id = R.id.ck;
      TextView tvInNumerator2 = rootView.findViewById(id);
      if (tvInNumerator2 == null) {
        break missingId;
      }

      id = R.id.zk;
      TextView tvMinus1 = rootView.findViewById(id);
      if (tvMinus1 == null) {
        break missingId;
      }

      id = R.id.Ak;
      TextView tvMinus2 = rootView.findViewById(id);
      if (tvMinus2 == null) {
        break missingId;
      }

      // The three out views close the chain; every earlier lookup must already have succeeded to
      // get here.
      id = R.id.Wk;
      TextView tvOutDenominator = rootView.findViewById(id);
      if (tvOutDenominator == null) {
        break missingId;
      }

      id = R.id.Xk;
      TextView tvOutInteger = rootView.findViewById(id);
      if (tvOutInteger == null) {
        break missingId;
      }

      id = R.id.Yk;
      TextView tvOutNumerator = rootView.findViewById(id);
      if (tvOutNumerator == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast is the last check and throws ClassCastException if
      // the root is not a LinearLayout, and the arguments are reordered here to match the
      // constructor.
      return new FragmentCalculateFractionBinding((LinearLayout) rootView, flAdd, llCalcFraction,
          tvDecimals, flDiv, flEqual, tvFractionArithmetic, glFractionFooterKeyboard,
          llFractionInput, rvFractionLeft, rvFractionRightBottom, rvFractionRightTop, hsvInput,
          tvInDenominator1, tvInDenominator2, tvInInteger1, tvInInteger2, tvInNumerator1,
          tvInNumerator2, tvMinus1, tvMinus2, tvOutDenominator, tvOutInteger, tvOutNumerator, flMul,
          flSub);
    }
    // Only reached by a break, with id left at the failed lookup; getResourceName gives its
    // package:type/entry name and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
