/*
 * Shows the sign-in rewards of a SignInData as a compact list, one item per sign-list entry, with
 * the points on top and either a claimed label or the day number below. Claimed items get a
 * highlight background and colors, and the others get the layout's own look back.
 */
package com.ralvifen.calc.ui.adapeter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.response.SignInResponse;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

public class PointsModalListAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private SignInResponse.SignInData signInData;

    public PointsModalListAdapter(Context context, SignInResponse.SignInData bean) {
        super(context);
        this.signInData = bean;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.M2, parent, false));
    }

    @Override
    public int getItemCount() {
        return signInData.getSignList().size();
    }

    public class ItemViewHolder extends ViewHolder {

        private final TextView dayView;
        private final TextView statusView;
        private final LinearLayout container;
        /**
         * Text colors and background captured from the freshly inflated layout, so binding an
         * unclaimed day undoes claimed styling left on a reused holder.
         */
        private final ColorStateList dayColors;
        private final ColorStateList statusColors;
        private final Drawable containerBackground;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            container = findViewById(R.id.Q8);

            dayView = findViewById(R.id.gj);
            statusView = findViewById(R.id.hj);

            dayColors = dayView.getTextColors();
            statusColors = statusView.getTextColors();
            containerBackground = container.getBackground();
        }


        @SuppressLint("SetTextI18n")
        @Override
        public void bind(int position) {

            // dayView carries the points text, for example "+10" for 10 completion points.
            dayView.setText("+" + signInData.getSignList().get(position).getCompletionPoints());

            // Unlike the list adapter, the completion flag is not checked: every position up to
            // and including progress counts as claimed, so with progress 0 the first day already
            // shows "已领取".
            if (position <= signInData.getProgress()) {
                statusView.setText("已领取");
                statusView.setTextColor(Color.parseColor("#F55D31"));
                dayView.setTextColor(Color.WHITE);
                container.setBackgroundResource(R.drawable.c5);
            } else {
                statusView.setText("第" + (position + 1) + "天");
                statusView.setTextColor(statusColors);
                dayView.setTextColor(dayColors);
                container.setBackground(containerBackground);
            }


        }

    }


}
