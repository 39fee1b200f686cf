// Stand-in for SmartRefreshLayout 1.x's ClassicsFooter: a line of text under the content while
// more is loaded.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ClassicsFooter extends AppCompatTextView {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("正在加载...");
    }

    /** This footer shows no arrow icon, so there is nothing to size. */
    public ClassicsFooter setDrawableSize(float dp) {
        return this;
    }
}
