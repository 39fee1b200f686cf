/*
 * Shows a centred, non-cancelable prompt with two tap targets: the VIP area opens
 * VipDetailActivity and then closes the dialog, and the close icon just closes it.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.VipDetailActivity;

public class AppGuidanceDialog {

    public static class Builder extends BaseDialog.Builder {

        private LinearLayout vipLayout;
        private ImageView closeIcon;

        public Builder(Context context) {
            super(context);

            setContentView(R.layout.W);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setGravity(Gravity.CENTER);
            setCancelable(false);

            vipLayout = findViewById(R.id.e8);
            closeIcon = findViewById(R.id.I5);

            // With back and outside taps disabled, this builder closes the dialog from these two
            // listeners.
            vipLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(VipDetailActivity.class);
                    dismiss();
                }
            });

            closeIcon.setOnClickListener(this::onCloseClicked);
        }

        private void onCloseClicked(View view) {
            dismiss();
        }
    }
}
