/*
 * Asks the user to accept the automatic-renewal agreement before subscribing to a VIP package. The
 * package is given to the constructor. R.id.Ll closes the dialog, and R.id.yi closes it and opens
 * AutomaticRenewalDialog filled from the package, with the first price formatted as a span.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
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

public class AutomaticRenewalAffirmDialog {

    public static class Builder extends BaseDialog.Builder {

        private TextView agreementText;
        private VipPackageListResponse.VipPackage orderData;

        public Builder(Context context, VipPackageListResponse.VipPackage data) {
            super(context);

            setContentView(R.layout.Y);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            this.orderData = data;

            agreementText = findViewById(R.id.Nl);
            // Characters 7 to 14 (end index 15 is exclusive) become a link to the renewal terms;
            // the offsets are fixed to the layout's text.
            SpannableString agreementStr = new SpannableString(agreementText.getText());
            LinkSpan agreementLink = new LinkSpan(context, "#","#FFFF791D");
            agreementStr.setSpan(agreementLink, 7, 15, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            agreementText.setText(agreementStr);
            agreementText.setMovementMethod(LinkMovementMethod.getInstance());
            agreementLink.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GDTUtils.openVIPContinueURL(context);
                }
            });
            setOnClickListener(R.id.Ll, R.id.yi);
        }


        @Override
        @Timeout
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.Ll:
                    dismiss();
                    break;
                case R.id.yi:
                    dismiss();
                    // The currency sign is the last character, and only it gets the 17sp size:
                    // applyDimension turns 17sp into pixels with the display's scaled density, and
                    // false tells AbsoluteSizeSpan the size is in pixels. Example: a first price
                    // of 9.9 gives "9.9元", length 4, so the span covers index 3 to 4.
                    SpannableString price = new SpannableString(orderData.getFirstPrice() + "元");
                    price.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getActivity().getResources().getDisplayMetrics()), false),
                            price.length()-1, price.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                    // getPrice feeds the renewal line and getMarketPrice the crossed-out original
                    // price.
                    new AutomaticRenewalDialog.Builder(getContext())
                            .setVipPackageId(orderData.getResVipPackageId())
                            .setVipTitle(orderData.getTitle())
                            .setFirstPrice(price)
                            .setMarketPrice(orderData.getMarketPrice())
                            .setRenewPrice(orderData.getPrice())
                            .show();
                    break;
            }
        }
    }
}
