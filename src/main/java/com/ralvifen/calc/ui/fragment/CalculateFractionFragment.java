/*
 * Drives a two-operand fraction calculator screen. Keypad presses build up to two mixed numbers in
 * TextViews, each with an optional minus, an integer, a numerator and a denominator. An operator
 * key moves input from the first operand to the second, and the equals key computes the result
 * with FractionCalculator. Every input path uses hasOperator to pick the operand, sign[] for each
 * operand's minus flag and operatorMark for the operation. Text changes on the input row schedule
 * a CalcThread that shows a live preview in the result row, while equals writes the result back
 * into the first operand for chaining, stores it in history and plays it as audio.
 */
package com.ralvifen.calc.ui.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cache.prefs.UserDataCache;
import app.util.SoundPlayer;
import app.util.SpeechTextFormatter;
import app.calc.base.ExpressionEvaluator2;
import app.calc.listener.ItemClickListener;
import app.calc.util.FractionCalculator;
import app.config.IconCatalog;
import org.greenrobot.eventbus.EventBus;
import com.hjq.http.EasyUtils;
import app.core.AppLog;

import com.hjq.base.BaseDialog;
import com.hjq.umeng.UmengEvent;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.entity.CaltHistoryBean;
import com.ralvifen.calc.entity.FractionBean;
import com.ralvifen.calc.entity.PlayEvent;
import com.ralvifen.calc.ui.activity.HomeActivity;
import com.ralvifen.calc.ui.adapeter.CaltHistoryAdapter;
import com.ralvifen.calc.ui.adapeter.FractionLeftKeyBordAdapter;
import com.ralvifen.calc.ui.adapeter.FractionRightKeyBordAdapter;
import com.ralvifen.calc.ui.dialog.CaltHistoryDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分式计算器
 */
public class CalculateFractionFragment  extends MyFragment<HomeActivity> implements View.OnClickListener {


