/*
 * Signs the user in by phone number plus SMS code, or through WeChat or QQ authorization. initView
 * binds the views, reads the intent extras, registers clicks and builds the agreement text with
 * two clickable ranges; initData then restores the saved phone number and ties the login button to
 * both input fields. onClick makes the user confirm the agreement before any code request or
 * login, then hands the view id to handleViewClick, which picks the route. Every successful login
 * goes through saveLoginState; the two third-party routes then call fetchAuthAccounts, which skips
 * the account type just used.
 */
package com.ralvifen.calc.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import c.app.auth.AuthSdk;
import app.annotation.Timeout;
import app.api.request.AuthLoginRequest;
import app.api.request.GetAuthListRequest;
import app.api.request.PhoneLoginRequest;
import app.api.request.SendSmsCodeRequest;
import app.api.response.StatusResponse;
import app.api.response.TokenResponse;
import app.api.response.UserListResponse;
import app.common.UserSyncHelper;
import c.app.main.util.FormWatcher;
import android.text.TextUtils;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import app.core.AppLog;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.common.enumCalc.EnumConstant;
import com.ralvifen.calc.ui.dialog.AgreeConfirmDialog;
import com.qq.e.adsa.GDTUtils;

import java.util.List;

public class LoginActivity extends MyActivity {
    /**
     * Read from the "login2Vip" extra in initView, defaulting to 0, and passed to
     * UserSyncHelper.loginAndNavigate after a login succeeds.
     */
    private int vipLoginFlag = 0;
    /**
     * Read from the "unsubscribe" extra in initView, defaulting to 0; saveLoginState sets it to 1
     * once a login succeeds.
     */
    private int unsubscribeFlag = 0;

    // 保存除当前登录方式以外的第三方账户信息
    private void fetchAuthAccounts(int loginWayId) {
        // Both casts require getContext() to return an object that is a LifecycleOwner and an
        // OnHttpListener; otherwise they throw ClassCastException.
        com.hjq.http.EasyHttp.get((LifecycleOwner) getContext()).api(new GetAuthListRequest())
                .request(new HttpCallback<UserListResponse>((OnHttpListener) getContext()) {

                    @Override
                    public void onSucceed(UserListResponse listBean) {
                        // Responses whose code is not 200 are dropped without a message, and an
                        // empty list returns early.
                        if (listBean.getCode() == 200) {
                            if (listBean.getData().size() == 0) {
                                return;
                            }
                            List<UserListResponse.UserItem> userList = listBean.getData();
                            // Every item whose type differs from loginWayId writes the same single
                            // set of auth fields and saves the cache, so the last such item in
                            // list order is the one kept. Example: loginWayId 2 and items of types
                            // 1 then 3 leave type 3's name, avatar and time stored.
                            for (int i = 0; i < userList.size(); i++) {
                                if (userList.get(i).getAuthType() != loginWayId){

                                    UserInfoConfig.getInstance().setAuthType(userList.get(i).getAuthType());
                                    UserInfoConfig.getInstance().setAuthLoginName(userList.get(i).getLoginName());
                                    UserInfoConfig.getInstance().setAuthAvatar(userList.get(i).getAvatar());
                                    UserInfoConfig.getInstance().setAuthCreateTime(userList.get(i).getCreateTime());
                                    UserInfoConfig.getInstance().setUserInfoCache();
                                }

                            }
                        }
                    }
                });
    }

    private ImageView agreeImage;
    private TextView agreementText;

    /**
     * Must be true before the code, QQ, WeChat or phone-login clicks are handled; onClick's dialog
     * sets it, and the agreement image click toggles it.
     */
    private boolean agreed = false;

    // 验证码按钮
    private CountdownView cdvVerify;
    private RegexEditText phoneEdit;
    private RegexEditText pwdEdit;
    private TextView btnLogin;


    @Override
    public void initData() {

        // 恢复保存的数据
        if (!TextUtils.isEmpty(UserInfoConfig.getInstance().getPhoneNum())) {
            // Reads phoneEdit, so initView must already have bound it or this throws
            // NullPointerException.
            phoneEdit.setText(UserInfoConfig.getInstance().getPhoneNum());
        }
        // 输入完整度监听  btn enable valued

        // 这里表示手机号和密码都写了(但不判断是不是合法数据)
        FormWatcher.with(this)
                .requireAll(true)
                .addField(phoneEdit)
                .addField(pwdEdit).setTarget(btnLogin).start();


        // Reset on every initData run, so the agreement has to be accepted again each time.
        agreed = false;

    }


