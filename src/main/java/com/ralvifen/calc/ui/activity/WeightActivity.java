/*
 * Computes a body mass index from a height in centimetres and a weight in kilograms. The result is
 * weight divided by height squared, rounded half up to one decimal, and is shown with one of four
 * body-status labels. An empty field gets focus instead of a result, unparsable input aborts
 * silently, and a zero height sends focus back to the height field. Each onResume calls
 * GDTUtils.loadInterPopRandom.
 */
package com.ralvifen.calc.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.qq.e.adsa.GDTUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WeightActivity extends BaseActivity {
    private TitleBar titleBar;
    private RegexEditText heightEdit;
    private RegexEditText weightEdit;
    private TextView calcButton;
    private TextView bmiText;
    private TextView statusText;

    private BigDecimal heightMeters;
    private BigDecimal weightKg;
    @Override
    public int getLayoutId() {
        return R.layout.l4;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleBar=findViewById(R.id.Sf);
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

        heightEdit=findViewById(R.id.uc);
        weightEdit=findViewById(R.id.wc);

        bmiText=findViewById(R.id.fn);
        statusText=findViewById(R.id.gn);

        calcButton=findViewById(R.id.mi);
        calcButton.setOnClickListener(this);
        UmengEvent.customEvent(getContext(),"WeightAct");
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(heightEdit.getText())) {
            heightEdit.requestFocus();
        } else if (TextUtils.isEmpty(weightEdit.getText())) {
            weightEdit.requestFocus();
        } else {
            try {
                // Height is entered in centimetres and converted to metres, so 170 becomes 1.7.
                heightMeters = BigDecimal.valueOf(Double.parseDouble(heightEdit.getText().toString())/100);
                weightKg = BigDecimal.valueOf(Double.parseDouble(weightEdit.getText().toString()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return;
            }
            // A zero height would make the divide below throw ArithmeticException.
            if (heightMeters.signum() == 0) {
                heightEdit.requestFocus();
                return;
            }
            BigDecimal square = heightMeters.pow(2);

            // Scale 1 with half-up rounding. Example: 65 kg at 1.7 m gives 65 / 2.89 = 22.49…,
            // rounded to 22.5.
            BigDecimal multiply = weightKg.divide(square,1,BigDecimal.ROUND_HALF_UP);
            Toast.makeText(this,"multiply="+multiply,Toast.LENGTH_SHORT).show();

            // Locale.ROOT keeps '.' as the decimal separator, so Double.parseDouble can read the
            // text in any device locale.
            DecimalFormat decimalFormat=new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));

            double result = Double.parseDouble(decimalFormat.format(multiply));


            // With one decimal, the bands are contiguous: up to 18.4 underweight, 18.5–23.9
            // normal, 24.0–27.9 slightly heavy, above 27.9 overweight.
            if (result<=18.4) {
                bmiText.setText("您的BMI数值为:"+result);
                statusText.setText("身体状态：偏瘦");
            } else if (result<=23.9) {
                bmiText.setText("您的BMI数值为:"+result);
                statusText.setText("身体状态：正常");
            } else if (result<=27.9) {
                bmiText.setText("您的BMI数值为:"+result);
                statusText.setText("身体状态：偏胖");
            } else if (result>27.9) {
                bmiText.setText("您的BMI数值为:"+result);
                statusText.setText("身体状态：超重");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        GDTUtils.getInstance(this).loadInterPopRandom(this, GDTUtils.randomcp, null);
    }
}
