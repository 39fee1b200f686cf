/*
 * Converts an amount typed into one of four currency fields into the currencies chosen for the
 * other three, using a rate set loaded from the user cache, either a locally edited set or one
 * fetched from the network. A grid keypad built in code, rather than the system keyboard, edits
 * whichever field last gained focus, and that field's number is kept in selectedInput. Each edit
 * in that field runs convert. Tapping a currency selector opens a picker dialog whose callbacks
 * set that row's icon and name and then reconvert from that row. initData loads the rates and runs
 * again on every onResume and after a successful fetch.
 */
package com.ralvifen.calc.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageButton;

import com.hjq.bar.OnTitleBarListener;
import app.ads.ToastUtils;
import app.util.AutoFitTextHelper;
import app.api.request.CurrencyRateRequest;
import app.calc.base.ExpressionEvaluator2;
import app.calc.listener.KeyListener;
import app.calc.util.CurrencyConverter;
import app.cache.prefs.UserDataCache;
import app.config.IconCatalog;

import com.hjq.bar.TitleBar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.entity.ExchangeRateBean;
import com.ralvifen.calc.ui.dialog.CurrencyTranslationDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * desc   : 汇率换算
 *
 */
public class CurrencyTranslationActivity extends MyActivity {

    private TitleBar titleBar;
    private LinearLayout currencySelector1;//货币选择1
    private LinearLayout currencySelector2;//货币选择2
    private LinearLayout currencySelector3;//货币选择3
    private LinearLayout currencySelector4;//货币选择4

    private ImageView currencyIcon1;//货币图标1
    private ImageView currencyIcon2;//货币图标2
    private ImageView currencyIcon3;//货币图标3
    private ImageView currencyIcon4;//货币图标4

    private TextView  currencyName1;//货币名称1
    private TextView  currencyName2;//货币名称2
    private TextView  currencyName3;//货币名称3
    private TextView  currencyName4;//货币名称4

    private RegexEditText currencyInput1;//货币值1
    private RegexEditText currencyInput2;//货币值2
    private RegexEditText currencyInput3;//货币值3
    private RegexEditText currencyInput4;//货币值4

    private GridLayout     keypadGrid;//键盘
    private TextView       rateDateText;//汇率说明
    private TextView       clearButton;//"AC"清零按钮
    private AppCompatImageButton backspaceButton;//"<"删除字符

    /**
     * Labels fill a 4×3 grid row by row: label i goes to row i/3, column i%3, so "7" sits at row 0
     * column 0 and "00" (index 9) at row 3 column 0; each label is also the button's tag that
     * onClick switches on.
     */
    private String[] keypadLabels = new String[]{
            "7",
            "8",
            "9",
            "4",
            "5",
            "6",
            "1",
            "2",
            "3",
            "00",
            "0",
            "."
    };

    /**
     * Parallel arrays of names and icon resource ids, handed together to the currency picker
     * dialog.
     */
    private String[] currencyNames = IconCatalog.extraItems;
    private int[] currencyIcons   = IconCatalog.iconResIds;

    /**
     * Maps field number 1–4 to the lowercase currency code parsed from that row's name label; it
     * is refilled on every convert call.
     */
    private HashMap<Integer, String> rateMap = new HashMap<>();
    /**
     * Number (1–4) of the field the keypad writes into and conversions start from; each field's
     * focus listener sets it.
     */
    private int selectedInput=1;//默认1
    /**
     * Stays null when the cache holds no rates, which blocks the rate settings screen and triggers
     * fetchRates.
     */
    private ExchangeRateBean rate=null;
    /**
     * Rate source seen by the last initData; onResume compares it with the cache to detect a
     * switch between custom and network rates.
     */
    private boolean customRate;//是否有自定义汇率

    @Override
    public int getLayoutId() {
        return R.layout.F;
    }

