/*
 * Binds a RatioFrameLayout layout holding a FrameLayout, an AppCompatCheckBox and a
 * ScaleImageView, exposed as checkFrame, checkBox and image. inflate builds the tree from
 * R.layout.u1 and passes it to bind. bind can also wrap a root inflated elsewhere. It resolves the
 * three ids in a fixed order and throws a NullPointerException with the resource name of the first
 * one missing.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.layout.RatioFrameLayout;
import com.hjq.widget.view.ScaleImageView;
import com.ralvifen.calc.R;

public final class ImageSelectItemBinding implements ViewBinding {
  @NonNull
  private final RatioFrameLayout rootView;

  @NonNull
  public final FrameLayout checkFrame;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ScaleImageView image;

  /**
   * Parameters are stored one-to-one into the fields. Adding a view means changing the fields,
   * this constructor, bind's lookups and the constructor call in bind together.
   */
  private ImageSelectItemBinding(@NonNull RatioFrameLayout rootView,
      @NonNull FrameLayout flImageSelectCheck, @NonNull AppCompatCheckBox ivImageSelectCheck,
      @NonNull ScaleImageView ivImageSelectImage) {
    this.rootView = rootView;
    this.checkFrame = flImageSelectCheck;
    this.checkBox = ivImageSelectCheck;
    this.image = ivImageSelectImage;
  }

  @Override
  @NonNull
  public RatioFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root that parent's layout params without attaching it; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.u1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, and id keeps that lookup's value for the message. For
      // example, if Y3 is found but E6 is missing, F6 is never searched and the message names E6.
      id = R.id.Y3;
      FrameLayout flImageSelectCheck = rootView.findViewById(id);
      if (flImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.E6;
      AppCompatCheckBox ivImageSelectCheck = rootView.findViewById(id);
      if (ivImageSelectCheck == null) {
        break missingId;
      }

      id = R.id.F6;
      ScaleImageView ivImageSelectImage = rootView.findViewById(id);
      if (ivImageSelectImage == null) {
        break missingId;
      }

      // The root must itself be a RatioFrameLayout, or this cast throws ClassCastException.
      return new ImageSelectItemBinding((RatioFrameLayout) rootView, flImageSelectCheck,
          ivImageSelectCheck, ivImageSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
