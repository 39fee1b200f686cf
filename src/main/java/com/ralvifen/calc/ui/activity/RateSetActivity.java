/*
 * Shows one exchange rate per currency from the locally cached rate data, with a switch that sets
 * whether local rates are used. initData builds three parallel lists from IconCatalog (name, icon,
 * rate) and then calls setupRateList, which puts a fresh LocalRateAdapter on the list. The
 * adapter's confirm callback and the reset dialog both call initData again, which rebuilds the
 * lists from the cache and replaces the adapter.
 */
package com.ralvifen.calc.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.prefs.UserDataCache;
import app.config.IconCatalog;

import com.hjq.bar.OnTitleBarListener;

import com.hjq.bar.TitleBar;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.entity.ExchangeRateBean;
import com.ralvifen.calc.ui.adapeter.LocalRateAdapter;
import com.ralvifen.calc.ui.dialog.ResetRateDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RateSetActivity extends MyActivity {

    private TitleBar titleBar;
    private SwitchCompat rateSwitch;
    private RecyclerView rateList;
    private ExchangeRateBean exchangeRate;
    private HashMap<String, BigDecimal> rates;

    private List<BigDecimal> rateValues;

    private LocalRateAdapter rateAdapter;


    private List<String> rateNames;

    private List<Integer> rateResIds;

    /**
     * Creates a new layout manager and adapter on each call, so the adapter sees the lists as they
     * were when it was built; flag is the local-rate setting passed on to the adapter.
     */
    private void setupRateList(boolean flag) {


        // 设置可以滑动线性 滑动
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rateList.setLayoutManager(linearLayoutManager);

        rateAdapter=   new LocalRateAdapter(getContext(), flag,rateNames, rateResIds,rateValues, new LocalRateAdapter.RateConfirmListener() {
            @Override
            public void onConfirm() {
                initData();
            }
        });
        // 刷新rate
        rateList.setAdapter(rateAdapter);
    }

    @Override
    public int getLayoutId() {

        return R.layout.M;
    }

    @Override
    public void initData() {

        exchangeRate = UserDataCache.getInstance(this).getLocalRateData();
        rates = exchangeRate.getRates();

        rateValues = new ArrayList<>();
        rateNames = new ArrayList<>();
        rateResIds = new ArrayList<>();

        // Starts at index 1, so entry 0 of extraItems is never shown. iconResIds is read at the
        // same index, so it must be at least as long as extraItems.
        for (int i = 1; i < IconCatalog.extraItems.length; i++) {

            // The key is the text after the first newline, lowercased. Example: "X\nUSD" gives
            // "usd". With no newline, indexOf returns -1, so the whole string is used.
            String coutry = IconCatalog.extraItems[i].substring(IconCatalog.extraItems[i].indexOf("\n") + 1).toLowerCase();

            // A code missing from rates adds null at this position, keeping the three lists
            // aligned.
            rateValues.add(rates.get(coutry));
            rateNames.add(IconCatalog.extraItems[i]);
            rateResIds.add(IconCatalog.iconResIds[i]);

        }


        // The switch is only ever set to checked here. Its listener from initView also fires if
        // the state changes, which saves the setting and builds the list as well.
        if (UserDataCache.getInstance(getContext()).isLocalRate()) {

            rateSwitch.setChecked(true);
            setupRateList(true);
        } else {
            setupRateList(false);
        }

    }

    @Override
    public void initView() {

        titleBar = findViewById(R.id.Mf);
        rateSwitch = findViewById(R.id.Od);
        rateList = findViewById(R.id.Ad);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onRightClick(View view) {
                // Confirming the reset dialog reloads the cached rates through initData.
                new ResetRateDialog.Builder(RateSetActivity.this.getContext(), new ResetRateDialog.Builder.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        initData();
                    }
                }).show();
            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        rateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is saved before the list is rebuilt with the new flag.
                UserDataCache.getInstance(getContext()).saveLocalRate(isChecked);
                // 设置选择本地汇率
                setupRateList( isChecked);

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
