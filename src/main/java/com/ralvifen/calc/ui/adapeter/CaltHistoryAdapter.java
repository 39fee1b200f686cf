/*
 * Shows calculation history grouped into entries: each outer row shows an entry's time and hosts a
 * nested RecyclerView listing that entry's expressions and results. The calcType given at
 * construction picks the nested adapter: "CalculateFractionFragment" gets
 * ExpFractionResultAdapter, which spreads comma-separated parts over fixed text views, and any
 * other value gets ExpResultAdapter, which shows one coloured line. Both nested adapters are inner
 * classes and share the outer adapter's historyClickListener, dismissListener and setResultText.
 * Tapping a nested row reports its HistoryBean to the history listener and then calls the dismiss
 * listener.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.calc.listener.ConfirmListener;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.CaltHistoryBean;

import app.util.AutoFitTextHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

public class CaltHistoryAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    /**
     * Held by reference; getHistories hands out this same list and setHistories replaces it.
     */
    private LinkedList<CaltHistoryBean> histories;
    private String calcType;
    private ConfirmListener dismissListener;
    private Context context;
    /**
     * Set through setHistoryClickListener; it has no default, so it has to be set before any
     * nested row is tapped.
     */
    private HistoryClickListener historyClickListener;

    public CaltHistoryAdapter(Context context, LinkedList<CaltHistoryBean> histories, String calcType,ConfirmListener dismissListener) {
        super(context);
        this.context = context;
        this.histories = histories;
        this.calcType = calcType;
        this.dismissListener = dismissListener;
    }

    /**
     * Colours the text before the last "=" black and the text from that "=" to the end red.
     * Example: "1+2=3" gives i = 3, so "1+2" is black and "=3" is red. The text is expected to
     * contain "=".
     */
    private void setResultText(TextView textView, String str) {
        SpannableString spannableString = new SpannableString(str);
        int i = str.lastIndexOf("=");
        spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, i, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), i, str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        textView.setText(spannableString);
    }

    public void setHistoryClickListener(HistoryClickListener newsDetailListener) {
        this.historyClickListener = newsDetailListener;
    }

    public interface HistoryClickListener {
        void onHistoryClick(CaltHistoryBean.HistoryBean history);
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return histories != null ? histories.size() : 0;
    }

    public LinkedList<CaltHistoryBean> getHistories() {
        return histories;
    }

    @NonNull
    @Override
    public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every outer holder receives the adapter's calcType, which decides in bind which nested
        // adapter it builds.
        return new ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.o1, parent, false), calcType);
    }


    /**
     * Lays out a fraction history item over seven expression views and three result views, built
     * from the comma-separated parts of getExp() and getResult().
     */
    public class ExpFractionResultAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
        private ArrayList<CaltHistoryBean.HistoryBean> historyBeans;
        private final Context context;

        public ExpFractionResultAdapter(Context context, ArrayList<CaltHistoryBean.HistoryBean> historyBeans) {
            super(context);
            this.historyBeans = historyBeans;
            this.context = context;
        }


        @Override
        public int getItemCount() {
            return historyBeans != null ? historyBeans.size() : 0;
        }

        @NonNull
        @Override
        public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            // The qualified name selects this nested class's ItemViewHolder rather than the outer
            // one of the same name.
            return new CaltHistoryAdapter.ExpFractionResultAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.p1, parent, false));
        }

        public class ItemViewHolder extends BaseAdapter.ViewHolder {
            private TextView expText1;
            private TextView expText2;
            private TextView expText3;
            private TextView expText4;
            private TextView expText5;
            private TextView expText6;
            private TextView expText7;
            private TextView resultText1;
            private TextView resultText2;
            private TextView resultText3;
            private LinearLayout container;

            public ItemViewHolder(int layoutResId) {
                super(layoutResId);
            }

            public ItemViewHolder(View itemView) {
                super(itemView);
                container = itemView.findViewById(R.id.G8);
                expText1 = itemView.findViewById(R.id.hk);
                expText2 = itemView.findViewById(R.id.Lk);
                expText3 = itemView.findViewById(R.id.kj);
                expText4 = itemView.findViewById(R.id.Fh);
                expText5 = itemView.findViewById(R.id.gk);
                expText6 = itemView.findViewById(R.id.Kk);
                expText7 = itemView.findViewById(R.id.jj);
                resultText1 = itemView.findViewById(R.id.ik);
                resultText2 = itemView.findViewById(R.id.Mk);
                resultText3 = itemView.findViewById(R.id.lj);
            }

            @Override
            public void bind(int position) {
                // Fixed slots for 9 expression parts and 4 result parts, all set to "" first, so
                // any part the split does not supply shows as empty text instead of null.
                String[] expText = new String[9];
                String[] result = new String[4];
                Arrays.fill(expText, "");
                Arrays.fill(result, "");
                // Copies at most 9 parts and drops any extra. Example: an exp of "a,b,c" fills
                // slots 0 to 2 and leaves 3 to 8 empty, so expText1 shows "ab" and expText2 shows
                // "c".
                System.arraycopy(historyBeans.get(position).getExp().toString().trim().split(","), 0, expText, 0, Math.min(9, historyBeans.get(position).getExp().toString().trim().split(",").length));
                System.arraycopy(historyBeans.get(position).getResult().toString().trim().split(","), 0, result, 0, Math.min(4, historyBeans.get(position).getResult().toString().trim().split(",").length));
                // Slots 0 and 1 share the first view and slots 5 and 6 share the fifth, so the
                // seven views cover all nine slots.
                expText1.setText(expText[0]+expText[1]);
                expText2.setText(expText[2]);
                expText3.setText(expText[3]);
                expText4.setText(expText[4]);
                expText5.setText(expText[5]+expText[6]);
                expText6.setText(expText[7]);
                expText7.setText(expText[8]);
                // The first result view prefixes " = " to result slots 0 and 1; slots 2 and 3 each
                // get their own view.
                resultText1.setText(" = "+result[0]+result[1]);
                resultText2.setText(result[2]);
                resultText3.setText(result[3]);
                container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        historyClickListener.onHistoryClick(historyBeans.get(position));
                        dismissListener.onConfirm();
                    }
                });

            }
        }
    }


    /**
     * Shows each history item as one line: the trimmed expression followed by the trimmed result,
     * coloured by setResultText.
     */
    public class ExpResultAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
        private ArrayList<CaltHistoryBean.HistoryBean> historyBeans;
        private final Context context;

        public ExpResultAdapter(Context context, ArrayList<CaltHistoryBean.HistoryBean> historyBeans) {
            super(context);
            this.historyBeans = historyBeans;
            this.context = context;
        }


        @Override
        public int getItemCount() {
            return historyBeans != null ? historyBeans.size() : 0;
        }

        @NonNull
        @Override
        public BaseAdapter<BaseAdapter.ViewHolder>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new ExpResultAdapter.ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.q1, parent, false));
        }

        public class ItemViewHolder extends BaseAdapter.ViewHolder {
            private TextView contentView;

            public ItemViewHolder(int layoutResId) {
                super(layoutResId);
            }

            public ItemViewHolder(View itemView) {
                super(itemView);
                contentView = itemView.findViewById(R.id.Il);
                // Keeps the text to a single line, shrinking it no smaller than a size of 16.
                AutoFitTextHelper.of(contentView).setMinTextSize(16.0F).setMaxLines(1);
            }

            @Override
            public void bind(int position) {
                String processStr = historyBeans.get(position).getExp().toString().trim();
                String resStr = historyBeans.get(position).getResult().toString().trim();
                // Expression and result are joined with nothing between them, so the "=" that
                // setResultText splits on has to be inside one of the two strings.
                setResultText(contentView, processStr + resStr);
                contentView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            historyClickListener.onHistoryClick(historyBeans.get(position));
                            dismissListener.onConfirm();
                        }
                    });
            }
        }
    }


    /**
     * Only swaps the reference; it does not itself notify the view that the data changed.
     */
    public void setHistories(LinkedList<CaltHistoryBean> histories) {
        this.histories = histories;
    }

    public class ItemViewHolder extends BaseAdapter.ViewHolder {
        private String calcType;
        private ExpResultAdapter expResultAdapter;
        private ExpFractionResultAdapter expFractionAdapter;
        private TextView timeView;
        private RecyclerView recyclerView;

        public ItemViewHolder(View itemView, String CalcType) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.Fi);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.od);
            calcType = CalcType;
        }

        /**
         * Each bind makes a new layout manager and a new nested adapter for this entry's history
         * beans, replacing whatever a recycled holder showed before.
         */
        @Override
        public void bind(int position) {
            timeView.setText(histories.get(position).getTime());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CaltHistoryAdapter.this.getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            // Compared as an exact string; any other value, including a difference in case, falls
            // to the plain ExpResultAdapter.
            if (calcType.equals("CalculateFractionFragment")) {
                expFractionAdapter = new ExpFractionResultAdapter(CaltHistoryAdapter.this.getContext(), histories.get(position).getHistoryBeans());
                recyclerView.setAdapter(expFractionAdapter);
            } else {
                expResultAdapter = new ExpResultAdapter(CaltHistoryAdapter.this.getContext(), histories.get(position).getHistoryBeans());
                recyclerView.setAdapter(expResultAdapter);
            }

        }
    }

}
