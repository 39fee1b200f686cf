/*
 * Shows the given item strings as a list in a cancelable, scale-animated dialog with a dimmed
 * background. The adapter receives both the select listener and a callback that dismisses this
 * dialog, so picking an item can report the choice and close the dialog.
 */
package com.ralvifen.calc.ui.dialog;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.action.AnimAction;
import app.calc.listener.SelectListener;

import com.hjq.base.BaseDialog;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.adapeter.UnitAdapter;

import java.util.Arrays;
import java.util.List;

public class UnitConversionDialog {
    public static class Builder extends BaseDialog.Builder
            implements BaseDialog.OnShowListener,
            BaseDialog.i_2 {

        private RecyclerView unitList;
        private UnitAdapter unitAdapter;

        public Builder(Context context, String[] items, SelectListener listener) {
            super(context);

            setContentView(R.layout.W3);
            setAnimStyle(AnimAction.ANIM_SCALE);

            setBackgroundDimEnabled(true);
            setCancelable(true);

            unitList = findViewById(R.id.Dd);

            // Arrays.asList wraps the array without copying, so the adapter's list has a fixed
            // size and reflects later writes to items.
            List<String> data = Arrays.asList(items);
            unitAdapter = new UnitAdapter(getContext(),data,listener, () -> dismissDialog());

            unitList.setAdapter(unitAdapter);

        }

        /**
         * Gives the adapter's callback lambda a method of this builder to call.
         */
        private void dismissDialog() {
            dismiss();
        }

        /**
         * {@link BaseDialog.OnShowListener}
         */
        @Override
        public void onShow(BaseDialog dialog) {

        }

        /**
         * {@link BaseDialog.i_2}
         */
        @Override
        public void b(BaseDialog dialog) {
            dismiss();
        }

    }
}
