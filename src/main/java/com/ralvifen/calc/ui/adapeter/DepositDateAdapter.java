/*
 * Lists the given strings as tappable rows. Tapping a row passes its string to the select listener
 * and then calls the confirm listener. The list is held by reference, and the row count is read
 * from it each time getItemCount is called.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.calc.listener.ConfirmListener;
import app.calc.listener.SelectListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

import java.util.List;

public class DepositDateAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private List<String> unitList;
    private SelectListener unitChangeListener;
    private ConfirmListener dismissListener;

    public DepositDateAdapter(Context context, List<String> unitList, SelectListener unitChangeListener, ConfirmListener onDismissListener) {
        super(context);
        this.unitList = unitList;
        this.unitChangeListener = unitChangeListener;
        this.dismissListener = onDismissListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size. If the list changes after construction,
        // the adapter must be notified before the rows update.
        return unitList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.z0,parent,false));
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView dateText;

        public ItemViewHolder(View inflate) {
            super(inflate);
            dateText = findViewById(R.id.mj);
        }

        @Override
        public void bind(final int position) {
            dateText.setText(unitList.get(position));

            dateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The selection is reported before onConfirm, so the select listener already
                    // has the value when the dismiss callback runs.
                    unitChangeListener.onSelect(unitList.get(position));
                    dismissListener.onConfirm();
                }
            });
        }
    }
}
