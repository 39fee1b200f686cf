/*
 * Binds the topic settings screen. bind resolves twelve children: four GridLayouts, two
 * LinearLayouts, three RegexEditTexts, a title bar and two text views. It stores them in final
 * public fields so calling code can read and change the grids and input boxes directly. The
 * inflate overloads inflate the layout and call bind. bind checks the children in a fixed order
 * and stops at the first one missing, which it reports by resource name. The root must be a
 * LinearLayout, because bind casts it before building the instance.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

/**
 * 功能: 题目设置活动页面视图绑定类
 */
public final class ActivityTopicSetBinding implements ViewBinding {

    /**
     * Private so that callers reach the root only through getRoot; the twelve public fields cover
     * the children.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 答题时间网格布局 */
    @NonNull
    public final GridLayout answerTimeGrid;
    /** 难度选择网格布局 */
    @NonNull
    public final GridLayout difficultyGrid;
    /** 题目数量网格布局 */
    @NonNull
    public final GridLayout topicNumberGrid;
    /** 数值范围网格布局 */
    @NonNull
    public final GridLayout valueRangeGrid;
    /** 答题时间布局 */
    @NonNull
    public final LinearLayout answerTimeLayout;
    /** 数值范围布局 */
    @NonNull
    public final LinearLayout valueRangeLayout;
    /** 最大值输入框 */
    @NonNull
    public final RegexEditText maxInput;
    /** 最小值输入框 */
    @NonNull
    public final RegexEditText minInput;
    /** 秒数输入框 */
    @NonNull
    public final RegexEditText secondInput;
    /** 标题栏 */
    @NonNull
    public final TitleBar titleBar;
    /** 答题时间自定义文本 */
    @NonNull
    public final TextView answerTimeCustomText;
    /** 数值范围自定义文本 */
    @NonNull
    public final TextView valueRangeCustomText;

    /**
     * Thirteen parameters map to fields by position. For example, retInputMax goes to maxInput,
     * and tvTopicValueRangeCustom goes to valueRangeCustomText.
     */
    private ActivityTopicSetBinding(@NonNull LinearLayout rootView, @NonNull GridLayout glAnswerTime,
                                    @NonNull GridLayout glDifficultySelect, @NonNull GridLayout glTopicNumberSet,
                                    @NonNull GridLayout glTopicValueRange, @NonNull LinearLayout llTopicAnswerTime,
                                    @NonNull LinearLayout llTopicValueRange, @NonNull RegexEditText retInputMax,
                                    @NonNull RegexEditText retInputMin, @NonNull RegexEditText retInputSecond,
                                    @NonNull TitleBar tbTopicSet, @NonNull TextView tvTopicAnswerTimeCustom,
                                    @NonNull TextView tvTopicValueRangeCustom) {
        this.rootView = rootView;
        this.answerTimeGrid = glAnswerTime;
        this.difficultyGrid = glDifficultySelect;
        this.topicNumberGrid = glTopicNumberSet;
        this.valueRangeGrid = glTopicValueRange;
        this.answerTimeLayout = llTopicAnswerTime;
        this.valueRangeLayout = llTopicValueRange;
        this.maxInput = retInputMax;
        this.minInput = retInputMin;
        this.secondInput = retInputSecond;
        this.titleBar = tbTopicSet;
        this.answerTimeCustomText = tvTopicAnswerTimeCustom;
        this.valueRangeCustomText = tvTopicValueRangeCustom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicSetBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other overload, attachToRoot is false so that inflate returns the inflated
        // root and not parent. Parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.P, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicSetBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run grids first, then layouts, inputs, the title bar and texts. That order
        // decides which id is reported when several are missing: if both glAnswerTime and
        // retInputMax are absent, only glAnswerTime's id is reported.
        missingId: {
            // 答题时间网格
            GridLayout glAnswerTime = rootView.findViewById(R.id.o4);
            if (glAnswerTime == null) {
                id = R.id.o4;
                break missingId;
            }

            // 难度选择网格
            GridLayout glDifficultySelect = rootView.findViewById(R.id.r4);
            if (glDifficultySelect == null) {
                id = R.id.r4;
                break missingId;
            }

            // 题目数量网格
            GridLayout glTopicNumberSet = rootView.findViewById(R.id.w4);
            if (glTopicNumberSet == null) {
                id = R.id.w4;
                break missingId;
            }

            // 数值范围网格
            GridLayout glTopicValueRange = rootView.findViewById(R.id.x4);
            if (glTopicValueRange == null) {
                id = R.id.x4;
                break missingId;
            }

            // 答题时间布局
            LinearLayout llTopicAnswerTime = rootView.findViewById(R.id.a9);
            if (llTopicAnswerTime == null) {
                id = R.id.a9;
                break missingId;
            }

            // 数值范围布局
            LinearLayout llTopicValueRange = rootView.findViewById(R.id.c9);
            if (llTopicValueRange == null) {
                id = R.id.c9;
                break missingId;
            }

            // 最大值输入框
            RegexEditText retInputMax = rootView.findViewById(R.id.Nc);
            // The max input is checked before the min input here, though the constructor takes
            // them in the same order. Swapping the two lookups would only change which id a
            // failure reports.
            if (retInputMax == null) {
                id = R.id.Nc;
                break missingId;
            }

            // 最小值输入框
            RegexEditText retInputMin = rootView.findViewById(R.id.Oc);
            if (retInputMin == null) {
                id = R.id.Oc;
                break missingId;
            }

            // 秒数输入框
            RegexEditText retInputSecond = rootView.findViewById(R.id.Qc);
            // The third RegexEditText lookup; all three must resolve to RegexEditText, or the
            // assignment cast fails before the null check.
            if (retInputSecond == null) {
                id = R.id.Qc;
                break missingId;
            }

            // 标题栏
            TitleBar tbTopicSet = rootView.findViewById(R.id.Of);
            if (tbTopicSet == null) {
                id = R.id.Of;
                break missingId;
            }

            // 答题时间自定义文本
            TextView tvTopicAnswerTimeCustom = rootView.findViewById(R.id.tm);
            if (tvTopicAnswerTimeCustom == null) {
                id = R.id.tm;
                break missingId;
            }

            // 数值范围自定义文本
            TextView tvTopicValueRangeCustom = rootView.findViewById(R.id.wm);
            if (tvTopicValueRangeCustom == null) {
                id = R.id.wm;
                break missingId;
            }

            // Reached only if all twelve lookups returned non-null, which is what lets every field
            // carry @NonNull.
            return new ActivityTopicSetBinding((LinearLayout) rootView, glAnswerTime, glDifficultySelect,
                    glTopicNumberSet, glTopicValueRange, llTopicAnswerTime, llTopicValueRange,
                    retInputMax, retInputMin, retInputSecond, tbTopicSet, tvTopicAnswerTimeCustom,
                    tvTopicValueRangeCustom);
        }
        // With twelve possible exits, this message is the only clue to which lookup failed,
        // because id holds the single id that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
