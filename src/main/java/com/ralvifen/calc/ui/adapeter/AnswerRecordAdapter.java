/*
 * Shows each answer record as one row with its date, correct-over-total count, time, mode and
 * difficulty, and score, read from a list the adapter keeps by reference. The RecyclerView asks
 * getItemCount and onCreateViewHolder, then bind fills the row for a position; a tap on the row
 * starts the detail screen and passes that position as the "position" extra.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.api.response.AnswerRecord;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.activity.RecordDetailActivity;

import java.util.List;

/**
 * Lists the answer records. Tapping a row opens RecordDetailActivity with that row's index.
 */
public class AnswerRecordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    public Context viewContext;
    public List<AnswerRecord> records;
    /**
     * The list is stored as given, not copied, so getItemCount and bind read whatever it holds at
     * the time they run.
     */
    public AnswerRecordAdapter(Context context, List<AnswerRecord> dataBean) {
        super(context);
        viewContext = context;
        records = dataBean;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(viewContext).inflate(R.layout.V, parent, false));
    }

    /**
     * Returning the position gives every row its own view type, so a holder made for one position
     * is not handed to another; onCreateViewHolder ignores the type and inflates the same layout
     * each time.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ItemViewHolder extends BaseAdapter.ViewHolder {
        private RelativeLayout rowLayout;
        private TextView dateView;
        private TextView countView;
        private TextView timeView;
        private TextView modeView;
        private TextView scoreView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            rowLayout = itemView.findViewById(R.id.bd);
            dateView = itemView.findViewById(R.id.Mh);
            countView = itemView.findViewById(R.id.Oh);
            timeView = itemView.findViewById(R.id.Ph);
            modeView = itemView.findViewById(R.id.Nh);
            scoreView = itemView.findViewById(R.id.tf);
        }

        @Override
        public void bind(int position) {
            dateView.setText(records.get(position).getAnswerDate());
            // Example: 8 correct out of 10 gives "8/10道".
            countView.setText(records.get(position).getCourrectTopicNumber() + "/" + records.get(position).getTotalTopicNumber() + "道");
            timeView.setText(records.get(position).getAnswerTime());
            modeView.setText(records.get(position).getModel() + "、" + records.get(position).getDifficulty());
            scoreView.setText(records.get(position).getScore());
            rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(viewContext, RecordDetailActivity.class);
                    // The index is fixed when the row is bound; the detail screen receives this
                    // index, not the record itself.
                    intent.putExtra("position", position);
                    viewContext.startActivity(intent);
                }
            });
        }
    }
}
