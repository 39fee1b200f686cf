/*
 * A single-line text view that scrolls overflowing text as a marquee without end, because it
 * always reports itself focused.
 */
package com.ralvifen.calc.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 *    desc   : 跑马灯文本（始终当作有焦点，单行滚动）
 */
public final class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat forever.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // Claiming focus lets the marquee run even when another view actually holds focus.
        return true;
    }
}
