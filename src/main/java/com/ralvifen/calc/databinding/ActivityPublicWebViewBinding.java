/*
 * Wraps the web view screen's inflated tree and exposes its title bar and web view as final,
 * non-null fields. Both inflate overloads inflate the layout and delegate to bind. bind finds the
 * two children by id, title bar first, and throws with the name of the first one that is missing.
 * bind casts the root to LinearLayout, so it must receive this layout's root rather than an
 * ancestor or a child.
 */
package com.ralvifen.calc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;

/**
 * 功能: 公共WebView活动页面视图绑定类
 */
public final class ActivityPublicWebViewBinding implements ViewBinding {

    /** 根视图 */
    @NonNull
    private final LinearLayout rootView;

    /** 标题栏 */
    @NonNull
    public final TitleBar titleBar;
    /** WebView组件 */
    @NonNull
    public final WebView webView;

    /**
     * 构造方法
     *
     * @param rootView 根视图
     * @param titleBar 标题栏
     * @param webPrivacyUser WebView组件
     */
    private ActivityPublicWebViewBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
                                         @NonNull WebView webPrivacyUser) {
        // The third parameter is stored in the webView field. Both values have already been
        // null-checked by bind, the only caller.
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.webView = webPrivacyUser;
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
    public static ActivityPublicWebViewBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ActivityPublicWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes inflate return the inflated root that bind expects;
        // with true it would return parent.
        View root = inflater.inflate(R.layout.L, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定视图
     *
     * @param rootView 根视图
     * @return 绑定实例
     */
    @NonNull
    public static ActivityPublicWebViewBinding bind(@NonNull View rootView) {
        int id;
        // If the title bar is absent, the web view lookup never runs, so the exception reports
        // only one id.
        missingId: {
            // 标题栏
            TitleBar titleBar = rootView.findViewById(R.id.xg);
            if (titleBar == null) {
                id = R.id.xg;
                break missingId;
            }

            // WebView
            WebView webView = rootView.findViewById(R.id.co);
            if (webView == null) {
                id = R.id.co;
                break missingId;
            }

            // 返回绑定实例
            return new ActivityPublicWebViewBinding((LinearLayout) rootView, titleBar, webView);
        }
        // The name is resolved through the root view's own Resources, which come from the context
        // that inflated it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
