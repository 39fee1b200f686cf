/*
 * Binds a LinearLayout-rooted tree holding a FrameLayout, an ImageView and a TextView found by id
 * under the root. inflate builds the tree and passes it to bind; bind searches for each view in
 * turn, storing the current id first so the failure path can name the first one missing. The
 * result keeps the three references and the root for the binding's life.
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

public final class FactionLeftKeybordAdaptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftKeysContainer;

  @NonNull
  public final ImageView leftKeysIcon;

  @NonNull
  public final TextView leftKeysText;

  private FactionLeftKeybordAdaptBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLeftKeys, @NonNull ImageView ivLeftKeysIcon,
      @NonNull TextView tvLeftKeys) {
    this.rootView = rootView;
    this.leftKeysContainer = flLeftKeys;
    this.leftKeysIcon = ivLeftKeysIcon;
    this.leftKeysText = tvLeftKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactionLeftKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactionLeftKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the new tree
    // rather than the whole parent.
    View root = inflater.inflate(R.layout.T0, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactionLeftKeybordAdaptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // findViewById matches the root itself or any descendant, so these views may sit at any
      // depth inside the layout.
      id = R.id.d4;
      FrameLayout flLeftKeys = rootView.findViewById(id);
      if (flLeftKeys == null) {
        break missingId;
      }

      id = R.id.K6;
      ImageView ivLeftKeysIcon = rootView.findViewById(id);
      if (ivLeftKeysIcon == null) {
        break missingId;
      }

      id = R.id.mk;
      TextView tvLeftKeys = rootView.findViewById(id);
      if (tvLeftKeys == null) {
        break missingId;
      }

      // Cast throws ClassCastException when the root is not a LinearLayout.
      return new FactionLeftKeybordAdaptBinding((LinearLayout) rootView, flLeftKeys, ivLeftKeysIcon,
          tvLeftKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
