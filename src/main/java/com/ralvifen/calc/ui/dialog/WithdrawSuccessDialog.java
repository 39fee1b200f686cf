/*
 * Shows the withdrawn amount in a non-cancelable dialog that uses AnimAction.ANIM_BOTTOM.
 * WithdrawSelectDialog builds and shows it after a withdrawal request returns code 200, passing
 * the same context and amount it used.
 */
package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

/**
 * 提现成功提示弹窗
 */
public class WithdrawSuccessDialog {
    /**
     * Shows the withdrawn amount. Only the confirm button is wired, and it calls dismiss().
     */
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener,
            BaseDialog.i_2 {
        private TextView amountView, confirmButton;

        /**
         * 初始化
         *
         * @param context 上下文
         * @param amount  提现金额
         */
        @SuppressLint("SetTextI18n")
        public Builder(Context context, double amount) {
            super(context);

            setContentView(R.layout.o4);
            setAnimStyle(AnimAction.ANIM_BOTTOM);
            setBackgroundDimEnabled(true);
            setCancelable(false);

            amountView = findViewById(R.id.hn);
            // A double prints in Java form, so an amount of 5 shows as 5.0元 and 12.5 as 12.5元.
            amountView.setText(amount + "元");

            confirmButton = findViewById(R.id.jn);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Builder.this.dismiss();
                }
            });
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void b(BaseDialog dialog) {

        }
    }
}
