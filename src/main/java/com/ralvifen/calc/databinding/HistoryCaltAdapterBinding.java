/*
 * Binds a layout whose root is a ConstraintLayout, with two LinearLayouts, a RecyclerView and a
 * TextView as final fields. inflate builds the view tree from R.layout.o1 and hands the root to
 * bind. bind can also be called on a view that is already inflated. It looks up every child by id
 * and throws rather than return a binding with a null field.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class HistoryCaltAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDate;

  private HistoryCaltAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull RecyclerView rv, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ll = ll;
    this.ll2 = ll2;
    this.rv = rv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryCaltAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryCaltAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but the attach happens
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.o1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryCaltAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view not found. For example, if v8 and w8 resolve but od does not, the
    // exception names od and the Fi lookup never runs.
    missingId: {
      id = R.id.v8;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.w8;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.od;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.Fi;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HistoryCaltAdapterBinding((ConstraintLayout) rootView, ll, ll2, rv, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
