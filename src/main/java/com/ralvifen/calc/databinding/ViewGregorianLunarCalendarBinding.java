/*
 * Gives typed access to three NumberPickerView children that a layout adds directly into a parent
 * supplied by the caller. The layout is always attached during inflation, and the parent itself
 * then serves as the root, so getRoot returns that parent rather than a view the inflater created.
 * bind searches the tree once and either returns a binding with every field set or throws.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.ralvifen.calc.R;

import java.util.Objects;

public final class ViewGregorianLunarCalendarBinding implements ViewBinding {
  /**
   * Holds either the parent passed to inflate or the view given to bind; it is never cast, so any
   * View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NumberPickerView pickerDay;

  @NonNull
  public final NumberPickerView pickerMonth;

  @NonNull
  public final NumberPickerView pickerYear;

  private ViewGregorianLunarCalendarBinding(@NonNull View rootView,
      @NonNull NumberPickerView pickerDay, @NonNull NumberPickerView pickerMonth,
      @NonNull NumberPickerView pickerYear) {
    this.rootView = rootView;
    this.pickerDay = pickerDay;
    this.pickerMonth = pickerMonth;
    this.pickerYear = pickerYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGregorianLunarCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a message naming the argument, because this layout can only be inflated into
    // an existing parent.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, so the lookups in bind find them
    // under parent.
    inflater.inflate(R.layout.f4, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGregorianLunarCalendarBinding bind(@NonNull View rootView) {
    // Looks up each required view and reports the first one that is missing.
    int id;
    // id keeps the last ID tried, and a break skips the return so that the message below names the
    // view that failed; for example, if only the year picker is absent, the message names R.id.Hb.
    missingId: {
      id = R.id.Fb;
      NumberPickerView pickerDay = rootView.findViewById(id);
      if (pickerDay == null) {
        break missingId;
      }

      id = R.id.Gb;
      NumberPickerView pickerMonth = rootView.findViewById(id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.Hb;
      NumberPickerView pickerYear = rootView.findViewById(id);
      if (pickerYear == null) {
        break missingId;
      }

      return new ViewGregorianLunarCalendarBinding(rootView, pickerDay, pickerMonth, pickerYear);
    }
    // getResourceName gives the full package:type/entry form of the ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
