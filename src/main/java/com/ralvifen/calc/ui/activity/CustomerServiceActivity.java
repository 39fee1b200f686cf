/*
 * Contact screen with three channels. The email button opens a mailto link with a preset subject
 * and body. The WeChat and QQ buttons first copy an ID from string resources to the clipboard and
 * confirm with a Snackbar, then open the matching app.
 */
package com.ralvifen.calc.ui.activity;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.umeng.UmengClient;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;

public class CustomerServiceActivity extends MyActivity {
    private TextView emailButton;
    private TextView qqButton;
    private TextView wechatButton;
    /**
     * Shared by the email and QQ branches; each click builds a fresh intent before starting it.
     */
    private Intent intent;


    @Override
    public int getLayoutId() {
        return R.layout.G;
    }

    @Override
    public void initView() {
        emailButton=(TextView) findViewById(R.id.Zl);//email
        wechatButton=(TextView) findViewById(R.id.am);//微信
        qqButton=(TextView) findViewById(R.id.Yl);//qq
        setOnClickListener(emailButton, wechatButton, qqButton);

    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Looked up on every click, though only the WeChat and QQ branches use it.
        ClipboardManager myClipboard =  (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
        switch (v.getId()){
            case R.id.Zl://email
                intent = new Intent(Intent.ACTION_VIEW);
                // The address comes from a string resource; the subject and body are appended as
                // mailto query parameters.
                Uri uri = Uri.parse("mailto:" + getString(R.string.X3)+"?subject=calctech" +"&body="+"反馈内容");
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.am://微信
                //复制到剪切板
                myClipboard.setText(getString(R.string.Z3));
                Snackbar.make(v, "已复制到剪切板", Snackbar.LENGTH_SHORT).show();
                //打开微信对话框
                UmengClient.openWeixin(getContext(),"https://work.weixin.qq.com/kfid/KFID_PLACEHOLDER");

                break;
            case R.id.Yl://qq
                myClipboard.setText(getString(R.string.T3));
                Snackbar.make(v, "已复制到剪切板", Snackbar.LENGTH_SHORT).show();
                //打开qq
                intent = new Intent(Intent.ACTION_VIEW);
                // The same resource value that was just copied is passed as the uin of QQ's
                // profile-card URI.
                intent.setData(Uri.parse("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=" + getString(R.string.T3)));
                startActivity(intent);
                break;
        }

    }
}
