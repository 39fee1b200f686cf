/*
 * Binds a dialog layout, R.layout.s0, whose LinearLayout root contains a Button and a
 * RecyclerView. Inflate produces the tree and passes it to bind, which finds both children by id
 * and builds the binding through the private constructor. A missing child raises a
 * NullPointerException carrying the resource name of the first id not found.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class CurrencyTranslationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RecyclerView recyclerView;

  private CurrencyTranslationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ctButtonCancel, @NonNull RecyclerView ctRecyclerview) {
    this.rootView = rootView;
    this.cancelButton = ctButtonCancel;
    this.recyclerView = ctRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyTranslationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencyTranslationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. Attaching is done by hand afterwards and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyTranslationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the list, so if both are absent only the button's id is
      // reported.
      id = R.id.n2;
      Button cancelButton = rootView.findViewById(R.id.n2);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.o2;
      RecyclerView recyclerView = rootView.findViewById(R.id.o2);
      if (recyclerView == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, so neither field is ever null. The root cast
      // can still throw ClassCastException.
      return new CurrencyTranslationDialogBinding((LinearLayout) rootView, cancelButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
