/*
 * Combines a deposit-rate table with a simple-interest calculator. initData reads a bundled raw
 * JSON resource, parses it with Gson into a list of dates and a map from each date to named rates,
 * and shows the first date's rates. Tapping the deposit row opens DepositRateDialog over the date
 * list, and the chosen date is drawn by showDepositRates. The calculate button reads principal, an
 * annual percent rate and a number of years, and shows principal plus principal × rate × years to
 * two decimals. Each onResume calls GDTUtils.loadInterPopRandom.
 */
package com.ralvifen.calc.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.ui.MessageShower;

import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.entity.DepositRateBean;
import com.ralvifen.calc.ui.dialog.DepositRateDialog;
import com.qq.e.adsa.GDTUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;

public class WealthActivity extends BaseActivity implements MessageShower {

    private TitleBar titleBar;
    private LinearLayout depositLayout;
    private TextView dateText;
    private RegexEditText yearsEdit;
    private RegexEditText principalEdit;
    private RegexEditText rateEdit;
    private TextView currentRateText;

    private TextView threeMonthsText;

    private TextView halfYearText;

    private TextView oneYearText;

    private TextView twoYearsText;

    private TextView threeYearsText;

    private TextView calcButton;
    private TextView resultText;

    private BigDecimal years;//定期的持有年限
    private BigDecimal principalAmount;
    private BigDecimal rateValue;

    private List<String> dateList;
    private Map<String, Map<String, String>> depositMap;

    /**
     * Looks up the rate map for the given date and writes its six named rates into the six rate
     * views. The date must be a key of depositMap, which holds for dates taken from dateList in
     * the dialog.
     */
    private void showDepositRates(String date) {
        dateText.setText(date);
        currentRateText.setText(depositMap.get(date).get("huoQi"));
        threeMonthsText.setText(depositMap.get(date).get("zczqThreeMonths"));
        halfYearText.setText(depositMap.get(date).get("zczqHalfYear"));
        oneYearText.setText(depositMap.get(date).get("zczqOneYear"));
        twoYearsText.setText(depositMap.get(date).get("zczqTwoYears"));
        threeYearsText.setText(depositMap.get(date).get("zczqThreeYears"));
    }


    @Override
    public int getLayoutId() {
        return R.layout.k4;
    }

    @Override
    public void initData() {
        String result = "";
        try {
            // The file is read line by line and joined without newlines, then every space is
            // removed. The JSON ends up compact, and spaces inside string values are lost as well.
            InputStreamReader reader = new InputStreamReader(getResources().openRawResource(R.raw.f), "UTF-8");
            BufferedReader br = new BufferedReader(reader);
            String line;
            StringBuilder bu = new StringBuilder();
            while ((line = br.readLine()) != null) {
                bu.append(line);
            }
            result = bu.toString();
            result = result.replace(" ", "");


            reader.close();
            br.close();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // If reading failed, result is still the empty string at this point.
        Gson gson = new Gson();
        DepositRateBean depositRateBean = gson.fromJson(result, DepositRateBean.class);
        dateList = depositRateBean.getDateList();
        depositMap = depositRateBean.getDeposit();


        // An empty date list or an empty map leaves the rate views blank and stops before element
        // 0 is read.
        if (dateList.size()==0){
            return;
        }

        if (depositMap.size()==0){
            return;
        }

        // Fills the views for the first date in the list, using the same key lookups as
        // showDepositRates.
        dateText.setText(dateList.get(0));
        currentRateText.setText(depositMap.get(dateList.get(0)).get("huoQi"));
        threeMonthsText.setText(depositMap.get(dateList.get(0)).get("zczqThreeMonths"));
        halfYearText.setText(depositMap.get(dateList.get(0)).get("zczqHalfYear"));
        oneYearText.setText(depositMap.get(dateList.get(0)).get("zczqOneYear"));
        twoYearsText.setText(depositMap.get(dateList.get(0)).get("zczqTwoYears"));
        threeYearsText.setText(depositMap.get(dateList.get(0)).get("zczqThreeYears"));
    }

    @Override
    public void initView() {
        titleBar = findViewById(R.id.Rf);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });
        depositLayout = findViewById(R.id.U8);
        dateText = findViewById(R.id.tl);
        principalEdit = findViewById(R.id.tc);
        rateEdit = findViewById(R.id.vc);
        yearsEdit = findViewById(R.id.xc);
        currentRateText = findViewById(R.id.kl);
        threeMonthsText = findViewById(R.id.ll);
        halfYearText = findViewById(R.id.ml);
        oneYearText = findViewById(R.id.nl);
        twoYearsText = findViewById(R.id.ol);
        threeYearsText = findViewById(R.id.pl);
        resultText=findViewById(R.id.cm);

        calcButton=findViewById(R.id.li);
        depositLayout.setOnClickListener(this);
        calcButton.setOnClickListener(this);
        UmengEvent.customEvent(getContext(),"wealthAct");
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.li) {
            // An empty principal, rate or years field makes the click do nothing, and no message
            // is shown.
            if (TextUtils.isEmpty(principalEdit.getText())) {

            } else if (TextUtils.isEmpty(rateEdit.getText())) {

            } else if (TextUtils.isEmpty(yearsEdit.getText())) {

            } else {
                try {
                    principalAmount = BigDecimal.valueOf(Double.parseDouble(principalEdit.getText().toString()));
                    // The rate is entered as a percent and divided by 100 here, so 3 becomes 0.03.
                    rateValue = BigDecimal.valueOf(Double.parseDouble(rateEdit.getText().toString())/100);
                    years = BigDecimal.valueOf(Double.parseDouble(yearsEdit.getText().toString()));

                } catch (NumberFormatException e) {
                    // Unparsable input clears any earlier result instead of leaving a stale value
                    // on screen.
                    e.printStackTrace();
                    resultText.setText("");
                    return;
                }
                // Simple interest, not compounded. Example: principal 10000, rate 3, 2 years gives
                // 10000 × 0.03 = 300, then 300 × 2 = 600, then 10000 + 600 = 10600, shown as
                // "10600.00".
                BigDecimal multiply = principalAmount.multiply(rateValue);

                BigDecimal multiply2 = multiply.multiply(years);

                BigDecimal multiply3 = principalAmount.add(multiply2);


                // The pattern "0.00" always prints exactly two decimals, using DecimalFormat's
                // default half-even rounding.
                DecimalFormat decimalFormat = new DecimalFormat("0.00");

                String result = decimalFormat.format(multiply3);

                resultText.setText(""+result);
            }

        } else if (v.getId() == R.id.U8) {
            // Same guards as initData, so the dialog never opens when there are no dates or rates
            // to choose from.
            if (dateList.size() == 0) {
                return;
            }
            if (depositMap.size() == 0) {
                return;
            }
            new DepositRateDialog.Builder(getContext(), dateList, date -> showDepositRates(date)).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GDTUtils.getInstance(this).loadInterPopRandom(this, GDTUtils.randomcp, null);
    }
}
