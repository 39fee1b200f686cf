/*
 * Shrinks a TextView's text size until its text fits the view's inner width within a maximum
 * number of lines. A helper is built through of or create, and create can read a minimum size, a
 * precision and an enabled flag from styled attributes. Enabling the helper attaches a text
 * watcher and a layout listener, and both call refitText; disabling detaches them and restores the
 * native size. refitText runs autoFit, which keeps maxTextSize when the text fits and otherwise
 * binary-searches between zero and maxTextSize, clamps the result to minTextSize, applies it in
 * pixels, and then notifies listeners if the size changed.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvifen.calc.R;

import java.util.ArrayList;

public class AutoFitTextHelper  {
    private static final boolean DEBUG = false;
    private static final String TAG = "AutoFitTextHelper";

    /**
     * Multiplied by the display's scaledDensity in the constructor, so minTextSize is held in
     * pixels.
     */
    private static final int DEFAULT_MIN_TEXT_SIZE = 8; // sp
    /**
     * The size search stops once its range is narrower than this many pixels.
     */
    private static final float DEFAULT_PRECISION = 0.5f;

    private float minTextSize;
    private float maxTextSize;
    /**
     * nativeTextSize is the view's own text size in pixels; it is the initial maximum and the size
     * restored when fitting is disabled.
     */
    private float precision, nativeTextSize;
    /**
     * inRefit is true only while autoFit runs, so that setRawTextSize ignores size changes made
     * during a refit.
     */
    private boolean enabled, inRefit;
    /**
     * Is 1 for single-line views and otherwise the view's max lines; autoFit does nothing when it
     * is zero or less, or Integer.MAX_VALUE.
     */
    private int maxLines;

    private TextView textView;
    private TextPaint textPaint;

    private ArrayList<OnTextSizeChangeListener> listeners;

    private TextWatcher textWatcher = new TextChangeListener();

    private View.OnLayoutChangeListener layoutListener = new LayoutChangeListener();

    /**
     * Instances start disabled, with maxTextSize equal to the view's current size and minTextSize
     * at 8sp in pixels, for example 16px when scaledDensity is 2.0.
     */
    private AutoFitTextHelper(@NonNull TextView textView) {
        final float scaledDensity = textView.getContext().getResources().getDisplayMetrics().scaledDensity;
        this.textView = textView;
        textPaint = new TextPaint();
        setNativeTextSize(textView.getTextSize());
        maxLines = readMaxLines(textView);
        minTextSize = (DEFAULT_MIN_TEXT_SIZE * scaledDensity);
        maxTextSize = nativeTextSize;
        precision = DEFAULT_PRECISION;
    }

    public static void refitFrom(@NonNull AutoFitTextHelper helper) {
        helper.refitText();
    }

    private void refitText() {
        // The size is read before and after so that listeners fire only on a real change; the
        // inRefit flag surrounds autoFit.
        final float oldTextSize = textView.getTextSize();
        inRefit = true;
        autoFit(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
        inRefit = false;
        final float newTextSize = textView.getTextSize();
        if (newTextSize == oldTextSize) {
            return;
        }
        notifyListeners(newTextSize, oldTextSize);
    }

    private static void autoFit(
            @NonNull TextView textView, @NonNull TextPaint textPaint,
            float minTextSize, float maxTextSize, int maxLines, float precision) {
        // Without a finite line limit there is nothing to fit against, so the size is left as it
        // is.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return;
        }
        // This is the width left for text. Before the first layout the width is 0 and the method
        // returns; the layout listener refits once a width exists.
        int targetWidth = textView.getWidth() - textView.getPaddingLeft()
                - textView.getPaddingRight();
        if (targetWidth <= 0) {
            return;
        }
        CharSequence text = textView.getText();
        TransformationMethod method = textView.getTransformationMethod();
        if (method != null) {
            // Measures the text as it is displayed, for example after a single-line
            // transformation.
            text = method.getTransformation(text, textView);
        }

        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        DisplayMetrics displayMetrics = r.getDisplayMetrics();

        // Copies the view's paint so that typeface and other settings match, then sizes it at the
        // maximum.
        textPaint.set(textView.getPaint());
        textPaint.setTextSize(maxTextSize);
        // A single line is judged by its measured width, and otherwise by wrapped line count. If
        // the text already fits at maxTextSize, the search is skipped and maxTextSize is applied.
        if ((maxLines == 1 && textPaint.measureText(text, 0, text.length()) > targetWidth)
                || countLines(
                text, textPaint, maxTextSize, targetWidth, displayMetrics) > maxLines) {
            // The search's lower bound is 0, not minTextSize; the clamp below enforces the minimum
            // instead.
            maxTextSize = binarySearchSize(text, textPaint, targetWidth, maxLines, 0, maxTextSize,
                    precision, displayMetrics);
        }

        // The applied size never goes below minTextSize, even if the text then overflows.
        if (maxTextSize < minTextSize) {
            maxTextSize = minTextSize;
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
    }

    @NonNull
    public static AutoFitTextHelper of(@NonNull TextView textView) {
        return create(textView, null, 0);
    }
    @NonNull
    public static AutoFitTextHelper of(@NonNull TextView textView, @Nullable AttributeSet attrs) {
        return create(textView, attrs, 0);
    }

    /**
     * Reads the minimum size (index 0, in pixels, with the helper's default), the precision (index
     * 1) and the enabled flag (index 2, default true) from the styled attributes. Without attrs
     * the helper is simply enabled, which attaches the listeners and runs a first refit.
     */
    @NonNull
    public static AutoFitTextHelper create(
            @NonNull TextView textView, @Nullable AttributeSet attrs, int defStyleAttr) {
        AutoFitTextHelper helper = new AutoFitTextHelper(textView);
        boolean autoFitEnabled = true;
        if (attrs != null) {
            Context context = textView.getContext();
            // Cast to int because getDimensionPixelSize takes an int default.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.W3, defStyleAttr, 0);

             autoFitEnabled = a.getBoolean(2, true);
            minTextSize = a.getDimensionPixelSize(0, minTextSize);
            precision = a.getFloat(1, precision);

            // Values are already copied into locals, so the TypedArray can be recycled before they
            // are applied.
            a.recycle();
            helper.setMinTextSizeWithUnit(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                    .setPrecision(precision);
        }
        helper.setEnabled(autoFitEnabled);
        return helper;
    }

    private static int countLines(
            @NonNull CharSequence text, @NonNull TextPaint textPaint, float maxTextSize,
            float targetWidth, @NonNull DisplayMetrics displayMetrics) {
        // maxTextSize is already in pixels; converting with the PX unit returns it unchanged.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, maxTextSize, displayMetrics));
        StaticLayout layout = new StaticLayout(
                text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL,
                1.f, 0f, true);
        return layout.getLineCount();
    }

    private static int readMaxLines(@NonNull TextView textView) {
        TransformationMethod method = textView.getTransformationMethod();
        // A single-line transformation forces 1, whatever max lines the view reports.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            return 1;
        }
        // Below API 16 this returns -1, which makes autoFit skip fitting.
        return Build.VERSION.SDK_INT >= 16 ? textView.getMaxLines() : -1;
    }

    /**
     * Recursive bisection over the range from minTextSize to maxTextSize. For example, with bounds
     * 0 and 40 and precision 0.5 it first tries 20; if that gives too many lines it searches 0 to
     * 20 and tries 10. Each step halves the range until it is narrower than 0.5, which takes about
     * seven calls.
     */
    private static float binarySearchSize(
            @NonNull CharSequence text, @NonNull TextPaint textPaint, float targetWidth,
            int maxLines, float minTextSize, float maxTextSize, float precision,
            @NonNull DisplayMetrics displayMetrics) {
        final float currentTextSize = (minTextSize + maxTextSize) / 2;
        textPaint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, currentTextSize, displayMetrics));

        // For a single line no layout is built; lines stays 1, so the equal-lines branch measures
        // the width directly.
        int lines = 1;
        StaticLayout layout = null;
        if (maxLines != 1) {
            layout = new StaticLayout(
                    text, textPaint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL,
                    1.0f, 0, true);
            lines = layout.getLineCount();
        }

        if (lines > maxLines) {
            // Once the range is narrower than the precision, the lower bound is returned.
            if (maxTextSize - minTextSize < precision) {
                return minTextSize;
            }
            return binarySearchSize(text, textPaint, targetWidth, maxLines,
                    minTextSize, currentTextSize, precision, displayMetrics);
        } else if (lines < maxLines) {
            // Fewer lines than allowed means there is room to grow, so the search moves to the
            // upper half.
            return binarySearchSize(text, textPaint, targetWidth, maxLines,
                    currentTextSize, maxTextSize, precision, displayMetrics);
        } else {
            // When the line count matches exactly, the widest line decides whether to shrink or to
            // grow.
            float realTextWidth = 0f;
            if (maxLines == 1) {
                realTextWidth = textPaint.measureText(text, 0, text.length());
            } else {
                // layout is non-null here because it was built in the branch where maxLines is not
                // 1.
                for (int i = 0; i < lines; i++) {
                    if (layout.getLineWidth(i) > realTextWidth) {
                        realTextWidth = layout.getLineWidth(i);
                    }
                }
            }

            if (maxTextSize - minTextSize < precision) {
                return minTextSize;
            }

            // Text wider than the target shrinks the range, narrower text grows it, and an exact
            // match returns the current size.
            if (realTextWidth > targetWidth) {
                return binarySearchSize(text, textPaint, targetWidth, maxLines,
                        minTextSize, currentTextSize, precision, displayMetrics);
            } else if (realTextWidth < targetWidth) {
                return binarySearchSize(text, textPaint, targetWidth, maxLines,
                        currentTextSize, maxTextSize, precision, displayMetrics);
            } else {
                return currentTextSize;
            }
        }
    }

    /**
     * Receives the new and the old size, both in pixels, after a refit that changed the size.
     */
    public interface OnTextSizeChangeListener {
        void onTextSizeChanged(float textSize, float oldTextSize);
    }

    @NonNull
    public AutoFitTextHelper addOnTextSizeChangeListener(
            @NonNull OnTextSizeChangeListener listener) {
        // The list is created lazily; duplicates are allowed, so a listener added twice is
        // notified twice.
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public int getMaxLines() {
        return maxLines;
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    public float getNativeTextSize() {
        return nativeTextSize;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @NonNull
    public AutoFitTextHelper removeOnTextSizeChangeListener(
            @NonNull OnTextSizeChangeListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
    }

    private void setNativeTextSize(float size) {
        if (nativeTextSize == size) {
            return;
        }
        nativeTextSize = size;
    }

    /**
     * Interprets the value in sp and only updates nativeTextSize; it neither resizes the view nor
     * refits.
     */
    public void setTextSize(float textSize) {
        setRawTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public void setRawTextSize(int unit, float size) {
        // Ignored during a refit, so the helper's own size changes never overwrite the native
        // size.
        if (inRefit) {
            return;
        }
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        setNativeTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
    }

    private void notifyListeners(float textSize, float oldTextSize) {
        if (listeners == null) {
            return;
        }
        for (OnTextSizeChangeListener listener : listeners) {
            listener.onTextSizeChanged(textSize, oldTextSize);
        }
    }

    @NonNull
    public AutoFitTextHelper setEnabled(boolean enabled) {
        // Acts only on an actual change, so repeated calls never add the watcher or the layout
        // listener twice.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutListener);
                refitText();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutListener);
                // Restores the size from before fitting, in pixels.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nativeTextSize);
            }
        }
        return this;
    }

    @NonNull
    public AutoFitTextHelper setMaxLines(int maxLines) {
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            refitText();
        }
        return this;
    }

    private void applyMaxTextSize(float maxTextSize) {
        // Like the other setters, this refits only when the stored value actually changes.
        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            refitText();
        }
    }

    @NonNull
    public AutoFitTextHelper setMaxTextSize(float maxTextSize) {
        // The value is taken in sp and converted to pixels with the current display metrics.
        return setMaxTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, maxTextSize);
    }

    @NonNull
    public AutoFitTextHelper setMaxTextSizeWithUnit(int unit, float size) {
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        applyMaxTextSize(TypedValue.applyDimension(unit, size, r.getDisplayMetrics()));
        return this;
    }

    private void applyMinTextSize(float minTextSize) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            refitText();
        }
    }

    @NonNull
    public AutoFitTextHelper setMinTextSize(float minTextSize) {
        return setMinTextSizeWithUnit(TypedValue.COMPLEX_UNIT_SP, minTextSize);
    }

    @NonNull
    public AutoFitTextHelper setMinTextSizeWithUnit(int unit, float minTextSize) {
        Context context = textView.getContext();
        Resources r = context == null ? Resources.getSystem() : context.getResources();
        applyMinTextSize(TypedValue.applyDimension(unit, minTextSize, r.getDisplayMetrics()));
        return this;
    }

    @NonNull
    public AutoFitTextHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            refitText();
        }
        return this;
    }

    /**
     * Refits after every text edit, through onTextChanged.
     */
    public class TextChangeListener implements TextWatcher {

        private TextChangeListener() {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            /* Do nothing */
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refitFrom(AutoFitTextHelper.this);
        }

        @Override
        public void afterTextChanged(Editable s) {
            /* Do nothing */
        }
    }

    /**
     * Refits after each layout, so a width change, including the first layout from zero width,
     * triggers fitting.
     */
    public class LayoutChangeListener implements View.OnLayoutChangeListener {

        private LayoutChangeListener() {}

        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            refitFrom(AutoFitTextHelper.this);
        }
    }
}
