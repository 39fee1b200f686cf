/*
 * Wraps one inflated layout whose root is a LinearLayout and exposes its single TextView as a
 * typed field. Callers either go through inflate, which inflates the layout and then passes the
 * root to bind, or call bind directly on a view they already have. bind resolves the child by id
 * once, so later access needs no lookup.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class UnitConversionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnitConversion;

  private UnitConversionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUnitConversion) {
    this.rootView = rootView;
    this.tvUnitConversion = tvUnitConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitConversionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitConversionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so it only uses parent for layout params,
    // and the adding happens below. parent must therefore be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.V3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitConversionAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Im;
      TextView tvUnitConversion = rootView.findViewById(id);
      if (tvUnitConversion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type raises
      // ClassCastException here.
      return new UnitConversionAdapterBinding((LinearLayout) rootView, tvUnitConversion);
    }
    // Reached only when a lookup returned null. getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