    @Override
    public void initView() {
        titleBar=(TitleBar) findViewById(R.id.Jf);
        currencySelector1 = (LinearLayout) findViewById(R.id.o8);
        currencySelector2 = (LinearLayout) findViewById(R.id.p8);
        currencySelector3 = (LinearLayout) findViewById(R.id.q8);
        currencySelector4 = (LinearLayout) findViewById(R.id.r8);

        currencyIcon1 = (ImageView) findViewById(R.id.P5);
        currencyIcon2 = (ImageView) findViewById(R.id.Q5);
        currencyIcon3 = (ImageView) findViewById(R.id.R5);
        currencyIcon4 = (ImageView) findViewById(R.id.S5);
        currencyName1 = (TextView)  findViewById(R.id.T5);
        currencyName2 = (TextView)  findViewById(R.id.U5);
        currencyName3 = (TextView)  findViewById(R.id.V5);
        currencyName4 = (TextView)  findViewById(R.id.W5);

        currencyInput1 = (RegexEditText) findViewById(R.id.fc);
        currencyInput2 = (RegexEditText) findViewById(R.id.gc);
        currencyInput3 = (RegexEditText) findViewById(R.id.hc);
        currencyInput4 = (RegexEditText) findViewById(R.id.ic);
        rateDateText = (TextView) findViewById(R.id.Ei);

        keypadGrid = (GridLayout) findViewById(R.id.K7);

        clearButton= (TextView) findViewById(R.id.Di);//"AC"清零
        backspaceButton= (AppCompatImageButton) findViewById(R.id.B0);//"<"删除

        setOnClickListener(currencySelector1,currencySelector2, currencySelector3,currencySelector4,
                clearButton, backspaceButton);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Rate settings open only once a rate set has been loaded.
                if (rate!=null){
                    startActivity(RateSetActivity.class);
                }else {
                    ToastUtils.show(R.string.F1);
                }

            }

