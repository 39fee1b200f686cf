/*
 * Binds a dialog layout whose root is a CardView, exposing its content container, title, cancel
 * and confirm texts and a line view. inflate builds the layout and calls bind on the root. bind
 * checks five children in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.SmartTextView;
import com.ralvifen.calc.R;

public final class UiDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout uiContainer;

  @NonNull
  public final SmartTextView uiCancelText;

  /**
   * Unlike the title and cancel texts, the confirm text is an AppCompatTextView, and bind casts to
   * exactly this type.
   */
  @NonNull
  public final AppCompatTextView uiConfirmText;

  @NonNull
  public final SmartTextView uiTitleText;

  /**
   * Held as a plain View, so any view type with this ID is accepted.
   */
  @NonNull
  public final View uiLine;

  private UiDialogBinding(@NonNull CardView rootView, @NonNull LinearLayout llUiContainer,
      @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm,
      @NonNull SmartTextView tvUiTitle, @NonNull View vUiLine) {
    this.rootView = rootView;
    this.uiContainer = llUiContainer;
    this.uiCancelText = tvUiCancel;
    this.uiConfirmText = tvUiConfirm;
    this.uiTitleText = tvUiTitle;
    this.uiLine = vUiLine;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers can use card methods on the root
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; the root is attached by hand so that the CardView
    // itself, not parent, is bound. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.R3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.d9;
      LinearLayout llUiContainer = (LinearLayout) rootView.findViewById(id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.ym;
      SmartTextView tvUiCancel = (SmartTextView) rootView.findViewById(id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.zm;
      AppCompatTextView tvUiConfirm = (AppCompatTextView) rootView.findViewById(id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.Am;
      SmartTextView tvUiTitle = (SmartTextView) rootView.findViewById(id);
      if (tvUiTitle == null) {
        break missingId;
      }

      id = R.id.Ln;
      // There is no cast here, so this lookup can fail only if the ID is absent.
      View vUiLine = rootView.findViewById(id);
      if (vUiLine == null) {
        break missingId;
      }

      return new UiDialogBinding((CardView) rootView, llUiContainer, tvUiCancel, tvUiConfirm,
          tvUiTitle, vUiLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
