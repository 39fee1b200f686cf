/*
 * Holds typed, non-null references to the fourteen child views of R.layout.y0, whose root is a
 * ConstraintLayout: two ImageViews and twelve TextViews. Both inflate overloads create the tree
 * and hand it to bind. bind searches for each child by id in a fixed order and builds the object
 * through the private constructor only when every lookup succeeds. On the first absent view it
 * stops and throws a NullPointerException carrying that view's resource name, so no partly filled
 * binding escapes.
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

public final class DateIntervalFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another top-level type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two ImageViews come first, followed by twelve TextViews. Each is public and final, and is
   * non-null once bind returns.
   */
  @NonNull
  public final ImageView ivDateIntervalChoice;

  @NonNull
  public final ImageView ivDateIntervalChoiceEnd;

  @NonNull
  public final TextView tvDateInterval;

  @NonNull
  public final TextView tvDateIntervalDay;

  @NonNull
  public final TextView tvDateIntervalDayNoWeekend;

  @NonNull
  public final TextView tvDateIntervalEnd;

  @NonNull
  public final TextView tvDateIntervalHour;

  @NonNull
  public final TextView tvDateIntervalMinute;

  @NonNull
  public final TextView tvDateIntervalMonth;

  @NonNull
  public final TextView tvDateIntervalTipsEnd;

  @NonNull
  public final TextView tvDateIntervalTipsNow;

  @NonNull
  public final TextView tvDateIntervalWeek;

  @NonNull
  public final TextView tvDateIntervalWorkday;

  @NonNull
  public final TextView tvDateIntervalYear;

  /**
   * Only bind calls this. Twelve parameters are TextViews, so the argument order in bind's call
   * must match this list exactly, because any swap compiles and quietly wires the wrong view to a
   * field.
   */
  private DateIntervalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDateIntervalChoice, @NonNull ImageView ivDateIntervalChoiceEnd,
      @NonNull TextView tvDateInterval, @NonNull TextView tvDateIntervalDay,
      @NonNull TextView tvDateIntervalDayNoWeekend, @NonNull TextView tvDateIntervalEnd,
      @NonNull TextView tvDateIntervalHour, @NonNull TextView tvDateIntervalMinute,
      @NonNull TextView tvDateIntervalMonth, @NonNull TextView tvDateIntervalTipsEnd,
      @NonNull TextView tvDateIntervalTipsNow, @NonNull TextView tvDateIntervalWeek,
      @NonNull TextView tvDateIntervalWorkday, @NonNull TextView tvDateIntervalYear) {
    this.rootView = rootView;
    this.ivDateIntervalChoice = ivDateIntervalChoice;
    this.ivDateIntervalChoiceEnd = ivDateIntervalChoiceEnd;
    this.tvDateInterval = tvDateInterval;
    this.tvDateIntervalDay = tvDateIntervalDay;
    this.tvDateIntervalDayNoWeekend = tvDateIntervalDayNoWeekend;
    this.tvDateIntervalEnd = tvDateIntervalEnd;
    this.tvDateIntervalHour = tvDateIntervalHour;
    this.tvDateIntervalMinute = tvDateIntervalMinute;
    this.tvDateIntervalMonth = tvDateIntervalMonth;
    this.tvDateIntervalTipsEnd = tvDateIntervalTipsEnd;
    this.tvDateIntervalTipsNow = tvDateIntervalTipsNow;
    this.tvDateIntervalWeek = tvDateIntervalWeek;
    this.tvDateIntervalWorkday = tvDateIntervalWorkday;
    this.tvDateIntervalYear = tvDateIntervalYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no container layout parameters and the caller
   * must place getRoot() itself.
   */
  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's root and bind can search
   * it. When attachToParent is true the root is added by addView before binding, which needs a
   * non-null parent. Any exception from bind therefore comes after the view is attached.
   */
  @NonNull
  public static DateIntervalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateIntervalFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found. Example: if every lookup through R.id.Ui succeeds and R.id.Vi returns null, the
    // message names R.id.Vi. When several views are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.m6;
      ImageView choice = rootView.findViewById(id);
      if (choice == null) {
        break missingId;
      }

      id = R.id.n6;
      ImageView choiceEnd = rootView.findViewById(id);
      if (choiceEnd == null) {
        break missingId;
      }

      id = R.id.Ti;
      TextView interval = rootView.findViewById(id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.Ui;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.Vi;
      TextView dayNoWeekend = rootView.findViewById(id);
      if (dayNoWeekend == null) {
        break missingId;
      }

      id = R.id.Wi;
      TextView end = rootView.findViewById(id);
      if (end == null) {
        break missingId;
      }

      id = R.id.Xi;
      TextView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.Yi;
      TextView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.Zi;
      TextView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.aj;
      TextView tipsEnd = rootView.findViewById(id);
      if (tipsEnd == null) {
        break missingId;
      }

      id = R.id.bj;
      TextView tipsNow = rootView.findViewById(id);
      if (tipsNow == null) {
        break missingId;
      }

      id = R.id.cj;
      TextView week = rootView.findViewById(id);
      if (week == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView workday = rootView.findViewById(id);
      if (workday == null) {
        break missingId;
      }

      id = R.id.ej;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // Reached only with all fourteen locals non-null, satisfying every @NonNull field.
      return new DateIntervalFragmentBinding((ConstraintLayout) rootView, choice, choiceEnd,
          interval, day, dayNoWeekend, end, hour, minute, month, tipsEnd, tipsNow, week, workday,
          year);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
