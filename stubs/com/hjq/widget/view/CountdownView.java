// Stand-in for the widget module's CountdownView (com.hjq.widget.view): a text button that, once
// started, is disabled and counts down the seconds ("60 秒" ... "1 秒"), then shows its text again.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CountdownView extends AppCompatTextView implements Runnable {

    private static final int TOTAL_SECONDS = 60;

    private CharSequence idleText;
    private int remaining;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        idleText = getText();
        setEnabled(false);
        remaining = TOTAL_SECONDS;
        removeCallbacks(this);
        run();
    }

    @Override
    public void run() {
        if (remaining == 0) {
            setText(idleText);
            setEnabled(true);
            return;
        }
        setText(remaining + " 秒");
        remaining--;
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
