/*
 * Wraps the login screen's inflated view tree in an object whose final fields point straight at
 * its countdown view, policy icon, two login rows, two regex edit texts and two text views. Either
 * inflate overload inflates the layout and passes the result to bind. bind can also be called
 * directly on a tree that is already inflated. bind looks each child up once by id, in a fixed
 * order, and throws at the first one that is absent, so a returned instance never has a null
 * field. The constructor is private, so bind is the only place instances are made.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.widget.view.CountdownView;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;

/**
 * 功能: 登录页面视图绑定类
 */
public final class ActivityLoginBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    /** 获取验证码倒计时视图 */
    @NonNull
    public final CountdownView countdownGetCode;
    /** 同意隐私政策图标 */
    @NonNull
    public final ImageView agreePolicyIcon;
    /** QQ登录按钮 */
    @NonNull
    public final LinearLayout qqLogin;
    /** 微信登录按钮 */
    @NonNull
    public final LinearLayout wechatLogin;
    /** 验证码输入框 */
    @NonNull
    public final RegexEditText inputCode;
    /** 手机号输入框 */
    @NonNull
    public final RegexEditText inputMobile;
    /** 同意隐私政策文本 */
    @NonNull
    public final TextView consentText;
    /** 登录按钮 */
    @NonNull
    public final TextView loginText;

    /**
     * 构造方法
     *
     * @param rootView 根视图
     * @param cvGetCode 获取验证码视图
     * @param ivAgreePolicy 同意隐私图标
     * @param llQqLogin QQ登录按钮
     * @param llWechatLogin 微信登录按钮
     * @param retInputCode 验证码输入框
     * @param retInputMobile 手机号输入框
     * @param tvConsent 隐私政策文本
     * @param tvLogin 登录按钮
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView,
                                @NonNull CountdownView cvGetCode,
                                @NonNull ImageView ivAgreePolicy,
                                @NonNull LinearLayout llQqLogin,
                                @NonNull LinearLayout llWechatLogin,
                                @NonNull RegexEditText retInputCode,
                                @NonNull RegexEditText retInputMobile,
                                @NonNull TextView tvConsent,
                                @NonNull TextView tvLogin) {
        // Only bind calls this, after every lookup has succeeded, so the constructor just stores
        // the references and does no checks of its own.
        this.rootView = rootView;
        this.countdownGetCode = cvGetCode;
        this.agreePolicyIcon = ivAgreePolicy;
        this.qqLogin = llQqLogin;
        this.wechatLogin = llWechatLogin;
        this.inputCode = retInputCode;
        this.inputMobile = retInputMobile;
        this.consentText = tvConsent;
        this.loginText = tvLogin;
    }

    /**
     * 获取根视图
     *
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 使用布局填充器填充视图
     *
     * @param inflater 布局填充器
     * @return 绑定实例
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container, and the
        // caller decides where to place it.
        return inflate(inflater, null, false);
    }

    /**
     * 使用布局填充器填充视图
     *
     * @param inflater 布局填充器
     * @param parent 父视图
     * @param attachToParent 是否附加到父视图
     * @return 绑定实例
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The false is always passed here, even when attaching, because LayoutInflater returns the
        // parent instead of the inflated view when attachToRoot is true. A non-null parent is
        // still used to build the root's layout params.
        View root = inflater.inflate(R.layout.J, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required id is missing from the layout, bind throws after the root may already have
        // been added to parent.
        return bind(root);
    }

    /**
     * 绑定视图
     *
     * @param rootView 根视图
     * @return 绑定实例
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the first id whose lookup failed; it is assigned only on the paths that break out
        // of the labeled block.
        int id;
        // Each null result breaks out at once, so later lookups are skipped. For example, if the
        // second id is missing, the third to eighth are never searched. The final cast also
        // requires the root itself to be a LinearLayout.
        missingId: {
            // 获取验证码
            CountdownView cvGetCode = rootView.findViewById(R.id.s2);
            if (cvGetCode == null) {
                id = R.id.s2;
                break missingId;
            }

            // 同意隐私
            ImageView ivAgreePolicy = rootView.findViewById(R.id.F5);
            if (ivAgreePolicy == null) {
                id = R.id.F5;
                break missingId;
            }

            // QQ登录
            LinearLayout llQqLogin = rootView.findViewById(R.id.S8);
            if (llQqLogin == null) {
                id = R.id.S8;
                break missingId;
            }

            // 微信登录
            LinearLayout llWechatLogin = rootView.findViewById(R.id.l9);
            if (llWechatLogin == null) {
                id = R.id.l9;
                break missingId;
            }

            // 验证码
            RegexEditText retInputCode = rootView.findViewById(R.id.Lc);
            if (retInputCode == null) {
                id = R.id.Lc;
                break missingId;
            }

            // 手机号
            RegexEditText retInputMobile = rootView.findViewById(R.id.Pc);
            if (retInputMobile == null) {
                id = R.id.Pc;
                break missingId;
            }

            // 隐私文本
            TextView tvConsent = rootView.findViewById(R.id.wi);
            if (tvConsent == null) {
                id = R.id.wi;
                break missingId;
            }

            // 登录文本
            TextView tvLogin = rootView.findViewById(R.id.sk);
            if (tvLogin == null) {
                id = R.id.sk;
                break missingId;
            }

            // 返回绑定实例
            return new ActivityLoginBinding((LinearLayout) rootView, cvGetCode,
                    ivAgreePolicy, llQqLogin, llWechatLogin, retInputCode, retInputMobile,
                    tvConsent, tvLogin);
        }
        // Reached only through a break; turns the numeric id into its full resource name so the
        // message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, instead of returning a partly filled binding, keeps every public field
        // non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
