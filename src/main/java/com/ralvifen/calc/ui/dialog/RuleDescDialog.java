/*
 * Shows a title and rules text with a close button. If the layout text contains the bracketed
 * agreement title, that title becomes a link that calls GDTUtils.openServiceURL.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.calc.util.LinkSpan;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.qq.e.adsa.GDTUtils;

public class RuleDescDialog {


    public static class Builder extends BaseDialog.Builder {

        private ImageView closeButton;
        private TextView contentView;
        private TextView titleView;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.R2);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            this.titleView = (TextView) findViewById(R.id.Pl);
            this.contentView = (TextView) findViewById(R.id.Ml);
            this.closeButton = (ImageView) findViewById(R.id.J6);
            // The close button only dismisses this dialog.
            this.closeButton.setOnClickListener(view -> onCloseClicked(view));
            SpannableString spannableString = new SpannableString(this.contentView.getText());
            LinkSpan linkSpan = new LinkSpan(context, "#", "#FFEC4F1F");
            // Checking for the title first keeps indexOf from giving −1 to setSpan; without a
            // match the text stays plain and has no link.
            if (spannableString.toString().indexOf("《用户协议》") != -1) {
                spannableString.setSpan(linkSpan, spannableString.toString().indexOf("《用户协议》"), spannableString.toString().indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                this.contentView.setText(spannableString);
                this.contentView.setMovementMethod(LinkMovementMethod.getInstance());

            }
            linkSpan.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openServiceURL(getContext());
                }
            });

        }

        private void onCloseClicked(View view) {
            dismiss();
        }

        /**
         * Replacing the text with a plain String drops the link span set in the constructor.
         */
        public Builder setContent(String content) {
            this.contentView.setText(content);
            return this;
        }

        public Builder setTitleText(String title) {
            this.titleView.setText(title);
            return this;
        }
    }
}
