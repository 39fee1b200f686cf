/*
 * Holds typed, non-null references to the twenty-three child views of the layout R.layout.v0,
 * whose root is a LinearLayout, so callers reach them as fields instead of repeating lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and calls the private constructor only after every lookup succeeds. If any view is
 * absent, bind stops at the first one and throws a NullPointerException naming its resource, so a
 * half-filled binding is never returned. Instances hold no state beyond these final references.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class DateCalculateFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout whose top element is some other
   * type fails there with ClassCastException instead.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two GridLayout references. Like every public field here, each is final, set once in the
   * constructor, and guaranteed non-null by bind's checks.
   */
  @NonNull
  public final GridLayout glCalculateFooterKeyboard;

  @NonNull
  public final GridLayout glCalculateKeyboard;

  /**
   * Eleven ImageView fields follow: ivDateChoice, then a Plus and a Minus field for each of year,
   * month, day, hour and minute.
   */
  @NonNull
  public final ImageView ivDateChoice;

  @NonNull
  public final ImageView ivDateConversionDayMinus;

  @NonNull
  public final ImageView ivDateConversionDayPlus;

  @NonNull
  public final ImageView ivDateConversionHourMinus;

  @NonNull
  public final ImageView ivDateConversionHourPlus;

  @NonNull
  public final ImageView ivDateConversionMinuteMinus;

  @NonNull
  public final ImageView ivDateConversionMinutePlus;

  @NonNull
  public final ImageView ivDateConversionMonthMinus;

  @NonNull
  public final ImageView ivDateConversionMonthPlus;

  @NonNull
  public final ImageView ivDateConversionYearMinus;

  @NonNull
  public final ImageView ivDateConversionYearPlus;

  /**
   * Five RegexEditText fields from the com.hjq.widget library, one for each of the same five units
   * as the ImageView pairs above.
   */
  @NonNull
  public final RegexEditText reDateConversionDay;

  @NonNull
  public final RegexEditText reDateConversionHour;

  @NonNull
  public final RegexEditText reDateConversionMinute;

  @NonNull
  public final RegexEditText reDateConversionMonth;

  @NonNull
  public final RegexEditText reDateConversionYear;

  /**
   * Five TextView fields close the list. Their order matches both the constructor parameters and
   * the sequence of lookups in bind.
   */
  @NonNull
  public final TextView tvDateCalculate;

  @NonNull
  public final TextView tvDateCalculatePm;

  @NonNull
  public final TextView tvDateCalculateResult;

  @NonNull
  public final TextView tvDateCalculateTipsNow;

  @NonNull
  public final TextView tvDateCalculateTipsReslut;

  /**
   * Private, so bind is the only way to build an instance, and it only passes views it has already
   * checked. Many parameters share a type, so an argument swapped in bind's call would still
   * compile and silently wire the wrong view to a field. The order must match exactly.
   */
  private DateCalculateFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout glCalculateFooterKeyboard, @NonNull GridLayout glCalculateKeyboard,
      @NonNull ImageView ivDateChoice, @NonNull ImageView ivDateConversionDayMinus,
      @NonNull ImageView ivDateConversionDayPlus, @NonNull ImageView ivDateConversionHourMinus,
      @NonNull ImageView ivDateConversionHourPlus, @NonNull ImageView ivDateConversionMinuteMinus,
      @NonNull ImageView ivDateConversionMinutePlus, @NonNull ImageView ivDateConversionMonthMinus,
      @NonNull ImageView ivDateConversionMonthPlus, @NonNull ImageView ivDateConversionYearMinus,
      @NonNull ImageView ivDateConversionYearPlus, @NonNull RegexEditText reDateConversionDay,
      @NonNull RegexEditText reDateConversionHour, @NonNull RegexEditText reDateConversionMinute,
      @NonNull RegexEditText reDateConversionMonth, @NonNull RegexEditText reDateConversionYear,
      @NonNull TextView tvDateCalculate, @NonNull TextView tvDateCalculatePm,
      @NonNull TextView tvDateCalculateResult, @NonNull TextView tvDateCalculateTipsNow,
      @NonNull TextView tvDateCalculateTipsReslut) {
    this.rootView = rootView;
    this.glCalculateFooterKeyboard = glCalculateFooterKeyboard;
    this.glCalculateKeyboard = glCalculateKeyboard;
    this.ivDateChoice = ivDateChoice;
    this.ivDateConversionDayMinus = ivDateConversionDayMinus;
    this.ivDateConversionDayPlus = ivDateConversionDayPlus;
    this.ivDateConversionHourMinus = ivDateConversionHourMinus;
    this.ivDateConversionHourPlus = ivDateConversionHourPlus;
    this.ivDateConversionMinuteMinus = ivDateConversionMinuteMinus;
    this.ivDateConversionMinutePlus = ivDateConversionMinutePlus;
    this.ivDateConversionMonthMinus = ivDateConversionMonthMinus;
    this.ivDateConversionMonthPlus = ivDateConversionMonthPlus;
    this.ivDateConversionYearMinus = ivDateConversionYearMinus;
    this.ivDateConversionYearPlus = ivDateConversionYearPlus;
    this.reDateConversionDay = reDateConversionDay;
    this.reDateConversionHour = reDateConversionHour;
    this.reDateConversionMinute = reDateConversionMinute;
    this.reDateConversionMonth = reDateConversionMonth;
    this.reDateConversionYear = reDateConversionYear;
    this.tvDateCalculate = tvDateCalculate;
    this.tvDateCalculatePm = tvDateCalculatePm;
    this.tvDateCalculateResult = tvDateCalculateResult;
    this.tvDateCalculateTipsNow = tvDateCalculateTipsNow;
    this.tvDateCalculateTipsReslut = tvDateCalculateTipsReslut;
  }

  /**
   * Returns the LinearLayout that bind was given, narrowing ViewBinding's View return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static DateCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout parameters during inflation. Attaching is done below by
   * addView rather than by the inflater, and when attachToParent is true the parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static DateCalculateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root to cast it and search its children.
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before binding, so if a child is missing the exception is
    // thrown after the view is already attached.
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. findViewById searches the view itself and
   * its descendants, and each result is cast to the declared local type, so a child of a different
   * class fails with ClassCastException.
   */
  @NonNull
  public static DateCalculateFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Example: if the first GridLayout lookup succeeds but R.id.q4 returns null, the
    // message names R.id.q4's resource. When several views are absent, only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.p4;
      GridLayout footerKeyboard = rootView.findViewById(id);
      if (footerKeyboard == null) {
        break missingId;
      }

      id = R.id.q4;
      GridLayout keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.Z5;
      ImageView dateChoice = rootView.findViewById(id);
      if (dateChoice == null) {
        break missingId;
      }

      id = R.id.c6;
      ImageView dayMinus = rootView.findViewById(id);
      if (dayMinus == null) {
        break missingId;
      }

      id = R.id.d6;
      ImageView dayPlus = rootView.findViewById(id);
      if (dayPlus == null) {
        break missingId;
      }

      id = R.id.e6;
      ImageView hourMinus = rootView.findViewById(id);
      if (hourMinus == null) {
        break missingId;
      }

      id = R.id.f6;
      ImageView hourPlus = rootView.findViewById(id);
      if (hourPlus == null) {
        break missingId;
      }

      id = R.id.g6;
      ImageView minuteMinus = rootView.findViewById(id);
      if (minuteMinus == null) {
        break missingId;
      }

      id = R.id.h6;
      ImageView minutePlus = rootView.findViewById(id);
      if (minutePlus == null) {
        break missingId;
      }

      id = R.id.i6;
      ImageView monthMinus = rootView.findViewById(id);
      if (monthMinus == null) {
        break missingId;
      }

      id = R.id.j6;
      ImageView monthPlus = rootView.findViewById(id);
      if (monthPlus == null) {
        break missingId;
      }

      id = R.id.k6;
      ImageView yearMinus = rootView.findViewById(id);
      if (yearMinus == null) {
        break missingId;
      }

      id = R.id.l6;
      ImageView yearPlus = rootView.findViewById(id);
      if (yearPlus == null) {
        break missingId;
      }

      id = R.id.kc;
      RegexEditText dayEdit = rootView.findViewById(id);
      if (dayEdit == null) {
        break missingId;
      }

      id = R.id.lc;
      RegexEditText hourEdit = rootView.findViewById(id);
      if (hourEdit == null) {
        break missingId;
      }

      id = R.id.mc;
      RegexEditText minuteEdit = rootView.findViewById(id);
      if (minuteEdit == null) {
        break missingId;
      }

      id = R.id.nc;
      RegexEditText monthEdit = rootView.findViewById(id);
      if (monthEdit == null) {
        break missingId;
      }

      id = R.id.oc;
      RegexEditText yearEdit = rootView.findViewById(id);
      if (yearEdit == null) {
        break missingId;
      }

      id = R.id.Gi;
      TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.Hi;
      TextView calculatePm = rootView.findViewById(id);
      if (calculatePm == null) {
        break missingId;
      }

      id = R.id.Ii;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.Ji;
      TextView tipsNow = rootView.findViewById(id);
      if (tipsNow == null) {
        break missingId;
      }

      id = R.id.Ki;
      TextView tipsResult = rootView.findViewById(id);
      if (tipsResult == null) {
        break missingId;
      }

      // Reached only when all twenty-three locals are non-null, so the constructor's non-null
      // contract holds for every field.
      return new DateCalculateFragmentBinding((LinearLayout) rootView, footerKeyboard, keyboard,
          dateChoice, dayMinus, dayPlus, hourMinus, hourPlus, minuteMinus, minutePlus, monthMinus,
          monthPlus, yearMinus, yearPlus, dayEdit, hourEdit, minuteEdit, monthEdit, yearEdit,
          calculate, calculatePm, result, tipsNow, tipsResult);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
