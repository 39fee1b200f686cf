// Stand-in for the widget module's RegexEditText (com.hjq.widget.view): an EditText; the layouts
// limit input with the standard attributes (inputType, digits), so no regex of its own is set.
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RegexEditText extends AppCompatEditText {

    public RegexEditText(Context context) {
        super(context);
    }

    public RegexEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
