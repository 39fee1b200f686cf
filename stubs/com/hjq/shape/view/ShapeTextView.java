// Stand-in for the ShapeView library's ShapeTextView (com.hjq.shape.view): a plain TextView; the
// shape attributes are not read, the layouts give it a background instead.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
