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
 * Lists answer records from q. Tapping a row opens RecordDetailActivity with that row's index.
 */
public class AnswerRecordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    public Context p;
    public List<AnswerRecord> q;
    public AnswerRecordAdapter(Context context, List<AnswerRecord> dataBean) {
        super(context);
        p = context;
        q = dataBean;
    }

    @Override
    public int getItemCount() {
        return q.size();
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(p).inflate(R.layout.V, parent, false));
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder from one
     * position for another and creates one holder per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ItemViewHolder extends BaseAdapter.ViewHolder {
        private RelativeLayout j;
        private TextView k;
        private TextView l;
        private TextView m;
        private TextView n;
        private TextView o;

        public ItemViewHolder(View itemView) {
            super(itemView);
            j = itemView.findViewById(R.id.bd);
            k = itemView.findViewById(R.id.Mh);
            l = itemView.findViewById(R.id.Oh);
            m = itemView.findViewById(R.id.Ph);
            n = itemView.findViewById(R.id.Nh);
            o = itemView.findViewById(R.id.tf);
        }

        @Override
        public void bind(int position) {
            k.setText(q.get(position).getAnswerDate());
            // Shows correct over total with the unit suffix. For example, 8 correct of 10 gives
            // "8/10道".
            l.setText(q.get(position).getCourrectTopicNumber() + "/" + q.get(position).getTotalTopicNumber() + "道");
            m.setText(q.get(position).getAnswerTime());
            // Model and difficulty are joined by "、". For example, model A with difficulty B gives
            // "A、B".
            n.setText(q.get(position).getModel() + "、" + q.get(position).getDifficulty());
            o.setText(q.get(position).getScore());
            j.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(p, RecordDetailActivity.class);
                    // Only the list index is sent in the intent, not the record itself.
                    intent.putExtra("position", position);
                    p.startActivity(intent);
                }
            });
        }
    }
}
