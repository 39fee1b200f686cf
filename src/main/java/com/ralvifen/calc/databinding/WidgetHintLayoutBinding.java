/*
 * Gives typed access to a layout whose root is a LinearLayout holding a Lottie animation view and
 * a SmartTextView. Both inflate overloads inflate it unattached, optionally add it to the parent
 * and pass the root to bind. bind finds each child by ID and throws if one is absent.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.widget.view.SmartTextView;
import com.ralvifen.calc.R;

public final class WidgetHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivHintIcon;

  @NonNull
  public final SmartTextView ivHintText;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private WidgetHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivHintIcon, @NonNull SmartTextView ivHintText) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.ivHintText = ivHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so every path ends in bind; the parent, if given, still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.m4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHintLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID just tried, so the
    // message names it; e.g. a missing icon leaves id at R.id.y6.
    missingId: {
      id = R.id.y6;
      LottieAnimationView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.z6;
      SmartTextView ivHintText = rootView.findViewById(id);
      if (ivHintText == null) {
        break missingId;
      }

      return new WidgetHintLayoutBinding((LinearLayout) rootView, ivHintIcon, ivHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
