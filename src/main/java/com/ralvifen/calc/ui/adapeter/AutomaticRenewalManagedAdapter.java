package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotation.Timeout;
import app.api.response.RenewalListResponse;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.AutomaticRenewalCancelDialog;

import java.util.List;

/**
 * Lists auto-renewal items. The cancel button on each row opens a cancellation dialog for that
 * item.
 */
public class AutomaticRenewalManagedAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    public Context j;
    public List<RenewalListResponse.RenewalItem> k;
    public AutomaticRenewalManagedAdapter(Context context, List<RenewalListResponse.RenewalItem> dataBean) {
        super(context);
        j = context;
        k = dataBean;
    }

    @Override
    public int getItemCount() {
        return k.size();
    }
    
    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.b0, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so holders are recycled across positions and bind must reset
        // every view it uses.
        return 0;
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView l;
        private TextView m;
        private TextView n;
        private TextView o;

        public ItemViewHolder(View itemView) {
            super(itemView);
            l = (TextView) findViewById(R.id.yk);
            m = (TextView) findViewById(R.id.ai);
            n = (TextView) findViewById(R.id.Vh);
            o = (TextView) findViewById(R.id.pi);
        }

        @Override
        public void bind(int position) {
            // The text is the price followed by the same price again in parentheses. A price of 30
            // gives "30元(原价30元)".
            SpannableString spannableString = new SpannableString(k.get(position).getPrice().toString()
                                                                          + "元(" + "原价" + k.get(position).getPrice().toString()
                                                                          + "元" + ")");

            //文字中间加一个横线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strikethrough runs from the first "(" to the end, so only "(原价30元)" is struck
            // and the leading price stays plain.
            spannableString.setSpan(strikethroughSpan, spannableString.toString().indexOf("("), spannableString.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            l.setText(k.get(position).getTitle());
            m.setText(spannableString);
            n.setText(k.get(position).getNextRenewalTime());

            o.setOnClickListener(new View.OnClickListener() {
                @Override
                @Timeout
                public void onClick(View v) {
                    // The dialog receives the renewal id, the title and the position captured when
                    // this row was bound.
                    new AutomaticRenewalCancelDialog.Builder(j)
                            .setVipId(k.get(position).getResAutomaticRenewalId())
                            .setPosition(position)
                            .setTitle(k.get(position).getTitle())
                            .show();
                }
            });
        }
    }
}
