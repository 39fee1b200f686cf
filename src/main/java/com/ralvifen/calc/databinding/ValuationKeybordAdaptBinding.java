/*
 * Binds a LinearLayout-rooted layout containing a FrameLayout, an ImageView and a TextView,
 * exposed as keysLayout, keysIcon and keysText. inflate builds the layout and passes its root to
 * bind. bind resolves the three children by id in that order and constructs the binding only when
 * all are present.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class ValuationKeybordAdaptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout keysLayout;

  @NonNull
  public final ImageView keysIcon;

  @NonNull
  public final TextView keysText;

  private ValuationKeybordAdaptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flKeys, @NonNull ImageView ivKeysIcon, @NonNull TextView tvKeys) {
    this.rootView = rootView;
    this.keysLayout = flKeys;
    this.keysIcon = ivKeysIcon;
    this.keysText = tvKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuationKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuationKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, and the root is added by hand below. A null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.d4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuationKeybordAdaptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The FrameLayout is checked first, and if it is missing, neither of the later lookups runs.
      id = R.id.b4;
      FrameLayout flKeys = rootView.findViewById(id);
      if (flKeys == null) {
        break missingId;
      }

      id = R.id.H6;
      ImageView ivKeysIcon = rootView.findViewById(id);
      if (ivKeysIcon == null) {
        break missingId;
      }

      id = R.id.lk;
      TextView tvKeys = rootView.findViewById(id);
      if (tvKeys == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and all three children have already been
      // checked as non-null.
      return new ValuationKeybordAdaptBinding((LinearLayout) rootView, flKeys, ivKeysIcon, tvKeys);
    }
    // The message uses the resource name so the failure points at a named view rather than a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
