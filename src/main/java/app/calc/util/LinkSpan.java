/*
 * A clickable text span drawn in the given color without underline; clicks go to a listener set
 * after construction, and do nothing while none is set.
 */
package app.calc.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class LinkSpan extends ClickableSpan {

    public Context context;
    public String text;
    public String color;
    public View.OnClickListener clickListener;

    public LinkSpan(Context context, String text, String color) {
        this.context = context;
        this.text = text;
        this.color = color;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so color
        // must be a form such as "#FF0000".
        ds.setColor(Color.parseColor(color));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (clickListener != null) {
            clickListener.onClick(widget);
        }


    }


    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
