/*
 * Holds typed references to the views of the fragment_oral_arithmetic layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which finds
 * every view by id under the root and hands them all to the private constructor. Each field is set
 * once there and never reassigned, so a binding stays tied to one view tree. If any expected view
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.widget.HintLayout;

public final class FragmentOralArithmeticBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root it is given to LinearLayout, so the layout's
   * top element must be a LinearLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HintLayout hlHint;

  @NonNull
  public final ImageView ivAnswerHints;

  @NonNull
  public final ImageView ivRecordIconWhite;

  @NonNull
  public final ImageView ivSetPause;

  @NonNull
  public final ImageView ivSoundIconAnswer;

  @NonNull
  public final ImageView ivVibrationIconAnswer;

  @NonNull
  public final LinearLayout llAnswerHint;

  @NonNull
  public final LinearLayout llSetPause;

  @NonNull
  public final LinearLayout llTopic;

  @NonNull
  public final RegexEditText retAnswer;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RecyclerView rvKeyboard;

  @NonNull
  public final TextView tvOralHint;

  @NonNull
  public final TextView tvOralTitle;

  @NonNull
  public final TextView tvOralTopic;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSetPause;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private FragmentOralArithmeticBinding(@NonNull LinearLayout rootView, @NonNull HintLayout hlHint,
      @NonNull ImageView ivAnswerHints, @NonNull ImageView ivRecordIconWhite,
      @NonNull ImageView ivSetPause, @NonNull ImageView ivSoundIconAnswer,
      @NonNull ImageView ivVibrationIconAnswer, @NonNull LinearLayout llAnswerHint,
      @NonNull LinearLayout llSetPause, @NonNull LinearLayout llTopic,
      @NonNull RegexEditText retAnswer, @NonNull RelativeLayout rlScore,
      @NonNull RecyclerView rvKeyboard, @NonNull TextView tvOralHint, @NonNull TextView tvOralTitle,
      @NonNull TextView tvOralTopic, @NonNull TextView tvScore, @NonNull TextView tvSetPause,
      @NonNull TextView tvTime, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.hlHint = hlHint;
    this.ivAnswerHints = ivAnswerHints;
    this.ivRecordIconWhite = ivRecordIconWhite;
    this.ivSetPause = ivSetPause;
    this.ivSoundIconAnswer = ivSoundIconAnswer;
    this.ivVibrationIconAnswer = ivVibrationIconAnswer;
    this.llAnswerHint = llAnswerHint;
    this.llSetPause = llSetPause;
    this.llTopic = llTopic;
    this.retAnswer = retAnswer;
    this.rlScore = rlScore;
    this.rvKeyboard = rvKeyboard;
    this.tvOralHint = tvOralHint;
    this.tvOralTitle = tvOralTitle;
    this.tvOralTopic = tvOralTopic;
    this.tvScore = tvScore;
    this.tvSetPause = tvSetPause;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  /**
   * Returns the LinearLayout type rather than plain View. The returned view is the top of the tree
   * that every public field points into.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralArithmeticBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached; the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralArithmeticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, inflate would return the parent instead of the
    // new root, and bind would then search the wrong view. A non-null parent still lets the
    // inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_oral_arithmetic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the lookups search the same tree whether or not it was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOralArithmeticBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found, which the error message then names.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view; if two views are absent,
      // only the earlier one in this sequence is reported.
      id = R.id.I4;
      // findViewById searches the root and its descendants, and its generic result is assigned
      // straight to the field's type. A view with this id but a different class fails here with a
      // ClassCastException rather than later, when it is used.
      HintLayout hlHint = rootView.findViewById(id);
      if (hlHint == null) {
        break missingId;
      }

      id = R.id.H5;
      ImageView ivAnswerHints = rootView.findViewById(id);
      if (ivAnswerHints == null) {
        break missingId;
      }

      id = R.id.h7;
      ImageView ivRecordIconWhite = rootView.findViewById(id);
      if (ivRecordIconWhite == null) {
        break missingId;
      }

      id = R.id.l7;
      ImageView ivSetPause = rootView.findViewById(id);
      if (ivSetPause == null) {
        break missingId;
      }

      id = R.id.n7;
      ImageView ivSoundIconAnswer = rootView.findViewById(id);
      if (ivSoundIconAnswer == null) {
        break missingId;
      }

      id = R.id.v7;
      ImageView ivVibrationIconAnswer = rootView.findViewById(id);
      if (ivVibrationIconAnswer == null) {
        break missingId;
      }

      id = R.id.c8;
      LinearLayout llAnswerHint = rootView.findViewById(id);
      if (llAnswerHint == null) {
        break missingId;
      }

      id = R.id.Y8;
      LinearLayout llSetPause = rootView.findViewById(id);
      if (llSetPause == null) {
        break missingId;
      }

      id = R.id.Z8;
      LinearLayout llTopic = rootView.findViewById(id);
      if (llTopic == null) {
        break missingId;
      }

      id = R.id.Jc;
      RegexEditText retAnswer = rootView.findViewById(id);
      if (retAnswer == null) {
        break missingId;
      }

      id = R.id.ed;
      RelativeLayout rlScore = rootView.findViewById(id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.ud;
      RecyclerView rvKeyboard = rootView.findViewById(id);
      if (rvKeyboard == null) {
        break missingId;
      }

      id = R.id.Pk;
      TextView tvOralHint = rootView.findViewById(id);
      if (tvOralHint == null) {
        break missingId;
      }

      id = R.id.Rk;
      TextView tvOralTitle = rootView.findViewById(id);
      if (tvOralTitle == null) {
        break missingId;
      }

      id = R.id.Sk;
      TextView tvOralTopic = rootView.findViewById(id);
      if (tvOralTopic == null) {
        break missingId;
      }

      id = R.id.Ql;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.bm;
      TextView tvSetPause = rootView.findViewById(id);
      if (tvSetPause == null) {
        break missingId;
      }

      id = R.id.mm;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.sm;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast assumes the top element is a
      // LinearLayout.
      return new FragmentOralArithmeticBinding((LinearLayout) rootView, hlHint, ivAnswerHints,
          ivRecordIconWhite, ivSetPause, ivSoundIconAnswer, ivVibrationIconAnswer, llAnswerHint,
          llSetPause, llTopic, retAnswer, rlScore, rvKeyboard, tvOralHint, tvOralTitle, tvOralTopic,
          tvScore, tvSetPause, tvTime, tvTopic);
    }
    // Converts the numeric id into its full resource name, so the message identifies the view by
    // its resource entry rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends binding here, so no binding object with null fields can reach a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
