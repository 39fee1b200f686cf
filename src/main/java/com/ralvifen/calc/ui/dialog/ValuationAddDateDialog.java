/*
 * Collects a goods name and a price in a non-cancelable dialog and stores them as a new valuation
 * entry. Confirm checks both fields, saves a ValuationBean through the user data cache and asks
 * the listener to refresh. Cancel, an empty field and a price that does not parse all close the
 * dialog; the last two show a toast first.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.base.action.AnimAction;
import app.calc.listener.CellListener;
import app.cache.prefs.UserDataCache;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.ValuationBean;

import java.math.BigDecimal;

/**
 * 添加估值项数据弹窗
 */
public class ValuationAddDateDialog {
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener,
            BaseDialog.i_2 {
        /**
         * Must be non-null, since refresh() is called on it after every save without a check.
         */
        private CellListener valuationListener;
        private RegexEditText goodsInput, priceInput;
        private TextView cancelButton, confirmButton;

        /**
         * 添加项数据 弹窗初始化
         *
         * @param context 上下文
         */
        public Builder(Context context, CellListener valuationListener) {
            super(context);

            this.valuationListener = valuationListener;

            setContentView(R.layout.c4);
            setAnimStyle(AnimAction.ANIM_SCALE);

            setBackgroundDimEnabled(true);
            setCancelable(false);

            cancelButton = findViewById(R.id.Tm);
            confirmButton = findViewById(R.id.Um);

            goodsInput = findViewById(R.id.Dc);
            priceInput = findViewById(R.id.Ec);

            // Both buttons use this builder as their click listener, so every click reaches
            // onClick(View).
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {
                case R.id.Tm: //点击了取消按钮
                    dismiss();
                    break;
                case R.id.Um:
                    // If either field is empty, a toast is shown and dismiss() is called; nothing is
                    // saved.
                    if (TextUtils.isEmpty(goodsInput.getText().toString()) || TextUtils.isEmpty(priceInput.getText().toString())) {
                        Toast.makeText(getContext(), "未检测到数据！",Toast.LENGTH_SHORT).show();
                        dismiss();
                    } else {
                        try {
                            // Parsed here only as a test. Double.parseDouble ignores surrounding
                            // whitespace, so " 12.5 " passes.
                            Double.parseDouble(priceInput.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "输入的数值错误！",Toast.LENGTH_SHORT).show();
                            dismiss();
                            return;
                        }
                        ValuationBean valuationBean = new ValuationBean();
                        valuationBean.setGoods(goodsInput.getText().toString());
                        // Parsed again and converted with BigDecimal.valueOf, which uses the
                        // double's shortest decimal form: 12.50 is stored as 12.5 and 1e3 as
                        // 1000.0.
                        valuationBean.setPrice(BigDecimal.valueOf(Double.parseDouble(priceInput.getText().toString())));
                        // The goods text is stored as typed, with no trimming.
                        UserDataCache.getInstance(getContext()).addValuation(valuationBean);
                        // refresh runs only after addValuation has returned. Both run before dismiss().
                        valuationListener.refresh();
                        dismiss();
                    }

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
