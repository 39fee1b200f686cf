/*
 * Shows a typed amount as Chinese capital-money wording. The field never opens the system
 * keyboard; a 4 by 3 grid of buttons built from keypadLabels inserts each button's tag at the
 * cursor. The back, clear and copy buttons edit the field or copy the result. Every text change
 * runs showCapitals, which parses the text as a BigDecimal and shows Hutool's digitToChinese form,
 * or nothing on failure. initData seeds the field from the intent, and that goes through the same
 * watcher.
 */
package com.ralvifen.calc.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import app.ads.ui.MessageShower;

import cn.hutool.core.convert.Convert;

import com.hjq.bar.OnTitleBarListener;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.databinding.MoneyConversionActivityBinding;

import java.math.BigDecimal;

/**
 * desc   : 金额大写。An amount typed on the keypad, or handed over as the extra "amount", is shown
 * in Chinese capitals, e.g. 1234.56 as 壹仟贰佰叁拾肆元伍角陆分.
 */
public class MoneyConversionActivity extends MyActivity implements MessageShower {

    private MoneyConversionActivityBinding binding;

    /**
     * Labels in reading order, three per row; each label is also the button's tag and the text it
     * inserts.
     */
    private String[] keypadLabels = new String[]{
            "7", "8", "9",
            "4", "5", "6",
            "1", "2", "3",
            "00", "0", "."
    };

    @Override
    public int getLayoutId() {
        return R.layout.money_conversion_activity;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = MoneyConversionActivityBinding.bind(content.getChildAt(0));
        binding.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
        // Input comes only from the in-app keypad, while focus keeps a cursor that sets the insert
        // position.
        binding.inputField.setShowSoftInputOnFocus(false);
        binding.inputField.requestFocus();
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showCapitals(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.backButton.setOnClickListener(this);
        binding.clearText.setOnClickListener(this);
        binding.copyText.setOnClickListener(this);
        buildKeypad();
    }

    @Override
    public void initData() {
        // 计算器金额键带来的金额
        String amount = getIntent().getStringExtra("amount");
        if (!TextUtils.isEmpty(amount)) {
            binding.inputField.setText(amount);
            binding.inputField.setSelection(amount.length());
        }
    }

    /**
     * Text that is no amount, such as a lone ".", or more than the capitals can write, shows
     * nothing.
     */
    private void showCapitals(String amount) {
        try {
            // Any RuntimeException from parsing or converting, such as the NumberFormatException
            // for "1.2.3", blanks the result instead of escaping the text watcher.
            binding.showText.setText(TextUtils.isEmpty(amount) ? "" : Convert.digitToChinese(new BigDecimal(amount)));
        } catch (RuntimeException e) {
            binding.showText.setText("");
        }
    }

    private void buildKeypad() {
        binding.keyboard.setRowCount(4);
        binding.keyboard.setColumnCount(3);
        for (int i = 0; i < keypadLabels.length; i++) {
            TextView button = new TextView(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width and height with weight 1 in both specs make all twelve cells share the
            // grid's space equally.
            params.width = 0;
            params.height = 0;
            // Index i goes to row i / 3 and column i % 3; for example, "00" at i = 9 lands in row
            // 3, column 0.
            params.rowSpec = GridLayout.spec(i / 3, 1f);
            params.columnSpec = GridLayout.spec(i % 3, 1f);
            button.setBackgroundResource(R.drawable.k9);
            button.setTextColor(Color.parseColor("#ff999999"));
            button.setTextSize(33);
            button.setGravity(Gravity.CENTER);
            params.setMargins(6, 6, 6, 6);
            button.setText(keypadLabels[i]);
            button.setOnClickListener(this);
            // onClick tells keypad buttons from the others by this non-null tag.
            button.setTag(keypadLabels[i]);
            binding.keyboard.addView(button, params);
        }
    }

    @Override
    public void onClick(View view) {
        Editable editable = binding.inputField.getText();
        int start = binding.inputField.getSelectionStart();
        int end = binding.inputField.getSelectionEnd();
        // Keypad buttons are checked first, so the back, clear and copy buttons must have no tag
        // to reach their branches.
        if (view.getTag() != null) {
            // 键盘按钮: 在光标处输入，替换选中的内容
            editable.replace(start, end, view.getTag().toString());
        } else if (view == binding.backButton) {
            // Back deletes the selection if there is one, otherwise the character before the
            // cursor; at position 0 it does nothing.
            if (start != end) {
                editable.delete(start, end);
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (view == binding.clearText) {
            binding.inputField.setText(null);
        } else if (view == binding.copyText) {
            // Nothing is copied, and no message is shown, while there is no converted text.
            if (TextUtils.isEmpty(binding.showText.getText())) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("amount", binding.showText.getText()));
            showText("已复制");
        }
    }
}
