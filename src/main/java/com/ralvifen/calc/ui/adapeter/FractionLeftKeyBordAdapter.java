/*
 * Supplies a fixed grid of fourteen keys: three function keys, a blank slot, then the digits 1 to
 * 9 and 0. Every key forwards its position to the shared ItemClickListener, which decides what the
 * key does; the adapter itself only styles the keys. The slot at index 3 hides its text and shows
 * the frame instead. It is also the only key that reports long clicks.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.calc.listener.ItemClickListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

public class FractionLeftKeyBordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private Context context;
    /**
     * Positions matter here. bind() special-cases indices 2 and 3, so reordering this array moves
     * those styles and the long-click handler to other keys.
     */
    private String[] keys = {"C","+/-","历史","",
            "1","2","3","4","5","6","7","8","9","0"};
    private ItemClickListener itemClickListener;

    public FractionLeftKeyBordAdapter(Context context, ItemClickListener onChildrenItemClickListener) {
        super(context);
        this.context = context;
        this.itemClickListener = onChildrenItemClickListener;
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.T0,parent,false));
    }

    public class ItemViewHolder extends ViewHolder {

        public TextView label;
        public FrameLayout frame;
        public ImageView icon;

        public ItemViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.mk);
            frame = itemView.findViewById(R.id.d4);
            icon = itemView.findViewById(R.id.K6);
        }

        @Override
        public void bind(final int position) {
            label.setText(keys[position]);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(view,position);
                }
            });

            // Only the digit keys at positions 4 to 13 contain a digit, so only they get the grey
            // text. The three labelled function keys keep their text color unchanged.
            if (keys[position].matches(".*[0-9].*")) {
                label.setTextColor(0xff666666);
            }

            if (position==2){
                label.setTextSize(17);
            }

            if (position==3){
                label.setVisibility(View.GONE);
                frame.setVisibility(View.VISIBLE);

                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        itemClickListener.onItemLongClick(view,position);
                        // Returning true consumes the long press, so no ordinary click is
                        // delivered after it.
                        return true;
                    }
                });
            }

        }
    }
}
