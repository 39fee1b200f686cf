/*
 * Lists automatic renewals, each row showing a title, a price line with a struck-through part, and
 * the next renewal time, plus a cancel button. bind reads the item at the given position from the
 * list the adapter holds by reference. Tapping cancel builds an AutomaticRenewalCancelDialog with
 * that item's renewal id, its position and its title, and shows it.
 */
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

public class AutomaticRenewalManagedAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    public Context viewContext;
    public List<RenewalListResponse.RenewalItem> renewals;
    public AutomaticRenewalManagedAdapter(Context context, List<RenewalListResponse.RenewalItem> dataBean) {
        super(context);
        viewContext = context;
        renewals = dataBean;
    }

    @Override
    public int getItemCount() {
        return renewals.size();
    }
    
    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.b0, parent, false));
    }

    /**
     * Every row shares view type 0, so holders are recycled across positions and bind has to set
     * every view, including the click listener, each time.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView titleView;
        private TextView priceView;
        private TextView renewalTimeView;
        private TextView cancelButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            titleView = findViewById(R.id.yk);
            priceView = findViewById(R.id.ai);
            renewalTimeView = findViewById(R.id.Vh);
            cancelButton = findViewById(R.id.pi);
        }

        @Override
        public void bind(int position) {
            // Builds "<price>元(原价<price>元)" from getPrice().toString() twice; for a price of 9.9
            // this gives "9.9元(原价9.9元)".
            SpannableString spannableString = new SpannableString(renewals.get(position).getPrice().toString()
                                                                          + "元(" + "原价" + renewals.get(position).getPrice().toString()
                                                                          + "元" + ")");

            //文字中间加一个横线
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            // The strike runs from the first "(" to the end of the text, so in the example only
            // "(原价9.9元)" is crossed out and "9.9元" stays plain; EXCLUSIVE_EXCLUSIVE keeps the span
            // from growing when text is inserted at its edges.
            spannableString.setSpan(strikethroughSpan, spannableString.toString().indexOf("("), spannableString.length()
                    , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(renewals.get(position).getTitle());
            priceView.setText(spannableString);
            renewalTimeView.setText(renewals.get(position).getNextRenewalTime());

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                @Timeout
                public void onClick(View v) {
                    // Position and id come from the bound row, so the dialog gets the item this
                    // row showed when it was last bound.
                    new AutomaticRenewalCancelDialog.Builder(viewContext)
                            .setVipId(renewals.get(position).getResAutomaticRenewalId())
                            .setPosition(position)
                            .setTitle(renewals.get(position).getTitle())
                            .show();
                }
            });
        }
    }
}
