/*
 * Shows VIP package cards from a list of packages. Each card shows a title, the first price with a
 * smaller "￥", the crossed-out market price and the renewal fee. The subscribe button opens an
 * auto-renewal confirm dialog for that package, and the rule icon opens a dialog with the package
 * title and rule text. The constructor stores the context, list and callback in static fields
 * shared by every instance. Each new holder also writes its views into static fields, so the
 * static getters return the views of the most recently created holder.
 */
package com.ralvifen.calc.ui.adapeter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.annotation.Timeout;
import app.api.response.VipPackageListResponse;
import app.calc.listener.DismissListener;
import app.cache.prefs.UserDataCache;

import com.hjq.base.BaseAdapter;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.AutomaticRenewalAffirmDialog;
import com.ralvifen.calc.ui.dialog.RuleDescDialog;

import java.util.List;

/**
 *  包名: com.ralvifen.calc.ui.adapeter
 *  类描述: 不同套餐详情填充类
 *
 */
public class VipAutoDetailAdapter extends BaseAdapter<BaseAdapter.ViewHolder> {
    /**
     * Static, so constructing another adapter replaces the list that earlier instances use in
     * getItemCount and bind.
     */
    private static List<VipPackageListResponse.VipPackage> dataBeans;
    private static TextView titleView;
    private static TextView currentPriceView;
    private static TextView originalPriceView;
    private static TextView renewFeeView;

    private static TextView subscribeButton;
    private static ImageView ruleView;


    /**
     * The context passed to the latest constructor; bind, the dialogs and the cache lookup all go
     * through getAppContext.
     */
    private static Context appContext;

    private static DismissListener dismissCallback;

    public VipAutoDetailAdapter(Context context, List<VipPackageListResponse.VipPackage> dataBean, DismissListener callback) {
        super(context);
        appContext = context;
        dataBeans = dataBean;
        dismissCallback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipAutoDetailAdapter.ItemViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.g4, parent, false));
    }

    public class ItemViewHolder extends ViewHolder {

        private final TextView itemTitleView;
        private final TextView itemCurrentPriceView;
        private final TextView itemOriginalPriceView;
        private final TextView itemRenewFeeView;
        private final TextView itemSubscribeButton;
        private final ImageView itemRuleView;

        /**
         * Each holder keeps its own views and also stores them in the static fields reached
         * through the static getters.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each assignment sets the holder's own final field and overwrites the shared static
            // field with the same view.
            titleView = itemTitleView = findViewById(R.id.bn);
            currentPriceView = itemCurrentPriceView = findViewById(R.id.rj);
            originalPriceView = itemOriginalPriceView = findViewById(R.id.Tk);
            renewFeeView = itemRenewFeeView = findViewById(R.id.di);
            subscribeButton = itemSubscribeButton = findViewById(R.id.Wm);
            ruleView = itemRuleView = findViewById(R.id.j7);

        }

        @Override
        public void bind(int position) {

            // When the cached status is set, the button reads "已开通" and is disabled, though its
            // click listener is still attached below.
            if (UserDataCache.getInstance(getAppContext()).isStatus()) {
                itemSubscribeButton.setText("已开通");
                itemSubscribeButton.setEnabled(false);
            }

            itemTitleView.setText(dataBeans.get(position).getTitle());
            // The price is prefixed with "￥"; a first price of 18 gives "￥18".
            SpannableString ss = new SpannableString("￥" + dataBeans.get(position).getFirstPrice());
            // Converts 12sp to pixels with the display metrics; passing false tells the span that
            // the size is already in pixels.
            AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12,getAppContext().getResources().getDisplayMetrics()), false);
            // The span covers only index 0, the "￥", so the digits keep the view's own text size.
            ss.setSpan(spanSize, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            itemCurrentPriceView.setText(ss);
            itemOriginalPriceView.setText("￥" + dataBeans.get(position).getMarketPrice());
            // OR-ing the flag adds the strike-through and keeps any paint flags already set.
            itemOriginalPriceView.setPaintFlags(itemOriginalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // For example, a price of 15 reads "续费15元".
            itemRenewFeeView.setText("续费" + dataBeans.get(position).getPrice() + "元");

            itemSubscribeButton.setOnClickListener(new View.OnClickListener() {
                @Timeout
                @Override
                public void onClick(View v) {
                    // The dialog gets the package at this card's position in the shared static
                    // list.
                    new AutomaticRenewalAffirmDialog.Builder(getAppContext(),dataBeans.get(position)).show();
                }
            });

            itemRuleView.setOnClickListener(new View.OnClickListener() {
                @Timeout
                @Override
                public void onClick(View v) {
                    new RuleDescDialog.Builder(getAppContext())
                            .setTitleText(dataBeans.get(position).getTitle())
                            .setContent(dataBeans.get(position).getRuleDescription())
                            .show();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the static list, so the count follows whichever list the latest constructor
        // supplied.
        return dataBeans.size();
    }


    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Returns the shared list as a raw List, so callers must cast its items to VipPackage.
     */
    public static List getDataBeans() {
        return dataBeans;
    }

    public static TextView getTitleView() {
        return titleView;
    }

    /**
     * The setters only replace the static references; holders bind through their own final fields,
     * so displayed cards are unaffected.
     */
    public static void setTitleView(TextView titleView) {
        VipAutoDetailAdapter.titleView = titleView;
    }

    public static TextView getCurrentPriceView() {
        return currentPriceView;
    }

    public static void setCurrentPriceView(TextView currentPriceView) {
        VipAutoDetailAdapter.currentPriceView = currentPriceView;
    }

    public static TextView getOriginalPriceView() {
        return originalPriceView;
    }

    public static void setOriginalPriceView(TextView originalPriceView) {
        VipAutoDetailAdapter.originalPriceView = originalPriceView;
    }

    public static TextView getRenewFeeView() {
        return renewFeeView;
    }

    public static void setRenewFeeView(TextView renewFeeView) {
        VipAutoDetailAdapter.renewFeeView = renewFeeView;
    }

    public static TextView getSubscribeButton() {
        return subscribeButton;
    }

    public static void setSubscribeButton(TextView subscribeButton) {
        VipAutoDetailAdapter.subscribeButton = subscribeButton;
    }

    public static ImageView getRuleView() {
        return ruleView;
    }

    public static void setRuleView(ImageView ruleView) {
        VipAutoDetailAdapter.ruleView = ruleView;
    }

}
