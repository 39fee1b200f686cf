/*
 * Lets the user choose how to withdraw a given amount, then submits the withdrawal. The radio
 * group starts on the Xb option, which needs an auth record of type 2 in UserInfoConfig: without
 * one, submit is disabled, and the bind-account view can start an AuthSdk login, bind the returned
 * state and then fetch the auth list to fill in the account and enable submit. The Yb option
 * instead shows name and account inputs, which are checked against patterns when submit is
 * clicked. Both paths send a WithdrawalRequest with platform type 1 or 2; on a 200 code they
 * refresh the user's data, show WithdrawSuccessDialog with the same amount and close this dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.LifecycleOwner;

import android.text.TextUtils;
import app.ads.ToastUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import app.api.request.BindAuthRequest;
import app.api.request.GetAuthListRequest;
import app.api.request.WithdrawalRequest;
import app.api.response.TokenResponse;
import app.api.response.UserListResponse;
import app.common.UserSyncHelper;
import c.app.auth.AuthSdk;

import com.hjq.base.BaseDialog;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.ui.activity.DrawingsActivity;

import java.util.List;

/**
 * 选择提现方式弹窗
 */
public class WithdrawSelectDialog {
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener,
            BaseDialog.i_2 {
        /**
         * Kept so the success dialog can be built with the same context from inside the request
         * callbacks; it is read through getAppContext.
         */
        private Context context;
        private RadioGroup payTypeGroup;
        private TextView amountView, bindAccountView, submitButton;
        private LinearLayoutCompat bindLayout;
        private ImageView closeButton;
        private RegexEditText nameInput, accountInput;
        /**
         * Sent unchanged as the withdrawal total and passed on to the success dialog.
         */
        private double amount;

        /**
         * 初始化
         *
         * @param context 上下文
         * @param amount  提现金额
         */
        @SuppressLint("SetTextI18n")
        public Builder(Context context, double amount) {
            super(context);

            this.context = context;
            this.amount = amount;
            setContentView(R.layout.n4);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            setCancelable(false);

            amountView = findViewById(R.id.in);
            bindAccountView = findViewById(R.id.fi);
            nameInput = findViewById(R.id.Tc);
            accountInput = findViewById(R.id.Sc);
            bindLayout = findViewById(R.id.m9);
            closeButton = findViewById(R.id.F7);
            submitButton = findViewById(R.id.Wl);
            payTypeGroup = findViewById(R.id.Zb);

            // The amount is a double, so concatenation prints its Java form: an amount of 5 shows
            // as 5.0.
            amountView.setText("本次提现金额" + amount + "元");
            // Checked before the change listener is set below, so the listener does not run for
            // this first selection and the block below sets the starting state instead.
            payTypeGroup.check(R.id.Xb);

            // 设置微信默认提现账号
            if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) { //存在认证信息
                // The auth type is compared with 2 only after a null check, because it is a boxed
                // value and unboxing null would throw.
                bindAccountView.setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
            } else {
                // Any other state, null or a type other than 2, leaves submit disabled until
                // requestAuthInfo or the Yb option enables it.
                submitButton.setBackgroundResource(R.mipmap.d);
                submitButton.setEnabled(false);
            }

            // 改变账号绑定显示操作
            payTypeGroup.setOnCheckedChangeListener((group, checkedId) -> {
                // Yb always enables submit, because its inputs are checked at click time instead.
                if (checkedId == R.id.Yb) {// 支付宝
                    bindLayout.setVisibility(View.VISIBLE);
                    bindAccountView.setVisibility(View.GONE);
                    submitButton.setBackgroundResource(R.mipmap.e);
                    submitButton.setEnabled(true);
                } else {
                    // Every id other than Yb takes this branch. With a type-2 auth it only
                    // refreshes the account text and leaves the submit state as the previous
                    // selection set it.
                    bindLayout.setVisibility(View.GONE);
                    bindAccountView.setVisibility(View.VISIBLE);
                    if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) {
                        bindAccountView.setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
                    } else {
                        submitButton.setBackgroundResource(R.mipmap.d);
                        submitButton.setEnabled(false);
                    }
                }
            });

