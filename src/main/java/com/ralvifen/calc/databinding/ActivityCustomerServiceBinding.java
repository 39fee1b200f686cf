/*
 * Binds the LinearLayout-rooted layout R.layout.G to a title bar and three text views. bind looks
 * up the four children by id, throws on the first one missing, and only then calls the private
 * constructor, so a binding always holds non-null views.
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

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar tbDrawing;

  @NonNull
  public final TextView tvServiceEmail;

  @NonNull
  public final TextView tvServiceQQ;

  @NonNull
  public final TextView tvServiceWechat;

  private ActivityCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar tbDrawing, @NonNull TextView tvServiceEmail, @NonNull TextView tvServiceQQ,
      @NonNull TextView tvServiceWechat) {
    this.rootView = rootView;
    this.tbDrawing = tbDrawing;
    this.tvServiceEmail = tvServiceEmail;
    this.tvServiceQQ = tvServiceQQ;
    this.tvServiceWechat = tvServiceWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.G, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the same id, R.id.Kf, that ActivityDrawingsBinding binds to its own tbDrawing
      // field, so both layouts declare a view with that id.
      id = R.id.Kf;
      TitleBar tbDrawing = rootView.findViewById(id);
      if (tbDrawing == null) {
        break missingId;
      }

      id = R.id.Zl;
      TextView tvServiceEmail = rootView.findViewById(id);
      if (tvServiceEmail == null) {
        break missingId;
      }

      id = R.id.Yl;
      TextView tvServiceQQ = rootView.findViewById(id);
      if (tvServiceQQ == null) {
        break missingId;
      }

      id = R.id.am;
      TextView tvServiceWechat = rootView.findViewById(id);
      if (tvServiceWechat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass. A root of the wrong
      // type therefore fails with a ClassCastException rather than the missing-view message.
      return new ActivityCustomerServiceBinding((LinearLayout) rootView, tbDrawing, tvServiceEmail,
          tvServiceQQ, tvServiceWechat);
    }
    // id still holds the value assigned just before the failed lookup, so the message names
    // exactly the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
