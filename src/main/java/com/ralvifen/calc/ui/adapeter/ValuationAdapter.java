/*
 * Fills a list of priced goods, followed by one extra "添加" tile at the end. The constructor loads
 * saved valuations from UserDataCache; if there are none, it builds entries from the built-in
 * names and prices and saves them as JSON. Binding or clicking the selected goods row sends its
 * price to the CellListener's onInsert and its name to onDelete. Clicking a row moves the
 * selection to it. The add tile opens the login page, a membership guidance dialog or the add
 * dialog, depending on login and VIP state.
 */
package com.ralvifen.calc.ui.adapeter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.calc.listener.CellListener;
import app.cache.prefs.UserDataCache;

import app.ads.ToastUtils;

import com.google.gson.Gson;
import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.entity.ValuationBean;
import com.ralvifen.calc.ui.activity.LoginActivity;
import com.ralvifen.calc.ui.dialog.GuidanceDialog;
import com.ralvifen.calc.ui.dialog.ValuationAddDateDialog;
import com.ralvifen.calc.ui.dialog.ValuationConfirmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 *  包名: com.ralvifen.calc.ui.adapeter
 *  类描述: 计价列表填充
 *
 */
public class ValuationAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {

    /**
     * Replaced in the constructor by the list from the cache, and again by loadBeans.
     */
    private ArrayList<ValuationBean> beans = new ArrayList<ValuationBean>();
    //当前处于选中状态的View
    private TextView selectedView;
    /**
     * Index of the selected goods row; it starts at 0, so the first goods row is selected and
     * reported on its first bind.
     */
    private int selectedPosition = 0;


    //内置的集中商品数据
    private String[] goodsNames = new String[]{"苹果", "香蕉", "西瓜", "草莓", "橘子", "橙子", "哈密瓜"};
    /**
     * Matched to goodsNames by index, so both arrays need the same length; for example, index 2
     * pairs "西瓜" with 2.5.
     */
    private Double[] prices = new Double[]{8.0, 5.0, 2.5, 20.0, 2.0, 3.0, 2.5};

    /**
     * Appended to each displayed price, for example 8.0 becomes "8.0元/kg".
     */
    private String priceUnit = "元/kg";

    private CellListener valuationListener;


    public ValuationAdapter(Context context, CellListener listener) {
        super(context);
        valuationListener = listener;

        // Whatever the cache returns becomes the adapter's list; the built-in goods are only added
        // when it is empty.
        beans = UserDataCache.getInstance(getContext()).getValuations();
        if (beans.size() == 0) {
            for (int i = 0; i < goodsNames.length; i++) {
                ValuationBean valuationBean = new ValuationBean();
                valuationBean.setGoods(goodsNames[i]);
                // The Double is unboxed and BigDecimal.valueOf uses its decimal string form, so
                // 2.5 stays exactly 2.5.
                valuationBean.setPrice(BigDecimal.valueOf(prices[i]));
                beans.add(valuationBean);
            }

            // Saving the seeded list means the next construction finds it non-empty and skips
            // seeding.
            UserDataCache.getInstance(getContext()).saveValuationJson(new Gson().toJson(beans));
        }

    }


    public class ValuationViewHolder extends ViewHolder {

        private TextView nameView;
        private TextView priceView;
        private ImageView iconView;

        public ValuationViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.Gj);
            priceView = (TextView) itemView.findViewById(R.id.gl);
            iconView = (ImageView) itemView.findViewById(R.id.w7);
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void bind(int position) {
            //处理添加新的计价商品显示效果
            if (position == beans.size()) {
                // Position equal to beans.size() is the extra item added by getItemCount; with the
                // 7 built-in goods, position 7 is the add tile.
                nameView.setText("添加");

                priceView.setText(null);
                // Hiding the price and showing the icon here, and the reverse in the goods branch,
                // keeps a recycled holder correct when it switches between the add tile and a
                // goods row.
                priceView.setVisibility(View.GONE);

                iconView.setVisibility(View.VISIBLE);


                nameView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Not logged in shows a toast and opens LoginActivity with login2Vip set
                        // to 1. Logged in with getIsVip() equal to 1 opens the add dialog, which
                        // is given the CellListener; any other value shows the membership guidance
                        // dialog.
                        if(UserInfoConfig.getInstance().isLoginState()){
                            if(UserInfoConfig.getInstance().getIsVip() == 1){
                                new ValuationAddDateDialog.Builder(getContext(), valuationListener).show();
                            }else {
                                new GuidanceDialog.Builder(getContext())
                                        .setTitle("添加商品")
                                        .setContent("成为会员体验\n自定义添加计价商品")
                                        .show();
                            }

                        }else {
                            ToastUtils.show("未登录，跳转至登录页面");
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            intent.putExtra("login2Vip",1);
                            getContext().startActivity(intent);
                        }


                    }
                });

                nameView.setOnLongClickListener(null);
                // The long-press listener is cleared and returning here skips the selection listener
                // below, so the add tile only opens the add flow.
                return;
            } else {

                priceView.setVisibility(View.VISIBLE);
                iconView.setVisibility(View.GONE);

                nameView.setText(beans.get(position).getGoods());
                // Shown as the BigDecimal's string followed by priceUnit.
                priceView.setText(beans.get(position).getPrice() + priceUnit);

                // Binding the selected row (position 0 until a click) marks it selected and sends its
                // price to onInsert and its goods name to onDelete; other rows are drawn unselected.
                // The click handler later clears selectedView, which this step sets first.
                if (position == selectedPosition) {
                    selectedView = nameView;

                    selectedView.setSelected(true);
                    selectedView.setTextColor(getColor(R.color.O5));

                    valuationListener.onInsert(String.valueOf(beans.get(position).getPrice()));
                    valuationListener.onDelete(beans.get(position).getGoods());
                } else {
                    nameView.setSelected(false);
                    nameView.setTextColor(getColor(R.color.a));
                }
            }

            // Long-pressing a goods row opens the confirm dialog with the pressed view and the row
            // position.
            nameView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    new ValuationConfirmDialog.Builder(getContext(), valuationListener, v, position).show();

                    return true;
                }
            });

            nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the look of the row recorded as selected before marking this one, so
                    // only one row appears selected.
                    selectedView.setSelected(false);
                    selectedView.setTextColor(getColor(R.color.a));

                    selectedView = (TextView) nameView;
                    // Recording the position keeps this row selected and reported when it is bound
                    // again.
                    selectedPosition = position;

                    selectedView.setSelected(true);
                    selectedView.setTextColor(getColor(R.color.O5));

                    valuationListener.onInsert(String.valueOf(beans.get(position).getPrice()));
                    valuationListener.onDelete(beans.get(position).getGoods());
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One more than the goods count, which makes room for the add tile.
        return beans.size() + 1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ValuationViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.b4, parent, false));
    }

    public void loadBeans(){
        // Only reassigns the list; the rows on screen change once the adapter is notified, and
        // selectedPosition is left as it was.
        beans = UserDataCache.getInstance(getContext()).getValuations();
    }
}
