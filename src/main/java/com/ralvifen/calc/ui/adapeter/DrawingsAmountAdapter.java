/*
 * Shows a fixed array of amounts as single-choice buttons, each labelled with the amount followed
 * by 元. Only one row is highlighted at a time. selectedLayout and selectedText hold the views of
 * the highlighted row, and selectedPosition holds its index; every holder of this adapter shares
 * these fields. A click restores the normal look on the old selection, highlights the clicked row
 * and reports its amount to AmountListener.
 */
package com.ralvifen.calc.ui.adapeter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

public class DrawingsAmountAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private double[] amounts;
    private LinearLayout selectedLayout;
    private TextView selectedText;
    /**
     * Index of the highlighted row. It starts at 0, so the first amount is the initial selection
     * without any click, but no listener call is made for that default.
     */
    private int selectedPosition = 0;
    private AmountListener amountListener;

    public DrawingsAmountAdapter(Context context, double[] amount, AmountListener amountListener) {
        super(context);
        this.amounts = amount;
        this.amountListener = amountListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AmountViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.R0,parent,false));
    }

    @Override
    public int getItemCount() {
        return amounts.length;
    }

    public class AmountViewHolder extends ViewHolder {

        public LinearLayout layout;
        public TextView amountText;

        public AmountViewHolder(View inflate) {
            super(inflate);
            layout = findViewById(R.id.b8);
            amountText = findViewById(R.id.Lh);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void bind(final int position) {
            // The concatenation uses the double's string form, so an amount of 50 is shown as
            // 50.0元.
            amountText.setText(amounts[position]+"元");

            // The row at selectedPosition (row 0 by default) is highlighted and becomes the current
            // selection. This gives the click handler a previous selection to reset.
            if (position==selectedPosition){
                selectedLayout = layout;
                selectedText = amountText;
                layout.setBackgroundResource(R.drawable.W2);
                amountText.setTextColor(Color.WHITE);
            } else {
                layout.setBackgroundResource(R.drawable.V2);
                amountText.setTextColor(Color.parseColor("#fffd621b"));
            }

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous selection is reset first. Its views are the ones captured when
                    // that row was last bound or clicked.
                    selectedLayout.setBackgroundResource(R.drawable.V2);
                    selectedText.setTextColor(Color.parseColor("#fffd621b"));

                    selectedLayout = layout;
                    selectedText = amountText;
                    // Updating selectedPosition lets the highlight be restored when this row is
                    // bound again after scrolling.
                    selectedPosition = position;
                    layout.setBackgroundResource(R.drawable.W2);
                    amountText.setTextColor(Color.WHITE);
                    amountListener.onAmountSelected(amounts[position]);
                }
            });
        }
    }

    /**
     * Receives the amount of the row the user taps; it is not called for the default selection.
     */
    public interface AmountListener{
        void onAmountSelected(double amount);
    }
}
