/*
 * Holds typed references to a RecyclerView, a TitleBar and a TextView found under a LinearLayout
 * root. inflate builds the layout and passes its root to bind, which finds the three views by id
 * in that order and throws on the first absent one.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;

public final class ActivityAnswerRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAnswerRecord;

  @NonNull
  public final TitleBar tbAnswerRecord;

  @NonNull
  public final TextView tvEmptyRecord;

  private ActivityAnswerRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAnswerRecord, @NonNull TitleBar tbAnswerRecord,
      @NonNull TextView tvEmptyRecord) {
    this.rootView = rootView;
    this.rvAnswerRecord = rvAnswerRecord;
    this.tbAnswerRecord = tbAnswerRecord;
    this.tvEmptyRecord = tvEmptyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerRecordBinding bind(@NonNull View rootView) {
    int id;
    // A failed look-up leaves id at that view's id and breaks out of the block to the error path.
    missingId: {
      id = R.id.ld;
      RecyclerView rvAnswerRecord = rootView.findViewById(id);
      if (rvAnswerRecord == null) {
        break missingId;
      }

      id = R.id.If;
      TitleBar tbAnswerRecord = rootView.findViewById(id);
      if (tbAnswerRecord == null) {
        break missingId;
      }

      id = R.id.tj;
      TextView tvEmptyRecord = rootView.findViewById(id);
      if (tvEmptyRecord == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed in is a LinearLayout.
      return new ActivityAnswerRecordBinding((LinearLayout) rootView, rvAnswerRecord,
          tbAnswerRecord, tvEmptyRecord);
    }
    // The message names the first missing view; nothing is returned in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
