/*
 * Lists currencies with their flags and exchange rates read from the cached rate table, in one of
 * two layouts chosen by the checkable flag. In the checkable layout, each row also shows an
 * amount, the inverted rate rounded to four places and the raw table value. Tapping that row opens
 * LocalRateDialog; the value it returns is stored by position, shown in the row and announced
 * through RateConfirmListener. The plain layout shows only the raw table value. Both holders build
 * the table key from the text after the first line break of the currency label.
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

import app.cache.prefs.UserDataCache;
import app.calc.base.ExpressionEvaluator2;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.LocalRateDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class LocalRateAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    private List<Integer> icons;
    private List<String> currencies;
    /**
     * Loaded once in the constructor. Values are looked up with the lower-cased text after the
     * label's line break.
     */
    private HashMap<String, BigDecimal> rateMap;
    private List<BigDecimal> rates;
    private boolean checkable;
    private RateConfirmListener confirmListener;
    /**
     * Values chosen in the dialog, keyed by row position. They replace the preset rate in the
     * amount text and survive view recycling, because they live in the adapter rather than in a
     * holder.
     */
    private final HashMap<Integer, String> enteredAmounts = new HashMap<>();

    public LocalRateAdapter(Context context, boolean isCheck, List<String> currencyAll, List<Integer> icons, List<BigDecimal> rates, RateConfirmListener confirmListener) {
        super(context);
        this.currencies = currencyAll;
        this.icons = icons;
        this.rates = rates;
        this.confirmListener = confirmListener;
        this.checkable = isCheck;
        this.rateMap = UserDataCache.getInstance(getContext()).loadExchangeRate().getRates();
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // checkable is set only in the constructor and getItemViewType is not overridden, so all
        // rows use the same layout and holder class.
        if (checkable) {
            return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.N2, parent, false));
        }else {
            return new ItemViewHolder2(LayoutInflater.from(getContext()).inflate(R.layout.P2, parent, false));
        }
    }

    public class ItemViewHolder extends ViewHolder {

        private LinearLayout container;
        private ImageView flag;
        private TextView name;
        private TextView amountText;
        private TextView realRateText;
        private TextView conversionText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.T8);
            flag = itemView.findViewById(R.id.c5);
            name = itemView.findViewById(R.id.Ci);
            amountText = itemView.findViewById(R.id.ql);
            realRateText = itemView.findViewById(R.id.wl);
            conversionText = itemView.findViewById(R.id.xl);
        }

        @Override
        public void bind(int position) {
            flag.setImageResource(icons.get(position));

            name.setText(currencies.get(position));
            // A value entered in the dialog for this position takes precedence over the preset
            // from rates.
            amountText.setText(enteredAmounts.containsKey(position) ? enteredAmounts.get(position) : String.valueOf(rates.get(position)));

            String text = name.getText().toString();
            // A label of "Name\nUSD" yields "USD". Without a line break, indexOf returns -1, so
            // the substring starts at 0 and the whole text is used.
            String string = text.substring(text.indexOf("\n") + 1);
            String lowerCase = string.toLowerCase();
            // The shown rate is the reciprocal of the table value, built as a text expression. For
            // example, a table value of 8 gives "1/8", and if result[0] is 0.125 it becomes 0.1250
            // after setScale(4, HALF_UP).
            String rate = "1/" + rateMap.get(lowerCase);
            String[] result = ExpressionEvaluator2.evaluate(rate);
            BigDecimal rate2 = new BigDecimal(result[0]);
            BigDecimal setScale = rate2.setScale(4, RoundingMode.HALF_UP);
            realRateText.setText("实时汇率 " + setScale + " RMB 1");
            // The unrounded table value is shown as well, and its text is later passed to the
            // dialog.
            conversionText.setText(rateMap.get(lowerCase)+"");

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog gets the texts currently on screen, so it opens with the entered
                    // amount if there is one.
                    new LocalRateDialog.Builder(getContext(), icons.get(position), currencies.get(position), amountText.getText().toString(), realRateText.getText().toString(), conversionText.getText().toString(), new LocalRateDialog.Builder.RateCallback() {
                        @Override
                        public void onRateSet(String rate) {
                            // 使用设置的汇率
                            enteredAmounts.put(position, rate);
                            amountText.setText(rate);
                            // onConfirm carries no value. Listeners learn only that some row was
                            // changed, after the new value is stored and shown.
                            confirmListener.onConfirm();
                        }
                    }).show();
                }
            });
        }
    }

    public class ItemViewHolder2 extends ViewHolder{

        private ImageView flag;
        private TextView name;
        private TextView rateText;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.e5);
            name = itemView.findViewById(R.id.Ci);
            rateText = itemView.findViewById(R.id.wl);
        }

        @Override
        public void bind(int position) {
            flag.setImageResource(icons.get(position));

            name.setText(currencies.get(position));
            String text = name.getText().toString();
            String string = text.substring(text.indexOf("\n") + 1);
            String lowerCase = string.toLowerCase();
            // Only the raw table value appears here, without inversion or rounding.
            rateText.setText(rateMap.get(lowerCase)+"");
        }
    }

    public interface RateConfirmListener{
        void onConfirm();
    }

}
