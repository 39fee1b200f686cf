// Stand-in for NumberPickerView (cn.carbswang.android.numberpickerview.library): a wheel that shows
// the chosen value between its neighbours; its values are the indexes of the displayed values, and
// dragging it up or down (or tapping above or below the middle) steps through them and reports each
// change to the OnValueChangeListener.
package cn.carbswang.android.numberpickerview.library;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_ROWS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private String[] displayedValues = new String[0];
    private int value;
    private float downY;
    private float offset;
    private OnValueChangeListener listener;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        rowHeight = 40 * density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the given values as the range 0..values.length-1, keeping the value within it. */
    public void refreshByNewDisplayedValues(String[] values) {
        displayedValues = values;
        setValue(value);
    }

    /** Sets the value (kept within the range) without telling the listener. */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(displayedValues.length - 1, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (rowHeight * 2), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize((int) (rowHeight * SHOWN_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f + offset;
        int reach = getHeight() / (int) rowHeight / 2 + 2;
        for (int step = -reach; step <= reach; step++) {
            int v = value + step;
            if (v < 0 || v >= displayedValues.length) {
                continue;
            }
            float y = centerY + step * rowHeight;
            boolean chosen = step == 0 && Math.abs(offset) < rowHeight / 2;
            paint.setColor(chosen ? Color.BLACK : Color.GRAY);
            paint.setFakeBoldText(chosen);
            canvas.drawText(displayedValues[v], getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = -Math.round(offset / rowHeight);
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap above or below the middle row moves one step towards it.
                    float fromCenter = event.getY() - getHeight() / 2f;
                    steps = Math.abs(fromCenter) > rowHeight / 2 ? (int) Math.signum(fromCenter) : 0;
                }
                offset = 0;
                int oldValue = value;
                setValue(value + steps);
                if (value != oldValue && listener != null) {
                    listener.onValueChange(this, oldValue, value);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
