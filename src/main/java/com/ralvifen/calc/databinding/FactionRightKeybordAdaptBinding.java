/*
 * Binds a LinearLayout-rooted tree holding an AppCompatImageButton and a TextView. Either inflate
 * overload inflates the tree, optionally adds it to a parent and hands it to bind, which fetches
 * both views by id and fails with a NullPointerException naming the first one absent.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class FactionRightKeybordAdaptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton rightKeyBackButton;

  @NonNull
  public final TextView rightKeysText;

  private FactionRightKeybordAdaptBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton imbRightKeyBack, @NonNull TextView tvRightKeys) {
    this.rootView = rootView;
    this.rightKeyBackButton = imbRightKeyBack;
    this.rightKeysText = tvRightKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FactionRightKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FactionRightKeybordAdaptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.U0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FactionRightKeybordAdaptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked before the text; if both are missing the message names only the
      // button's id.
      id = R.id.h5;
      AppCompatImageButton imbRightKeyBack = rootView.findViewById(id);
      if (imbRightKeyBack == null) {
        break missingId;
      }

      id = R.id.Jl;
      TextView tvRightKeys = rootView.findViewById(id);
      if (tvRightKeys == null) {
        break missingId;
      }

      // Both children were found; the root cast can still throw ClassCastException.
      return new FactionRightKeybordAdaptBinding((LinearLayout) rootView, imbRightKeyBack,
          tvRightKeys);
    }
    // Each id assignment comes before its check, so id here is the one whose lookup just returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
