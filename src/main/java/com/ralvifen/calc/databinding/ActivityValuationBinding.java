/*
 * Binds the valuation screen, whose root is a ConstraintLayout. The screen holds a
 * NoScrollViewPager, a title bar and two image views. bind finds these four by id, stops at the
 * first that is missing, and otherwise hands them to the private constructor. The inflate
 * overloads inflate the layout and delegate to bind, so both construction paths share the same
 * checks.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.layout.NoScrollViewPager;
import com.ralvifen.calc.R;

/**
 * 功能: 题目估值活动页面视图绑定类
 */
public final class ActivityValuationBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, which matches the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** 题目估值ViewPager */
    @NonNull
    public final NoScrollViewPager valuationPager;
    /** 标题栏 */
    @NonNull
    public final TitleBar titleBar;
    /** 声音图标 */
    @NonNull
    public final ImageView soundIcon;
    /** 震动图标 */
    @NonNull
    public final ImageView vibrationIcon;

    /**
     * Stores the pager, title bar and two icons; valSound becomes soundIcon and valVibration
     * becomes vibrationIcon.
     */
    private ActivityValuationBinding(@NonNull ConstraintLayout rootView, @NonNull NoScrollViewPager nsvValuationPager,
                                     @NonNull TitleBar tbValuation, @NonNull ImageView valSound,
                                     @NonNull ImageView valVibration) {
        this.rootView = rootView;
        this.valuationPager = nsvValuationPager;
        this.titleBar = tbValuation;
        this.soundIcon = valSound;
        this.vibrationIcon = valVibration;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityValuationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityValuationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the ConstraintLayout root, so the
        // cast in bind holds.
        View root = inflater.inflate(R.layout.Q, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityValuationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // 题目估值ViewPager
            NoScrollViewPager nsvValuationPager = rootView.findViewById(R.id.bb);
            if (nsvValuationPager == null) {
                id = R.id.bb;
                break missingId;
            }

            // 标题栏
            TitleBar tbValuation = rootView.findViewById(R.id.Qf);
            if (tbValuation == null) {
                id = R.id.Qf;
                break missingId;
            }

            // 声音图标
            ImageView valSound = rootView.findViewById(R.id.Mn);
            if (valSound == null) {
                id = R.id.Mn;
                break missingId;
            }

            // 震动图标
            ImageView valVibration = rootView.findViewById(R.id.Nn);
            if (valVibration == null) {
                id = R.id.Nn;
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException if bind receives a root of
            // another type, even when all four children were found.
            return new ActivityValuationBinding((ConstraintLayout) rootView, nsvValuationPager,
                    tbValuation, valSound, valVibration);
        }
        // Converts the recorded id into its resource name for the exception message; it is reached
        // only after one of the four lookups failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
