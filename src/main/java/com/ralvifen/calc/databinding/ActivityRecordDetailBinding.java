/*
 * Binds the record detail screen. bind resolves eight children by id: a linear layout, a
 * RecyclerView, a ShapeTextView, a title bar and four text views. It passes them to the private
 * constructor only when every one was found; otherwise it throws with the name of the first
 * missing id. The inflate overloads call bind on freshly inflated views, and callers that already
 * have the root view can call bind themselves. Once built, the instance holds no other state, and
 * its references stay fixed for the life of the binding.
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
import com.hjq.shape.view.ShapeTextView;
import com.ralvifen.calc.R;

/**
 * 功能: 记录详情活动页面视图绑定类
 */
public final class ActivityRecordDetailBinding implements ViewBinding {

    /**
     * The root is stored as the exact LinearLayout type so getRoot can return it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /** 题目编号布局 */
    @NonNull
    public final LinearLayout numberLayout;
    /** 记录列表 */
    @NonNull
    public final RecyclerView recordList;
    /** 分数显示视图 */
    @NonNull
    public final ShapeTextView scoreView;
    /** 标题栏 */
    @NonNull
    public final TitleBar titleBar;
    /** 答题时间文本 */
    @NonNull
    public final TextView answerTimeText;
    /** 日期文本 */
    @NonNull
    public final TextView dateText;
    /** 模式文本 */
    @NonNull
    public final TextView modeText;
    /** 题目编号文本 */
    @NonNull
    public final TextView topicNumberText;

    /**
     * The nine parameters are stored one to one in declaration order. The tvRecordDetail prefixes
     * are dropped, so, for example, tvRecordDetailTopicNumber becomes topicNumberText.
     */
    private ActivityRecordDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRecordDetailNumber,
                                        @NonNull RecyclerView rvRecordDetail, @NonNull ShapeTextView stvRecordDetailScore,
                                        @NonNull TitleBar tbRecordDetail, @NonNull TextView tvRecordDetailAnswerTime,
                                        @NonNull TextView tvRecordDetailDate, @NonNull TextView tvRecordDetailMode,
                                        @NonNull TextView tvRecordDetailTopicNumber) {
        this.rootView = rootView;
        this.numberLayout = llRecordDetailNumber;
        this.recordList = rvRecordDetail;
        this.scoreView = stvRecordDetailScore;
        this.titleBar = tbRecordDetail;
        this.answerTimeText = tvRecordDetailAnswerTime;
        this.dateText = tvRecordDetailDate;
        this.modeText = tvRecordDetailMode;
        this.topicNumberText = tvRecordDetailTopicNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflation; the root gets no parent layout params until the
        // caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent here only supplies layout params; attaching is decided by the branch
        // below.
        View root = inflater.inflate(R.layout.N, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordDetailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives one exit for all eight failures. Each check either falls through
        // to the next lookup or records its id and breaks, so id is always assigned before the
        // code after the block reads it.
        missingId: {
            // 题目编号布局
            LinearLayout llRecordDetailNumber = rootView.findViewById(R.id.W8);
            if (llRecordDetailNumber == null) {
                id = R.id.W8;
                break missingId;
            }

            // 记录列表
            RecyclerView rvRecordDetail = rootView.findViewById(R.id.Bd);
            if (rvRecordDetail == null) {
                id = R.id.Bd;
                break missingId;
            }

            // 分数显示
            ShapeTextView stvRecordDetailScore = rootView.findViewById(R.id.sf);
            // The ShapeTextView lookup is typed by assignment. If the view with this id is of
            // another class, the cast fails here and no null check is reached.
            if (stvRecordDetailScore == null) {
                id = R.id.sf;
                break missingId;
            }

            // 标题栏
            TitleBar tbRecordDetail = rootView.findViewById(R.id.Nf);
            if (tbRecordDetail == null) {
                id = R.id.Nf;
                break missingId;
            }

            // 答题时间文本
            TextView tvRecordDetailAnswerTime = rootView.findViewById(R.id.Al);
            if (tvRecordDetailAnswerTime == null) {
                id = R.id.Al;
                break missingId;
            }

            // 日期文本
            TextView tvRecordDetailDate = rootView.findViewById(R.id.Bl);
            if (tvRecordDetailDate == null) {
                id = R.id.Bl;
                break missingId;
            }

            // 模式文本
            TextView tvRecordDetailMode = rootView.findViewById(R.id.Cl);
            if (tvRecordDetailMode == null) {
                id = R.id.Cl;
                break missingId;
            }

            // 题目编号文本
            TextView tvRecordDetailTopicNumber = rootView.findViewById(R.id.El);
            if (tvRecordDetailTopicNumber == null) {
                id = R.id.El;
                break missingId;
            }

            // 返回绑定实例
            return new ActivityRecordDetailBinding((LinearLayout) rootView, llRecordDetailNumber,
                    rvRecordDetail, stvRecordDetailScore, tbRecordDetail, tvRecordDetailAnswerTime,
                    tvRecordDetailDate, tvRecordDetailMode, tvRecordDetailTopicNumber);
        }
        // Runs only after a break out of the block, so id holds exactly one missing view even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Uses NullPointerException to signal a missing view; callers that catch it learn only the
        // first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
