/*
 * Supplies an eleven-key numeric pad (the digits 1 to 9, 0 and a back key) drawn in one of two
 * color themes chosen by colorPosition. The constructor wraps each key in a KeyboardEvent, with
 * item type 1 for digits and 2 for back. getItemViewType returns that type, so RecyclerView keeps
 * the two kinds of row in separate recycling pools. Every key, including back, reports its
 * position to the shared ItemClickListener, so back arrives as position 10.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;

import app.calc.listener.ItemClickListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.KeyboardEvent;

import java.util.ArrayList;
import java.util.List;

public class FractionRightKeyBordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    /**
     * Index into keyBackgrounds and backButtonBackgrounds. Each array has two entries, so only 0
     * or 1 are valid; any other value throws when a row is bound.
     */
    private int colorPosition;
    private ItemClickListener itemClickListener;

    private String[] keys = {"1","2","3","4","5","6","7","8","9","0","back"};
    /**
     * Entry i of each background array belongs to theme i, so the two arrays must stay in step.
     */
    private int[] keyBackgrounds = {R.drawable.z5, R.drawable.q5};
    private int[] backButtonBackgrounds = {R.drawable.A5, R.drawable.r5};
    private List<KeyboardEvent> events;

    public FractionRightKeyBordAdapter(Context context, int colorPosition, ItemClickListener onChildrenItemClickListener) {
        super(context);
        this.itemClickListener = onChildrenItemClickListener;
        this.colorPosition = colorPosition;
        events = new ArrayList<>();
        for (String s : keys) {
            KeyboardEvent event = new KeyboardEvent(s);
            // The string "back" marks the delete key here and again in bind(), so both checks must
            // use the same text.
            if (s.equals("back")){
                event.setItemType(2);
            }else {
                event.setItemType(1);
            }
            events.add(event);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return events.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Both view types inflate the same layout. bind() chooses between the label and the back
        // button by key.
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.U0,parent,false));
    }

    public class ItemViewHolder extends ViewHolder {
        private TextView label;
        private AppCompatImageButton backButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.Jl);
            backButton = itemView.findViewById(R.id.h5);
        }

        @Override
        public void bind(final int position) {
            if (!events.get(position).getKey().equals("back")) {
                label.setText(events.get(position).getKey());
                label.setBackgroundResource(keyBackgrounds[colorPosition]);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemClickListener.onItemClick(view,position);
                    }
                });

            }else {
                label.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);

                // The back key's theme drawable goes on the image button, since the label is
                // hidden for this row.
                backButton.setBackgroundDrawable(FractionRightKeyBordAdapter.this.getDrawable(backButtonBackgrounds[colorPosition]));
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Digit keys put their listener on itemView, while back puts it on the
                        // button. Both report in the same way, with back as position 10.
                        itemClickListener.onItemClick(v,position);
                    }
                });
            }
        }
    }


}
