/*
 * Binds a layout rooted at a LinearLayout to two RegexEditText inputs and two TextViews, exposed
 * as goodsInput, priceInput, cancelText and confirmText. inflate creates the layout and calls
 * bind. bind locates each view by id in the order goods input, price input, cancel, confirm, and
 * throws on the first one that is absent. Reading or validating the input text is left to the code
 * that holds the binding.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class ValuationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RegexEditText goodsInput;

  @NonNull
  public final RegexEditText priceInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  private ValuationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RegexEditText reValuationGoods, @NonNull RegexEditText reValuationPrice,
      @NonNull TextView tvValuationCancel, @NonNull TextView tvValuationComfirm) {
    this.rootView = rootView;
    this.goodsInput = reValuationGoods;
    this.priceInput = reValuationPrice;
    this.cancelText = tvValuationCancel;
    this.confirmText = tvValuationComfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValuationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). With a null parent the root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValuationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValuationDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step overwrites id before its lookup. When a lookup fails, the block therefore exits
      // with exactly that view's id, never an earlier one.
      id = R.id.Dc;
      RegexEditText reValuationGoods = rootView.findViewById(id);
      if (reValuationGoods == null) {
        break missingId;
      }

      id = R.id.Ec;
      RegexEditText reValuationPrice = rootView.findViewById(id);
      if (reValuationPrice == null) {
        break missingId;
      }

      id = R.id.Tm;
      TextView tvValuationCancel = rootView.findViewById(id);
      if (tvValuationCancel == null) {
        break missingId;
      }

      id = R.id.Um;
      TextView tvValuationComfirm = rootView.findViewById(id);
      if (tvValuationComfirm == null) {
        break missingId;
      }

      // The parameter tvValuationComfirm becomes the confirmText field, so the fourth argument
      // must be the confirm view for the fields to line up.
      return new ValuationDialogBinding((LinearLayout) rootView, reValuationGoods, reValuationPrice,
          tvValuationCancel, tvValuationComfirm);
    }
    // For example, if only the price input is absent, the goods lookup succeeds, id then holds the
    // price input's id, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
