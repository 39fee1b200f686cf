/*
 * Shows a cancellable, scale-animated dialog listing the given labels through DepositDateAdapter.
 * The caller's SelectListener and a callback that closes the dialog both go to the adapter, so
 * picking an item can report the choice and close the dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.AnimAction;
import app.calc.listener.SelectListener;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.adapeter.DepositDateAdapter;

import java.util.List;

/**
 * 存款利率对话框
 */
public class DepositRateDialog {

    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener, BaseDialog.i_2 {

        private RecyclerView recyclerView;
        private DepositDateAdapter depositAdapter;

        public Builder(Context context, List<String> labels, SelectListener unitChangeListener) {
            super(context);
            setContentView(R.layout.A0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setBackgroundDimEnabled(true);
            setCancelable(true);

            recyclerView = (RecyclerView) findViewById(R.id.nd);
            // The lambda gives the adapter a way to close this dialog after it reports a
            // selection.
            depositAdapter = new DepositDateAdapter(getContext(), labels, unitChangeListener, () -> dismissDialog());
            recyclerView.setAdapter(depositAdapter);


        }

        private void dismissDialog() {
            Builder.this.dismiss();
        }

        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * Unlike the empty onShow, this callback closes the dialog when it is called.
         */
        @Override
        public void b(BaseDialog dialog) {
            dismiss();
        }
    }

}
