// Stand-in for the ShapeView library's ShapeButton (com.hjq.shape.view): a plain Button; the
// shape attributes are not read, the layouts give it a background instead.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
