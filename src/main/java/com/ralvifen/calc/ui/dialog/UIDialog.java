/*
 * Builds a centered, scale-animated dialog with a title, a message, optional extra content views
 * and a confirm button, and can count the confirm button down. Each setter writes straight into
 * its view and returns the builder for chaining. The countdown value and confirm text must be set
 * before the dialog is shown, because onShow reads them once. During a countdown a Timer rewrites
 * the button label every second and, at zero, fires the click listener unless a click was already
 * recorded; a delayed run() then closes the dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 *    desc   : 自定义弹窗封装
 */
public final class UIDialog {

    /**
     * B is the concrete builder type, so every setter can return (B) this and chained calls keep a
     * subclass's own methods.
     */
    public static class Builder<B extends Builder>
            extends BaseDialog.Builder<B>
            implements Runnable, BaseDialog.OnShowListener, BaseDialog.OnClickListener {

        private final ViewGroup contentContainer;
        private final TextView titleView;
        private final TextView messageView;
        private final TextView confirmView;
        private final View divider;
        private boolean autoDismiss = true;

        /**
         * Kept apart from the button's text so each countdown tick can rebuild the label from the
         * plain text plus the remaining seconds.
         */
        private CharSequence confirmText;
        private int countdown = 0;
        /**
         * Set by onClick and checked when the countdown ends, so a click by the user suppresses
         * the automatic one.
         */
        private boolean clicked = false;

        /**
         * Set only by the two-argument constructor; the countdown's automatic click checks it for
         * null before calling it.
         */
        public BaseDialog.OnClickListener listener;
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.R3);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);

            contentContainer = findViewById(R.id.d9);
            titleView = findViewById(R.id.Am);
            messageView = findViewById(R.id.ym);
            divider = findViewById(R.id.Ln);
            confirmView = findViewById(R.id.zm);

            // This constructor registers the two views with the base builder by reference, while
            // the other constructor routes both ids to this class's onClick(BaseDialog, View).
            setOnClickListener(messageView, confirmView);
            addOnShowListener(this);
        }
        public Builder(Context context, BaseDialog.OnClickListener listener) {
            super(context);

            setContentView(R.layout.R3);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);

            contentContainer = findViewById(R.id.d9);
            titleView = findViewById(R.id.Am);
            messageView = findViewById(R.id.ym);
            divider = findViewById(R.id.Ln);
            confirmView = findViewById(R.id.zm);

            this.listener = listener;

            setOnClickListener(R.id.zm, this);
            setOnClickListener(R.id.ym, this);
            addOnShowListener(this);
        }

        @Override
        public void onShow(BaseDialog dialog) {
            // A countdown of zero or less skips both the timer and the delayed dismiss.
            if (countdown > 0) {
                final Timer timer = new Timer();
                // Delay 0 and period 1000 make the first tick run at once. With a countdown of 3,
                // ticks at 0, 1 and 2 seconds show (3), (2) and (1); the third tick leaves i at 0,
                // so it posts the automatic click and stops the timer.
                timer.schedule(new TimerTask() {
                    int i = countdown;

                    @Override
                    public void run() {
                        // i-- yields the value before decrementing, so the label shows the current
                        // count while the check below sees the next one.
                        final CharSequence text = confirmText + "(" + (i--) + ")";
                        // Ticks run on the timer's own thread, so every view change is posted to
                        // the view's thread.
                        confirmView.post(new Runnable() {
                            @Override
                            public void run() {
                                confirmView.setText(text);
                            }
                        });
                        if (i <= 0) {
                            confirmView.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (!clicked && listener != null) {
                                        listener.onClick(dialog, confirmView);
                                    }
                                }
                            });
                            // Cancelling both the task and the timer stops further ticks and ends
                            // the timer's thread.
                            this.cancel();
                            timer.cancel();
                        }
                    }
                }, 0, 1000);
                // 倒计时结束后自动关闭弹窗
                postDelayed(this, countdown * 1100);
            }
        }

        @Override
        public void run() {
            // Runs countdown*1100 ms after the show, 3300 ms for a countdown of 3, which is after
            // the last tick at 2 seconds; the isShowing check skips the dismiss when the dialog is
            // already closed.
            if (isShowing()) {
                dismiss();
            }
        }

        /**
         * {@link BaseDialog.OnClickListener}
         */
        @Override
        public void onClick(BaseDialog dialog, View view) {
            // Recorded before forwarding, so a countdown that ends later does not click a second
            // time.
            clicked = true;
            listener.onClick(dialog, view);
        }

        /**
         * Lets click handlers close the dialog only while auto-dismiss keeps its default of true.
         */
        public void dismissIfAutoDismiss() {
            if (autoDismiss) dismiss();
        }

        /**
         * 设置点击按钮后是否自动关闭对话框
         */
        public B setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return (B) this;
        }

        public B setMessageId(@StringRes int id) {
            return setMessageText(getString(id));
        }

        public B setMessageText(CharSequence text) {
            messageView.setText(text);
            // The divider follows the message: null or empty text hides it, any other text shows
            // it.
            divider.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
            return (B) this;
        }

        public B setConfirmId(@StringRes int id) {
            return setConfirmText(getString(id));
        }

        public B setConfirmText(CharSequence text) {
            confirmView.setText(text);
            confirmText = text;
            return (B) this;
        }

        public B addContentLayout(@LayoutRes int id) {
            // Inflated against the container for its layout params but not attached, because
            // addContentView attaches it.
            return addContentView(LayoutInflater.from(getContext()).inflate(id, contentContainer, false));
        }

        public B addContentView(View view) {
            // Inserted at index 1, after the container's first child, which must already exist.
            // Every call uses the same index, so a view added later sits before the ones added
            // earlier.
            contentContainer.addView(view, 1);
            return (B) this;
        }

        public B setCountdown(int seconds) {
            // Read only in onShow, so a change after the dialog is shown has no effect.
            countdown = seconds;
            return (B) this;
        }
        public B setTitleId(@StringRes int id) {
            return setTitleText(getString(id));
        }
        public B setTitleText(CharSequence text) {
            titleView.setText(text);
            // Every title set this way also gets text size 16 and the fixed color below.
            titleView.setTextSize(16);
            titleView.setTextColor(Color.parseColor("#545FFD"));
            return (B) this;
        }
    }
}
