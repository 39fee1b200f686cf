/*
 * Lets the user pick one of two payment options, G7 or H7, and reports the choice to a
 * PaymentModeListener when G6 is pressed. payMode holds the choice: setAvailablePayModes sets its
 * first value and which options show, clicks on G7 and H7 change it, and G6 maps 1 to
 * onAutoRenewConfirm and any other value to onOneTimeConfirm. The agreement text gets two
 * clickable spans that open pages through GDTUtils.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.annotation.Timeout;
import app.calc.util.LinkSpan;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.qq.e.adsa.GDTUtils;

public class PaymentModeDialog {

    public interface PaymentModeListener {

        void onAutoRenewConfirm(BaseDialog dialog);

        void onOneTimeConfirm(BaseDialog dialog);

        /**
         * Empty by default, so a listener need only handle the two confirm choices.
         */
        default void onCancel(BaseDialog dialog) {
        }
    }


    public static class Builder extends BaseDialog.Builder implements BaseDialog.OnShowListener, BaseDialog.i_2 {

        private TextView agreementView;
        private PaymentModeListener listener;
        /**
         * Starts at 1 until setAvailablePayModes or an option click changes it.
         */
        private int payMode = 1;
        private TextView titleView;
        private TextView priceView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.K2);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            titleView = (TextView) findViewById(R.id.xk);
            priceView = (TextView) findViewById(R.id.bl);
            agreementView = (TextView) findViewById(R.id.wk);
            SpannableString spannableString = new SpannableString(agreementView.getText());
            LinkSpan linkSpanVip = new LinkSpan(context, "#", "#FFFF8646");
            LinkSpan linkSpanPrivacy = new LinkSpan(context, "#", "#FFFF8646");

            // The layout text must hold both bracketed titles; if either is missing, indexOf gives
            // −1 and setSpan throws an IndexOutOfBoundsException.
            spannableString.setSpan(linkSpanVip, spannableString.toString().indexOf("《会员协议》"), spannableString.toString().indexOf("《会员协议》") + "《会员协议》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(linkSpanPrivacy, spannableString.toString().indexOf("《隐私政策》"), spannableString.toString().indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            agreementView.setText(spannableString);
            // Without LinkMovementMethod the TextView would not pass taps to the spans.
            agreementView.setMovementMethod(LinkMovementMethod.getInstance());

            setOnClickListener(R.id.G7, R.id.H7, R.id.G6, R.id.O5, R.id.i7);


            // The listeners are attached to the same span objects already set on the text, so they
            // take effect even though they are added after setSpan.
            linkSpanVip.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openVIPRuleURL(context);
                }
            });
            linkSpanPrivacy.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openPolicyURL(context);
                }
            });
        }

        public Builder setListener(PaymentModeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitleText(String titleText) {
            titleView.setText(titleText);
            return this;
        }

        public Builder setPriceText(SpannableString price) {
            priceView.setText(price);
            return this;
        }

        public Builder setAvailablePayModes(String availablePayModes) {
            // The string is checked only for the characters "1" and "2". "2" shows only H7 and
            // sets mode 2, "1" shows only G7 with mode 1, and "1,2" shows both with mode 1. A
            // string holding neither also takes the first branch.
            if (availablePayModes.indexOf("1") == -1) {
                setVisibility(R.id.G7, View.GONE);
                setVisibility(R.id.H7, View.VISIBLE);
                payMode = 2;
            } else if (availablePayModes.indexOf("2") == -1) {
                setVisibility(R.id.G7, View.VISIBLE);
                setVisibility(R.id.H7, View.GONE);
                payMode = 1;
            } else {
                setVisibility(R.id.G7, View.VISIBLE);
                setVisibility(R.id.H7, View.VISIBLE);
                payMode = 1;
            }
            return this;
        }

        @Timeout
        @Override
        public void onClick(View view) {
            Drawable oneTimeIcon;
            Drawable autoRenewIcon;
            switch (view.getId()) {
                // i7 opens the rules dialog on top, leaving this one open.
                case R.id.i7:
                    new RuleDescDialog.Builder(getContext()).show();
                    break;
                case R.id.G7:
                    // Each option click swaps both icons, so the picked option and the other
                    // option always show opposite images.
                    oneTimeIcon = getDrawable(R.mipmap.H2);
                    setImageDrawable(R.id.G7, oneTimeIcon);
                    autoRenewIcon = getDrawable(R.mipmap.M2);
                    setImageDrawable(R.id.H7, autoRenewIcon);
                    payMode = 1;
                    break;
                case R.id.H7:
                    oneTimeIcon = getDrawable(R.mipmap.F2);
                    setImageDrawable(R.id.G7, oneTimeIcon);
                    autoRenewIcon = getDrawable(R.mipmap.O2);
                    setImageDrawable(R.id.H7, autoRenewIcon);
                    payMode = 2;
                    break;
                case R.id.G6:
                    // The dialog closes first, and then the listener is called with it; with no
                    // listener set, the button only closes the dialog.
                    dismiss();
                    if (listener != null) {
                        if (payMode == 1) {
                            listener.onAutoRenewConfirm(getDialog());
                        } else {
                            listener.onOneTimeConfirm(getDialog());
                        }
                    }
                    break;
                case R.id.O5:
                    // Closes the dialog, then calls the listener's onCancel, which does nothing
                    // unless overridden.
                    dismiss();
                    if (listener != null) {
                        listener.onCancel(getDialog());
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void b(BaseDialog dialog) {
        }
    }
}