            @Override
            public void onTitleClick(View v) {
            }
        });

    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initData() {
        // Fields are bound from 4 down to 1 because bindInput requests focus, so field 1 is bound
        // last and keeps focus, matching the default selectedInput of 1.
        bindInput(currencyInput4, 4);
        bindInput(currencyInput3, 3);
        bindInput(currencyInput2, 2);
        bindInput(currencyInput1, 1);
        // buildKeypad clears the grid first, so rerunning initData does not stack duplicate
        // buttons.
        buildKeypad();//创建键盘

         // The cache flag chooses between the locally saved custom rates and the last downloaded
         // ones.
         customRate =UserDataCache.getInstance(getContext()).isLocalRate();
         if (customRate) {
             rate=UserDataCache.getInstance(this).getLocalRateData();//本地汇率
        }else {
             rate=UserDataCache.getInstance(this).loadExchangeRate();//网络汇率
         }
        if (rate!=null){
            try {
                // The rate date must be in yyyy-MM-dd form; a ParseException is only logged and
                // the label stays unchanged.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(rate.getDate());
                SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年MM月dd日");
                if (customRate) {
                    rateDateText.setText("自定义汇率于 "+ outputFormat.format(date)+"修改");//自定义汇率
                }else{
                    rateDateText.setText("数据由jsDelivr提供,更新于 " + outputFormat.format(date));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            ToastUtils.show(R.string.F1);
            // With no cached rates, fetch them; initData runs again only if the request succeeds.
            fetchRates();
        }

    }

    /**
     * 汇率缺失时从汇率源获取，保存后重新载入
     */
    private void fetchRates() {
        com.hjq.http.EasyHttp.get(this)
                .api(new CurrencyRateRequest())
                .request(new com.hjq.http.listener.HttpCallback<String>(this) {
                    @Override
                    public void onSucceed(String json) {
                        // The raw JSON is saved first so that the rerun of initData reads it back
                        // from the cache as the network rate set.
                        UserDataCache.getInstance(getContext()).saveExchange(json);
                        initData();
                    }
                });
    }





    @Override
    public void onClick(View v) {

        // The target field is resolved before the button is identified, so with selectedInput
        // outside 1–4 every click, including clear and backspace, is ignored.
        RegexEditText regexEditText=null;
     switch (selectedInput){
         case 1://货币1
             regexEditText=currencyInput1;
             break;
         case 2://货币2
             regexEditText=currencyInput2;
             break;
         case 3://货币3
             regexEditText=currencyInput3;
             break;
         case 4://货币4
             regexEditText=currencyInput4;
             break;
          default:
              return;
     }
        // Buttons without a tag are the clear, backspace and currency selector views; keypad
        // buttons carry their label as a tag.
        if (v.getTag() == null) {
            int id = v.getId();
            if (id == R.id.B0) {
                // 删除按钮
                deleteChar(regexEditText);
                return;
            }

            if (id == R.id.Di) {
                // 清除按钮
                 currencyInput1.setText(null);
                 currencyInput2.setText(null);
                 currencyInput3.setText(null);
                 currencyInput4.setText(null);
                return;
            }
            switch (id){
                case R.id.o8://货币1
                // The dialog reports the chosen icon through onKey and the chosen name through
                // onText; the name callback also reconverts from this row's current amount so the
                // other rows follow the new currency, and an empty amount makes convert return at
                // once.
                new CurrencyTranslationDialog.Builder(getContext(),currencyNames,currencyIcons,new KeyListener() {
                    @Override
                    public void onKey(int resId) {//图标
                        currencyIcon1.setImageResource(resId);
                    }

                    @Override
                    public void onText(String name) {//货币名称
                         currencyName1.setText(name);
                        convert(currencyInput1.getText().toString(),1);
                    }
                }).show();

                    break;
                case R.id.p8://货币2
                    new CurrencyTranslationDialog.Builder(getContext(),currencyNames,currencyIcons,new KeyListener() {
                        @Override
                        public void onKey(int resId) {//图标
                            currencyIcon2.setImageResource(resId);
                        }

                        @Override
                        public void onText(String name) {//货币名称
                            currencyName2.setText(name);
                            convert(currencyInput2.getText().toString(),2);
                        }
                    }).show();
                       break;
                case R.id.q8://货币3
                    new CurrencyTranslationDialog.Builder(getContext(),currencyNames,currencyIcons,new KeyListener() {
                        @Override
                        public void onKey(int resId) {//图标
                            currencyIcon3.setImageResource(resId);
                        }

                        @Override
                        public void onText(String name) {//货币名称
                            currencyName3.setText(name);
                            convert(currencyInput3.getText().toString(),3);
                        }
                    }).show();
                       break;
                case R.id.r8://货币4
                    new CurrencyTranslationDialog.Builder(getContext(),currencyNames,currencyIcons,new KeyListener() {
                        @Override
                        public void onKey(int resId) {//图标
                            currencyIcon4.setImageResource(resId);
                        }

                        @Override
                        public void onText(String name) {//货币名称
                            currencyName4.setText(name);
                            convert(currencyInput4.getText().toString(),4);
                        }
                    }).show();
                    break;
            }
        }else {
            switch (v.getTag().toString()) {
                case "0"://数字
                    insertText(regexEditText, "0");
                    break;
                case "1"://数字
                    insertText(regexEditText, "1");
                    break;
                case "2"://数字
                    insertText(regexEditText, "2");
                    break;
                case "3"://数字
                    insertText(regexEditText, "3");
                    break;
                case "4"://数字
                    insertText(regexEditText, "4");
                    break;
                case "5"://数字
                    insertText(regexEditText, "5");
                    break;
                case "6"://数字
                    insertText(regexEditText, "6");
                    break;
                case "7"://数字
                    insertText(regexEditText, "7");
                    break;
                case "8"://数字
                    insertText(regexEditText, "8");
                    break;
                case "9"://数字
                    insertText(regexEditText, "9");
                    break;
                case "."://小数点
                   insertText(regexEditText, ".");
                    break;
                case "00":
                  // The "00" key goes through insertDoubleZero with "100" as the value used for
                  // multiplying and for replacing, instead of a plain insert.
                  insertDoubleZero(regexEditText, "00","100");
                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // If the rate source changed while this screen was in the background, amounts computed
        // from the old rates are cleared before initData reloads and records the new source.
        if (UserDataCache.getInstance(getContext()).isLocalRate()!=customRate){//汇率来源改变时清空输入
            currencyInput1.setText(null);
            currencyInput2.setText(null);
            currencyInput3.setText(null);
            currencyInput4.setText(null);
        }
        initData();
    }

    /**
     * 绑定输入框
     */
    private void bindInput(RegexEditText editText, int id) {
        // Suppresses the system keyboard because input comes from the on-screen keypad.
        editText.setShowSoftInputOnFocus(false);//屏蔽系统虚拟键盘
        editText.requestFocus();//获取焦点
        editText.requestFocusFromTouch();//focus
        // Shrinks the text down to size 28 on a single line as the amount grows.
        AutoFitTextHelper.of(editText).setMinTextSize(28).setMaxLines(1);
        editText.addTextChangedListener(new TextWatcher() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s) ) {
                    // Only the field being edited triggers a conversion; convert's setText calls
                    // change the other three fields too, and without this check each of them would
                    // start its own conversion.
                    if (id==selectedInput){//保证只有输入才计算,
                     convert(s,selectedInput);//转化货币
                }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                   // A field that takes focus becomes the keypad target and the conversion source.
                   selectedInput=id;
                }
            }
        });
    }

    // 构建键盘按钮
    private void buildKeypad() {

        // Removes buttons from a previous call, since initData, and so this method, runs on every
        // onResume.
        keypadGrid.removeAllViews();
        keypadGrid.setRowCount(4);
        keypadGrid.setColumnCount(3);
        for (int i = 0; i < keypadLabels .length; i++) {
            TextView button = new TextView(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width and height with weight 1f in both specs make the twelve cells share the
            // grid's space equally.
            params.width = 0;
            params.height = 0;
            params.rowSpec = GridLayout.spec(i / 3, 1f); // 4  rows
            params.columnSpec = GridLayout.spec(i % 3, 1f);// 3  column

            button.setBackgroundResource(R.drawable.k9);
            button.setTextColor(Color.parseColor("#ff999999"));//浅灰
            button.setTextSize(33);//数字大小
            button.setGravity(Gravity.CENTER); // 数字居中对齐
            params.setMargins(6, 6, 6, 6);

            button.setText(keypadLabels[i]);
            button.setOnClickListener(this);
            // The tag routes the click to the digit branch of onClick.
            button.setTag(keypadLabels[i]);
            keypadGrid.addView(button, params);
        }

    }

    /**
     * 删除光标左边的一个字符
     */
    private void deleteChar(RegexEditText editText) {
        Editable editable = editText.getText();
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if (start == end) {
            if (start == 0) {
                // 光标在最前面
                return;
            }
            // 删除光标左边的一个字符
            editable.delete(start - 1, start);
            // When a single-character delete empties the field, all four are cleared, because
            // onTextChanged ignores empty text and the other fields would otherwise keep the last
            // converted amounts; deleting a selection does not do this.
            if (editText.getText().length()==0){//输入框输入为空时,清除所有输入框
              currencyInput1.setText(null);
              currencyInput2.setText(null);
              currencyInput3.setText(null);
              currencyInput4.setText(null);
            }
        } else {
            // 删除选择的内容
            editable.delete(start, end);
        }
    }

    /**
     * 插入字符串
     */
    private void insertText(RegexEditText editText, String text) {
        int start = editText.getSelectionStart();//起始位置
        int end = editText.getSelectionEnd();//结束
        // With no selection the text goes in at the cursor; otherwise it replaces the selected
        // span.
        if (start == end) {
            // 插入一串字符串
            editText.getText().insert(start, text);
        } else {
            // 替换选择的内容
            editText.getText().replace(start, end, text);
        }
    }

    /**
     * 插入"00",双零
     */
    private void insertDoubleZero(RegexEditText editText, String text,String doubleZero) {

        // Three cases follow: cursor at the start, a "." at or before the cursor, or a character
        // before the cursor that may be a digit.
        int start = editText.getSelectionStart();//起始位置
        String _editTexStr = editText.getText().toString();
        if (start == 0) {//第1个位置输入
            // At position 0 the whole field is replaced with the doubleZero argument, which is
            // "100" when called from onClick.
            editText.setText(doubleZero);
        } else if (_editTexStr.lastIndexOf(".", start) != -1) {
            int i = _editTexStr.lastIndexOf(".", start);
            // A leading "." that stands alone or is followed by a non-digit cannot be multiplied;
            // the length check runs first so charAt(i + 1) stays in range.
            if ((i == 0) && (_editTexStr.length() ==1 || !isDigits(String.valueOf(_editTexStr.charAt(i + 1))))) {
                ToastUtils.show("表达式错误");
            } else {
                // The span runs from one character before the dot up to the cursor: for "1.5" with
                // the cursor at 3 it is "1.5", giving "1.5*100", and that span is replaced with
                // the first string evaluate returns.
                int from = Math.max(i - 1, 0);
                String _Square = _editTexStr.substring(from, start) + "*" + doubleZero;
                String _eqc = ExpressionEvaluator2.evaluate(_Square)[0];
                editText.getText().replace(from, start, _eqc);
            }
        } else {
            // Reads the character left of the cursor; parseInt throws for anything but a digit,
            // and the catch then inserts nothing.
            String _Square = String.valueOf(_editTexStr.charAt(start - 1));
            try {
                int k = Integer.parseInt(_Square);
                // When the field starts with 0 and the cursor sits right after it, everything up
                // to the selection end is replaced with doubleZero instead of becoming "000";
                // otherwise "00" is inserted at the cursor, so "12" with the cursor at the end
                // becomes "1200".
                if (k == 0 && start == 1) { //首位为0时整体替换
                    int end = editText.getSelectionEnd(); //光标位置
                    editText.getText().replace(0, end, doubleZero);
                } else {
                    insertText(editText, text);
                }
            } catch (NumberFormatException eex) {
                // 光标前不是数字时不插入
            }
        }
    }

    /**
     * 转化汇率
     *
     */
    private void convert(CharSequence s,int selectedInput) {
        try {
            // An empty source field leaves the other fields untouched.
            if (TextUtils.isEmpty(s)) {
            // 输入框为空
            return;
        }
        String curr1=currencyName1.getText().toString();//获取货币1
        // The code is the text after the first newline of the name label, lowercased; with no
        // newline, indexOf gives -1 and the whole label is used.
        curr1 = curr1.substring(curr1.indexOf("\n") + 1).toLowerCase();//获取货币名称
        rateMap.put(1, curr1);//放入map中
        String curr2=currencyName2.getText().toString();//获取货币2
        curr2 = curr2.substring(curr2.indexOf("\n") + 1).toLowerCase();
        rateMap.put(2, curr2);

        String curr3=currencyName3.getText().toString();
        curr3 = curr3.substring(curr3.indexOf("\n") + 1).toLowerCase();
        rateMap.put(3, curr3);

        String curr4=currencyName4.getText().toString();
        curr4 = curr4.substring(curr4.indexOf("\n") + 1).toLowerCase();
        rateMap.put(4, curr4);

        // 四个货币转换的金额
        List<BigDecimal> destMoneys = new ArrayList<>();

        //使用转换汇率工具类
         CurrencyConverter converter = new CurrencyConverter();

        // 转换成人民币
        BigDecimal   rmbAmount= converter.toCny(rate, rateMap.get(selectedInput), new BigDecimal(Double.parseDouble(s.toString())));

        // Results are appended in the order values() yields the map's entries, and positions 0 to
        // 3 are then written back to fields 1 to 4.
        for (String currency : rateMap.values()){
            BigDecimal   destAmount= converter.fromCny(rate, currency,rmbAmount );//转为人民币再换成其他货币
            //精度丢失
            if (destAmount.scale() > 4) {
                destAmount = destAmount.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros();
                if (destAmount.scale() < 0) destAmount = destAmount.setScale(0);
            }
            destMoneys.add(destAmount);
          }

        // The source field is never rewritten, so the text and cursor the user is editing stay as
        // typed.
        if (selectedInput != 1) {
            currencyInput1.setText(destMoneys.get(0)+"");
        }

        if (selectedInput != 2) {
            currencyInput2.setText(destMoneys.get(1)+"");
        }

        if (selectedInput != 3) {
            currencyInput3.setText(destMoneys.get(2)+"");
        }
        if (selectedInput != 4) {
            currencyInput4.setText(destMoneys.get(3)+"");
        }

        }catch (Exception e){
          // Any failure, such as a lone "." that parseDouble rejects, is only logged and leaves
          // the fields as they were.
          e.printStackTrace();
        }

    }



    public boolean isDigits(String str) {
        // "[0-9]*" also matches the empty string; the caller passes a single character.
        if (Pattern.compile("[0-9]*").matcher(str).matches()){
            return true;
        }
        return false;
    }



}
