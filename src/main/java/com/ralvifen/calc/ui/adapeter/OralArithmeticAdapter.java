/*
 * Shows a grid of keypad keys from a string array and turns taps into KeyboardEvent posts on the
 * default EventBus. Each ItemViewHolder binds one key: the text view is shown by default, an "R"
 * key swaps in a back layout with its own click and long-click events, and an "OK" key gets its
 * own styling, which differs when UserInfoConfig reports hell mode. The adapter also has a
 * KeyboardEvent subscriber, so once it is registered with the bus every posted key rebinds the
 * whole grid.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotation.Timeout;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.entity.KeyboardEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OralArithmeticAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {


    /**
     * Key labels in display order; the array length is the item count, and each label is both the
     * shown text and the event payload.
     */
    private String[] keys;
    private Context viewContext;


    public OralArithmeticAdapter(Context context, String[] keys) {
        super(context);
        this.keys = keys;
        this.viewContext = context;
    }


    @Override
    public int getItemCount() {
        return keys.length;
    }


    /**
     * Runs on an EventBus background thread for each KeyboardEvent delivered to this object and
     * rebinds every item; it only fires if the adapter has been registered with the bus.
     */
    @Subscribe(
            //线程规则
            threadMode = ThreadMode.BACKGROUND
    )
    public void onKeyBoardEvent(KeyboardEvent event) {
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ItemViewHolder(LayoutInflater.from(viewContext).inflate(R.layout.H2, parent, false));
    }


    public class ItemViewHolder extends ViewHolder {
        private TextView displayView;
        private LinearLayout backLayout;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            displayView = itemView.findViewById(R.id.Qk);
            backLayout = itemView.findViewById(R.id.M8);

        }


        @Override
        public void bind(int position) {
            // Holders are reused, so each bind first restores the text view and hides the back
            // layout; only the "R" branch below reverses this.
            displayView.setVisibility(View.VISIBLE);
            backLayout.setVisibility(View.GONE);

            // In hell mode only the "OK" key is special, and an "R" key stays a plain text key.
            if (UserInfoConfig.getInstance().isHell()) {
                if ("OK".equals(keys[position])) {

                    // Fixed size of 223.34 by 56 dp with 5 dp margins on each side, each converted
                    // to pixels for the current display density and truncated to int.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 223.34f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56.0f, getContext().getResources().getDisplayMetrics()));
                    layoutParams.setMargins((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, getContext().getResources().getDisplayMetrics()));
                    displayView.setLayoutParams(layoutParams);
                    displayView.setTextColor(Color.WHITE);
                    displayView.setTextSize(24);
                    displayView.setBackgroundResource(R.drawable.v5);
                    displayView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new KeyboardEvent("OK"));
                        }
                    });
                }

            } else {
                // The "R" key is drawn by the back layout instead of text; a tap posts "R" and a
                // long press posts "RL", and returning true keeps the long press from also
                // counting as a tap.
                if ("R".equals(keys[position])) {

                    displayView.setVisibility(View.GONE);

                    backLayout.setVisibility(View.VISIBLE);
                    backLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new KeyboardEvent("R"));
                        }
                    });

                    backLayout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            EventBus.getDefault().post(new KeyboardEvent("RL"));
                            return true;
                        }
                    });


                }

                if ("OK".equals(keys[position])) {

                    displayView.setTextColor(Color.WHITE);
                    displayView.setTextSize(24);
                    displayView.setBackgroundResource(R.drawable.v5);
                    displayView.setOnClickListener(new View.OnClickListener() {
                        @Timeout
                        @Override
                        public void onClick(View v) {

                            EventBus.getDefault().post(new KeyboardEvent("OK"));
                        }
                    });
                }

            }

            // Set in every mode; for the "R" key the text view is hidden, so this label is not
            // visible.
            displayView.setText(keys[position]);


            // This listener replaces any listener set on the text view above, so a tap on any
            // visible key, "OK" included, posts the key's own label.
            displayView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    EventBus.getDefault().post(new KeyboardEvent(keys[position]));
                }
            });


        }


    }


}
