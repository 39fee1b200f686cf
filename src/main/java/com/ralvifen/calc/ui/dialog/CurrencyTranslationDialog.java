/*
 * Shows a cancellable, scale-animated dialog with a three-column grid of currencies. The names,
 * the icons, the caller's KeyListener and a callback that closes the dialog all go to
 * CurrencyAdapter, which handles the choice of currency. The confirm button only closes the
 * dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.AnimAction;
import app.calc.listener.KeyListener;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.adapeter.CurrencyAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 货币兑换对话框
 */
public class CurrencyTranslationDialog {

    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener, BaseDialog.i_2 {

        private RecyclerView recyclerView;
        private CurrencyAdapter currencyAdapter;
        private Button confirmButton;
        private List<String> currencyList;

        public Builder(Context context, String[] currency, int[] currencyIcon, KeyListener currencyChangeListener) {
            super(context);
            setContentView(R.layout.s0);
            setAnimStyle(AnimAction.ANIM_SCALE);
            setBackgroundDimEnabled(true);
            setCancelable(true);
            setCanceledOnTouchOutside(true);

            recyclerView = (RecyclerView) findViewById(R.id.o2);
            confirmButton = (Button) findViewById(R.id.n2);
            // Arrays.asList gives a fixed-size list backed by the array. Writes to the list change
            // the caller's array, and adding or removing items throws an exception.
            currencyList = Arrays.asList(currency);
            // The names and icons are passed to the adapter together. The lambda lets the adapter
            // close the dialog once a currency has been picked.
            currencyAdapter = new CurrencyAdapter(getContext(), currencyList, currencyIcon, currencyChangeListener, () -> dismissDialog());

            // A GridLayoutManager with a span count of 3 lays the currencies out in three columns.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(currencyAdapter);

            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Builder.this.dismiss();
                }
            });

        }

        private void dismissDialog() {
            Builder.this.dismiss();
        }

        /**
         * Both listener callbacks are empty, so implementing them adds no behaviour to this
         * dialog.
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        @Override
        public void b(BaseDialog dialog) {

        }
    }

}
