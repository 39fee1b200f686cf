/*
 * Runs a price calculator screen. The user types a quantity on an on-screen keypad, and each
 * evaluation computes the typed expression times the picked item's unit price divided by the unit
 * factor. Evaluation runs on a worker thread through ExpressionEvaluator2, and the result is
 * posted back to the main thread, which updates the result view and lastResult. The shared
 * evalThread field allows one evaluation at a time: PreviewThread refreshes a grey preview while
 * typing, and ResultThread handles confirm, unit switches and item picks. The accumulate key adds
 * lastResult to running totals shown in the result panel.
 */
package com.ralvifen.calc.ui.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.IconCatalog;
import app.cache.prefs.UserDataCache;
import app.util.AutoFitTextHelper;
import app.util.SoundPlayer;
import app.util.SpeechTextFormatter;
import app.calc.base.ExpressionEvaluator2;
import app.calc.base.HistoryLogger;
import app.calc.listener.CellListener;

import app.ads.ToastUtils;
import com.hjq.http.EasyUtils;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.entity.PlayEvent;
import com.ralvifen.calc.entity.ValuationBean;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.adapeter.ValuationAdapter;
import com.ralvifen.calc.ui.adapeter.ValuationKeyBordAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ValuationFragment extends MyFragment<HomeActivity> {

    private RecyclerView goodsRecycler;
    public ValuationKeyBordAdapter keyboardAdapter;
    private RecyclerView keyboardRecycler;
    private RegexEditText expressionInput;//输入框
    private TextView    resultView;//计算结果显示框
    private LinearLayout         resultPanel;//结果面板
    private TextView            sumExpressionView;//累加式子显示框
    private TextView            priceExpressionView;//累加价格显示框
    private TextView            totalView;//累加总和结果显示框
    private LinearLayout         unitToggle;//克 千克 斤 的设置开关（切换g kg 斤键盘的可见与隐藏）
    private LinearLayout         unitPanel;//单位选择面板
    private TextView            gramButton;//g
    private TextView            kgButton;//kg
    private TextView            jinButton;//斤
    private TextView            unitLabel;//单位显示


    private ValuationAdapter goodsAdapter;

    //单位切换：1-千克kg, 2-斤, 1000-克g
    private int unitFactor = 1;

    /**
     * Unit price of the most recently picked item, set through the goods listener's onInsert; it
     * is joined as text into every evaluated expression.
     */
    private String price="";//单价
    /**
     * Name of the picked item, set through onDelete and appended to nameSum when the accumulate
     * key adds a result.
     */
    private String goodsName="";//商品名称
    /**
     * Running total as a Double string; null or empty means the next accumulation starts a new sum
     * instead of adding to one.
     */
    private String totalSum="";
    private String priceSum="";
    private String nameSum="";
    /**
     * Text of the last evaluation shown, read by the accumulate key; it is set to null when the
     * input becomes empty, so accumulating on empty input is refused.
     */
    private String lastResult;//上一次的计算结果

    /**
     * Non-null while an evaluation runs; each thread's posted runnable resets it on the main
     * thread, and evaluateExpression refuses to start another while it is set.
     */
    private Thread evalThread;//计算线程

    /**
     * Cleared around the setText call in afterTextChanged, so the re-entrant callback that call
     * triggers returns at once instead of looping.
     */
    private boolean textWatcherEnabled=true;//标记是否监听

    private int cursorPosition=0;//光标位置
    @Override
    public int getLayoutId() {
        return R.layout.h0;
    }


    /**
     * Builds both four-column grids: the saved goods list, whose listener passes price and name
     * into this fragment, and the keypad, whose clicks go to handleKeyPress.
     */
    private void setupRecyclers() {
        CellListener goodListener=new CellListener() {
            @Override
            public void onCellClick(View view, int position) {
            }

            @Override
            public void onCellLongClick(View view, int position) {//长按商品删除该商品
                // Long press removes the item at that adapter position from the cached list,
                // writes the whole list back as JSON, and reloads the adapter so positions match
                // the stored data again.
                ArrayList<ValuationBean> valuations = UserDataCache.getInstance(getContext()).getValuations();
                valuations.remove(position);
                String json = new Gson().toJson(valuations);
                UserDataCache.getInstance(getContext()).saveValuationJson(json);
                goodsAdapter.loadBeans();
                goodsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onInsert(String price) {//获取点击的商品的单价
                // Picking an item re-evaluates only when something is typed; otherwise the price
                // is kept for the next evaluation.
                ValuationFragment.this.price=price;
                if (TextUtils.isEmpty(expressionInput.getText())){
                    return;
                }
                evaluateExpression(getView());
            }

            @Override
            public void onDelete(String goodsName) {//获取点击的商品名称
                ValuationFragment.this.goodsName=goodsName;
            }

            @Override
            public void refresh() {
                goodsAdapter.loadBeans();
                goodsAdapter.notifyDataSetChanged();
            }
        };

        goodsAdapter = new ValuationAdapter(getContext(),goodListener);

        goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        goodsRecycler.setAdapter(goodsAdapter);

        CellListener keyBoardlistener = new CellListener() {
            @Override
            public void onCellClick(View view, int position) {
                handleKeyPress(view, position);
            }

            @Override
            public void onCellLongClick(View view, int position) {
                // Long press on any key stops a running evaluation and empties the input, which
                // also clears the preview through the text watcher.
                ExpressionEvaluator2.cancel();
                expressionInput.setText(null);
            }

            @Override
            public void onInsert(String goodsName) {
            }

            @Override
            public void onDelete(String goodsName) {
            }

            @Override
            public void refresh() {
            }
        };
        keyboardAdapter =
                new ValuationKeyBordAdapter(getContext(), keyBoardlistener);
        keyboardAdapter.setHasStableIds(true);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);


        keyboardRecycler.setLayoutManager(gridLayoutManager);
        keyboardRecycler.setAdapter(keyboardAdapter);
    }

    private void setupExpressionInput() {
        // Keeps the system keyboard from appearing, since input comes from the keypad grid, while
        // the focus requests keep the cursor placed for insertText and backspace.
        expressionInput.setShowSoftInputOnFocus(false);
        expressionInput.requestFocus();
        expressionInput.requestFocusFromTouch();

        AutoFitTextHelper.of(expressionInput)//自适应字体大小
                .setMinTextSize(28)
                .setMaxLines(1);

        expressionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text resets the preview and lastResult at once without starting a thread.
                if (TextUtils.isEmpty(s)) {
                    resultView.setTextColor(0xffbdbdbd);
                    resultView.setText(null);
                    lastResult = null;
                } else {
                    // Only one evaluation thread runs at a time. While it runs, further edits
                    // start no new preview here; the runnable the thread hands back clears
                    // evalThread and evaluates the latest text if it has changed.
                    if (evalThread==null) {
                        evalThread = new PreviewThread(s.toString());
                        evalThread.start();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!textWatcherEnabled) {
                    return;
                }
                //输入框中的小数点与+号变色
                cursorPosition = expressionInput.getSelectionStart();
                // Spans are rebuilt on every change so removed characters leave no stale colour;
                // each plus sign and decimal point then gets the light blue colour.
                s.clearSpans();
                Matcher matcher = Pattern.compile("[+.]").matcher(s);
                while (matcher.find()) {
                    s.setSpan(new ForegroundColorSpan(0xff81d4fa), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Setting the text resets the selection, so the cursor saved above is restored
                // afterwards.
                textWatcherEnabled = false;
                expressionInput.setText(s);
                textWatcherEnabled = true;
                // When the two characters before the cursor are "()", the cursor moves back one to
                // sit between the brackets; for "2*()" with the cursor at 4 it ends at 3.
                if (cursorPosition>=2 && s.toString().substring(cursorPosition-2,cursorPosition).equals("()")){
                    cursorPosition--;
                }
                expressionInput.setSelection(cursorPosition);
            }
        });
    }


    @Override
    public void initView() {
        //软键盘弹出时平移界面
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        goodsRecycler=findViewById(R.id.Ed);//商品列表（recyclerview）
        keyboardRecycler=findViewById(R.id.Fd);

        //此列阻止屏幕滚动
        keyboardRecycler.setScrollContainer(false);

        expressionInput=findViewById(R.id.x5);//输入框
        resultView=findViewById(R.id.Vm);//计算结果显示框
        resultPanel=findViewById(R.id.k9);//结果面板
        sumExpressionView=findViewById(R.id.Rm);//累加式子显示框
        priceExpressionView=findViewById(R.id.Sm);//累加价格显示框
        totalView=findViewById(R.id.xm);//累加总和结果显示框
        AutoFitTextHelper.of(totalView)//自适应字体大小
                .setMinTextSize(10)
                .setMaxLines(1);
        unitToggle=findViewById(R.id.i9);//克 千克 斤 的设置开关（切换g kg 斤键盘的可见与隐藏）
        unitPanel=findViewById(R.id.j9);//单位选择面板
        gramButton=findViewById(R.id.Jm);
        kgButton=findViewById(R.id.Lm);
        jinButton=findViewById(R.id.Km);
        unitLabel=findViewById(R.id.Dm);//单位显示

        setupRecyclers();
        setupExpressionInput();
        setOnClickListener(unitToggle, gramButton, kgButton, jinButton);
        // The totals panel stays hidden until the first accumulation and is hidden again by the
        // clear key.
        resultPanel.setVisibility(View.GONE);


        UmengEvent.customEvent(getContext(),"valuationFrag");//友盟统计事件
    }

    @Override
    public void initData() {
        // Emptying the input also fires the watcher's empty-text branch, which clears lastResult.
        expressionInput.setText(null);//输入框
        resultView.setText(null);//计算结果显示框
        sumExpressionView.setText(null);//累加式子显示框
        priceExpressionView.setText(null);//累加价格显示框
        totalView.setText(null);//累加总和结果显示框
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.i9:// 克 千克 斤 的设置开关（控制键盘的可见）
                // Toggles the unit chooser; each unit button below sets the divisor, hides the
                // chooser and re-evaluates.
                if(unitPanel.getVisibility()==View.VISIBLE){//不可见
                    unitPanel.setVisibility(View.GONE);
                }else{//可见
                    unitPanel.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.Lm://kg
                unitLabel.setText("kg");
                // Divisor applied to every evaluation: 1 for kg, 2 for 斤 and 1000 for g, so input
                // 3 with price 10 under 斤 evaluates "3*10/2", which is 15.
                unitFactor = 1;
                unitPanel.setVisibility(View.GONE);
                evaluateExpression(v);
                break;
            case R.id.Km://斤
                unitLabel.setText("斤");
                unitFactor = 2;
                unitPanel.setVisibility(View.GONE);
                evaluateExpression(v);
                break;
            case R.id.Jm://g
                unitLabel.setText("g");
                unitFactor = 1000;
                unitPanel.setVisibility(View.GONE);
                evaluateExpression(v);
                break;
        }
    }

    /**
     * Evaluates the typed text in the background for the live preview, with the current price and
     * unit factor appended.
     */
    public class PreviewThread extends Thread implements Runnable {
        private String expression;//计算式

        public PreviewThread(String expression) {
            this.expression = expression;
        }
        @Override
        public void run() {
            // Price and unitFactor are read when the thread runs, not when it is created.
            final String[] re = ExpressionEvaluator2.evaluate(expression +"*"+price+"/"+unitFactor);
            EasyUtils.post(new Runnable() {
                @Override
                public void run() {
                    String current = expressionInput.getText().toString();
                    // If the text changed while this thread ran, its result is dropped and a new
                    // preview starts for the latest text, or none if that text is empty; this way
                    // edits made during a run are not lost.
                    if (!current.equals(expression)) {//输入已变化，按最新内容重新计算
                        evalThread = null;
                        if (!TextUtils.isEmpty(current)) {
                            evalThread = new PreviewThread(current);
                            evalThread.start();
                        }
                        return;
                    }
                    // Preview results are grey and are neither logged nor announced.
                    resultView.setTextColor(0xffbdbdbd);
                    resultView.setText(re[0]);
                    lastResult = re[0];
                    evalThread = null;//置空
                }
            });
        }
    }

    /**
     * Runs the full evaluation for confirm, unit and item actions; unlike the preview, it logs and
     * announces the result and shows it even if the input changed meanwhile.
     */
    public class ResultThread extends Thread implements Runnable {
        private String expression;//计算式
        public ResultThread(String expression) {
            this.expression = expression;
        }
        @Override
        public void run() {
            final String[] re = ExpressionEvaluator2.evaluate(expression +"*"+price+"/"+unitFactor);
            EasyUtils.post(new Runnable() {
                @Override
                public void run() {
                    // A second element equal to "true" shows the text in the accent colour and
                    // skips HistoryLogger; any other value logs it to history.
                    if (re[1].equals("true")){
                        resultView.setTextColor(0xffff4081);
                        resultView.setText(re[0]);
                    }else {
                        HistoryLogger.log(re[0]);
                        resultView.setText(re[0]);
                    }
                    lastResult = re[0];
                    evalThread = null;//置空
                    // Called for both outcomes; playResultSound decides whether anything is heard.
                    playResultSound(getActivity(), re[0]);
                }
            });
        }
    }

    //点确定按钮、切换单位或选择商品时调用的计算
    private void evaluateExpression(View view) {
        // A running preview also blocks this call, so a unit or item change during a preview shows
        // the notice and is not evaluated, although the new price or factor is already stored for
        // the next run.
        if (evalThread!=null){
            Snackbar.make(view, "请等待当前运算完成", Snackbar.LENGTH_SHORT).setAction("停止运算", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExpressionEvaluator2.cancel();
                }
            }).show();
            return;
        }
        resultView.setTextColor(0xffbdbdbd);//恢复默认颜色
        evalThread = new ResultThread(expressionInput.getText().toString());
        evalThread.start();

    }

    /**
     * Keypad positions follow the grid row by row, four per row: 7 8 9 clear, then 4 5 6
     * backspace, then 1 2 3 accumulate, then 00 0 point confirm. The sound array is indexed by the
     * same position, so reordering one means reordering the other.
     */
    private void handleKeyPress(View view, int position) {
        //各按键对应的音效
        String[] audioLst = {
                "qi.mp3",
                "ba.mp3",
                "jiu.mp3",
                "qingchu.mp3",
                "si.mp3",
                "wu.mp3",
                "liu.mp3",
                "houtui.mp3",
                "yi.mp3",
                "er.mp3",
                "san.mp3",
                "",
                "shi.mp3",
                "lin.mp3",
                "dian.mp3",
                ""
        };

        //播放按键音效
        SoundPlayer.play(getActivity(), audioLst[position]);

        Editable editableText;
        switch (position) {
            case 0:
                insertText("7");
                break;
            case 1:
                insertText("8");
                break;
            case 2:
                insertText("9");
                break;
            case 10:
                insertText("3");
                break;
            case 9:
                insertText("2");
                break;
            case 8:
                insertText("1");
                break;
            case 6:
                insertText("6");
                break;
            case 5:
                insertText("5");
                break;
            case 4:
                insertText("4");
                break;
            case 15://确定按钮
                evaluateExpression(view);
                break;
            case 3://清除按钮
                // Clear stops any evaluation and sets the sums to null, so the next accumulation
                // takes the fresh-start branch.
                ExpressionEvaluator2.cancel();
                expressionInput.setText(null);
                totalSum=null;
                nameSum=null;
                priceSum=null;
                totalView.setText(null);
                sumExpressionView.setText(nameSum);
                priceExpressionView.setText(priceSum);
                resultPanel.setVisibility(View.GONE);
                break;
            case 12://00键
                insertMultiplier("0", "10");
                break;
            case 13:
                insertText("0");
                break;
            case 14://小数点
                insertText(".");
                break;
            case 7://退格
                editableText = expressionInput.getText();
                int selectionStart = expressionInput.getSelectionStart();
                int selectionEnd = expressionInput.getSelectionEnd();
                // With no selection, the character before the cursor is deleted, and nothing
                // happens at offset 0; with a selection, the selected range is removed.
                if (selectionStart == selectionEnd) {
                    if (selectionStart == 0) {
                        return;
                    }
                    editableText.delete(selectionStart - 1, selectionStart);
                } else {
                    editableText.delete(selectionStart, selectionEnd);
                }

                break;
            // Accumulation needs non-empty input and a numeric lastResult; a result text that
            // fails the parse below is not added.
            case 11://累加
                if (TextUtils.isEmpty(expressionInput.getText())) {
                    return;
                }
                if (TextUtils.isEmpty(lastResult)) {
                    return;
                }
                try {
                    Double.parseDouble(lastResult);
                } catch (NumberFormatException e) {//结果不是数字时不累加
                    return;
                }
                resultPanel.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(totalSum)) {
                    // Adds as doubles and stores the Double string, e.g. a total of "30.0" plus a
                    // result of "15" gives "45.0"; labels and prices are joined with " + ".
                    totalSum=String.valueOf(Double.valueOf(Double.parseDouble(totalSum)+Double.parseDouble(lastResult)));
                    nameSum=nameSum+" + "+goodsName;
                    priceSum=priceSum+" + "+lastResult;
                }else {
                    totalSum =lastResult+"";
                    nameSum=goodsName;
                    priceSum=lastResult;
                }
                totalView.setText(totalSum);
                sumExpressionView.setText(nameSum);
                priceExpressionView.setText(priceSum);
                // Emptying the input clears lastResult through the watcher, so the same result
                // cannot be added twice without a new evaluation.
                expressionInput.setText(null);//输入框
                break;
        }
    }

    private void insertText(String text) {
        int selectionStart = expressionInput.getSelectionStart();
        int selectionEnd = expressionInput.getSelectionEnd();
        if (selectionStart == selectionEnd) {
            expressionInput.getText().insert(selectionStart, text);
        } else {
            expressionInput.getText().replace(selectionStart, selectionEnd, text);
        }
    }


    public static MyFragment newInstance() {
        return new ValuationFragment();
    }

    //点击00键时将光标前的数乘以10
    private void insertMultiplier(String number, String insertSum) {
        // Multiplies the number before the cursor by ten instead of simply inserting two zeros.
        // With no decimal point in that number it appends "0", so "12" becomes "120"; with a point
        // it evaluates that part times ten and replaces it.
        int i = expressionInput.getSelectionStart();
        String inputText = expressionInput.getText().toString();
        // With the cursor at the start, the whole input is replaced by "10".
        if (i==0){
            expressionInput.setText(insertSum);
            return;
        }
        int pointIndex = inputText.lastIndexOf(".", i);//从光标位置向之前找.若有返回其位置、若无返回—1
        // A point found earlier but followed by non-digits before the cursor belongs to an earlier
        // number, e.g. "1.5+3" with the cursor at 5, so it is ignored.
        if (pointIndex!=-1&&pointIndex<i&&!isDigits(inputText.substring(pointIndex+1,i))){
            pointIndex=-1;//小数点不属于光标前的数
        }
        if (pointIndex==-1){
            String lastStr= String.valueOf(inputText.charAt(i - 1));//光标前一位是否为0
            try {
                int last=Integer.parseInt(lastStr);//若光标前只有一个0则替换为10，否则追加0
                // A lone leading "0" becomes "10" instead of "00"; a non-digit before the cursor
                // makes parseInt throw, and nothing is inserted.
                if (last==0&&i==1){//0特殊
                    int selectionEnd = expressionInput.getSelectionEnd();
                    expressionInput.getText().replace(0, selectionEnd, insertSum);
                }else {
                    insertText(number);
                }
            }catch (NumberFormatException e){
            }
        }else {//若有小数点
            // A point at offset 0 with no digit after it cannot be scaled, so only a toast is
            // shown. Otherwise the text from the digit before the point up to the cursor is
            // replaced: for "13.5" the evaluator gets "3.5*10" and its text goes after the "1".
            if (pointIndex==0&&(inputText.length()==1||!isDigits(String.valueOf(inputText.charAt(pointIndex+1))))){
                ToastUtils.show("表达式错误");
                return;
            }
            //截取小数点前一位到光标处的数字
            String substring=inputText.substring(Math.max(pointIndex-1,0),i);
            //计算乘以10后的结果
            String replaceStr=ExpressionEvaluator2.evaluate(substring+"*"+insertSum)[0];
            //替换原先式子
            expressionInput.getText().replace(Math.max(pointIndex-1,0),i,replaceStr);
        }
    }

    /**
     * Whole-string digit check; because the pattern allows zero digits, an empty string counts as
     * digits.
     */
    public boolean isDigits(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    public void playResultSound(Activity activity,String result) {
        // Nothing plays unless soundOn is set. This method sets voicePlaying itself, so later calls
        // play nothing while it stays true.
        if (!IconCatalog.soundOn) {
            return;
        }
        if (IconCatalog.voicePlaying) {
            return;
        }
        // The flag is set before playing and is not cleared anywhere in this class.
        IconCatalog.voicePlaying = true;

        SoundPlayer.play(activity, "dengyu.mp3");
        // Once the checks above pass, the equals sound plays; speech is skipped for an empty
        // result or the text "错误".
        if (TextUtils.isEmpty(result)||result.equals("错误")) {
            return;
        }
        //对结果进行语音转换
        final String speechText= SpeechTextFormatter.format(result);
        //延迟200毫秒发送消息
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The formatted speech text is posted on the default EventBus 200 milliseconds
                // later, for whichever subscriber handles PlayEvent.
                EventBus.getDefault().post(new PlayEvent(speechText));
            }
        }, 200);
    }





}
