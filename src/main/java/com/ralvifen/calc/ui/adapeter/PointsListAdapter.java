/*
 * Lists daily sign-in rewards from a SignInData, one item per entry in its sign list, showing each
 * day's points and whether that day is already claimed. Claimed state comes from the data's
 * progress and completion flag.
 */
package com.ralvifen.calc.ui.adapeter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.response.SignInResponse;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

public class PointsListAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private SignInResponse.SignInData signInData;

    public PointsListAdapter(Context context, SignInResponse.SignInData bean) {
        super(context);
        this.signInData = bean;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.L2, parent, false));
    }

    @Override
    public int getItemCount() {
        return signInData.getSignList().size();
    }

    public class ItemViewHolder extends ViewHolder {

        private TextView pointsView;
        private TextView dayView;
        private View claimedMark;
        /**
         * Original day text colors from the layout, kept so an unclaimed day can be restored after
         * a reused holder showed the claimed color.
         */
        private ColorStateList dayDefaultColors;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            pointsView = findViewById(R.id.fl);
            dayView = findViewById(R.id.fj);
            claimedMark = findViewById(R.id.Kn);
            dayDefaultColors = dayView.getTextColors();

        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bind(int position) {

            // The mark is hidden on the last item only; with seven entries that is position 6.
            if (position == getItemCount() - 1) {
                //最后一个隐藏
                claimedMark.setVisibility(View.GONE);
            } else {
                claimedMark.setVisibility(View.VISIBLE);
            }
            pointsView.setText("+" + signInData.getSignList().get(position).getCompletionPoints());

            // Days before progress are claimed, and the day at progress counts only when
            // isComplete is 1. With progress 2 and isComplete 0, positions 0 and 1 show "已领取" in
            // orange and position 2 shows "第3天".
            if (position < signInData.getProgress() || (position == signInData.getProgress() && signInData.getIsComplete() == 1)) {
                dayView.setText("已领取");
                dayView.setTextColor(Color.parseColor("#FFFD621B"));
            } else {
                dayView.setText("第" + (position + 1) + "天");
                dayView.setTextColor(dayDefaultColors);
            }

        }


    }


}
