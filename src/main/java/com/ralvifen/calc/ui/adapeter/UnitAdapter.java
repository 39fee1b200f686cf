/*
 * Shows a list of unit strings, one text row each. Tapping a row passes that row's unit to the
 * select listener and then calls the confirm listener, always in that order.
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

/**
 *  包名: com.ralvifen.calc.ui.adapeter
 *  类描述: 单位列表填充类
 *
 */
public class UnitAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    /**
     * Held by reference, so getItemCount and bind always read the list's current contents.
     */
    private List<String> units;
    private SelectListener unitChangeListener;
    private ConfirmListener dismissListener;


    public UnitAdapter(Context context, List<String> units, SelectListener listener, ConfirmListener confirmListener) {
        super(context);
        this.units = units;
        unitChangeListener = listener;
        dismissListener = confirmListener;
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView unitText;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Only the text view is looked up; the row layout is inflated in onCreateViewHolder.
            unitText = findViewById(R.id.Im);
        }

        @Override
        public void bind(int position) {
            unitText.setText(units.get(position));
            // A new click listener is set on every bind and replaces the one from an earlier
            // position, so a recycled holder reports the unit it now shows.
            unitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unitChangeListener.onSelect(units.get(position));
                    // Runs after onSelect, so the chosen unit is delivered before the confirm
                    // callback fires.
                    dismissListener.onConfirm();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return units.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ItemViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.V3, parent, false));
    }
}
