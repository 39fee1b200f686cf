/*
 * Wraps the oral_keyboard_item layout: a LinearLayout root holding a LinearLayout with ID
 * llOralItem and a Button with ID tvOralItem, exposed as itemLayout and itemText. inflate builds
 * the tree, and bind checks both IDs and throws on the first one missing.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class OralKeyboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Although it is named itemText, this field is typed Button, and bind casts the view with ID
   * tvOralItem to Button.
   */
  @NonNull
  public final Button itemText;

  private OralKeyboardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOralItem,
      @NonNull Button tvOralItem) {
    this.rootView = rootView;
    this.itemLayout = llOralItem;
    this.itemText = tvOralItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OralKeyboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OralKeyboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.oral_keyboard_item, parent, false);
    // A true attachToParent with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OralKeyboardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llOralItem;
      LinearLayout llOralItem = rootView.findViewById(id);
      if (llOralItem == null) {
        break missingId;
      }

      id = R.id.tvOralItem;
      // Reached only when llOralItem was found; if llOralItem is missing, tvOralItem is never
      // looked up.
      Button tvOralItem = rootView.findViewById(id);
      if (tvOralItem == null) {
        break missingId;
      }

      return new OralKeyboardItemBinding((LinearLayout) rootView, llOralItem, tvOralItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
