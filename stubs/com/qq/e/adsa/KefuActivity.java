package com.qq.e.adsa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the ad module's customer-service screen (com.qq.e.adsa.KefuActivity): a plain screen
 * with the service's mail address; no chat service can be reached here.
 */
public class KefuActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, KefuActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("联系客服\n\n邮箱: feedback@support.example");
        text.setTextSize(18);
        setContentView(text);
    }
}
