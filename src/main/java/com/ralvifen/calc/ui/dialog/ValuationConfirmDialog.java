/*
 * Asks the user to confirm an action on a list item in a non-cancelable dialog whose title and
 * hint come from fixed string resources. The item view and its position are captured at
 * construction and passed unchanged to the listener's onCellLongClick when confirm is clicked.
 * Cancel only closes the dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;
import app.calc.listener.CellListener;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

/**
 * 估值项长按删除弹窗
 */
public class ValuationConfirmDialog {
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener,
            BaseDialog.i_2 {
        private CellListener valuationListener;
        private TextView titleView, hintView, cancelButton, confirmButton;
        private View itemView;
        private int position;

        public Builder(Context context, CellListener valuationListener, View itemView, int position) {
            super(context);

            setContentView(R.layout.o0);
            setAnimStyle(AnimAction.ANIM_SCALE);

            setBackgroundDimEnabled(true);
            setCancelable(false);

            this.itemView = itemView;
            this.position = position;
            this.valuationListener = valuationListener;
            titleView = findViewById(R.id.f2);
            hintView = findViewById(R.id.e2);
            cancelButton = findViewById(R.id.c2);
            confirmButton = findViewById(R.id.d2);

            titleView.setText(R.string.L8);
            hintView.setText(R.string.K8);
            // Both buttons deliver their clicks to onClick(View) on this builder.
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The base handling runs first, before either button's own action.
            super.onClick(view);

            switch (view.getId()) {
                case R.id.c2:   //取消
                    dismiss();
                    break;

                case R.id.d2:   //确认
                    // The position passed is the one captured when the dialog was built. The
                    // listener is called before dismiss().
                    valuationListener.onCellLongClick(itemView, position);
                    dismiss();
                    break;
            }

        }

        /**
         * {@link BaseDialog.OnShowListener}
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * {@link BaseDialog.i_2}
         */
        @Override
        public void b(BaseDialog dialog) {
        }
    }
}
