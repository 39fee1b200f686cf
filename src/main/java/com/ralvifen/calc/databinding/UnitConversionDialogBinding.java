/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, exposing it as rvUnitConversion.
 * inflate inflates the layout and delegates to bind, which looks the RecyclerView up by id and
 * builds the holder. The only state kept is the two view references, set once in the constructor.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class UnitConversionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnitConversion;

  private UnitConversionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnitConversion) {
    this.rootView = rootView;
    this.rvUnitConversion = rvUnitConversion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitConversionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitConversionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself, so the view is added at most
    // once, by the explicit addView below.
    View root = inflater.inflate(R.layout.W3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitConversionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.Dd;
      // findViewById searches rootView and its descendants, so the RecyclerView may be nested at
      // any depth under the root.
      RecyclerView rvUnitConversion = rootView.findViewById(id);
      if (rvUnitConversion == null) {
        break missingId;
      }

      return new UnitConversionDialogBinding((LinearLayout) rootView, rvUnitConversion);
    }
    // The message names the id that was stored just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
