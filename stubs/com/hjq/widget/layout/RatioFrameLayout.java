// Stand-in for the widget module's RatioFrameLayout (com.hjq.widget.layout): a FrameLayout; the
// layouts give it no ratio, so it measures as a plain FrameLayout.
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RatioFrameLayout extends FrameLayout {

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