    /**
     * 手机号码校验
     */
    private boolean sendSmsCode() {
        // 获取手机号码控件的内容，进行正则表达式校验
        if (phoneEdit.getText().toString().length() != 11) {
            showTextRes(R.string.H0);
            return false;
        }
        // The countdown starts before the request is sent and runs whatever the server answers;
        // the method returns true before any reply arrives.
        cdvVerify.start();
// 调用发送短信验证码接口
        com.hjq.http.EasyHttp.post(this).api(new SendSmsCodeRequest().setPhoneNumber(phoneEdit.getText().toString())).request(new HttpCallback<StatusResponse>(this) {
            @Override
            public void onSucceed(StatusResponse statusBean) {
                // Code 200 shows the sent notice; any other code shows the server's own message.
                if (statusBean.getCode() == 200) {
                    showText("已发送验证码短信到你手机");
                } else {
                    showText(statusBean.getMsg());
                }
            }

        });

        return true;
    }

    /**
     * The token and login flag are written first, before the sync helpers and the navigation call
     * that uses vipLoginFlag.
     */
    private void saveLoginState(TokenResponse loginBean) {
        // 保存登录成功时的token
        UserInfoConfig.getInstance().setToken(loginBean.getToken());
        UserInfoConfig.getInstance().setIsLoginState(true);

        UserSyncHelper.refreshRecordFlag(getContext());
        UserSyncHelper.refreshPointsUserInfo(getContext());
        UserSyncHelper.refreshPoints(getContext());
        UserSyncHelper.loginAndNavigate(getContext(), vipLoginFlag);
        unsubscribeFlag = 1;
        AppLog.setSdkTag("grown_attribution_event_register");


    }


    // 第三方微信登录
    private boolean loginWithWeChat() {
        // 先调用微信登录
        AuthSdk.loginWeChat(this, new AuthSdk.AuthListener() {
            @Override
            public void onAuthResult(String dataPayLoad) {
                if (!TextUtils.isEmpty(dataPayLoad)) {

                    // 通知服务器登录
                    com.hjq.http.EasyHttp.post((LifecycleOwner) getContext()).api(new AuthLoginRequest().setAuthType(EnumConstant.AUTH_TYPE.WE_CHAT.getStatus()).setData(dataPayLoad).setAuthModeType(EnumConstant.AuthModeType.ACCESS_TOKEN.getStatus()))
                            .request(new HttpCallback<TokenResponse>((OnHttpListener) getContext()) {

                                @Override
                                public void onSucceed(TokenResponse loginBean) {
                                    if (loginBean.getCode() == 200) {
                                        saveLoginState(loginBean);

                                        // 获取绑定第三方账户信息
                                        fetchAuthAccounts(2);

                                    } else {
                                        showText(loginBean.getMsg());
                                    }
                                }
                            });
                }
            }

        });
        return true;

    }


    // QQ 授权登录
    private boolean loginWithQq() {
        // Same flow as loginWithWeChat, but with the QQ auth type and 1 as the type skipped by
        // fetchAuthAccounts.
        AuthSdk.loginQq(this, new AuthSdk.AuthListener() {
            @Override
            public void onAuthResult(String responseData) {
                if (!TextUtils.isEmpty(responseData)) {

                    com.hjq.http.EasyHttp.post((LifecycleOwner) getContext())
                            .api(new AuthLoginRequest()
                                    .setAuthType(EnumConstant.AUTH_TYPE.QQ.getStatus()).setData(responseData).setAuthModeType(EnumConstant.AuthModeType.ACCESS_TOKEN.getStatus()))
                            .request(new HttpCallback<TokenResponse>((OnHttpListener) getContext()) {
                                @Override
                                public void onSucceed(TokenResponse loginBean) {
                                    if (loginBean.getCode() == 200) {
                                        saveLoginState(loginBean);
                                        // 获取绑定第三方账户信息
                                        fetchAuthAccounts(1);

                                    } else {
                                        showText(loginBean.getMsg());
                                    }
                                }
                            });
                }
            }
        });
        return true;
    }

    // 手机验证码登录
    private boolean loginWithPassword() {
        // 获取手机号和密码
        if (phoneEdit.getText().toString().length() != 11) {
            showTextRes(R.string.H0);
            return false;
        }
        // 发送登录请求
        com.hjq.http.EasyHttp.post(this).api(new PhoneLoginRequest().setPhoneNumber(phoneEdit.getText().toString()).setSmsCode(pwdEdit.getText().toString()))
                .request(new HttpCallback<TokenResponse>(this) {
                    @Override
                    public void onSucceed(TokenResponse loginBean) {
                        Log.i("TAG", "onSucceed: getToken");
                        if (loginBean.getCode() != 200) {
                            showText(loginBean.getMsg());
                        } else {
                            // The trimmed number is saved only on success, so initData refills it
                            // next time.
                            UserInfoConfig.getInstance().setPhoneNum(phoneEdit.getText().toString().trim());

                            saveLoginState(loginBean);
                        }
                    }

                });
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.J;
    }

