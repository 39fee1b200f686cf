/*
 * Shows a centred, non-cancelable confirmation whose text carries two tappable spans, one opening
 * the policy page and one the service page. R.id.Ll just closes it. R.id.yi closes it and then
 * hands the click to the listener passed to the constructor, so the caller decides what confirming
 * does.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.base.action.AnimAction;

import app.annotation.Timeout;
import app.api.response.VipPackageListResponse;
import app.calc.util.LinkSpan;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.qq.e.adsa.GDTUtils;

public class AgreeConfirmDialog {

    public static class Builder extends BaseDialog.Builder {

        private VipPackageListResponse.VipPackage agreement;
        private TextView contentText;

        private View.OnClickListener clickListener;

        public Builder(Context context, View.OnClickListener clickAction) {
            super(context);

            setContentView(R.layout.S);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            this.agreement = agreement;
            clickListener = clickAction;

            contentText = findViewById(R.id.Nl);
            // Characters 5 to 10 (end index 11 is exclusive) become the policy link; the offsets
            // are fixed, so they must match the layout's text.
            SpannableString str = new SpannableString(contentText.getText());
            LinkSpan link = new LinkSpan(context, "#", "#FFFF791D");
            str.setSpan(link, 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            contentText.setText(str);
            // LinkMovementMethod is what routes taps on the spans to their click listeners.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            link.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openPolicyURL(context);
                }
            });
            // The second span, characters 11 to 15, is built on the text as just set and becomes
            // the service link.
            SpannableString str1 = new SpannableString(contentText.getText());
            LinkSpan link1 = new LinkSpan(context, "#", "#FFFF791D");
            str1.setSpan(link1, 11, 16, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            contentText.setText(str1);
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            link1.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openServiceURL(context);
                }
            });
            setOnClickListener(R.id.Ll, R.id.yi);
        }

        @Override
        @Timeout
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.Ll:
                    dismiss();
                    break;
                case R.id.yi:
                    dismiss();
                    // The listener may be null, in which case confirming only closes the dialog.
                    if(clickListener != null){
                        clickListener.onClick(v);
                    }
            }
        }


    }
}
