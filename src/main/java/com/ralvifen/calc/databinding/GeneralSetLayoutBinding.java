/*
 * Gives typed access to the views of general_set_layout. The two inflate methods create the view
 * tree and pass its root to bind; bind can also be called on its own for a tree that already
 * exists. bind looks up each child by id and builds a holder whose fields never change. Unlike the
 * other fields, the container field is not searched for but taken from the root itself, so it and
 * getRoot return the same object. A missing child makes bind throw, naming the first id it could
 * not find.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvifen.calc.R;

public final class GeneralSetLayoutBinding implements ViewBinding {
  /**
   * Refers to the same object as llGeneralSet once bound, because both are set from the root
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridLayout glDifficultySelect;

  @NonNull
  public final ImageView ivTopicNumberAdd;

  @NonNull
  public final ImageView ivTopicNumberReduce;

  @NonNull
  public final LinearLayout llDifficultySelect;

  @NonNull
  public final LinearLayout llGeneralSet;

  @NonNull
  public final LinearLayout llTopicNumberSet;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvDifficultySelect;

  @NonNull
  public final TextView tvHell;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTopicNumber;

  @NonNull
  public final TextView tvTopicNumberSet;

  /**
   * Private, so the only way to build one is through bind, after every lookup has returned
   * non-null.
   */
  private GeneralSetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull GridLayout glDifficultySelect, @NonNull ImageView ivTopicNumberAdd,
      @NonNull ImageView ivTopicNumberReduce, @NonNull LinearLayout llDifficultySelect,
      @NonNull LinearLayout llGeneralSet, @NonNull LinearLayout llTopicNumberSet,
      @NonNull TextView tvChallenge, @NonNull TextView tvDifficultySelect, @NonNull TextView tvHell,
      @NonNull TextView tvHint, @NonNull TextView tvTimer, @NonNull TextView tvTopicNumber,
      @NonNull TextView tvTopicNumberSet) {
    this.rootView = rootView;
    this.glDifficultySelect = glDifficultySelect;
    this.ivTopicNumberAdd = ivTopicNumberAdd;
    this.ivTopicNumberReduce = ivTopicNumberReduce;
    this.llDifficultySelect = llDifficultySelect;
    this.llGeneralSet = llGeneralSet;
    this.llTopicNumberSet = llTopicNumberSet;
    this.tvChallenge = tvChallenge;
    this.tvDifficultySelect = tvDifficultySelect;
    this.tvHell = tvHell;
    this.tvHint = tvHint;
    this.tvTimer = tvTimer;
    this.tvTopicNumber = tvTopicNumber;
    this.tvTopicNumberSet = tvTopicNumberSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GeneralSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeneralSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. With true, the parent would be returned
    // and bind would search the wrong view. A non-null parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.general_set_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeneralSetLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the view
    // that failed.
    int id;
    missingId: {
      // Checked in a fixed order; only the first missing view is reported, even if several are
      // absent.
      id = R.id.r4;
      GridLayout glDifficultySelect = rootView.findViewById(id);
      if (glDifficultySelect == null) {
        break missingId;
      }

      id = R.id.o7;
      ImageView ivTopicNumberAdd = rootView.findViewById(id);
      if (ivTopicNumberAdd == null) {
        break missingId;
      }

      id = R.id.p7;
      ImageView ivTopicNumberReduce = rootView.findViewById(id);
      if (ivTopicNumberReduce == null) {
        break missingId;
      }

      id = R.id.t8;
      LinearLayout llDifficultySelect = rootView.findViewById(id);
      if (llDifficultySelect == null) {
        break missingId;
      }

      // The root view itself is the general settings container
      LinearLayout llGeneralSet = (LinearLayout) rootView;

      // The root cast just above runs before this lookup, so a root that is not a LinearLayout
      // fails with a ClassCastException even when every child exists.
      id = R.id.b9;
      LinearLayout llTopicNumberSet = rootView.findViewById(id);
      if (llTopicNumberSet == null) {
        break missingId;
      }

      id = R.id.ti;
      TextView tvChallenge = rootView.findViewById(id);
      if (tvChallenge == null) {
        break missingId;
      }

      id = R.id.qj;
      TextView tvDifficultySelect = rootView.findViewById(id);
      if (tvDifficultySelect == null) {
        break missingId;
      }

      id = R.id.Kj;
      TextView tvHell = rootView.findViewById(id);
      if (tvHell == null) {
        break missingId;
      }

      id = R.id.Qj;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.nm;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.um;
      TextView tvTopicNumber = rootView.findViewById(id);
      if (tvTopicNumber == null) {
        break missingId;
      }

      id = R.id.vm;
      TextView tvTopicNumberSet = rootView.findViewById(id);
      if (tvTopicNumberSet == null) {
        break missingId;
      }

      // Casts rootView again; it is the same object already held as llGeneralSet, so both fields
      // reference one view.
      return new GeneralSetLayoutBinding((LinearLayout) rootView, glDifficultySelect,
          ivTopicNumberAdd, ivTopicNumberReduce, llDifficultySelect, llGeneralSet,
          llTopicNumberSet, tvChallenge, tvDifficultySelect, tvHell, tvHint, tvTimer, tvTopicNumber,
          tvTopicNumberSet);
    }
    // Turns the failing id into its resource name, so the exception names the missing view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
