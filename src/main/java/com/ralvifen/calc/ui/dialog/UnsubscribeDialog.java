/*
 * Asks the user to confirm closing their account, using an input field and two buttons in a dialog
 * that is not cancelable. The confirm button posts a delete request whose confirmation text is
 * built from the input. A 200 response clears the stored user info, opens the login screen with an
 * unsubscribe extra and closes the dialog; any other code only shows the server's message.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.base.action.AnimAction;
import app.ads.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import app.api.request.DeleteUserRequest;
import app.api.response.BoxedStatusResponse;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.ui.activity.LoginActivity;

public class UnsubscribeDialog {

    public static class Builder extends BaseDialog.Builder {
        private EditText accountInput;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.Z3);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setBackgroundDimEnabled(true);
            setCancelable(false);

            accountInput = findViewById(R.id.D3);
            // Both ids deliver their clicks to onClick(View) below.
            setOnClickListener(R.id.Mm, R.id.Nm);
        }


        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.Mm:
                    //销毁当前加载的对话框
                    dismiss();
                    break;

                case R.id.Nm:
                    // The input sits between two fixed strings: an input of abc gives 我abc注销账号,
                    // and an empty input still sends the request with nothing between them.
                    String name = "我"+ accountInput.getText()+"注销账号";
                    // getContext() is cast to LifecycleOwner and getActivity() to OnHttpListener. The dialog
                    // must be built from something that satisfies both casts, or a
                    // ClassCastException is thrown here.
                    com.hjq.http.EasyHttp.post((LifecycleOwner) getContext())
                            .api(new DeleteUserRequest().setConfirmText(name))
                            .request(new HttpCallback<BoxedStatusResponse>(((OnHttpListener) getActivity())) {

                                @Override
                                public void onSucceed(BoxedStatusResponse result) {
                                    // A non-200 code leaves the stored user info and the dialog as
                                    // they are.
                                    if (result.getCode() == 200) {
                                        ToastUtils.show("账号已注销");
                                        // 清空登录信息
                                        UserInfoConfig.getInstance().clearAll();

                                        // Started through the builder with the dialog's context;
                                        // the dialog is dismissed only after the start call
                                        // returns.
                                        Intent loginIntent = new Intent(Builder.this.getContext(), LoginActivity.class);
                                        loginIntent.putExtra("unsubscribe", 1);
                                        Builder.this.startActivity(loginIntent);

                                        Builder.this.dismiss();
                                    } else {
                                        ToastUtils.show(result.getMsg());
                                    }
                                }
                            });
                    break;
            }
        }
    }
}
