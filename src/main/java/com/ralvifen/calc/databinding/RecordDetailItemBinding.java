/*
 * Binds a list-item layout with a LinearLayout root and three TextViews found by id. Either
 * inflate overload creates the tree and calls bind. bind returns a binding with every field set,
 * or throws a NullPointerException naming the first absent view.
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

import com.ralvifen.calc.R;

public final class RecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final TextView serialNumberText;

  @NonNull
  public final TextView singleTimeText;

  /**
   * Private; reached only from bind, once all three text views have been found.
   */
  private RecordDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRecordDetailTopic, @NonNull TextView tvSerialNumber,
      @NonNull TextView tvSingleTime) {
    this.rootView = rootView;
    this.topicText = tvRecordDetailTopic;
    this.serialNumberText = tvSerialNumber;
    this.singleTimeText = tvSingleTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's root as the value passed to bind. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.Q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the error only: with R.id.Dl found but R.id.Xl absent, the block exits
      // with id equal to R.id.Xl.
      id = R.id.Dl;
      TextView topicText = rootView.findViewById(id);
      if (topicText == null) {
        break missingId;
      }

      id = R.id.Xl;
      TextView serialNumberText = rootView.findViewById(id);
      if (serialNumberText == null) {
        break missingId;
      }

      id = R.id.em;
      TextView singleTimeText = rootView.findViewById(id);
      if (singleTimeText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RecordDetailItemBinding((LinearLayout) rootView, topicText, serialNumberText,
          singleTimeText);
    }
    // Only reached by a break; the resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
