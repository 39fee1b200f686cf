package com.qq.e.adsa;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.ConfigStore;

/**
 * Stand-in for the ad module's launcher (com.qq.e.adsa.SplashActivity). On the first run it asks
 * for the privacy agreement (GDTApplication then runs the app's configApp); no splash ad is shown.
 * It hands over to TTSplashClass when adtype is 4, else to targetClass, and finishes.
 */
public class SplashActivity extends Activity {

    public static Class<?> targetClass;
    public static Class<?> TTSplashClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextSize(28);
        root.addView(name);
        if (GDTUtils.getSplashBannerId() != 0) {
            ImageView banner = new ImageView(this);
            banner.setImageResource(GDTUtils.getSplashBannerId());
            root.addView(banner);
        }
        setContentView(root);

        if (ConfigStore.isRuleAccepted(this)) {
            next();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("用户协议与隐私政策")
                .setMessage("请阅读并同意《用户协议》和《隐私政策》后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    GDTApplication.agreePrivacy();
                    next();
                })
                .setNegativeButton("不同意", (dialog, which) -> finish())
                .setNeutralButton("隐私政策", (dialog, which) -> {
                    GDTUtils.openPolicyURL(this);
                    recreate();
                })
                .show();
    }

    private void next() {
        Class<?> next = GDTUtils.adtype == 4 && TTSplashClass != null ? TTSplashClass : targetClass;
        if (next != null) {
            startActivity(new Intent(this, next));
        }
        finish();
    }
}
