/*
 * Lists currencies by name with an icon, reports the tapped one back through two callbacks, and
 * then asks the caller to dismiss. Names and icon resource ids arrive as a list and an array read
 * at the same position, so the array needs at least as many entries as the list.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.calc.listener.ConfirmListener;
import app.calc.listener.KeyListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;

import java.util.List;

public class CurrencyAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    private KeyListener changeListener;
    private List<String> currencies;
    /**
     * Parallel to currencies: entry i is the icon resource for name i.
     */
    private int[] currencyIcons;
    private ConfirmListener dismissListener;

    public CurrencyAdapter(Context context, List<String> currencies, int[] iconId,KeyListener changeListener,ConfirmListener dismissListener) {
        super(context);
        this.currencies = currencies;
        this.currencyIcons = iconId;
        this.changeListener = changeListener;
        this.dismissListener = dismissListener;
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.r0, parent, false));
    }

    public class ItemViewHolder extends BaseAdapter.ViewHolder{

        /**
         * These field initializers run after super(inflate) returns, so the item view already
         * exists when findViewById looks up its children.
         */
        public LinearLayout container = (LinearLayout) findViewById(R.id.n8);
        public ImageView iconView = (ImageView) findViewById(R.id.a5);
        public TextView nameView = (TextView) findViewById(R.id.Ci);
        public ItemViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        public void bind(int position) {
            iconView.setImageResource(currencyIcons[position]);
            nameView.setText(currencies.get(position));
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name goes to onText and the icon id to onKey, in that order, and only
                    // then is dismissListener called.
                    changeListener.onText(currencies.get(position));
                    changeListener.onKey(currencyIcons[position]);
                    dismissListener.onConfirm();
                }
            });
        }
    }

}
