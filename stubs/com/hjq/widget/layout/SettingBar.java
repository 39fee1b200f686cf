// Stand-in for the widget module's SettingBar (com.hjq.widget.layout): a settings row with a text
// on the left (android:text in layouts) and an icon on the right (setRightDrawable).
package com.hjq.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class SettingBar extends FrameLayout {

    private final ImageView rightView;

    public SettingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setMinimumHeight(padding * 3);
        TextView leftView = new TextView(context);
        leftView.setTextColor(Color.BLACK);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setPadding(padding, 0, padding, 0);
        // Only android:text is read from the layout, so the row shows a left text and an icon set
        // from code, unlike the library's SettingBar, which also has a right-hand text and a
        // divider line.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        leftView.setText(array.getText(0));
        array.recycle();
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        rightView = new ImageView(context);
        rightView.setPadding(padding, 0, padding, 0);
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setRightDrawable(int id) {
        rightView.setImageResource(id);
    }
}
