/*
 * Holds typed references to an ImageView, a RecyclerView and two TextViews found under a
 * LinearLayout root. inflate builds the layout, optionally adds it to a parent, and passes it to
 * bind, which finds each view by id in field order and stops with an exception at the first absent
 * one. A binding object exists only when all four were found.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class ActivityAutomaticRenewalManagedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RecyclerView rvAutomaticList;

  @NonNull
  public final TextView tvNameAndPhone;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, once all four views are non-null.
   */
  private ActivityAutomaticRenewalManagedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProfile, @NonNull RecyclerView rvAutomaticList,
      @NonNull TextView tvNameAndPhone, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.rvAutomaticList = rvAutomaticList;
    this.tvNameAndPhone = tvNameAndPhone;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomaticRenewalManagedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomaticRenewalManagedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off, then adds the view by hand, so bind receives the inflated root
    // rather than the parent.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomaticRenewalManagedBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up so the error below can name it.
    missingId: {
      id = R.id.g7;
      ImageView ivProfile = rootView.findViewById(id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.md;
      RecyclerView rvAutomaticList = rootView.findViewById(id);
      if (rvAutomaticList == null) {
        break missingId;
      }

      id = R.id.Gk;
      TextView tvNameAndPhone = rootView.findViewById(id);
      if (tvNameAndPhone == null) {
        break missingId;
      }

      id = R.id.om;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new ActivityAutomaticRenewalManagedBinding((LinearLayout) rootView, ivProfile,
          rvAutomaticList, tvNameAndPhone, tvTips);
    }
    // Resolves the int id to a resource name for a readable message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
