/*
 * Wraps an inflated view tree and holds typed references to a Button, a GregorianLunarCalendarView
 * and an IndicatorView found inside it. Callers get an instance from either inflate overload,
 * which inflates the layout and hands its root to bind, or call bind directly on a tree they
 * already have. bind looks each child up once, so the references stay fixed for the binding's life
 * and a replaced tree needs a new binding.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.carbs.android.indicatorview.library.IndicatorView;

import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.GregorianLunarCalendarView;

public final class DialogGlcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonGetData;

  @NonNull
  public final GregorianLunarCalendarView calendarView;

  @NonNull
  public final IndicatorView indicatorView;

  private DialogGlcBinding(@NonNull LinearLayout rootView, @NonNull Button buttonGetData,
      @NonNull GregorianLunarCalendarView calendarView, @NonNull IndicatorView indicatorView) {
    this.rootView = rootView;
    this.buttonGetData = buttonGetData;
    this.calendarView = calendarView;
    this.indicatorView = indicatorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root, with the
    // parent's layout params applied, rather than the parent itself, so bind searches the new
    // tree; attaching is then done by hand.
    View root = inflater.inflate(R.layout.Q0, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlcBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.y1;
      Button buttonGetData = rootView.findViewById(id);
      if (buttonGetData == null) {
        break missingId;
      }

      id = R.id.A1;
      GregorianLunarCalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.t5;
      IndicatorView indicatorView = rootView.findViewById(id);
      if (indicatorView == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast still throws ClassCastException if the root of the
      // tree is not a LinearLayout.
      return new DialogGlcBinding((LinearLayout) rootView, buttonGetData, calendarView,
          indicatorView);
    }
    // getResourceName turns the failed id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
