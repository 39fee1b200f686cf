/*
 * Builds a bare vertical screen in code, with a title, a five-line text box and a send button; the
 * click hands the typed text to a mail app and closes the screen.
 */
package com.qq.e.adsa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad module's feedback screen (com.qq.e.adsa.FeedbackActivityNew): a plain screen
 * whose text is handed to the device's mail app (the app's own feedback address).
 */
public class FeedbackActivityNew extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivityNew.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("意见反馈");
        title.setTextSize(20);
        EditText content = new EditText(this);
        content.setHint("请输入您的意见或建议");
        content.setMinLines(5);
        Button send = new Button(this);
        send.setText("提交");
        send.setOnClickListener(v -> {
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@support.example"));
            mail.putExtra(Intent.EXTRA_SUBJECT, "意见反馈");
            mail.putExtra(Intent.EXTRA_TEXT, content.getText().toString());
            try {
                startActivity(mail);
            } catch (android.content.ActivityNotFoundException ignored) {
            }
            finish();
        });
        root.addView(title);
        root.addView(content);
        root.addView(send);
        setContentView(root);
    }
}