            // All three views deliver their clicks to onClick(View) below.
            setOnClickListener(bindAccountView, closeButton, submitButton);

        }

        /**
         * 输入有效性判断
         *
         * @return true 有效 false 无效
         */
        private boolean isAccountValid() {
            // The account must be either 11 digits whose first digit is 1 and whose second is 3 to
            // 9, such as 13812345678, or an email-like address with at least one dot after the @;
            // 12345678901 fails on its second digit.
            String accountPattern = "^1[3-9]\\d{9}$|^[a-zA-Z0-9_-]+@[a-zA-Z0-9_-]+(\\.[a-zA-Z0-9_-]+)+$"; //邮箱或手机号码
            // onClick repeats this exact pattern to choose its error message, so both copies must
            // change together.
            String namePattern = "^(([a-zA-Z+\\.?\\·?a-zA-Z+]{2,30}$)|([\\u4e00-\\u9fa5+\\·?\\u4e00-\\u9fa5+]{2,30}$))$";    // 姓名

            String account = accountInput.getText().toString();
            String name = nameInput.getText().toString();

            // Both inputs must match, and String.matches requires each whole string to match.
            return account.matches(accountPattern) && name.matches(namePattern);
        }

        @Override
        public void onClick(View view) {
            // The base handling runs before the switch.
            super.onClick(view);
            switch (view.getId()) {
                case R.id.F7:    //关闭
                    dismiss();
                    break;

                case R.id.fi:    //绑定账号
                    // Acts only when no auth type is stored; with any stored type, including one
                    // other than 2, the click does nothing.
                    if (UserInfoConfig.getInstance().getAuthType() == null) {
                        AuthSdk.loginWeChat(getContext(), new AuthSdk.AuthListener() {
                            @Override
                            public void onAuthResult(String state) {
                                // An empty state gives nothing to bind, so no request is sent.
                                if (!TextUtils.isEmpty(state)) {
                                    // getContext() must be both a LifecycleOwner and an
                                    // OnHttpListener; otherwise these casts throw
                                    // ClassCastException.
                                    com.hjq.http.EasyHttp.post((LifecycleOwner) Builder.this.getContext())
                                            .api(new BindAuthRequest().setAuthType(EnumConstant.AUTH_TYPE.WE_CHAT.getStatus()).setData(state).setAuthModeType(EnumConstant.AuthModeType.ACCESS_TOKEN.getStatus()))
                                            .request(new HttpCallback<TokenResponse>((OnHttpListener) Builder.this.getContext()) {
                                                @Override
                                                public void onSucceed(TokenResponse result) {
                                                    super.onSucceed(result);
                                                    if (result.getCode() == 200) {
                                                        // Only a 200 code stores the token and calls
                                                        // requestAuthInfo, which fills in the account text
                                                        // and enables submit.
                                                        UserInfoConfig.getInstance().setAuthToken(result.getToken());
                                                        Builder.refreshAuthInfo(Builder.this);
                                                    }
                                                }
                                            });
                                }
                            }
                        });
                    }
                    break;

                case R.id.Wl:
                    // The branch follows the radio selection at click time, not the state set up
                    // when the dialog opened.
                    if (payTypeGroup.getCheckedRadioButtonId() == R.id.Xb) {    //微信支付
                        // Submit can be enabled with Xb checked and no type-2 auth, for example
                        // after switching from Yb, so the check is repeated here and ends in a
                        // toast instead of a request.
                        if (UserInfoConfig.getInstance().getAuthType() != null && UserInfoConfig.getInstance().getAuthType() == 2) {
                            // 提现接口
                            com.hjq.http.EasyHttp.post((LifecycleOwner) getContext())
                                    .api(new WithdrawalRequest().setPayPlatformType(1).setAmountTotal(amount).setDescription("用户申请微信提现"))
                                    .request(new HttpCallback<TokenResponse>((OnHttpListener) getContext()) {
                                        @Override
                                        public void onSucceed(TokenResponse result) {
                                            super.onSucceed(result);

                                            // On code 200, the points and user info are refreshed,
                                            // the drawings header is refreshed, and the success
                                            // dialog is built and shown; dismiss() is called after all
                                            // of that. Any other code shows the server message and
                                            // skips all of it.
                                            if (result.getCode() == 200) {
                                                // 更新用户信息
                                                UserSyncHelper.refreshPointsUserInfo(Builder.this.getContext());
                                                // 更新表头
                                                UserSyncHelper.refreshPoints(Builder.this.getContext());
                                                // 刷新提现页面表头信息
                                                DrawingsActivity.refreshUserInfo();

                                                // The static accessors let this anonymous callback
                                                // read the builder's stored context and amount.
                                                new WithdrawSuccessDialog.Builder(Builder.getAppContext(Builder.this), Builder.getAmount(Builder.this)).show();
                                                Builder.this.dismiss();
                                            } else {
                                                ToastUtils.show(result.getMsg());
                                            }
                                        }
                                    });
                        } else {
                            ToastUtils.show("未绑定微信账号，请绑定后重试");
                        }
                    } else {    //支付宝
                        //开始校验姓名、账号
                        if (nameInput.getText().toString().length() != 0 && accountInput.getText().toString().length() != 0) {

                            // 判断账号有效性
                            if (isAccountValid()) {
                                // 提现接口
                                com.hjq.http.EasyHttp.post((LifecycleOwner) getContext())
                                        .api(new WithdrawalRequest().setPayPlatformType(2).setPayeeAccount(accountInput.getText().toString()).setPayeeRealName(nameInput.getText().toString()).setAmountTotal(this.amount).setDescription("用户申请支付宝提现"))
                                        .request(new HttpCallback<TokenResponse>((OnHttpListener) getContext()) {
                                            // Platform type 2 also sends the payee account and
                                            // real name as typed. The handling below matches the
                                            // Xb branch: a 200 code refreshes the data, shows the
                                            // success dialog and then dismisses; any other code
                                            // shows the server's message.
                                            @Override
                                            public void onSucceed(TokenResponse result) {
                                                super.onSucceed(result);

                                                if (result.getCode() == 200) {
                                                    // 更新用户信息
                                                    UserSyncHelper.refreshPointsUserInfo(Builder.this.getContext());
                                                    // 更新表头
                                                    UserSyncHelper.refreshPoints(Builder.this.getContext());
                                                    // 刷新提现页面表头信息
                                                    DrawingsActivity.refreshUserInfo();

                                                    new WithdrawSuccessDialog.Builder(Builder.getAppContext(Builder.this), Builder.getAmount(Builder.this)).show();
                                                    Builder.this.dismiss();
                                                } else {
                                                    ToastUtils.show(result.getMsg());
                                                }
                                            }
                                        });
                            } else {
                                // The name is checked first, so when both inputs are wrong only
                                // the name message appears; a valid name with the account 12345
                                // gets the account message.
                                if (!nameInput.getText().toString().matches("^(([a-zA-Z+\\.?\\·?a-zA-Z+]{2,30}$)|([\\u4e00-\\u9fa5+\\·?\\u4e00-\\u9fa5+]{2,30}$))$")) {  // 校验名称
                                    ToastUtils.show("请输入正确的姓名！");
                                } else {   // 校验账号
                                    ToastUtils.show("请输入正确的账号信息！(手机号或邮箱)");
                                }
                            }
                        } else {
                            // An empty input in either field stops here, before any pattern check.
                            ToastUtils.show("请输入账号信息！");
                        }
                    }
                    break;

            }
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void b(BaseDialog dialog) {

        }

        /**
         * These static accessors expose private views and values to any code that holds a Builder,
         * including this class's own anonymous callbacks.
         */
        public static LinearLayoutCompat getBindLayout(Builder builder) {
            return builder.bindLayout;
        }

        public static TextView getBindAccountView(Builder builder) {
            return builder.bindAccountView;
        }

        public static TextView getSubmitButton(Builder builder) {
            return builder.submitButton;
        }

        /**
         * 刷新认证信息，主要用在微信扫码认证成功之后刷新页面认证信息的展示
         */
        public static void refreshAuthInfo(Builder builder) {
            // Delegates to the private request, so the bind callback and other code can refresh
            // the auth display.
            builder.requestAuthInfo();
        }

        public static Context getAppContext(Builder builder) {
            return builder.context;
        }

        public static double getAmount(Builder builder) {
            return builder.amount;
        }

        /**
         * 请求用户第三方认证列表
         */
        private void requestAuthInfo() {
            // 获取认证信息
            com.hjq.http.EasyHttp.get((LifecycleOwner) getContext())
                    .api(new GetAuthListRequest())
                    .request(new HttpCallback<UserListResponse>((OnHttpListener) getContext()) {
                        @Override
                        @SuppressLint("SetTextI18n")
                        public void onSucceed(UserListResponse result) {
                            // A non-200 code or an empty list changes nothing.
                            if (result.getCode() == 200) {
                                if (result.getData().size() != 0) {
                                    List<UserListResponse.UserItem> data = result.getData();

                                    // Every item of type 2 is written, so when there are several,
                                    // the last one's values end up stored and shown.
                                    for (int i = 0; i < data.size(); i++) {
                                        if (data.get(i).getAuthType() == 2) {
                                            UserInfoConfig.getInstance().setAuthType(data.get(i).getAuthType());
                                            UserInfoConfig.getInstance().setAuthLoginName(data.get(i).getLoginName());
                                            UserInfoConfig.getInstance().setAuthAvatar(data.get(i).getAvatar());
                                            UserInfoConfig.getInstance().setAuthCreateTime(data.get(i).getCreateTime());
                                            // Saves the fields just set before the views are
                                            // updated.
                                            UserInfoConfig.getInstance().setUserInfoCache();

                                            bindAccountView.setText("当前绑定微信账号：" + UserInfoConfig.getInstance().getAuthLoginName());
                                            // Enables submit whichever option is checked at that
                                            // moment.
                                            submitButton.setBackgroundResource(R.mipmap.e);
                                            submitButton.setEnabled(true);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }
}
