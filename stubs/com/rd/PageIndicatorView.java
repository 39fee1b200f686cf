// Stand-in for PageIndicatorView (com.rd.PageIndicatorView): only its type is used (a binding
// field), so it is a plain View that layouts can hold.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
