package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import c.q.b.f.b_2;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

/**
 * 提现成功提示弹窗
 */
public class WithdrawSuccessDialog {
    /**
     * Shows the withdrawn amount. Only the confirm button is wired, and it calls k().
     */
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.k_2,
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

            F(R.layout.o4);
            w(b_2.d0);
            B(true);
            D(false);

            amountView = findViewById(R.id.hn);
            // amount is a double, so 10 shows as "10.0元" and 0.1 as "0.1元".
            amountView.setText(amount + "元");

            confirmButton = findViewById(R.id.jn);
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Builder.this.k();
                }
            });
        }

        @Override
        public void a(BaseDialog dialog) {

        }

        @Override
        public void b(BaseDialog dialog) {

        }
    }
}
