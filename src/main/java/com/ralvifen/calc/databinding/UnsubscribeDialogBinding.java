/*
 * Binds a layout rooted at a LinearLayout to one EditText and four TextViews, exposed as
 * confirmEdit, cancelText, confirmText, contentText and titleText. inflate creates the layout and
 * hands its root to bind. bind finds the views by id in the order edit field, cancel, confirm,
 * content, title, and fails on the first one it cannot find. The binding only stores references:
 * it sets no text and installs no listeners.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class UnsubscribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText confirmEdit;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  private UnsubscribeDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etConfirm,
      @NonNull TextView tvUnsubscribeCancel, @NonNull TextView tvUnsubscribeConfirm,
      @NonNull TextView tvUnsubscribeContent, @NonNull TextView tvUnsubscribeTitle) {
    this.rootView = rootView;
    this.confirmEdit = etConfirm;
    this.cancelText = tvUnsubscribeCancel;
    this.confirmText = tvUnsubscribeConfirm;
    this.contentText = tvUnsubscribeContent;
    this.titleText = tvUnsubscribeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that attach the root themselves, since no parent is used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnsubscribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // once, below, to parent, which must then not be null.
    View root = inflater.inflate(R.layout.Z3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnsubscribeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The EditText is resolved first, so its id is the one named in the exception whenever it is
      // missing.
      id = R.id.D3;
      EditText etConfirm = rootView.findViewById(id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.Mm;
      TextView tvUnsubscribeCancel = rootView.findViewById(id);
      if (tvUnsubscribeCancel == null) {
        break missingId;
      }

      id = R.id.Nm;
      TextView tvUnsubscribeConfirm = rootView.findViewById(id);
      if (tvUnsubscribeConfirm == null) {
        break missingId;
      }

      id = R.id.Om;
      TextView tvUnsubscribeContent = rootView.findViewById(id);
      if (tvUnsubscribeContent == null) {
        break missingId;
      }

      id = R.id.Pm;
      TextView tvUnsubscribeTitle = rootView.findViewById(id);
      if (tvUnsubscribeTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order and map, in turn, onto confirmEdit, cancelText,
      // confirmText, contentText and titleText.
      return new UnsubscribeDialogBinding((LinearLayout) rootView, etConfirm, tvUnsubscribeCancel,
          tvUnsubscribeConfirm, tvUnsubscribeContent, tvUnsubscribeTitle);
    }
    // getResourceName converts the stored int id into a package-qualified name, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
