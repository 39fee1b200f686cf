/*
 * Binds a dialog layout with a LinearLayout root: an ImageView, a RegexEditText and five
 * TextViews, all looked up by id. inflate creates the tree without attaching it, optionally adds
 * it to the parent, and then calls bind. bind resolves every child in field order, or throws a
 * NullPointerException that names the first absent id. The resulting fields are final and tied to
 * that one tree.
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

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

public final class RateLocalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final RegexEditText rateInput;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView rateNowText;

  @NonNull
  public final TextView rateNowSecondText;

  /**
   * Private; instances come only from bind, after all seven children have been found.
   */
  private RateLocalDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imRateDialog,
      @NonNull RegexEditText retRateDialog, @NonNull TextView tvRateCancel,
      @NonNull TextView tvRateConfirm, @NonNull TextView tvRateDialog,
      @NonNull TextView tvRateNowDialog, @NonNull TextView tvRateNowDialog2) {
    this.rootView = rootView;
    this.rateIcon = imRateDialog;
    this.rateInput = retRateDialog;
    this.cancelText = tvRateCancel;
    this.confirmText = tvRateConfirm;
    this.rateText = tvRateDialog;
    this.rateNowText = tvRateNowDialog;
    this.rateNowSecondText = tvRateNowDialog2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateLocalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateLocalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's root, not the parent, is passed to bind. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.O2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateLocalDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.d5;
      ImageView rateIcon = rootView.findViewById(id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.Rc;
      // findViewById infers its type from the assignment, so if the view with this id is not a
      // RegexEditText, this line throws ClassCastException rather than the missing-view exception.
      RegexEditText rateInput = rootView.findViewById(id);
      if (rateInput == null) {
        break missingId;
      }

      id = R.id.rl;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.ul;
      TextView rateText = rootView.findViewById(id);
      if (rateText == null) {
        break missingId;
      }

      // These rate-now ids are R.id.yl and R.id.zl, not the R.id.wl and R.id.xl that
      // RateLocalAdapterBinding uses for its fields of the same names.
      id = R.id.yl;
      TextView rateNowText = rootView.findViewById(id);
      if (rateNowText == null) {
        break missingId;
      }

      id = R.id.zl;
      TextView rateNowSecondText = rootView.findViewById(id);
      if (rateNowSecondText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RateLocalDialogBinding((LinearLayout) rootView, rateIcon, rateInput, cancelText,
          confirmText, rateText, rateNowText, rateNowSecondText);
    }
    // id is whichever id was assigned just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
