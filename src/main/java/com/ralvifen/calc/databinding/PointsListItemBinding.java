/*
 * Binds one inflated layout whose root is a RelativeLayout, exposing an ImageView, a LinearLayout,
 * two TextViews and a plain View found by id, plus the root itself under a second name. inflate
 * builds the tree and hands it to bind. bind checks each required child and throws otherwise, so a
 * returned binding has every field set.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class PointsListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final RelativeLayout dayLayout;

  @NonNull
  public final LinearLayout pointsLayout;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final View line;

  /**
   * bind passes the same object as rootView and llDay, so getRoot() and dayLayout refer to one
   * view.
   */
  private PointsListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDay,
      @NonNull RelativeLayout llDay, @NonNull LinearLayout llPoints, @NonNull TextView tvDay,
      @NonNull TextView tvPoint, @NonNull View vLine) {
    this.rootView = rootView;
    this.dayIcon = ivDay;
    this.dayLayout = llDay;
    this.pointsLayout = llPoints;
    this.dayText = tvDay;
    this.pointText = tvPoint;
    this.line = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PointsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step after inflation so that bind receives the inflated root, not
    // the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.L2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PointsListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.q6;
      ImageView dayIcon = rootView.findViewById(id);
      if (dayIcon == null) {
        break missingId;
      }

      // No lookup here: dayLayout is the root itself, so it can't be missing and id is left
      // unchanged. A root of another type throws ClassCastException here instead of the
      // missing-view exception.
      RelativeLayout dayLayout = (RelativeLayout) rootView;

      id = R.id.P8;
      LinearLayout pointsLayout = rootView.findViewById(id);
      if (pointsLayout == null) {
        break missingId;
      }

      id = R.id.fj;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.fl;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.Kn;
      // Declared as plain View, so a view of any class with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new PointsListItemBinding((RelativeLayout) rootView, dayIcon, dayLayout, pointsLayout,
          dayText, pointText, line);
    }
    // id holds the last id assigned before the break; for example, it is R.id.fl if the point text
    // was the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
