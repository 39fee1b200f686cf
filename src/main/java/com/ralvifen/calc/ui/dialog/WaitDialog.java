/*
 * Builds a non-cancelable, undimmed dialog with a toast-style animation that shows a single
 * optional message.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

/**
 *    desc   : 等待提示
 */
public final class WaitDialog {
    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final TextView messageView;
        public Builder(Context context) {
            super(context);

            setContentView(R.layout.j4);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);

            setCancelable(false);
            messageView = findViewById(R.id.dn);
        }
        public Builder setMessageId(@StringRes int id) {
            return setMessage(getString(id));
        }
        public Builder setMessage(CharSequence text) {
            messageView.setText(text);
            // Only null hides the message; an empty string leaves the view visible with no text,
            // unlike UIDialog, whose divider also hides on empty text.
            messageView.setVisibility(text == null ? View.GONE : View.VISIBLE);
            return this;
        }
    }
}
