/*
 * Wraps the hint_dialog layout, whose root is a CardView, and exposes its icon and message views.
 * Inflation ends in bind, which finds the two views, builds the holder, and throws if either one
 * is absent.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class HintDialogBinding implements ViewBinding {
  /**
   * Typed as CardView; bind casts the root it receives to this type, so the layout must have a
   * CardView at the top.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivHintIcon;

  @NonNull
  public final AppCompatTextView tvHintMessage;

  private HintDialogBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivHintIcon,
      @NonNull AppCompatTextView tvHintMessage) {
    this.rootView = rootView;
    this.ivHintIcon = ivHintIcon;
    this.tvHintMessage = tvHintMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new root as the return value, so bind searches it rather than the parent.
    View root = inflater.inflate(R.layout.hint_dialog, parent, false);
    // A non-null parent is required here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintDialogBinding bind(@NonNull View rootView) {
    // Retains the last id tried, so after a break it names the missing view in the exception.
    int id;
    missingId: {
      id = R.id.y6;
      AppCompatImageView ivHintIcon = rootView.findViewById(id);
      if (ivHintIcon == null) {
        break missingId;
      }

      id = R.id.Sj;
      AppCompatTextView tvHintMessage = rootView.findViewById(id);
      if (tvHintMessage == null) {
        break missingId;
      }

      // Built only when both views were found; the cast throws a ClassCastException if the root is
      // not a CardView.
      return new HintDialogBinding((CardView) rootView, ivHintIcon, tvHintMessage);
    }
    // Resolves the id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
