/*
 * Binds the GridLayout-rooted layout R.layout.H to fifteen typed fields. Fourteen are child views
 * found by id; the fifteenth, gridlayout1, is the root itself. Either inflate overload creates the
 * tree and passes it to bind. bind checks each child for null in field order and breaks to a
 * shared path that throws, naming the first id not found; otherwise it calls the private
 * constructor.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class ActivityDateBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView dayShow;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  /**
   * Holds the same object as rootView and getRoot, because bind takes it from the root instead of
   * looking up a child. Changes made through this field affect the root.
   */
  @NonNull
  public final GridLayout gridlayout1;

  @NonNull
  public final TextView hourShow;

  @NonNull
  public final TextView hourText;

  @NonNull
  public final TextView minuteShow;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView monthShow;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView yearShow;

  @NonNull
  public final TextView yearText;

  /**
   * Receives the root twice, once as rootView and once as gridlayout1; both arguments are the same
   * reference.
   */
  private ActivityDateBinding(@NonNull GridLayout rootView, @NonNull TextView dayShow,
      @NonNull TextView dayText, @NonNull EditText editText1,
      @NonNull EditText editText2, @NonNull GridLayout gridlayout1,
      @NonNull TextView hourShow, @NonNull TextView hourText,
      @NonNull TextView minuteShow, @NonNull TextView minuteText,
      @NonNull TextView monthShow, @NonNull TextView monthText,
      @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull TextView yearShow, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.dayShow = dayShow;
    this.dayText = dayText;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.gridlayout1 = gridlayout1;
    this.hourShow = hourShow;
    this.hourText = hourText;
    this.minuteShow = minuteShow;
    this.minuteText = minuteText;
    this.monthShow = monthShow;
    this.monthText = monthText;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.yearShow = yearShow;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand only when attachToParent is true. In that
    // case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so that a break leaves id pointing at the view that
      // was not found.
      id = R.id.w2;
      TextView dayShow = rootView.findViewById(id);
      if (dayShow == null) {
        break missingId;
      }

      id = R.id.x2;
      TextView dayText = rootView.findViewById(id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.s3;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.t3;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      // There is no lookup or null check here. The root is cast directly, so a root that is not a
      // GridLayout throws a ClassCastException at this point, before the lookups from R4 onward
      // run.
      GridLayout gridlayout1 = (GridLayout) rootView;

      id = R.id.R4;
      TextView hourShow = rootView.findViewById(id);
      if (hourShow == null) {
        break missingId;
      }

      id = R.id.S4;
      TextView hourText = rootView.findViewById(id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.L9;
      TextView minuteShow = rootView.findViewById(id);
      if (minuteShow == null) {
        break missingId;
      }

      id = R.id.M9;
      TextView minuteText = rootView.findViewById(id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.T9;
      TextView monthShow = rootView.findViewById(id);
      if (monthShow == null) {
        break missingId;
      }

      id = R.id.U9;
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.dg;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.eg;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.ko;
      TextView yearShow = rootView.findViewById(id);
      if (yearShow == null) {
        break missingId;
      }

      id = R.id.lo;
      TextView yearText = rootView.findViewById(id);
      if (yearText == null) {
        break missingId;
      }

      // The root is cast again here, which is why gridlayout1 and rootView end up identical.
      return new ActivityDateBinding((GridLayout) rootView, dayShow, dayText,
          editText1, editText2, gridlayout1, hourShow, hourText,
          minuteShow, minuteText, monthShow, monthText,
          textView1, textView2, yearShow, yearText);
    }
    // Every break follows an id assignment, and the cast step assigns none. The error therefore
    // always names a looked-up child, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
