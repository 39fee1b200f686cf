/*
 * Lets the user set a local exchange rate for one currency. The dialog shows its icon, its name,
 * the current rates and an input field filled with the existing rate. On confirm, the text is
 * checked and cut to at most six decimals, and trailing zeros are removed. The result is stored in
 * UserDataCache under a lower-case currency key, reported through RateCallback, and the dialog
 * closes. Invalid input shows a message and leaves the dialog open.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;
import app.ads.ui.MessageShower;
import app.cache.prefs.UserDataCache;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

import java.math.BigDecimal;

/**
 * 本币汇率对话框
 */
public class LocalRateDialog {

    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener, BaseDialog.i_2, MessageShower {

        private ImageView iconView;
        private TextView currencyView;
        private RegexEditText rateInput;
        private TextView cancelButton;
        private TextView confirmButton;
        private TextView rateNowView;
        private TextView rateNow2View;
        /**
         * Called on every valid confirm without a null check, so the constructor must be given a
         * listener.
         */
        private RateCallback rateListener;

        public Builder(Context context, int currencyIcon, String currency, String rate,
                       String rateNow, String rateNow2,
                       RateCallback rateLocalListener) {
            super(context);
            setContentView(R.layout.O2);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            this.rateListener = rateLocalListener;
            iconView = (ImageView) findViewById(R.id.d5);
            currencyView = (TextView) findViewById(R.id.ul);
            rateInput = (RegexEditText) findViewById(R.id.Rc);
            cancelButton = (TextView) findViewById(R.id.rl);
            confirmButton = (TextView) findViewById(R.id.sl);
            rateNowView = (TextView) findViewById(R.id.yl);
            rateNow2View = (TextView) findViewById(R.id.zl);

            iconView.setImageResource(currencyIcon);
            currencyView.setText(currency);
            // The current rate is used both as the text and as the hint, so it stays visible even
            // after the user clears the field.
            rateInput.setText(rate);
            rateInput.setHint(rate);
            rateNowView.setText(rateNow);
            rateNow2View.setText(rateNow2);

            //先获取需要点击事件的控件，再调用父类的该方法进行事件绑定
            setOnClickListener(cancelButton, confirmButton);
        }


        @Override
        public void onClick(View view) {
            // The superclass handler runs before the button-specific handling below.
            super.onClick(view);
            switch (view.getId()) {
                case R.id.sl: {
                    String str = rateInput.getText().toString();
                    // An empty field shows a message and returns early, leaving the dialog open.
                    if (str.length() == 0) {
                        showText("请输入数值");
                        return;
                    }
                    // Cuts the fraction to six digits without rounding. For "3.14159265",
                    // substring(1) is ".14159265" with length 9, which is more than 7, so the text
                    // becomes "3.141592".
                    if (str.indexOf(".") != -1 && str.substring(str.indexOf(".")).length() > 7) {
                        str = str.substring(0, str.indexOf(".") + 7);
                    }
                    // Removing every '0' leaves "" for "000" and "." for "0.000", so any all-zero
                    // value is rejected.
                    if (str.replaceAll("0", "").equals("") || str.replaceAll("0", "").equals(".")) {
                        showText("请输入大于0的值");
                        return;
                    }
                    // stripTrailingZeros turns 1.500 into 1.5. It would also turn 100 into 1E+2,
                    // so a negative scale is reset to 0 to keep plain digits such as "100".
                    BigDecimal num = new BigDecimal(str).stripTrailingZeros();
                    num = num.scale() < 0 ? num.setScale(0) : num;
                    String currencyKey = currencyView.getText().toString();
                    // The key is the text after the first line break, in lower case. For
                    // "Name\nUSD" the key is "usd". With no line break, indexOf gives -1 and the
                    // whole text is used.
                    currencyKey = currencyKey.substring(currencyKey.indexOf("\n") + 1).toLowerCase();
                    UserDataCache.getInstance(getContext()).updateLocalRate(currencyKey, num);
                    // Because the scale is never negative here, toString gives plain digits, for
                    // example "1.5" or "100".
                    rateListener.onRateSet(num.toString());
                    dismiss();
                    break;
                }
                // Cancel closes without storing anything or calling rateListener.
                case R.id.rl: {
                    dismiss();
                    break;
                }
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void b(BaseDialog dialog) {

        }


        /**
         * Receives the stored rate as a normalised string such as "1.5".
         */
        public interface RateCallback {
            void onRateSet(String rateValue);
        }
    }
}
