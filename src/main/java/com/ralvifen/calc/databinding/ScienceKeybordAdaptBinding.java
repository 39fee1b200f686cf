/*
 * Gives typed access to five child views of one layout so callers avoid repeated lookups. Either
 * inflate the layout, which passes its root to bind, or call bind directly on a view inflated
 * elsewhere. bind looks up the children in a fixed order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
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

public final class ScienceKeybordAdaptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout keysFrame;

  @NonNull
  public final FrameLayout keysFrame2;

  @NonNull
  public final ImageView keysIcon;

  @NonNull
  public final ImageView keysIcon2;

  @NonNull
  public final TextView keysText;

  /**
   * Private so each instance comes from bind, which has already checked every argument for null.
   */
  private ScienceKeybordAdaptBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flKeys,
      @NonNull FrameLayout flKeys1, @NonNull ImageView ivKeysIcon,
      @NonNull ImageView ivKeysIcon1, @NonNull TextView tvKeys) {
    this.rootView = rootView;
    this.keysFrame = flKeys;
    this.keysFrame2 = flKeys1;
    this.keysIcon = ivKeysIcon;
    this.keysIcon2 = ivKeysIcon1;
    this.keysText = tvKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScienceKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScienceKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand so that the layout root, not the parent, is what gets bound. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.S2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScienceKeybordAdaptBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it on the first absent
    // view. For example, if the first frame is found but the second is not, the message names the
    // second frame's ID.
    missingId: {
      id = R.id.b4;
      FrameLayout flKeys = (FrameLayout) rootView.findViewById(id);
      if (flKeys == null) {
        break missingId;
      }

      id = R.id.c4;
      FrameLayout flKeys1 = (FrameLayout) rootView.findViewById(id);
      if (flKeys1 == null) {
        break missingId;
      }

      id = R.id.H6;
      ImageView ivKeysIcon = (ImageView) rootView.findViewById(id);
      if (ivKeysIcon == null) {
        break missingId;
      }

      id = R.id.I6;
      ImageView ivKeysIcon1 = (ImageView) rootView.findViewById(id);
      if (ivKeysIcon1 == null) {
        break missingId;
      }

      id = R.id.lk;
      TextView tvKeys = (TextView) rootView.findViewById(id);
      if (tvKeys == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ScienceKeybordAdaptBinding((LinearLayout) rootView, flKeys, flKeys1, ivKeysIcon,
          ivKeysIcon1, tvKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
