/*
 * Drives a 4×4 numeric keypad of 16 cells. Each cell takes its label and background from two
 * static arrays at the same index. Clicks on every key, and long presses on the "del" cell at
 * index 7, report the view and position to the CellListener. Since each position has its own view
 * type, per-key styling such as white text, a larger size or the delete icon stays on its own key
 * when views are recycled.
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

import app.calc.listener.CellListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

/**
 * @Function: [数字键盘]
 */
public class ValuationKeyBordAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private Context context;

    /**
     * Row-major order with four keys per row, so index 3 is "C", 7 is "del", 11 is "累计" and 15 is
     * "=".
     */
    private static final String[] keys = new String[]{
            "7", "8", "9", "C",
            "4", "5", "6", "del",
            "1", "2", "3", "累计",
            "00", "0", ".", "="
    };

    /**
     * Matched to keys by index; s5 marks the right-hand column keys at 3, 7 and 11, and u5 marks
     * "=" at 15.
     */
    private static final int[] backgrounds = new int[]{
            R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5,
            R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5,
            R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.s5,
            R.drawable.y5, R.drawable.y5, R.drawable.y5, R.drawable.u5
    };

    private CellListener listener;

    public static String[] getKeys() {
        return keys;
    }

    public static int[] getBackgrounds() {
        return backgrounds;
    }

    public ValuationKeyBordAdapter(Context context, CellListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return keys.length;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.d4, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each key a unique view type, so holders are never reused
        // across keys.
        return position;
    }


    public class ItemViewHolder extends ViewHolder {

        public TextView keyText;

        public FrameLayout deleteLayout;

        public ImageView deleteIcon;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.lk);
            deleteLayout = itemView.findViewById(R.id.b4);
            deleteIcon = itemView.findViewById(R.id.H6);
        }

        @Override
        public void bind(int position) {

            keyText.setText(keys[position]);
            keyText.setBackgroundResource(backgrounds[position]);

            // Keys whose background differs from the first key's get white text, which covers
            // indexes 3, 7, 11 and 15.
            if (ValuationKeyBordAdapter.getBackgrounds()[0] != ValuationKeyBordAdapter.getBackgrounds()[position]) {
                keyText.setTextColor(Color.WHITE);
            }

            // Index 11 is "累计"; setTextSize(float) sets its size to 20sp.
            if (position == 11) {
                keyText.setTextSize(20);
            }

            // The "del" key hides its text and shows the delete layout instead, and it is the only
            // key that reports long presses.
            if (position == 7) {
                keyText.setVisibility(View.GONE);
                deleteLayout.setVisibility(View.VISIBLE);

              itemView.setOnLongClickListener(new View.OnLongClickListener() {
                  @Override
                  public boolean onLongClick(View v) {
                      listener.onCellLongClick(v,position);

                      return true;
                  }
              });

            }

            // Every key, including "del", reports plain clicks by position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        listener.onCellClick(v,position);
                }
            });
        }
    }
}
