/*
 * Lists the answers of one record, numbering each row from 1 and showing its topic and time, with
 * rows flagged as errors drawn in red. The given list is read at bind time, so its size and
 * contents drive the rows.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.response.AnswerRecord;
import app.util.AutoFitTextHelper;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

import java.util.List;

public class RecordDetailAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    public Context viewContext;

    public List<AnswerRecord.AnswerDetail> records;


    public RecordDetailAdapter(Context context, List<AnswerRecord.AnswerDetail> list) {
        super(context);
        this.viewContext = context;
        this.records = list;
    }


    @Override
    public int getItemCount() {
        return records.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ItemViewHolder(LayoutInflater.from(viewContext).inflate(R.layout.Q2, parent, false));
    }


    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the row it was
     * created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView titleView;
        private TextView subtitleView;
        private TextView amountView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);


            titleView = itemView.findViewById(R.id.Xl);

            subtitleView = itemView.findViewById(R.id.Dl);
            amountView = itemView.findViewById(R.id.em);

            // Topic and time are limited to one line, with a minimum auto-fit text size of 10.
            AutoFitTextHelper.of(subtitleView).setMinTextSize(10.0F).setMaxLines(1);
            AutoFitTextHelper.of(amountView).setMinTextSize(10.0F).setMaxLines(1);

        }


        @Override
        public void bind(int position) {

            // Row numbers are 1-based: position 0 shows "1".
            titleView.setText((position + 1) + "");
            subtitleView.setText(records.get(position).getTopic());
            amountView.setText(records.get(position).getTime());

            // Both colors are set in either branch, so a reused holder never keeps the red of an
            // earlier error row.
            if (records.get(position).isError()) {
                subtitleView.setTextColor(0xffce3f3b);
                amountView.setTextColor(0xffce3f3b);
            } else {
                subtitleView.setTextColor(0xff333333);
                amountView.setTextColor(0xff333333);
            }

        }


    }


}
