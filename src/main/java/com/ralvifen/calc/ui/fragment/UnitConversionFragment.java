/*
 * Shows four rows, each pairing a unit label with a numeric input for the one category named in
 * the arguments, and keeps the rows converted into each other while the user types. Digits come
 * only from a keypad built in code. onClick sends each key to the input whose index is in
 * focusedIndex, which the focus listeners keep current. Editing that input fires its watcher, and
 * convertValue divides by the focused unit's factor, multiplies by each row's factor and writes
 * the other three inputs. Because each watcher converts only when its index equals focusedIndex,
 * those writes start no further conversion.
 */
package com.ralvifen.calc.ui.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageButton;

import app.ads.ToastUtils;
import app.config.IconCatalog;
import app.calc.base.ExpressionEvaluator2;
import app.calc.listener.SelectListener;
import app.calc.helper.TemperatureConverter;
import app.calc.listener.SelectListener;
import app.util.AutoFitTextHelper;

import com.hjq.base.BaseFragment;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.ui.dialog.UnitConversionDialog;
import com.ralvifen.calc.ui.other.AreaUnitEnum;
import com.ralvifen.calc.ui.other.LengthUnitEnum;
import com.ralvifen.calc.ui.other.SpeedUnitEnum;
import com.ralvifen.calc.ui.other.VolumeUnitEnum;
import com.ralvifen.calc.ui.other.WeightUnitEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UnitConversionFragment extends BaseFragment {
    private LinearLayout unitRow1; // 第一行对应的 LinearLayout
    private LinearLayout unitRow2; // 第二行对应的 LinearLayout
    private LinearLayout unitRow3; // 第三行对应的 LinearLayout
    private LinearLayout unitRow4; // 第四行对应的 LinearLayout

    private TextView unitLabel1; // 单位标签
    private TextView unitLabel2; // 单位标签
    private TextView unitLabel3; // 单位标签
    private TextView unitLabel4; // 单位标签
    private GridLayout keypadGrid; // 键盘布局
    private RegexEditText valueInput1; // 数字输入框,num1
    private RegexEditText valueInput2; // 数字输入框,num2
    private RegexEditText valueInput3; // 数字输入框,num3
    private RegexEditText valueInput4; // 数字输入框,num4
    /**
     * Keys fill a 3-column grid row by row, so this order gives 7 8 9 / 4 5 6 / 1 2 3 / 百 0 . on
     * screen. Each label is also set as its button's tag, and onClick switches on that tag.
     */
    private final String[] keyLabels = {"7", "8", "9", "4", "5", "6", "1", "2", "3", "百", "0", "."}; // 键盘按钮标签
    private TextView clearButton; // 清除按钮
    private AppCompatImageButton deleteButton; // 删除按钮
    private int unitIndex; //单位分类位置
    private String tabUnit;
    private String[] unitNames;
    /**
     * Row (1–4) that takes keypad entry and drives conversion. The focus listeners set it. It
     * starts at 1 because input 1 is the last one bindInput focuses.
     */
    private int focusedIndex = 1; // 当前获得焦点的输入框序号
    /**
     * Refilled from the four labels on every conversion, so a unit picked in the dialog takes
     * effect at the next edit. convertValue reads its values as rows 1 to 4 in that order.
     */
    private Map<Integer, String> labelTexts = new HashMap<>(); // 按行号存储各行的单位名称
    private Map<String, String[]> unitsByTab = new HashMap<>(); // 单位类别与单位名称的对应表

    /**
     * This is the only place the index and category name are put into the arguments, and initView
     * reads them back without a null check, so the fragment has to be created here.
     */
    public static UnitConversionFragment newInstance(int unitIndex, String tabUnit) {
        UnitConversionFragment fragment = new UnitConversionFragment();
        Bundle args = new Bundle();
        args.putInt(IconCatalog.unitIndexKey, unitIndex);
        args.putString(IconCatalog.unitNameKey, tabUnit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {

        return R.layout.Y3;
    }

    @Override
    public void initView() {
        // This is null for a fragment that was not made by newInstance, and the next line would
        // then throw.
        Bundle arguments = getArguments();
        unitIndex = arguments.getInt(IconCatalog.unitIndexKey);
        tabUnit = arguments.getString(IconCatalog.unitNameKey);
        unitRow1 = findViewById(R.id.e9); // 单位行容器的第一行对象,换色用
        unitRow2 = findViewById(R.id.f9); //  单位行容器的第二行对象,换色用
        unitRow3 = findViewById(R.id.g9); //  单位行容器的第三行对象,换色用
        unitRow4 = findViewById(R.id.h9); //  单位行容器的第四行对象,换色用
        unitLabel1 = findViewById(R.id.Em);//第一个单位文本对象,替换选中单位名
        unitLabel2 = findViewById(R.id.Fm);//第二个单位文本对象,替换选中单位名
        unitLabel3 = findViewById(R.id.Gm);//第三个单位文本对象,替换选中单位名
        unitLabel4 = findViewById(R.id.Hm);//第四个单位文本对象,替换选中单位名
        valueInput1 = findViewById(R.id.zc);//第一个数字输入框,输入数字时同步换算其他数字输入框
        valueInput2 = findViewById(R.id.Ac);//第二个数字输入框,输入数字时同步换算其他数字输入框
        valueInput3 = findViewById(R.id.Bc);//第三个数字输入框,输入数字时同步换算其他数字输入框
        valueInput4 = findViewById(R.id.Cc);//第四个数字输入框,输入数字时同步换算其他数字输入框

        keypadGrid = findViewById(R.id.u4); //数字键盘

        clearButton = findViewById(R.id.zi); // 清除按钮
        deleteButton = findViewById(R.id.A0); // 删除按钮
        setOnClickListener(unitRow1, unitRow2, unitRow3, unitRow4, unitLabel1, unitLabel2, unitLabel3, unitLabel4, clearButton, deleteButton);
        // Logs a custom analytics event each time the views are set up.
        UmengEvent.customEvent(getContext(), "unitConvertFrag");//单位换算埋点
    }

    @Override
    public void initData() {

        unitsByTab = IconCatalog.buildCategoryMap();
        // 获取对应的单位名称
        unitNames = unitsByTab.get(tabUnit);
        // The category's array must hold at least four names. The first four become the starting
        // units of rows 1 to 4, and the whole array is what the unit dialogs offer.
        unitLabel1.setText(unitNames[0]);
        unitLabel2.setText(unitNames[1]);
        unitLabel3.setText(unitNames[2]);
        unitLabel4.setText(unitNames[3]);

        // Inputs are bound in reverse because bindInput requests focus on each one. Binding input
        // 1 last leaves focus there, which matches the initial focusedIndex of 1.
        bindInput(valueInput4, 4);
        bindInput(valueInput3, 3);
        bindInput(valueInput2, 2);
        bindInput(valueInput1, 1);

        initKeypad();

    }

    private void bindInput(RegexEditText caltInput, int index) {
        // The system keyboard stays hidden because digits are typed on the fragment's own keypad,
        // which edits the focused field directly.
        caltInput.setShowSoftInputOnFocus(false);    // 隐藏默认输入法
        caltInput.requestFocus();
        caltInput.requestFocusFromTouch();

        // 绑定 AutoFitTextHelper
        AutoFitTextHelper.of(caltInput)
                .setMinTextSize(28)    // 设置最小字体大小
                .setMaxLines(1);       // 设置最大行数

        caltInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // This carries the same API level as convertValue, which the callback calls.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //数字输入变更事件,单位换算
                if (!TextUtils.isEmpty(s) && (index == focusedIndex)) {

                    // Only the focused row converts. When convertValue writes the other inputs,
                    // their watchers see an index other than focusedIndex and do nothing. Empty
                    // text is skipped, so the clear and delete paths must empty all four rows
                    // themselves.
                    UnitConversionFragment.this.convertValue(s, focusedIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // 获取焦点并更改颜色
        caltInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Only gaining focus is handled. That row becomes the keypad target and turns
                // white, and the other three turn #FFEEEEEE.
                if (hasFocus) {
                    focusedIndex = index;
                    //设置点击背景
                    if (index == 1) {
                        unitRow1.setBackgroundColor(Color.WHITE);
                        unitRow2.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow3.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow4.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                    } else if (index == 2) {
                        unitRow1.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow2.setBackgroundColor(Color.WHITE);
                        unitRow3.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow4.setBackgroundColor(Color.parseColor("#FFEEEEEE"));

                    } else if (index == 3) {
                        unitRow1.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow2.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow3.setBackgroundColor(Color.WHITE);
                        unitRow4.setBackgroundColor(Color.parseColor("#FFEEEEEE"));

                    } else if (index == 4) {
                        unitRow1.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow2.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow3.setBackgroundColor(Color.parseColor("#FFEEEEEE"));
                        unitRow4.setBackgroundColor(Color.WHITE);

                    }
                }
            }
        });
    }

    /**
     * Converts through a base value. For example, input 5 in a row whose factor is 10 gives 5/10 =
     * 0.5, and a row whose factor is 100 then shows 0.5 × 100 = 50. Any exception is printed and
     * the other rows keep their old text.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void convertValue(CharSequence s, int focusedIndex) {
        try {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Labels are read fresh here rather than cached, so the factors follow whatever units
            // are shown now.
            labelTexts.put(1, unitLabel1.getText().toString());
            labelTexts.put(2, unitLabel2.getText().toString());
            labelTexts.put(3, unitLabel3.getText().toString());
            labelTexts.put(4, unitLabel4.getText().toString());
            //输入的数值除以所选单位的换算值，再乘以各单位的换算值

            List<Object> temResult = new ArrayList<>();
            //根据单位类别选取不同类型的计算
            switch (tabUnit) {
                // The switch runs on the category name passed to newInstance, which must equal one
                // of these case strings exactly.
                case "长度":
                    LengthUnitEnum len_selectedDeviation = LengthUnitEnum.get(labelTexts.get(focusedIndex)).get();
                    // The division is done by the expression evaluator on the text "s/factor", and
                    // only the first element of its result is parsed. Each factor-based category
                    // repeats this pattern with its own unit lookup.
                    String[] equations = ExpressionEvaluator2.evaluate(s + "/" + (len_selectedDeviation.getValue()));
                    BigDecimal baseResult = new BigDecimal(equations[0]);
                    // One entry is added per row, the focused row included, in the order values()
                    // yields them. The writes below take index 0 as row 1 through index 3 as row
                    // 4.
                    for (String label : labelTexts.values()) {
                        temResult.add(baseResult.multiply(LengthUnitEnum.get(label).get().getValue()));
                    }
                    break;
                case "面积":
                    AreaUnitEnum area_selectedDeviation = AreaUnitEnum.get(labelTexts.get(focusedIndex)).get();
                    String[] equations2 = ExpressionEvaluator2.evaluate(s + "/" + (area_selectedDeviation.getValue()));
                    BigDecimal baseResult2 = new BigDecimal(equations2[0]);
                    for (String label : labelTexts.values()) {
                        temResult.add(baseResult2.multiply(AreaUnitEnum.get(label).get().getValue()));
                    }
                    break;
                case "体积":
                    VolumeUnitEnum spc_selectedDeviation = VolumeUnitEnum.get(labelTexts.get(focusedIndex)).get();
                    String[] equations3 = ExpressionEvaluator2.evaluate(s + "/" + (spc_selectedDeviation.getValue()));
                    BigDecimal baseResult3 = new BigDecimal(equations3[0]);
                    for (String label : labelTexts.values()) {
                        temResult.add(baseResult3.multiply(VolumeUnitEnum.get(label).get().getValue()));
                    }
                    break;
                case "重量":
                    WeightUnitEnum wgt_selectedDeviation = WeightUnitEnum.get(labelTexts.get(focusedIndex)).get();
                    String[] equations4 = ExpressionEvaluator2.evaluate(s + "/" + (wgt_selectedDeviation.getValue()));
                    BigDecimal baseResult4 = new BigDecimal(equations4[0]);
                    for (String label : labelTexts.values()) {
                        temResult.add(baseResult4.multiply(WeightUnitEnum.get(label).get().getValue()));
                    }
                    break;
                case "速度":
                    SpeedUnitEnum speed_selectedDeviation = SpeedUnitEnum.get(labelTexts.get(focusedIndex)).get();
                    String[] equations5 = ExpressionEvaluator2.evaluate(s + "/" + (speed_selectedDeviation.getValue()));
                    BigDecimal baseResult5 = new BigDecimal(equations5[0]);
                    for (String label : labelTexts.values()) {
                        temResult.add(baseResult5.multiply(SpeedUnitEnum.get(label).get().getValue()));
                    }
                    break;
                case "温度":
                    TemperatureConverter temperatureConverter = new TemperatureConverter();
                    // Temperature has no single ratio. The value goes through toCelsius for the
                    // focused unit and then fromCelsius for each row. Double.parseDouble accepts
                    // text with a trailing dot such as "5.", but throws on a lone ".", and the
                    // catch below handles that.
                    BigDecimal baseResult6 = temperatureConverter.toCelsius(labelTexts.get(focusedIndex), new BigDecimal(Double.parseDouble(s.toString())));
                    for (String label : labelTexts.values()) {
                        temResult.add(temperatureConverter.fromCelsius(label, baseResult6));
                    }
                    break;
            }
            //除对应得单位以外的数值同步改变
            if (focusedIndex != 1) {
                // The focused row is left alone so its text and cursor don't change mid-typing. If
                // the category matched no case, temResult is empty, and the first get that runs
                // throws and is caught. The BigDecimal text is used as is, and it switches to
                // exponent form for very small values such as 1E-8.
                valueInput1.setText(temResult.get(0) + "");
            }
            if (focusedIndex != 2) {
                valueInput2.setText(temResult.get(1) + "");
            }
            if (focusedIndex != 3) {
                valueInput3.setText(temResult.get(2) + "");
            }
            if (focusedIndex != 4) {
                valueInput4.setText(temResult.get(3) + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化键盘
     */
    private void initKeypad() {
        //初始化键盘
        keypadGrid.setRowCount(4); // 设置为4行
        keypadGrid.setColumnCount(3); // 设置为3列
        // Each of the 12 keys goes to row i / 3 and column i % 3, so index 9 (the "百" key) lands
        // in row 3, column 0.
        for (int i = 0; i < keyLabels.length; i++) {
            TextView button = new TextView(getContext());
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // A size of zero, together with the weight-1 specs below, makes every key share the
            // grid's width and height equally.
            layoutParams.width = 0;
            layoutParams.height = 0;
            layoutParams.rowSpec = GridLayout.spec(i / 3, 1f); // 设置所在行，权重为1
            layoutParams.columnSpec = GridLayout.spec(i % 3, 1f); // 设置所在列，权重为1
            button.setBackgroundResource(R.drawable.k9);
            button.setTextColor(Color.parseColor("#ff999999"));
            button.setTextSize(33);
            // 17 is Gravity.CENTER.
            button.setGravity(17);
            layoutParams.setMargins(6, 6, 6, 6); // 设置四向间距
            button.setText(keyLabels[i]);
            button.setOnClickListener(this);
            // The tag is what marks a view as a keypad key. onClick treats any view with a tag as
            // a key and dispatches on this text.
            button.setTag(keyLabels[i]);
            keypadGrid.addView(button, layoutParams);
        }
    }

    /**
     * 判断字符串是否是数字
     */
    public boolean isDigitsOnly(String str) {
        // The pattern also matches an empty string. insertScaledValue only passes it single
        // characters.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }


    private void setLabelText1(String text) {
        unitLabel1.setText(text);
    }
    private void setLabelText2(String text) {
        unitLabel2.setText(text);
    }
    private void setLabelText3(String text) {
        unitLabel3.setText(text);
    }
    private void setLabelText4(String text) {
        unitLabel4.setText(text);
    }
    @Override
    public void onClick(View view) {
        // Clicks from the keypad, clear, delete and the four labels all arrive here. The target
        // input is chosen first from focusedIndex, and an index outside 1–4 ignores the click.
        RegexEditText temPutText;
        //选取响应的输入框
        if (focusedIndex == 1) {
            temPutText = valueInput1;
        } else if (focusedIndex == 2) {
            temPutText = valueInput2;
        } else if (focusedIndex == 3) {
            temPutText = valueInput3;
        } else if (focusedIndex == 4) {
            temPutText = valueInput4;
        } else {
            return;
        }
        if (view.getTag() == null) {
            // 非键盘按钮
            switch (view.getId()) {
                // Clear empties all four rows. Their watchers skip empty text, so no conversion
                // runs.
                case R.id.zi:
                    // 清除按钮的逻辑
                    this.valueInput1.setText(null);
                    this.valueInput2.setText(null);
                    this.valueInput3.setText(null);
                    this.valueInput4.setText(null);
                    break;
                case R.id.A0:
                    this.deleteAtCursor(temPutText);
                    break;
                // Each label opens a dialog listing every unit of the category. The choice changes
                // only that label's text; the numbers are recomputed the next time the focused row
                // is edited.
                case R.id.Em:
                    // 下拉列表
                    new UnitConversionDialog.Builder(getContext(), unitNames,
                            new SelectListener() {

                                @Override
                                public void onSelect(String result) {
                                    setLabelText1(result);
                                }
                            }).show();

                    break;
                case R.id.Fm:
                    // 下拉列表
                    new UnitConversionDialog.Builder(getContext(), unitNames,
                            new SelectListener() {

                                @Override
                                public void onSelect(String result) {
                                    setLabelText2(result);
                                }
                            }).show();
                    break;
                case R.id.Gm:
                    // 下拉列表
                    new UnitConversionDialog.Builder(getContext(), unitNames,
                            new SelectListener() {

                                @Override
                                public void onSelect(String result) {
                                    setLabelText3(result);
                                }
                            }).show();
                    break;
                case R.id.Hm:
                    // 下拉列表
                    new UnitConversionDialog.Builder(getContext(), unitNames,
                            new SelectListener() {

                                @Override
                                public void onSelect(String result) {
                                    setLabelText4(result);
                                }
                            }).show();
                    break;
            }
        } else {
            // 键盘按钮
            String tag = view.getTag().toString();
            switch (tag) {
                case "百":
                    // The "百" key either adds two zeros or multiplies by 100, depending on the
                    // text before the cursor.
                    this.insertScaledValue(temPutText, "00", "100");
                    break;
                case ".":
                    // Digits and the dot go in at the cursor and replace any selection.
                    this.insertAtCursor(temPutText,".");
                    break;
                case "0":
                    this.insertAtCursor(temPutText,"0");
                    break;
                case "1":
                    this.insertAtCursor(temPutText,"1");
                    break;
                case "2":
                    this.insertAtCursor(temPutText,"2");
                    break;
                case "3":
                    this.insertAtCursor(temPutText,"3");
                    break;
                case "4":
                    this.insertAtCursor(temPutText,"4");
                    break;
                case "5":
                    this.insertAtCursor(temPutText,"5");
                    break;
                case "6":
                    this.insertAtCursor(temPutText,"6");
                    break;
                case "7":
                    this.insertAtCursor(temPutText,"7");
                    break;
                case "8":
                    this.insertAtCursor(temPutText,"8");
                    break;
                case "9":
                    this.insertAtCursor(temPutText,"9");
                    break;
            }
        }
    }

    /**
     * 光标处删除
     *
     * @param temPutText
     */
    private void deleteAtCursor(RegexEditText temPutText) {
        Editable editable = temPutText.getText();
        int cursorStart = temPutText.getSelectionStart();
        int cursorEnd = temPutText.getSelectionEnd();
        // With no selection this acts as backspace. For example, text 123 with the cursor at 2
        // becomes 13, and a cursor at 0 does nothing.
        if (cursorStart == cursorEnd) {
            // 删除光标前面的字符
            if (cursorStart == 0) {
                // 如果是在字符串的最左边，不处理
                return;
            }
            editable.delete(cursorStart - 1, cursorStart);
        } else {
            // 删除选择区域的字符
            editable.delete(cursorStart, cursorEnd);
        }
        // An emptied field clears all rows. Its watcher ignores empty text, so without this the
        // other rows would keep values for the deleted number.
        if (temPutText.getText().length() == 0) {
            this.valueInput1.setText(null);
            this.valueInput2.setText(null);
            this.valueInput3.setText(null);
            this.valueInput4.setText(null);
        }
    }

    /**
     * 光标处输入数字
     *
     * @param temPutText
     * @param num
     */
    private void insertAtCursor(RegexEditText temPutText, String num) {
        int s = temPutText.getSelectionStart();
        int e = temPutText.getSelectionEnd();
        // A collapsed cursor inserts the text. A selection is replaced by it.
        if (s == e) {
            temPutText.getText().insert(s, num);
        } else {
            temPutText.getText().replace(s, e, num);
        }
    }

    /**
     * 光标处单位扩展，如0变成00
     */
    private void insertScaledValue(RegexEditText temPutText, String modulus, String multiple) {
        //获取光标开始位置
        int start = temPutText.getSelectionStart();
        //获取所有框内所有内容
        String val = temPutText.getText().toString();

        // With the cursor at the start, the whole field becomes the multiplier (100 for the "百"
        // key), whatever text follows the cursor.
        if (start == 0) {
            temPutText.setText(multiple);
            return;
        } else {//开始快捷输入数字

            // lastIndexOf searches backward starting at the cursor index itself, so a dot just
            // after the cursor also counts.
            int pos = val.lastIndexOf(".", start);//上次“.”位置
            //判断输入方式
            if (pos != -1) {
                // 对于带小数点的，将小数点前一位起的数值乘以倍数，如1.2快捷得120
                if (pos == 0 && ((val.length() == 1) || !isDigitsOnly(String.valueOf(val.charAt(pos + 1))))) {
                    // A lone dot, or a leading dot followed by a non-digit, has no number to
                    // scale, so only a toast is shown.
                    ToastUtils.show("表达式错误");
                } else {
                    // Scales from one digit before the dot up to the cursor. With 12.5 and the
                    // cursor at the end, pos is 2, so "2.5*100" is evaluated. Its result replaces
                    // those three characters after the leading 1, giving 1250 if the evaluator
                    // returns 250. A leading dot clamps the start to 0.
                    String result = ExpressionEvaluator2.evaluate(val.substring(Math.max(pos - 1, 0), start) + "*" + multiple)[0];
                    temPutText.getText().replace(Math.max(pos - 1, 0), start, result);
                }
            } else {
                // With no dot, the character before the cursor decides. A lone leading 0 is
                // replaced up to the selection end by 100. Any other digit gets 00 inserted, so 5
                // becomes 500.
                String preStr = String.valueOf(val.charAt(start - 1));
                // parseInt throws on a non-digit character such as the E in exponent text, and the
                // key press is then ignored.
                try {
                    //光标前仅有首位的“0”时，替换为倍数值
                    if (Integer.parseInt(preStr) == 0 && start == 1) {
                        int e = temPutText.getSelectionEnd();
                        temPutText.getText().replace(0, e, multiple);
                    } else {
                        //其余情况直接在光标处输入modulus
                        insertAtCursor(temPutText, modulus);
                    }
                } catch (NumberFormatException ex) {
                    // 光标前不是数字时不处理
                }
            }
        }
    }
}
