/*
 * Shows the help page by loading the HTML from a string resource into a WebView with no base URL,
 * under the help title; there is no data to load.
 */
package com.ralvifen.calc.ui.activity;

import android.webkit.WebView;

import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;

/**
 * desc   : 使用帮助, the help page opened from the settings tab
 */
public final class CaltHelpActivity extends MyActivity {

    @Override
    public int getLayoutId() {
        return R.layout.L;
    }

    @Override
    public void initView() {
        setTitle(R.string.calt_help_title);
        WebView webView = findViewById(R.id.co);
        webView.loadDataWithBaseURL(null, getString(R.string.calt_help_text), "text/html", "utf-8", null);
    }

    @Override
    public void initData() {
    }
}
