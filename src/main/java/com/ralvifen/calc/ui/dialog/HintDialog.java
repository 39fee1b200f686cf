/*
 * Builds a toast-like message dialog that closes itself. The builder inflates the message layout
 * and uses the toast animation, with no background dim and no cancel by the user. Each time the
 * dialog is shown, it posts its own dismiss after duration milliseconds, which is 2000 unless
 * setDuration changes it.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.databinding.HintDialogBinding;

/**
 * desc   : 提示对话框, closes itself once its duration has passed
 */
public final class HintDialog {

    public static final class Builder
            extends BaseDialog.Builder<Builder> {

        private final HintDialogBinding binding;
        private int duration = 2000;

        public Builder(Context context) {
            super(context);
            binding = HintDialogBinding.inflate(LayoutInflater.from(context));
            setContentView(binding.getRoot());
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(false);
            setCancelable(false);
            // duration is read when the dialog shows, not here, so setDuration works at any point
            // before show.
            addOnShowListener(dialog -> postDelayed(this::dismiss, duration));
        }

        public Builder setMessage(CharSequence text) {
            binding.tvHintMessage.setText(text);
            return this;
        }

        /** How long the dialog stays up, in milliseconds. */
        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }
    }
}