    /**
     * Factory used to create the screen; it takes no arguments, so all state is set up later in
     * initData and initView.
     */
    public static MyFragment newInstance(){
        return new CalculateFractionFragment();
    }

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this fragment; every view id looked up in initView must
        // exist in it.
        return R.layout.V0;
    }

    /**
     * Left keypad adapter: clear, sign, history, delete and the integer digits, handled by
     * handleLeftKey by position.
     */
    private FractionLeftKeyBordAdapter leftKeyBoardAdapter;
    /**
     * Numerator keypad adapter, built in mode 0 and attached to rightKeyBoard.
     */
    private FractionRightKeyBordAdapter rightKeyBoardAdapter;
    /**
     * Denominator keypad adapter, the same class built in mode 1 and attached to subRightKeyBoard.
     */
    private FractionRightKeyBordAdapter subRightKeyBoardAdapter;

    private LinearLayout expressionLayout;
    private TextView resultView, firstSignText, secondSignText, firstIntegerText, secondIntegerText;
    private TextView firstNumeratorText, firstDenominatorText, secondNumeratorText, secondDenominatorText;
    private HorizontalScrollView expressionScroll;
    private LinearLayout inputRow;
    private TextView operatorMarkText;
    private TextView resultIntegerText, resultNumeratorText, resultDenominatorText;
    private RecyclerView leftKeyBoard, rightKeyBoard, subRightKeyBoard;
    private FrameLayout plusOp, minusOp, multiplyOp, divideOp, equalOp;
    private GridLayoutManager rightLayoutManager, subRightLayoutManager;
    /**
     * Kept so a second history dialog is not opened while one is showing.
     */
    private BaseDialog historyPopup;


    /**
     * Input holders filled by collectFractions; the first one is then replaced by the calculator's
     * returned bean, so after a calculation it holds the result.
     */
    private FractionBean firstFractionBean, secondFractionBean;
    /**
     * False while the first operand is being typed, true after an accepted operator key; every
     * append, delete and sign path uses it to choose first or second operand fields.
     */
    private boolean hasOperator;
    /**
     * Index 0 is the minus flag of the first operand, index 1 of the second; kept in step with the
     * sign TextViews.
     */
    private boolean[] sign = new boolean[2];
    /**
     * Operation code passed to FractionCalculator.calculate: 1 plus, 2 minus, 3 times, 4 divide,
     * as set in onClick and restoreFromHistory.
     */
    private int operatorMark;
    /**
     * Non-null while a preview recalculation is queued; the posted Runnable in CalcThread sets it
     * back to null, so a burst of text changes starts only one thread until that Runnable has run.
     */
    private Thread calcThread;


    @Override
    public void initData() {
        // Resets only the logical state, not the views; clearAll calls it after blanking every
        // TextView so both stay consistent.
        hasOperator = false;
        sign[0] = sign[1] = false;
        operatorMark = 1;
        firstFractionBean = new FractionBean();
        secondFractionBean = new FractionBean();
    }


    @Override
    public void initView() {
        expressionLayout = findViewById(R.id.i8);
        resultView = findViewById(R.id.ij);
        expressionScroll = findViewById(R.id.T4);
        inputRow = findViewById(R.id.x8);


        firstSignText = findViewById(R.id.zk);
        secondSignText = findViewById(R.id.Ak);

        firstIntegerText = findViewById(R.id.Zj);
        secondIntegerText = findViewById(R.id.ak);

        firstNumeratorText = findViewById(R.id.bk);
        secondNumeratorText = findViewById(R.id.ck);

        firstDenominatorText = findViewById(R.id.Xj);
        secondDenominatorText = findViewById(R.id.Yj);
        operatorMarkText = findViewById(R.id.Dj);

        resultIntegerText = findViewById(R.id.Xk);
        resultNumeratorText = findViewById(R.id.Yk);
        resultDenominatorText = findViewById(R.id.Wk);

        leftKeyBoard = findViewById(R.id.pd);
        rightKeyBoard = findViewById(R.id.rd);
        subRightKeyBoard = findViewById(R.id.qd);

        plusOp = findViewById(R.id.Q3);
        minusOp = findViewById(R.id.g4);
        multiplyOp = findViewById(R.id.e4);
        divideOp = findViewById(R.id.V3);
        equalOp = findViewById(R.id.W3);
        //循环获取整数、分子和分母的控件序列
        for (int index = 0; index < inputRow.getChildCount(); index++){
            // Walks the direct children of the input row and one level into LinearLayoutCompat
            // groups, attaching the same preview watcher to every TextView found, so integer,
            // numerator, denominator, sign and operator texts all trigger a recalculation.
            View view = inputRow.getChildAt(index);
            if (view instanceof LinearLayoutCompat){
                //如果是复合布局，遍历其中的控件
                for (int m = 0; m < ((LinearLayoutCompat) view).getChildCount(); m++){
                    View item = ((LinearLayoutCompat) view).getChildAt(m);
                    if (item instanceof TextView){
                        ((TextView) item).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                // Any field becoming empty clears the whole result row at once;
                                // the preview is only rebuilt when some field gets text.
                                if (TextUtils.isEmpty(s)){//当字符为空的时候，表达式即为空，结果为空
                                    resultIntegerText.setText("");
                                    resultNumeratorText.setText("");
                                    resultDenominatorText.setText("");
                                    resultView.setText("");
                                } else {//计算结果
                                    resultView.setText("");
                                    //滚动到最右端
                                    expressionScroll.post(() -> expressionScroll.fullScroll(View.FOCUS_RIGHT));
                                    // Starts a thread only when none is pending; the pending one
                                    // reads the views when it runs, so it already sees this latest
                                    // change.
                                    if (calcThread == null){
                                        calcThread = new CalcThread();
                                        calcThread.start();
                                    }

                                }

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                    }
                }
            } else if (view instanceof TextView){
                ((TextView)view).addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        // Same handling as the watcher for grouped children: clear on empty,
                        // otherwise scroll right and schedule one CalcThread.
                        if (TextUtils.isEmpty(s)){//当字符为空的时候，表达式即为空，结果为空
                            resultIntegerText.setText("");
                            resultNumeratorText.setText("");
                            resultDenominatorText.setText("");
                            resultView.setText("");
                        } else {//计算结果
                            resultView.setText("");
                            //滚动到最右端
                            expressionScroll.post(() -> expressionScroll.fullScroll(View.FOCUS_RIGHT));

                            if (calcThread == null){
                                calcThread = new CalcThread();
                                calcThread.start();
                            }

                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

            }
        }
        // Operator and equals buttons all route into onClick, which tells them apart by view id.
        setOnClickListener(plusOp, minusOp, multiplyOp, divideOp, equalOp);
        // Keypads are wired before clearAll so the initial reset fires the watchers on views that
        // are fully set up.
        setupKeyBoards();
        //初始化默认显示内容
        clearAll();
    }



    /**
     * 初始化键盘设置
     */
    private void setupKeyBoards() {

        // Two-column grid with vertical scrolling turned off so the keypad stays fixed in place.
        leftKeyBoard.setLayoutManager(new GridLayoutManager(getContext(), 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        leftKeyBoardAdapter = new FractionLeftKeyBordAdapter(getContext(), new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleLeftKey(view, position);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press on any left key clears the current entry and saves an empty string
                // as the stored calculation JSON in UserDataCache.
                clearAll();
                UserDataCache.getInstance(getContext()).saveCalcJson("");
                showText("已清空历史记录");
            }
        });
        leftKeyBoard.setAdapter(leftKeyBoardAdapter);

        // The RecyclerView itself, not the tapped item, is passed to handleRightKey so it can use
        // the view id to choose between numerator and denominator.
        rightKeyBoardAdapter = new FractionRightKeyBordAdapter(getContext(), 0, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleRightKey(rightKeyBoard,position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rightKeyBoard.setAdapter(rightKeyBoardAdapter);
        rightLayoutManager = new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Each item's view type is used directly as its span count out of 3, so an item of type 3
        // fills a whole row.
        rightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rightKeyBoardAdapter.getItemViewType(position);
            }
        });

        rightKeyBoard.setLayoutManager(rightLayoutManager);
        // Second instance of the right-hand adapter in mode 1; its clicks reach handleRightKey
        // with subRightKeyBoard, which routes digits to the denominator.
        subRightKeyBoardAdapter = new FractionRightKeyBordAdapter(getContext(), 1, new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleRightKey(subRightKeyBoard,position);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        subRightKeyBoard.setAdapter(subRightKeyBoardAdapter);
        subRightLayoutManager = new GridLayoutManager(getContext(), 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        subRightLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return subRightKeyBoardAdapter.getItemViewType(position);
            }
        });
        subRightKeyBoard.setLayoutManager(subRightLayoutManager);
    }



    @Override
    public void onClick(View view) {

        // Operator keys are accepted only when the first operand is complete: either an integer
        // with no fraction part, or both numerator and denominator present. With 2 or 1/3 the key
        // is taken; with 2 and a numerator but no denominator, it is ignored but the sound still
        // plays.
        switch (view.getId()){
            case R.id.Q3:

                //不为空且没有分子分母 || 分子分母都不为空
                if ((firstIntegerText.getText().length() != 0 &&  firstNumeratorText.getText().length() == 0 &&  firstDenominatorText.getText().length() == 0)
                        || (firstNumeratorText.getText().length() != 0 && firstDenominatorText.getText().length() != 0)){
                    hasOperator = true;
                    operatorMark = 1;
                    operatorMarkText.setText("+");
                }
                // The key sound plays even when the operator is rejected.
                SoundPlayer.play((Activity) getContext(), "jia.mp3");

                break;
            case R.id.g4:
                // Same completeness rule as plus; pressing another operator later replaces the
                // mark but keeps the second operand's text.
                if ((firstIntegerText.getText().length() != 0 &&  firstNumeratorText.getText().length() == 0 &&  firstDenominatorText.getText().length() == 0)
                        || (firstNumeratorText.getText().length() != 0 && firstDenominatorText.getText().length() != 0)){
                    hasOperator = true;
                    operatorMark = 2;
                    operatorMarkText.setText("-");
                }
                SoundPlayer.play((Activity) getContext(), "jian.mp3");

                break;
            case R.id.e4:
                if ((firstIntegerText.getText().length() != 0 &&  firstNumeratorText.getText().length() == 0 &&  firstDenominatorText.getText().length() == 0)
                        || (firstNumeratorText.getText().length() != 0 && firstDenominatorText.getText().length() != 0)){
                    hasOperator = true;
                    operatorMark = 3;
                    operatorMarkText.setText("×");
                }
                SoundPlayer.play((Activity) getContext(), "chen.mp3");

                break;
            case R.id.V3:
                if ((firstIntegerText.getText().length() != 0 &&  firstNumeratorText.getText().length() == 0 &&  firstDenominatorText.getText().length() == 0)
                        || (firstNumeratorText.getText().length() != 0 && firstDenominatorText.getText().length() != 0)){
                    hasOperator = true;
                    operatorMark = 4;
                    operatorMarkText.setText("÷");
                }
                SoundPlayer.play((Activity) getContext(), "chu.mp3");

                break;
            case R.id.W3:
                // Equals checks only the operand being typed: the second one when an operator is
                // set, otherwise the first.
                if (!isInputValid()){
                    showText("请输入正确表达式");
                    return;
                }
                // Beans must be refreshed from the views before calculating, because the watcher
                // preview may have replaced firstFractionBean with an earlier result.
                collectFractions();
                // Without an operator the single operand is only simplified, so equals on 4/6
                // turns it into its reduced form.
                if (hasOperator){
                    firstFractionBean = new FractionCalculator().calculate(firstFractionBean,secondFractionBean,operatorMark);
                } else {
                    firstFractionBean = new FractionCalculator().simplify(firstFractionBean);
                }

                // History and sound must run before showFraction, because showFraction calls
                // clearAll and overwrites the input fields and hasOperator that saveHistory reads.
                saveHistory(firstFractionBean);
                playResultSound(getActivity(), firstFractionBean);
                showFraction(firstFractionBean,true);
                // After 500 ms, logs an analytics event bucketed by the number of stored history
                // entries, only for 1 to 19 entries.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<CaltHistoryBean.HistoryBean> bns= UserDataCache.getInstance(getContext()).getCalcHistory();
                        if (bns != null && !bns.isEmpty() && bns.size() < 20){
                            // Rounds the count down to a multiple of 5: 13 entries give 10 and the
                            // event suffix 10; 3 entries give 0, so the raw count 3 is used
                            // instead.
                            int floor = (Math.floorDiv(bns.size(),5))*5;
                            JSONObject object = new JSONObject();
                            try {
                                object.put("count",bns.size());
                            } catch (JSONException e) {
                            }
                            AppLog.onEventV3("caltResultFraction_"+(floor==0?bns.size():floor),object);
                        }
                    }
                },500);




                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the full display size to pick a layout for tall or short screens each time the
        // fragment resumes.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // Height over width: 2340 by 1080 gives about 2.17, so the decimal result line is shown
        // and size is 22; 1920 by 1080 gives about 1.78, so it is hidden and size is 16.
        double tan = Double.valueOf(height * 1.0 / width);

        int v;
        float size;
        if (tan < 2.0){
            v = View.GONE;
            size = 16;
        } else {
            v = View.VISIBLE;
            size = 22;
        }
        resultView.setVisibility(v);
        // Expression area height is size times 10 in dp, that is 220 dp on tall screens and 160 dp
        // otherwise.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size * 10,
                        getResources().getDisplayMetrics()));

        expressionLayout.setLayoutParams(params);

        UmengEvent.customEvent(getContext(),"fractionFrag");
    }

    /**
     * 当键盘左侧点击的时候进行处理
     */
    private void handleLeftKey(View view, int position) {
        // Indexed directly by keypad position, so it must have one entry for each of the 14 left
        // keys, in the same order as the cases below.
        String[] soundFiles = new String[]{"qingchu.mp3","","lishi.mp3","houtui.mp3","yi.mp3","er.mp3"
                ,"san.mp3","si.mp3","wu.mp3","liu.mp3","qi.mp3","ba.mp3","jiu.mp3","lin.mp3"};
        SoundPlayer.play((Activity) getContext(), soundFiles[position]);

        // Positions map to: 0 clear, 1 sign, 2 history, 3 delete, 4 to 12 the digits 1 to 9, and
        // 13 zero.
        switch (position){

            case 0:
                //取消计算，并清空数据
                ExpressionEvaluator2.cancel();
                clearAll();
                AppLog.onEventV3("grown_attribution_event_key_behavior");

                break;
            case 1:
                //切换正负号
                if (hasOperator){
                    sign[1] = !sign[1];
                    secondSignText.setText(sign[1] ? "-" : "");
                    if (!sign[1]){
                        if (calcThread == null){
                            calcThread = new CalcThread();
                            calcThread.start();
                        }
                    }
                } else {
                    sign[0] = !sign[0];
                    firstSignText.setText(sign[0] ? "-" : "");
                    if (!sign[0]){
                        if (calcThread == null){
                            calcThread = new CalcThread();
                            calcThread.start();
                        }
                    }
                }

                break;
            case 2:
                //历史记录
                if (historyPopup != null && historyPopup.isShowing())
                    return;
                // The dialog lists fraction history entries; choosing one rebuilds the inputs
                // through restoreFromHistory.
                historyPopup = new CaltHistoryDialog.Builder(getContext(), IconCatalog.fractionHistoryType, new CaltHistoryAdapter.HistoryClickListener() {
                    @Override
                    public void onHistoryClick(CaltHistoryBean.HistoryBean bean) {
                        restoreFromHistory(bean);

                    }
                }).show();
                break;

            case 3:
                //删除键
                if (!hasOperator){// 输入的是第一个表达式
                    // Left delete only works on the integer, then the minus; the numerator and
                    // denominator are removed with the right-hand keypads.
                    if (firstIntegerText.getText().length() != 0){//删除整数部分
                        deleteLastChar(firstIntegerText);
                        //如果整数部分为0，则直接计算结果
                        if (firstIntegerText.getText().length() == 0){
                            if (calcThread == null){
                                calcThread = new CalcThread();
                                calcThread.start();
                            }
                        }
                    } else {
                        //恢复负号为假
                        if (sign[0]){
                            firstSignText.setText("");
                            sign[0] = false;
                        }
                    }
                } else {//输入第二个表达式

                    if (secondIntegerText.getText().length() != 0){//删除整数部分
                        deleteLastChar(secondIntegerText);
                        //如果整数部分为0，则直接计算结果
                        if (secondIntegerText.getText().length() == 0){
                            if (calcThread == null){
                                calcThread = new CalcThread();
                                calcThread.start();
                            }
                        }
                    } else {
                        //恢复负号为假
                        if (sign[1]){
                            secondSignText.setText("");
                            sign[1] = false;
                        } else {
                            // When the second operand is fully empty and has no minus, deleting
                            // removes the operator, and input returns to the first operand.
                            if (secondNumeratorText.getText().length() == 0 && secondDenominatorText.getText().length() == 0){
                                operatorMarkText.setText("");
                                hasOperator = false;
                            }
                        }
                    }
                }
                break;
            case 4:
                appendDigit("1");
                break;
            case 5:
                appendDigit("2");
                break;
            case 6:
                appendDigit("3");
                break;
            case 7:
                appendDigit("4");
                break;
            case 8:
                appendDigit("5");
                break;
            case 9:
                appendDigit("6");
                break;
            case 10:
                appendDigit("7");
                break;
            case 11:
                appendDigit("8");
                break;
            case 12:
                appendDigit("9");
                break;
            // Zero is appended only after a non-zero digit, so an integer never gets a leading
            // zero.
            case 13:
                //0只能在整数、分子、分母前面输入，且需要有字符输入，不是切第一位
                if (hasOperator){
                    if (secondIntegerText.getText().length() != 0)
                        appendDigit("0");
                } else {
                    if (firstIntegerText.getText().length() != 0)
                        appendDigit("0");
                }
                break;
        }
    }

    private void deleteLastChar(TextView txView){
        // Requires non-empty text, since an empty one would make subSequence fail with an end of
        // -1; every caller checks the length first.
        int endIndex = txView.getText().length();
        CharSequence dst = txView.getText().subSequence(0,endIndex - 1);
        txView.setText(dst);
    }

    /**
     * 当键盘右侧点击的时候进行处理
     */
    private void handleRightKey(View view, int position) {
        // Indexed by position for the 11 keys of either right-hand keypad: digits 1 to 9, then
        // zero, then backspace.
        String[] soundFiles = new String[]{"yi.mp3","er.mp3","san.mp3","si.mp3","wu.mp3","liu.mp3"
                ,"qi.mp3","ba.mp3","jiu.mp3","lin.mp3","houtui.mp3"};
        SoundPlayer.play((Activity) getContext(), soundFiles[position]);

        switch (position){
            case 0:
                // The id of the RecyclerView tells which keypad was pressed: rightKeyBoard feeds
                // the numerator, anything else the denominator.
                if (view.getId() == R.id.rd){
                    appendNumerator("1");
                } else {
                    appendDenominator("1");
                }
                break;
            case 1:
                if (view.getId() == R.id.rd){
                    appendNumerator("2");
                } else {
                    appendDenominator("2");
                }
                break;
            case 2:
                if (view.getId() == R.id.rd){
                    appendNumerator("3");
                } else {
                    appendDenominator("3");
                }
                break;
            case 3:
                if (view.getId() == R.id.rd){
                    appendNumerator("4");
                } else {
                    appendDenominator("4");
                }
                break;
            case 4:
                if (view.getId() == R.id.rd){
                    appendNumerator("5");
                } else {
                    appendDenominator("5");
                }
                break;
            case 5:
                if (view.getId() == R.id.rd){
                    appendNumerator("6");
                } else {
                    appendDenominator("6");
                }
                break;
            case 6:
                if (view.getId() == R.id.rd){
                    appendNumerator("7");
                } else {
                    appendDenominator("7");
                }
                break;
            case 7:
                if (view.getId() == R.id.rd){
                    appendNumerator("8");
                } else {
                    appendDenominator("8");
                }
                break;
            case 8:
                if (view.getId() == R.id.rd){
                    appendNumerator("9");
                } else {
                    appendDenominator("9");
                }
                break;
            // The same leading-zero rule as for integers applies here, so a denominator always
            // starts with a non-zero digit and can never be typed as 0.
            case 9:
                //0只能在整数、分子、分母前面输入，且需要有字符输入，不是切第一位
                if (view.getId() == R.id.rd){
                    if (hasOperator){
                        if (secondNumeratorText.getText().length() != 0)
                            appendNumerator("0");
                    } else {
                        if (firstNumeratorText.getText().length() != 0)
                            appendNumerator("0");
                    }
                } else {
                    if (hasOperator){
                        if (secondDenominatorText.getText().length() != 0)
                            appendDenominator("0");
                    } else {
                        if (firstDenominatorText.getText().length() != 0)
                            appendDenominator("0");
                    }
                }

                break;
            // Backspace order on the numerator keypad: numerator digits, then integer digits, then
            // the minus, and for the second operand finally the operator if its denominator is
            // empty.
            case 10:
                //退格
                if (view.getId() == R.id.rd){//分子
                    if (!hasOperator){// 输入的是第一个表达式
                        if (firstNumeratorText.getText().length() != 0){
                            deleteLastChar(firstNumeratorText);
                        } else {
                            if (firstIntegerText.getText().length() != 0){//删除整数部分
                                deleteLastChar(firstIntegerText);
                                //如果整数部分为0，则直接计算结果
                                if (firstIntegerText.getText().length() == 0){
                                    if (calcThread == null){
                                        calcThread = new CalcThread();
                                        calcThread.start();
                                    }
                                }
                            } else {
                                //恢复负号为假
                                if (sign[0]){
                                    firstSignText.setText("");
                                    sign[0] = false;
                                }
                            }
                        }
                    } else {//输入第二个表达式
                        if (secondNumeratorText.getText().length() != 0){
                            deleteLastChar(secondNumeratorText);
                        } else {
                            if (secondIntegerText.getText().length() != 0){//删除整数部分
                                deleteLastChar(secondIntegerText);
                                //如果整数部分为0，则直接计算结果
                                if (firstIntegerText.getText().length() == 0){
                                    if (calcThread == null){
                                        calcThread = new CalcThread();
                                        calcThread.start();
                                    }
                                }
                            } else {
                                //恢复负号为假
                                if (sign[1]){
                                    secondSignText.setText("");
                                    sign[1] = false;
                                } else {
                                    // The operator is removed only when the second operand has no
                                    // numerator, integer, minus or denominator left.
                                    if (secondDenominatorText.getText().length() == 0){
                                        operatorMarkText.setText("");
                                        hasOperator = false;
                                    }
                                }
                            }
                        }
                    }
                } else {//分母

                    // On the denominator keypad, backspace removes denominator digits first, then
                    // integer digits, then the minus; unlike the numerator keypad it does not
                    // start a recalculation itself.
                    if (!hasOperator){// 输入的是第一个表达式
                        if (firstDenominatorText.getText().length() != 0){
                            deleteLastChar(firstDenominatorText);
                        } else {
                            if (firstIntegerText.getText().length() != 0){//删除整数部分
                                deleteLastChar(firstIntegerText);
                            }  else {
                                //恢复负号为假
                                if (sign[0]){
                                    firstSignText.setText("");
                                    sign[0] = false;
                                }
                            }

                        }
                    } else {//输入第二个表达式
                        if (secondDenominatorText.getText().length() != 0){
                            deleteLastChar(secondDenominatorText);
                        } else {
                            if (secondIntegerText.getText().length() != 0){//删除整数部分
                                deleteLastChar(secondIntegerText);
                            } else {
                                //恢复负号为假
                                if (sign[1]){
                                    secondSignText.setText("");
                                    sign[1] = false;
                                } else {
                                    // Removing the operator from this keypad also requires an
                                    // empty second numerator, so no fraction text is left over.
                                    if (secondNumeratorText.getText().length() == 0){
                                        operatorMarkText.setText("");
                                        hasOperator = false;
                                    }
                                }
                            }
                        }
                    }

                }

                break;
            default:
                break;
        }
    }

    /**
     * 分子增加数字字符
     */
    private void appendNumerator(String text) {
        // Input goes to the second operand as soon as an operator is set; there is no way to edit
        // the first operand again except by deleting the operator.
        if (!hasOperator){
            firstNumeratorText.append(text);
        } else
            secondNumeratorText.append(text);
    }

    /**
     * 分母增加数字字符
     */
    private void appendDenominator(String text) {
        if (!hasOperator){
            firstDenominatorText.append(text);
        } else
            secondDenominatorText.append(text);
    }

    /**
     * 整数增加数字字符
     */
    private void appendDigit(String text) {
        if (!hasOperator)
            firstIntegerText.append(text);
        else
            secondIntegerText.append(text);
    }

    /**
     * 数据收集，给方法提供数据
     */
    private void collectFractions() {
        // Both beans are cleared first so values from an earlier calculation never leak in;
        // without an operator the second bean stays empty.
        firstFractionBean.clearData();
        secondFractionBean.clearData();
        if (hasOperator){
            firstFractionBean.setMinus(sign[0]);
            firstFractionBean.setInteger(firstIntegerText.getText().toString());
            firstFractionBean.setNumerator(firstNumeratorText.getText().toString());
            firstFractionBean.setDenominator(firstDenominatorText.getText().toString());

            secondFractionBean.setMinus(sign[1]);
            secondFractionBean.setInteger(secondIntegerText.getText().toString());
            secondFractionBean.setNumerator(secondNumeratorText.getText().toString());
            secondFractionBean.setDenominator(secondDenominatorText.getText().toString());
        } else {
            firstFractionBean.setMinus(sign[0]);
            firstFractionBean.setInteger(firstIntegerText.getText().toString());
            firstFractionBean.setNumerator(firstNumeratorText.getText().toString());
            firstFractionBean.setDenominator(firstDenominatorText.getText().toString());
        }
    }



    /**
     * 检查输入的表达式是否满足计算要求
     */
    private boolean isInputValid(){

        // Validity only looks at the operand currently being typed, on the basis that the first
        // one was already checked when the operator was accepted.
        boolean valid = true;
        if (hasOperator){//存在公式
            int size3 = secondIntegerText.getText().length();
            int size4 = secondNumeratorText.getText().length();
            int size5 = secondDenominatorText.getText().length();
            // Valid forms are a lone integer (5) or a numerator and denominator with an optional
            // integer (1/3, 2 1/3); empty text, or a fraction with only one of its two parts,
            // fails.
            if ((size3 != 0 && size4 == 0 && size5 == 0) || ((size4 != 0 && size5 != 0)))
                valid = true;
            else
                valid = false;
        } else {//无公式
            int size3 = firstIntegerText.getText().length();
            int size4 = firstNumeratorText.getText().length();
            int size5 = firstDenominatorText.getText().length();
            if ((size3 != 0 && size4 == 0 && size5 == 0) || ((size4 != 0 && size5 != 0)))
                valid = true;
            else
                valid = false;
        }
        return valid;
    }



    /**
     * 显示运算结果
     */
    private void showFraction(FractionBean bean, boolean showGold){
        if (showGold){
            clearAll();
            // In equals mode the result is written back into the first operand fields so it can
            // start the next calculation, and a decimal value is built for the line in
            // parentheses.
            BigDecimal resultValue = new BigDecimal("0");
            if (!bean.getInteger().equals("")){
                firstIntegerText.setText(bean.getInteger());
                resultValue = resultValue.add(new BigDecimal(bean.getInteger()));
            }
            if (!bean.getNumerator().equals("")){
                firstNumeratorText.setText(bean.getNumerator());
                firstDenominatorText.setText(bean.getDenominator());
                // First element of the evaluator's result array is taken as the decimal text of
                // the fraction.
                String value = ExpressionEvaluator2.evaluate(bean.getNumerator() + "/" + bean.getDenominator())[0];
                // Digits after the last character code 46, the decimal point; with no point,
                // lastIndexOf gives -1 and the whole text is used.
                String split = value.substring(value.lastIndexOf(46) + 1);
                // Counts leading zeros after the point so they do not use up the precision digits
                // stored in UserDataCache's progress setting.
                int leftAt = 0;
                //获取开始不为0字符下标
                while (split.length() > leftAt + UserDataCache.getInstance(getContext()).getProgress()){
                    if (split.charAt(leftAt) != '0'){
                        break;
                    } else {
                        leftAt += 1;
                    }
                }
                // Scale is progress plus leading zeros, rounding half up. With value 0.0012345 and
                // progress 2, leftAt becomes 2, scale 4, giving 0.0012; with 0.25, integer 1 and a
                // minus, the line shows (-1.25).
                resultValue = resultValue.add(new BigDecimal(value).setScale(UserDataCache.getInstance(getContext()).getProgress() + leftAt, BigDecimal.ROUND_HALF_UP));

            }
            // The minus is applied once to the whole sum, so -1 1/4 becomes -(1 + 0.25).
            if (bean.isMinus()){
                sign[0] = true;
                firstSignText.setText("-");
                resultValue = resultValue.negate();
            }

            // Shown in parentheses; resultView is visible only on tall screens, as set in
            // onResume.
            resultView.setText("("+resultValue.toString()+")");
        } else {
            // Preview mode fills only the result row, leaving the input fields and their state
            // alone.
            resultIntegerText.setText("");
            resultNumeratorText.setText("");
            resultDenominatorText.setText("");
            if (bean.getInteger() != null)
                resultIntegerText.setText(bean.getInteger());

            if (bean.getNumerator() != null){
                resultNumeratorText.setText(bean.getNumerator());
                resultDenominatorText.setText(bean.getDenominator());
            }

            if (bean.isMinus()){
                // The minus is prefixed to the integer text, so a negative pure fraction shows a
                // lone minus before it.
                resultIntegerText.setText("-"+resultIntegerText.getText());
            }
        }


    }

    /**
     * 清空各个控件数据
     */
    private void clearAll(){
        // Each setText("") also fires the input watchers, which clear the result row again through
        // their empty-text branch.
        firstSignText.setText("");
        secondSignText.setText("");

        resultView.setText("");
        firstIntegerText.setText("");
        firstNumeratorText.setText("");
        firstDenominatorText.setText("");
        operatorMarkText.setText("");
        secondIntegerText.setText("");
        secondNumeratorText.setText("");
        secondDenominatorText.setText("");

        resultIntegerText.setText("");
        resultNumeratorText.setText("");
        resultDenominatorText.setText("");

        // Ends with initData so the flags match the blank views: no operator, no minus,
        // operatorMark 1 and new empty beans.
        initData();
    }

    /**
     * 储存历史记录
     */
    private void saveHistory(FractionBean bean){


        // The entry date uses the device's current day in year-month-day form.
        CaltHistoryBean.HistoryBean historyBean = new CaltHistoryBean.HistoryBean();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        historyBean.setDate(format.format(date));
        // Stored as sign, integer, numerator and denominator joined by commas; restoreFromHistory
        // reads the fields back by position, so the order must not change.
        String expFirst = firstSignText.getText()+","+firstIntegerText.getText()+"," +
                firstNumeratorText.getText()+"," +firstDenominatorText.getText();
        if (hasOperator){
            String expSecond = secondSignText.getText()+","+secondIntegerText.getText()+"," +
                    secondNumeratorText.getText()+"," +secondDenominatorText.getText();
            historyBean.setExp(expFirst+"," +operatorMarkText.getText() +"," +expSecond);
        } else {
            // Five extra commas keep the nine-field layout; 2 alone is stored as ",2,,,,,,,".
            historyBean.setExp(expFirst+",,,,,");
        }

        // The result is stored as minus flag, integer, numerator and denominator, for example
        // "-,1,1,4" for -1 1/4.
        String value = (bean.isMinus() ? "-" : "") +
                "," + bean.getInteger() + "," + bean.getNumerator() + "," + bean.getDenominator();
        historyBean.setResult(value);
        UserDataCache.getInstance(getContext()).addCalcHistory(historyBean);
    }

    /**
     * 旧数据恢复
     */
    private void restoreFromHistory(CaltHistoryBean.HistoryBean bean){
        // Starts from a full reset so flags and fields from the current entry do not mix with the
        // restored ones.
        clearAll();
        String[] data = new String[9];
        Arrays.fill(data, "");
        String exp = bean.getExp().toString().trim();
        // String.split drops trailing empty fields, so a first-operand-only entry yields just four
        // parts; the array filled with "" supplies the rest.
        String[] split = exp.split(",");
        int len = bean.getExp().toString().trim().split(",").length;
        // Copies at most nine fields, so extra fields are ignored and missing ones stay "".
        System.arraycopy(split, 0, data, 0, Math.min(9, len));
        firstSignText.setText(data[0]);
        firstIntegerText.setText(data[1]);
        firstNumeratorText.setText(data[2]);
        firstDenominatorText.setText(data[3]);
        operatorMarkText.setText(data[4]);
        secondSignText.setText(data[5]);
        secondIntegerText.setText(data[6]);
        secondNumeratorText.setText(data[7]);
        secondDenominatorText.setText(data[8]);
        // Operator state comes only from the restored operator text, so an entry with no operator
        // is resumed as a single operand.
        hasOperator = !operatorMarkText.getText().toString().equals("");
        sign[0] = "-".equals(data[0]);
        sign[1] = "-".equals(data[5]);

        // No default case: an empty or unknown operator leaves operatorMark at the value 1 set by
        // clearAll.
        switch (data[4]){
            case "+":
                operatorMark = 1;
                break;
            case "-":
                operatorMark = 2;
                break;
            case "×":
                operatorMark = 3;
                break;
            case "÷":
                operatorMark = 4;
                break;
        }

    }

    /**
     * 播报计算结果
     */
    public void playResultSound(Activity activity, FractionBean result) {
        // Plays at most once while IconCatalog.voicePlaying stays true. The list built here
        // is comma-separated file names.
        if (IconCatalog.soundOn && !IconCatalog.voicePlaying) {
            // The equals clip plays at once; the result clips are queued separately through
            // EventBus.
            SoundPlayer.play(activity, "dengyu.mp3");
            StringBuilder sounds = new StringBuilder();
            if (result.isMinus()) {
                sounds.append("fu.mp3,");
            }
            // With an integer part, its clips come first, followed by a joining clip and the
            // fraction when one exists; the fraction clips give the denominator before the
            // numerator.
            if (!TextUtils.isEmpty(result.getInteger())) {
                sounds.append(SpeechTextFormatter.format(result.getInteger()));
                if (!TextUtils.isEmpty(result.getNumerator())) {
                    String fraction = SpeechTextFormatter.format(result.getDenominator()) + "fenzhi.mp3,"
                            + SpeechTextFormatter.format(result.getNumerator());
                    sounds.append("you.mp3," + fraction);
                }
            } else {
                // Without an integer, only the fraction is read, again denominator first.
                sounds.append(SpeechTextFormatter.format(result.getDenominator()));
                sounds.append("fenzhi.mp3,");
                sounds.append(SpeechTextFormatter.format(result.getNumerator()));
            }
            // The clip list is sent 200 ms later as a PlayEvent to whatever subscriber handles
            // playback.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new PlayEvent(sounds.toString()));
                }
            }, 200L);
            // The flag is set at once, so a second equals press before it is reset elsewhere does
            // not queue another announcement.
            IconCatalog.voicePlaying = true;
        }
    }

    /**
     * The thread itself only hands a Runnable to EasyUtils.post. Every read and write of views and fields
     * happens inside that Runnable.
     */
    public class CalcThread extends Thread implements Runnable  {

        @Override
        public void run() {
            // The thread only hands off this Runnable; the calculation runs when EasyUtils.post
            // runs it.
            EasyUtils.post(new Runnable() {
                @Override
                public void run() {
                    // An incomplete operand blanks the result row, but the field is still reset
                    // below so later edits can start a new thread.
                    if (!isInputValid()){
                        resultIntegerText.setText("");
                        resultNumeratorText.setText("");
                        resultDenominatorText.setText("");
                    } else {
                        collectFractions();
                        if (hasOperator){
                            firstFractionBean = new FractionCalculator().calculate(firstFractionBean,secondFractionBean,operatorMark);

                            showFraction(firstFractionBean,false);
                        } else {
                            firstFractionBean = new FractionCalculator().simplify(firstFractionBean);

                            showFraction(firstFractionBean,false);
                        }
                    }
                    // Clearing the field last lets the next text change schedule a fresh
                    // recalculation.
                    calcThread = null;
                }
            });

        }
    }
}
