/*
 * Shows a centred dialog that cannot be cancelled, after a sign-in. It displays the points just
 * earned, the new total, and a four-column grid of the sign-in data drawn by
 * PointsModalListAdapter. Only the close button dismisses it.
 */
package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.AnimAction;
import app.annotation.Timeout;
import app.api.response.SignInResponse;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.adapeter.PointsModalListAdapter;

/**
 * 积分
 */
public class ModalPointDialog {
    public static class Builder extends BaseDialog.Builder {

        private final RecyclerView recyclerView;
        private final TextView pointsAddedView;
        private final TextView pointsInfoView;
        private final TextView closeButton;

        @SuppressLint("SetTextI18n")
        public Builder(Context context, final SignInResponse.SignInData dataBean,
                       int userPoints, int completionPoints) {
            super(context);
            setContentView(R.layout.O1);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            pointsAddedView = (TextView) findViewById(R.id.rm);
            recyclerView = (RecyclerView) findViewById(R.id.xd);
            pointsInfoView = (TextView) findViewById(R.id.dk);
            closeButton = (TextView) findViewById(R.id.Ih);

            // Only the points earned now are shown here, with a plus sign, for example "+10".
            pointsAddedView.setText("+" + completionPoints);
            // The total is the user's points plus the points just earned, for example 120 + 10
            // gives 130. The sum is plain int addition.
            pointsInfoView.setText("当前拥有积分：" + (userPoints + completionPoints) + "，连续签到可兑换好礼！");

            // GridLayoutManager extends LinearLayoutManager, so it fits this declared type. It
            // lays out four columns, and vertical is its default orientation.
            LinearLayoutManager layoutManager = new GridLayoutManager(context, 4);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(new PointsModalListAdapter(context, dataBean));

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Timeout()
                public void onClick(View view) {
                    // This is the only way the dialog closes, since it cannot be cancelled by back
                    // or by tapping outside.
                    Builder.this.dismiss();

                }
            });
        }


    }
}
