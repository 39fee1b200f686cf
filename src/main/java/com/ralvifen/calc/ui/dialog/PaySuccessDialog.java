/*
 * Builds a centered purchase-confirmation dialog the user cannot cancel; callers fill its text
 * with setUpgradeText or setVipTitle before show. Every Builder created logs a purchase event with
 * amount 10. Its close button dismisses the dialog and then calls UserSyncHelper.loginAndNavigate
 * with 0.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.annotation.Timeout;
import app.common.UserSyncHelper;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySuccessDialog {

    public static class Builder extends BaseDialog.Builder implements BaseDialog.OnShowListener, BaseDialog.i_2 {
        private TextView upgradeView;
        private TextView titleView;
        private ImageView closeButton;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.J2);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);
            titleView = (TextView) findViewById(R.id.im);
            upgradeView = (TextView) findViewById(R.id.hm);
            closeButton = (ImageView) findViewById(R.id.Z6);
            // The close button is wired here directly, not through setOnClickListener, so closing
            // always leads on to loginAndNavigate.
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Timeout
                @Override
                public void onClick(View view) {
                    dismiss();
                    UserSyncHelper.loginAndNavigate(context, 0);
                }
            });
            // A JSONException from building the event is rethrown unchecked, which would fail the
            // Builder's construction.
            try {
                app.core.AppLog.onEventV3("grown_attribution_event_purchase", new JSONObject().
                        put("amount", 10));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Prefixes the given name with a fixed label; PayFailedDialog passes its stored content
         * here.
         */
        public Builder setUpgradeText(String vipType) {
            upgradeView.setText("升级为" + vipType);
            return this;
        }

        @Override
        public void onShow(BaseDialog dialog) {
        }

        @Override
        public void b(BaseDialog dialog) {
        }

        /**
         * Wraps the given name between a fixed prefix and a fixed suffix in the title view.
         */
        public Builder setVipTitle(String vipTitle) {
            titleView.setText("开通" + vipTitle + "服务");
            return this;
        }
    }
}
