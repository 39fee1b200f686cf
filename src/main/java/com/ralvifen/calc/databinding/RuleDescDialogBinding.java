/*
 * Binds a dialog layout with a LinearLayout root, an ImageView and two TextViews found by id.
 * inflate builds the tree and hands it to bind. bind either returns a binding whose final fields
 * are all set, or throws naming the first view it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class RuleDescDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView knowIcon;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind constructs it only after every lookup has succeeded.
   */
  private RuleDescDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivKnow,
      @NonNull TextView tvRuleContent, @NonNull TextView tvRuleTitle) {
    this.rootView = rootView;
    this.knowIcon = ivKnow;
    this.contentText = tvRuleContent;
    this.titleText = tvRuleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root, not the parent. A non-null
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.R2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleDescDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If R.id.J6 is absent, the block exits at once and the later ids are never looked up.
      id = R.id.J6;
      ImageView knowIcon = rootView.findViewById(id);
      if (knowIcon == null) {
        break missingId;
      }

      id = R.id.Ml;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.Pl;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new RuleDescDialogBinding((LinearLayout) rootView, knowIcon, contentText, titleText);
    }
    // id holds the missing view's id; getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
