/*
 * Asks the user to confirm a reset, with a fixed title and message from string resources.
 * Confirming writes local rate data through UserDataCache, calls the ConfirmListener, and then
 * dismisses; cancelling only dismisses.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.cache.prefs.UserDataCache;
import app.ads.ui.MessageShower;

import com.hjq.base.action.AnimAction;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;

public class ResetRateDialog {

    public static class Builder extends BaseDialog.Builder implements BaseDialog.OnShowListener, BaseDialog.i_2, MessageShower {

        private ConfirmListener confirmListener;
        private TextView confirmButton;
        private TextView cancelButton;
        private TextView titleView;
        private TextView messageView;

        /**
         * The listener is required: onClick calls it without a null check.
         */
        public Builder(Context context, ConfirmListener confirmListener) {
            super(context);
            setContentView(R.layout.o0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setBackgroundDimEnabled(true);
            setCancelable(false);

            this.confirmListener = confirmListener;
            titleView = (TextView) findViewById(R.id.f2);
            messageView = (TextView) findViewById(R.id.e2);
            cancelButton = (TextView) findViewById(R.id.c2);
            confirmButton = (TextView) findViewById(R.id.d2);
            titleView.setText(R.string.L3);
            messageView.setText(R.string.N3);
            // Both buttons route to this Builder's onClick, which tells them apart by view id.
            cancelButton.setOnClickListener(this);
            confirmButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The base class handles the click first, before this Builder reacts to the id.
            super.onClick(view);
            switch (view.getId()) {
                case R.id.d2:
                    // Saving before onConfirm means the listener already sees the stored data when
                    // it runs.
                    UserDataCache.getInstance(getContext()).saveLocalRateData();
                    this.confirmListener.onConfirm();
                    dismiss();
                    break;
                case R.id.c2:
                    dismiss();
                    break;
            }
        }

        // BaseDialog.OnShowListener
        @Override
        public void onShow(BaseDialog dialog) {
        }

        // BaseDialog.i_2
        @Override
        public void b(BaseDialog dialog) {
        }

        public interface ConfirmListener {
            void onConfirm();
        }
    }
}
