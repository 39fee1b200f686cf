// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader: a line of text shown above the content
// while it refreshes, with the time of the last refresh unless that is switched off.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

public class ClassicsHeader extends AppCompatTextView {

    private boolean enableLastTime = true;
    private Date lastTime;

    public ClassicsHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        setText("正在刷新...");
    }

    public ClassicsHeader setEnableLastTime(boolean enabled) {
        enableLastTime = enabled;
        return this;
    }

    /** Called by the layout when a refresh starts. */
    public void onRefreshStarted() {
        String text = "正在刷新...";
        if (enableLastTime && lastTime != null) {
            text += "\n上次更新 " + DateFormat.format("MM-dd HH:mm", lastTime);
        }
        setText(text);
        lastTime = new Date();
    }
}