    @Override
    public void initView() {
        phoneEdit = findViewById(R.id.Pc);
        pwdEdit = findViewById(R.id.Lc);
        cdvVerify = findViewById(R.id.s2);
        btnLogin = findViewById(R.id.sk);
        agreementText = findViewById(R.id.wi);
        agreeImage = findViewById(R.id.F5);


        Intent intent = getIntent();
        // A missing extra gives 0 for either flag.
        vipLoginFlag = intent.getIntExtra("login2Vip", 0);
        unsubscribeFlag = intent.getIntExtra("unsubscribe", 0);


        // All five ids route to onClick; R.id.l9 and R.id.S8 have no field and are reached only
        // through handleViewClick.
        setOnClickListener(R.id.s2, R.id.sk, R.id.F5, R.id.l9, R.id.S8);


        // Span offsets are character indices with an exclusive end: 5 to 9 covers 用户协议 and 10 to
        // 14 covers 隐私政策 in the 14-character text.
        SpannableStringBuilder spannedText = new SpannableStringBuilder();
        // 设置富文本    ------   阅读并同意用户协议和隐私政策------
        spannedText.append("阅读并同意用户协议和隐私政策");
        spannedText.setSpan(new ClickableSpan() {
            @Override
            // 点击事件
            public void onClick(
                    View widget) {
                GDTUtils.openServiceURL(getContext());
            }
        }, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Each setText below re-applies the builder, so the final call at the end carries all four
        // spans.
        agreementText.setText(spannedText);

        // 如果我们需要设置文本的字体颜色
        spannedText.setSpan(
                new ForegroundColorSpan(
                        getContext()
                                .getResources()
                                .getColor(R.color.y0)),
                5,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 下面两行代码，仅在需要设置文本点击事件时使用
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannedText);

        /*
         * 设置隐私政策
         * */
        spannedText.setSpan(
                new ClickableSpan() {
                    @Override
                    public void onClick(
                            View widget) {
                        GDTUtils.openPolicyURL(getContext());
                    }
                },
                10,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(spannedText);

        spannedText.setSpan(
                new ForegroundColorSpan(
                        getContext()
                                .getResources()
                                .getColor(
                                        R.color.y0)),
                10,
                14,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /*
         * 下面两行代码，仅在需要设置文本点击事件时使用
         * */
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannedText);
    }


    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to AuthSdk after super, which the QQ and WeChat routes depend on for
        // their callbacks.
        AuthSdk.handleResult(this, requestCode, resultCode, data);

    }

    // 未同意协议时先弹出确认框，确认后再继续处理点击
    @Timeout
    @Override
    public void onClick(View view) {


        // The code, QQ, WeChat and phone-login ids are gated; the agreement image (F5) is not,
        // since it toggles the flag itself.
        switch (view.getId()) {
            case R.id.s2:
            case R.id.S8:
            case R.id.l9:
            case R.id.sk:
                if (!agreed) {
                   // On confirm, the dialog shows image B, sets agreed and replays the original
                   // click through handleViewClick, so the user does not tap again.
                   new AgreeConfirmDialog.Builder(getContext(), new View.OnClickListener() {
                        @Override
                        public void onClick(View tips) {
                            agreeImage.setImageResource(R.mipmap.B);
                            agreed = true;
                            handleViewClick(view.getId());
                        }
                    }).show();
                    // Returns so the click is not handled before the dialog is confirmed.
                    return;
                }
                break;
            default:
                break;
        }

        // Reached for ungated ids, or once agreed is already true.
        handleViewClick(view.getId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    /**
     * Can be called directly or from the dialog. The login methods only start asynchronous work,
     * so a true result means the request was sent, not that login succeeded.
     */
    public void handleViewClick(int id) {
        switch (id) {
            case R.id.s2:
                if (!sendSmsCode()) return;
                break;
            case R.id.F5:
                // Image A goes with not agreed and image B with agreed, matching the dialog's
                // confirm path.
                if (agreed) {
                    agreeImage.setImageResource(R.mipmap.A);
                    agreed = false;
                } else {
                    agreeImage.setImageResource(R.mipmap.B);
                    agreed = true;
                }
                break;
            case R.id.S8:
                if (!loginWithQq()) return;
                break;
            case R.id.l9: {
                if (!loginWithWeChat()) return;
                break;
            }
            case R.id.sk: {
                if (!loginWithPassword()) return;
                break;

            }

            default:
                break;
        }
    }


}
