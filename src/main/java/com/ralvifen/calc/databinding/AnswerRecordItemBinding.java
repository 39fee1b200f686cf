/*
 * Binds one list-item layout whose root is a RelativeLayout. Its fields cover a number row, a
 * score label and four text views. inflate expands the layout resource and calls bind, which looks
 * up each child by ID in field order and throws a NullPointerException naming the first one
 * absent. One field, rlAnswerRecord, is not looked up at all: it is the root view itself, so it
 * and getRoot return the same object.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.ralvifen.calc.R;

public final class AnswerRecordItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llAnswerRecordNumber;

    /**
     * Same object as rootView; bind takes it from the root rather than by an ID lookup.
     */
    @NonNull
    public final RelativeLayout rlAnswerRecord;

    /**
     * bind only casts the found view to ShapeTextView, so the layout must use that type at this
     * ID.
     */
    @NonNull
    public final ShapeTextView stvScore;

    @NonNull
    public final TextView tvAnswerRecordDate;

    @NonNull
    public final TextView tvAnswerRecordMode;

    @NonNull
    public final TextView tvAnswerRecordTopicNumber;

    @NonNull
    public final TextView tvAnswerTime;

    private AnswerRecordItemBinding(@NonNull RelativeLayout rootView,
                                    @NonNull LinearLayout llAnswerRecordNumber,
                                    @NonNull RelativeLayout rlAnswerRecord,
                                    @NonNull ShapeTextView stvScore,
                                    @NonNull TextView tvAnswerRecordDate,
                                    @NonNull TextView tvAnswerRecordMode,
                                    @NonNull TextView tvAnswerRecordTopicNumber,
                                    @NonNull TextView tvAnswerTime) {
        this.rootView = rootView;
        this.llAnswerRecordNumber = llAnswerRecordNumber;
        this.rlAnswerRecord = rlAnswerRecord;
        this.stvScore = stvScore;
        this.tvAnswerRecordDate = tvAnswerRecordDate;
        this.tvAnswerRecordMode = tvAnswerRecordMode;
        this.tvAnswerRecordTopicNumber = tvAnswerRecordTopicNumber;
        this.tvAnswerTime = tvAnswerTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AnswerRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    @NonNull
    public static AnswerRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, comes back; the parent only
        // sets the layout params.
        View root = inflater.inflate(R.layout.V, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnswerRecordItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the first lookup that returned null.
        int id;
        int llAnswerRecordNumberId = R.id.d8;
        LinearLayout llAnswerRecordNumber = (LinearLayout) rootView.findViewById(R.id.d8);
        if (llAnswerRecordNumber != null) {
            // This cast runs after the first child is found but before the rest. If the root is
            // not a RelativeLayout, a ClassCastException is thrown here rather than a missing-view
            // error. If the first lookup fails, this line is never reached.
            RelativeLayout rlAnswerRecord = (RelativeLayout) rootView;
            int stvScoreId = R.id.tf;
            ShapeTextView stvScore = (ShapeTextView) rootView.findViewById(R.id.tf);
            if (stvScore != null) {
                int tvAnswerRecordDateId = R.id.Mh;
                TextView tvAnswerRecordDate = (TextView) rootView.findViewById(R.id.Mh);
                if (tvAnswerRecordDate != null) {
                    int tvAnswerRecordModeId = R.id.Nh;
                    TextView tvAnswerRecordMode = (TextView) rootView.findViewById(R.id.Nh);
                    if (tvAnswerRecordMode != null) {
                        int tvAnswerRecordTopicNumberId = R.id.Oh;
                        TextView tvAnswerRecordTopicNumber = (TextView) rootView.findViewById(R.id.Oh);
                        if (tvAnswerRecordTopicNumber != null) {
                            int tvAnswerTimeId = R.id.Ph;
                            TextView tvAnswerTime = (TextView) rootView.findViewById(R.id.Ph);
                            if (tvAnswerTime != null) {
                                // All five lookups succeeded. The root is cast again and passed
                                // twice, once as root and once as rlAnswerRecord.
                                return new AnswerRecordItemBinding((RelativeLayout) rootView, llAnswerRecordNumber, rlAnswerRecord, stvScore, tvAnswerRecordDate, tvAnswerRecordMode, tvAnswerRecordTopicNumber, tvAnswerTime);
                            }
                            id = tvAnswerTimeId;
                        } else {
                            id = tvAnswerRecordTopicNumberId;
                        }
                    } else {
                        id = tvAnswerRecordModeId;
                    }
                } else {
                    id = tvAnswerRecordDateId;
                }
            } else {
                id = stvScoreId;
            }
        } else {
            id = llAnswerRecordNumberId;
        }
        // For example, if stvScore is missing, the date, mode, topic and time lookups never run,
        // and the message names stvScore's resource. getResourceName throws instead if the ID is
        // unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
