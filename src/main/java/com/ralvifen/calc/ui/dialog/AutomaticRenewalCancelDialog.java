/*
 * Confirms cancelling an automatic renewal; the caller sets the renewal id, the list position and
 * the title. Tapping R.id.oi posts a CancelAutomaticRenewalRequest for that id. On a 200 reply it
 * closes this dialog and opens AutomaticRenewalCanceledDialog with the same position and title;
 * any other code shows a toast with the code, message and data. R.id.km only closes it.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.action.AnimAction;
import app.ads.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;

import app.annotation.Timeout;
import app.api.request.CancelAutomaticRenewalRequest;
import app.api.response.RenewalListResponse;
import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;

public class AutomaticRenewalCancelDialog {

    public static class Builder extends BaseDialog.Builder {

        private TextView contentText;
        private int vipId;
        private String title;
        /**
         * Index of the renewal in the caller's list, handed on to AutomaticRenewalCanceledDialog,
         * which removes that entry.
         */
        private int position;

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.Z);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            contentText = findViewById(R.id.jk);

            // The layout text contains a placeholder date that is swapped for the stored end time
            // from UserInfoConfig; if the text lacks that exact string, it is left unchanged.
            contentText.setText(contentText.getText().toString().replace("2020-01-01", UserInfoConfig.getInstance().getEndTime()));
            setOnClickListener(R.id.km, R.id.oi);
        }

        /**
         * Read by the HTTP callback to pass this builder's position and title on to the next
         * dialog.
         */
        public static int getPosition(Builder builder) {
            return builder.position;
        }


        public static String getTitle(Builder builder) {
            return builder.title;
        }



        public Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        /**
         * vipId is sent as the renewal id in the cancel request; if it is never set, it stays 0.
         */
        public Builder setVipId(int id) {
            this.vipId = id;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        @Timeout
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.km:
                    dismiss();
                    break;
                case R.id.oi:
                    // getContext() is cast to both LifecycleOwner and OnHttpListener, so the dialog must be
                    // built on an activity that is both, or the tap throws ClassCastException.
                    com.hjq.http.EasyHttp.post((LifecycleOwner) getContext()).api(new CancelAutomaticRenewalRequest().setResAutomaticRenewalId(vipId)).request(new HttpCallback<RenewalListResponse>((OnHttpListener) getContext()) {
                        @Override
                        public void onSucceed(RenewalListResponse result) {
                            // The dialog is not dismissed before the request, so a reply with any
                            // code other than 200 leaves it open behind the toast.
                            if (result.getCode() == 200) {
                                dismiss();
                                new AutomaticRenewalCanceledDialog.Builder(getContext())
                                        .setPosition(AutomaticRenewalCancelDialog.Builder.getPosition(AutomaticRenewalCancelDialog.Builder.this))
                                        .setTitle(AutomaticRenewalCancelDialog.Builder.getTitle(AutomaticRenewalCancelDialog.Builder.this))
                                        .show();
                            } else {
                                ToastUtils.show("状态码：" + result.getCode() + "返回内容：" + result.getMsg() + "数据对象：" + result.getData());
                            }
                        }
                    });
                    break;
            }
        }
    }
}
