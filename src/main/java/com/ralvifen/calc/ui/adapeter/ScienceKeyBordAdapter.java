/*
 * Builds a 40-key scientific calculator keypad from parallel arrays, where each position selects
 * both the label and the background. Binding decides text color, text size, and whether the key
 * shows text, a delete layout or an icon, all by position and label. Taps, and long presses on a
 * few keys, go to the supplied ItemClickListener along with the position. The degree/radian key
 * toggles its own label on tap before the listener runs.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.graphics.Color;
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

public class ScienceKeyBordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {


    private Context viewContext;
    private ItemClickListener listener;


    /**
     * Key labels in grid order; the index is the position passed to the listener, so reordering
     * changes which key each position means.
     */
    private final String[] labels = {"C", "DEL", "角度值", "复制", "历史", "+/-", "(", ")", "%",
            "π", "°'\"", "1/x", "x^2", "Abs", "x^y", "sin", "n!", "√", "√x^y", "÷",
            "cos", "7", "8", "9", "×", "tan", "4", "5", "6", "-", "ln", "1",
            "2", "3", "+", "lg", "e", "0", ".", "="};


    /**
     * Labels drawn as icons; iconResources holds the matching image at the same index.
     */
    private final String[] iconLabels = {"°'\"", "√", "√x^y", "1/x", "x^2", "x^y",
            "sin", "cos", "tan"};

    private final int[] iconResources = {R.mipmap.P1, R.mipmap.Q1, R.mipmap.R1, R.mipmap.S1, R.mipmap.U1, R.mipmap.W1,
            R.mipmap.E1, R.mipmap.M, R.mipmap.O1};


    /**
     * One background per label, with the same length and order as labels; y5 at index 0 is the
     * reference for which keys keep dark text.
     */
    private int[] backgroundResources = {R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5, R.drawable.s5,
            R.drawable.s5, R.drawable.s5, R.drawable.t5, R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.s5,
            R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.s5, R.drawable.y5, R.drawable.y5,
            R.drawable.y5, R.drawable.s5, R.drawable.s5, R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5, R.drawable.s5,
            R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5, R.drawable.s5, R.drawable.y5, R.drawable.y5, R.drawable.y5,
            R.drawable.u5};


    public ScienceKeyBordAdapter(Context context, ItemClickListener itemClickListener) {
        super(context);
        this.viewContext = context;
        this.listener = itemClickListener;
    }


    @Override
    public int getItemCount() {
        return labels.length;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.S2, parent, false));
    }


    @Override
    public int getItemViewType(int position) {
        // Every key has its own view type, so holders never move between positions, and state set
        // in bind, such as a hidden label or a text size, stays with its key.
        return position;
    }

    public class ItemViewHolder extends ViewHolder {


        public TextView labelView;
        public ImageView rightIcon;
        public ImageView leftIcon;

        public FrameLayout iconLayout;
        public FrameLayout delLayout;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            labelView = itemView.findViewById(R.id.lk);
            delLayout = itemView.findViewById(R.id.b4);
            leftIcon = itemView.findViewById(R.id.H6);

            iconLayout = itemView.findViewById(R.id.c4);
            rightIcon = itemView.findViewById(R.id.I6);

        }

        @Override
        public void bind(int position) {
            labelView.setText(labels[position]);

            labelView.setBackgroundResource(backgroundResources[position]);

            // Keys whose background differs from the first key's get white text. On the remaining
            // keys, only labels containing a digit, 'e', '.' or ',' turn gray, so "C" or "历史" keep
            // the layout color.
            if (backgroundResources[0] != backgroundResources[position]) {

                labelView.setTextColor(Color.WHITE);

            } else {
                if (labels[position].matches(".*[0-9,e,.].*") && position != 5) {
                    labelView.setTextColor(0xff666666);
                }

            }


            if (position == 1) {
                labelView.setVisibility(View.GONE);
                delLayout.setVisibility(View.VISIBLE);
            } else if (position >= 2 && position <= 4) {

                labelView.setTextSize(17);

            } else if ((position > 4 && position < 19) || (position / 5 > 2 && position % 5 == 0)) {

                // Covers positions 5 to 18 plus multiples of 5 from 15 onward, such as 20 "cos"
                // and 30 "ln". A label found in iconLabels is replaced by its icon, as with "cos"
                // at index 7, while "ln" finds no match and stays as text at size 24.
                for (int i = 0; i < iconLabels.length; i++) {

                    if (labels[position].equals(iconLabels[i])) {
                        labelView.setVisibility(View.GONE);
                        iconLayout.setVisibility(View.VISIBLE);
                        rightIcon.setImageResource(iconResources[i]);
                        break;
                    }
                }
                labelView.setTextSize(24);
            }


            itemView.setOnClickListener(view -> {

                // The angle-mode key flips its label between "角度值" and "弧度值" in the view itself
                // before reporting the click.
                if (position == 2) {
                    if (labelView.getText().toString().equals("角度值")) {
                        labelView.setText("弧度值");
                    } else {
                        labelView.setText("角度值");
                    }
                }
                listener.onItemClick(view, position);
            });


            itemView.setOnLongClickListener(view -> {
                // Only DEL, π, sin, cos and tan forward long presses; because every key returns
                // true, a long press never also fires the click.
                if (position == 1 || position == 9 || position == 15 || position == 20 || position == 25) {
                    listener.onItemLongClick(view, position);
                }

                return true;
            });


        }


    }


}
