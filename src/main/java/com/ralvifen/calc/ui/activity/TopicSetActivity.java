/*
 * Builds the quiz settings screen and writes the user's choices into the shared UserInfoConfig
 * instance. It covers four option groups: operators, question count, number range and seconds per
 * question. initView reads the stored values, decides whether each group starts in preset or
 * custom mode, fills the custom inputs, then builds the grids. Each grid click updates the config
 * or a custom flag and rebuilds that grid so the highlight follows the choice. onRightClick copies
 * any non-empty custom inputs over the config, saves it through setUserInfoCache, posts a
 * TopicSetEvent and closes the screen.
 */
package com.ralvifen.calc.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.calc.util.KeyboardVisibilityWatcher;
import app.calc.util.MaxValueFilter;
import app.calc.util.TimeUtil;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyActivity;
import com.ralvifen.calc.common.UserInfoConfig;
import com.ralvifen.calc.entity.TopicSetEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TopicSetActivity extends MyActivity {

    //算术表达式的操作符
    private String[] operators = new String[]{"＋", "－", "×", "÷"};
    /**
     * Only the first three entries are numeric presets; "自定义" fails the digit regex in the click
     * handler, which switches to custom mode, and the last entry is not a button but the hint of
     * the custom input.
     */
    private String[] topicCounts = new String[]{"5", "10", "30", "自定义", "最佳设置10-100,最大200"};

    /**
     * A preset is stored as the pair [0, n], so "100以内" becomes [0, 100]; initView treats a stored
     * range as a preset only in this shape.
     */
    private int[] valueRanges = new int[]{10, 100, 1000};//10以内,100以内,1000以内
    /**
     * Values are milliseconds; the labels show value / 1000, so 5000 becomes "5秒".
     */
    private int[] scheduleTimes = new int[]{1000, 2000, 3000, 5000};

    private TextView rangeButton;
    private RegexEditText minEdit;
    private RegexEditText maxEdit;
    private TextView timeButton;
    private RegexEditText timeEdit;

    private GridLayout countGrid;

    private GridLayout operatorGrid;
    private GridLayout rangeGrid;
    private GridLayout timeGrid;
    /**
     * When a flag is true, the refresh method for that group highlights the custom choice instead
     * of any preset.
     */
    private boolean customCount=false;
    private boolean customRange=false;
    private boolean customTime=false;
    @Override
    public int getLayoutId() {
        return R.layout.P;
    }

    @Override
    public void initView() {
        setTitle("口算设置");
        // The title bar's right button saves (onRightClick).
        setRightTitle("完成");
        operatorGrid = findViewById(R.id.r4);
        countGrid = findViewById(R.id.w4);
        // Any stored count other than 5, 10 or 30, for example 50, opens in custom mode with 50
        // typed in the input.
        if(UserInfoConfig.getInstance().getTopicNumber()==5||UserInfoConfig.getInstance().getTopicNumber()==10||UserInfoConfig.getInstance().getTopicNumber()==30){
            customCount=false;
        }else{
            customCount=true;
        }
        rangeGrid = findViewById(R.id.x4);
        rangeButton = findViewById(R.id.wm);
        minEdit = findViewById(R.id.Oc);
        minEdit.setFilters(new InputFilter[]{new MaxValueFilter(9999)});
        maxEdit = findViewById(R.id.Nc);
        maxEdit.setFilters(new InputFilter[]{new MaxValueFilter(9999)});

        // A range such as [0, 100] highlights a preset; anything else, such as [20, 50],
        // highlights the custom button, shows the c9 container and fills the min and max inputs
        // with 20 and 50.
        if(UserInfoConfig.getInstance().getValueRange()[0]==0&&(UserInfoConfig.getInstance().getValueRange()[1]==10||UserInfoConfig.getInstance().getValueRange()[1]==100||UserInfoConfig.getInstance().getValueRange()[1]==1000)){
            rangeButton.setBackgroundResource(R.drawable.J5);
            rangeButton.setTextColor(0xFFCE3F3B);
            findViewById(R.id.c9).setVisibility(View.GONE);
        }else {
            rangeButton.setBackgroundResource(R.drawable.K5);
            rangeButton.setTextColor(0xFFFFFFFF);
            findViewById(R.id.c9).setVisibility(View.VISIBLE);
            minEdit.setText(String.valueOf(UserInfoConfig.getInstance().getValueRange()[0]));
            maxEdit.setText(String.valueOf(UserInfoConfig.getInstance().getValueRange()[1]));
        }
        timeGrid = findViewById(R.id.o4);
        timeButton = findViewById(R.id.tm);
        timeEdit = findViewById(R.id.Qc);
        // Each setText inside this watcher triggers it again, so rewritten text passes through the
        // same rules before it settles.
        timeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断第一个是否为“0”，并判断第二位是否不为“.”
                if(s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    //只保留第一个字符“0”
                    timeEdit.setText(s.subSequence( 0, 1));
                    // The cursor is placed after the kept "0": typing "05" leaves "0", while "0.5"
                    // passes because its second character is '.'.
                    timeEdit.setSelection(1);
                    return;
                }
                //判断第一个是否为"."，若是，则显示“0.”
                if(s.toString().startsWith(".")){
                    // Typing "." alone becomes "0.", with the cursor after the dot.
                    timeEdit.setText("0.");
                    timeEdit.setSelection(2);
                    return;
                }
                //判断是否含有“.”若有，则只保留小数点后一位
                if(s.toString().contains(".") && (s.length() - 1 - s.toString().indexOf(".")) > 1){
                    // Keeps one decimal digit: for "2.55" the dot is at index 1, so characters 0
                    // to 2 remain and the text becomes "2.5".
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 1 +1);
                    timeEdit.setText(s);
                    timeEdit.setSelection(s.length());
                }
                //输入的秒数大于等于61时删去最后一位并提示
                if(isNumeric(s.toString()) && Double.parseDouble(s.toString())>=61) {
                    // Drops the last character and warns, so "61" becomes "6" and "75" becomes
                    // "7"; values below 61, such as "60.5", are kept.
                    timeEdit.setText(s.subSequence( 0,   timeEdit.getText().length() - 1));
                    timeEdit.setSelection(timeEdit.getText().length());
                    Snackbar.make(getContentView(),"请不要输入大于60秒",Snackbar.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A stored time other than the four presets is shown in seconds, for example 2500 ms as
        // "2.5"; the watcher is already attached, so this text also passes its rules.
        if(UserInfoConfig.getInstance().getScheduleTime()==1000||UserInfoConfig.getInstance().getScheduleTime()==2000||UserInfoConfig.getInstance().getScheduleTime()==3000||UserInfoConfig.getInstance().getScheduleTime()==5000){
            timeButton.setBackgroundResource(R.drawable.J5);
            timeButton.setTextColor(0xFFCE3F3B);
            findViewById(R.id.a9).setVisibility(View.GONE);
        }else{
            timeButton.setBackgroundResource(R.drawable.K5);
            timeButton.setTextColor(0xFFFFFFFF);
            findViewById(R.id.a9).setVisibility(View.VISIBLE);
            timeEdit.setText(String.valueOf(UserInfoConfig.getInstance().getScheduleTime()/1000.0));
        }
        // The grids are built last because they read the custom flags and stored values set above.
        initOperatorButtons();
        refreshCountOptions();
        refreshRangeOptions();
        refreshTimeOptions();
        // Clicks on these ids go to onClick; only wm and tm have cases there, so a click on Qc
        // changes nothing.
        setOnClickListener(R.id.wm,R.id.tm,R.id.Qc);
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化运算符选项
     */
    public void initOperatorButtons() {
        // This grid is built only once and never cleared; each click restyles its own view in
        // place.
        operatorGrid.setRowCount(1);
        operatorGrid.setColumnCount(4);
        for (int i = 0; i < operators.length; i++) {
            final int index = i;
            final TextView operatorView = new TextView(getContext());
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.columnSpec = GridLayout.spec(i % 4, 1f);
            // Difficulty index i matches operators[i]. K5 with white text marks a selected option
            // and J5 with red text an unselected one, the same in every grid.
            if (UserInfoConfig.getInstance().getDifficulty().get(i)) {
                operatorView.setBackgroundResource(R.drawable.K5);
                operatorView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                operatorView.setBackgroundResource(R.drawable.J5);
                operatorView.setTextColor(Color.parseColor("#FFCE3F3B"));
            }
            operatorView.setTextSize(20);
            operatorView.setGravity(Gravity.CENTER);
            layoutParams.setMargins(0, 0, i == 3 ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()), 0);
            operatorView.setText(operators[i]);
            operatorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An operator is deselected only while countTrue reports more than one
                    // selected. Clicking the only selected operator goes to the else branch, so it
                    // stays selected.
                    if(UserInfoConfig.getInstance().getDifficulty().get(index)&&TimeUtil.countTrue(UserInfoConfig.getInstance().getDifficulty()) > 1){
                        UserInfoConfig.getInstance().getDifficulty().set(index,false);
                        operatorView.setBackgroundResource(R.drawable.J5);
                        operatorView.setTextColor(0xFFCE3F3B);
                    }else{
                        UserInfoConfig.getInstance().getDifficulty().set(index,true);
                        operatorView.setBackgroundResource(R.drawable.K5);
                        operatorView.setTextColor(0xFFFFFFFF);
                    }
                }
            });
            operatorView.setTag(UserInfoConfig.getInstance().getDifficulty().get(i));
            operatorGrid.addView(operatorView, layoutParams);

        }
    }

    /**
     * 刷新题目选择
     */
    public void refreshCountOptions() {

        // Indices 0 to 2 fill the first row; "自定义" wraps to column 0 of the second row, and the
        // custom input spans columns 1 and 2 beside it.
        countGrid.setRowCount(2);
        countGrid.setColumnCount(3);
        // Every click rebuilds this grid, so the old views are removed first to avoid duplicates.
        countGrid.removeAllViews();
        for (int i = 0; i < topicCounts.length; i++) {
            final int index = i;
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 73.33f, getContext().getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.67f, getContext().getResources().getDisplayMetrics());
            if (i == topicCounts.length - 1) {
                //最后一个应该是手写选项
                final RegexEditText textEdit = new RegexEditText(getContext());
                layoutParams.columnSpec = GridLayout.spec(1, 2, 1f);
                textEdit.setBackgroundResource(R.drawable.j4);
                textEdit.setTextColor(0xFF333333);
                textEdit.setTextSize(12);
                textEdit.setFilters(new InputFilter[]{new MaxValueFilter(200)});
                textEdit.setGravity(Gravity.CENTER);
                textEdit.setHint(topicCounts[index]);
                textEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                // A fixed id lets onRightClick find the input, which is recreated on every
                // rebuild.
                textEdit.setId(2005);
                // In preset mode the new input stays hidden and empty, so onRightClick does not
                // overwrite the chosen preset. In custom mode it is refilled with the stored
                // count, which replaces any text typed before the rebuild.
                if(customCount){
                    textEdit.setVisibility(View.VISIBLE);
                    textEdit.setText(UserInfoConfig.getInstance().getTopicNumber()+"");
                }else{
                    textEdit.setVisibility(View.GONE);
                }
                countGrid.addView(textEdit, layoutParams);
            } else {
                layoutParams.columnSpec = GridLayout.spec(i % 3, 1f);
                final TextView countView = new TextView(getContext());

                // A preset is highlighted only when it equals the stored count and custom mode is
                // off.
                if (String.valueOf(UserInfoConfig.getInstance().getTopicNumber()).equals(topicCounts[i])&&!customCount) {
                    countView.setBackgroundResource(R.drawable.K5);
                    countView.setTextColor(Color.WHITE);
                }else if(topicCounts[i].equals("自定义")&&customCount){
                    countView.setBackgroundResource(R.drawable.K5);
                    countView.setTextColor(Color.WHITE);
                } else {
                    countView.setBackgroundResource(R.drawable.J5);
                    countView.setTextColor(0xFFCE3F3B);
                }
                countView.setTextSize(16);
                countView.setGravity(Gravity.CENTER);
                layoutParams.setMargins(0, 0, (index == 2 || index == topicCounts.length - 1) ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()));
                countView.setText(topicCounts[i]);
                countView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the numeric labels match, so the count is parsed only for them;
                        // "自定义" only sets the flag.
                        if(Pattern.compile("^[-\\+]?[\\d]*$").matcher(countView.getText()).matches()){

                                customCount=false;
                                UserInfoConfig.getInstance().setTopicNumber(Integer.parseInt(countView.getText().toString()));
                        }else{
                            customCount=true;
                        }

                        // Rebuilding refreshes the highlights and shows or hides the custom input
                        // according to the new flag.
                        refreshCountOptions();

                    }
                });
                countGrid.addView(countView, layoutParams);

            }
        }
    }

    /**
     * 刷新范围选项
     */
    public void refreshRangeOptions() {
        rangeGrid.setRowCount(1);
        rangeGrid.setColumnCount(3);
        // Cleared because a preset click calls this method again to rebuild the grid.
        rangeGrid.removeAllViews();
        for (int i = 0; i < valueRanges.length; i++) {
            final int index = i;
            final TextView operatorView = new TextView(getContext());
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 86.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.columnSpec = GridLayout.spec(i % 3, 1f);
            // In custom mode no preset is highlighted, even if the stored range matches one.
            if (!customRange&&UserInfoConfig.getInstance().getValueRange()[0]==0&&UserInfoConfig.getInstance().getValueRange()[1]==valueRanges[i]) {
                operatorView.setBackgroundResource(R.drawable.K5);
                operatorView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                operatorView.setBackgroundResource(R.drawable.J5);
                operatorView.setTextColor(Color.parseColor("#FFCE3F3B"));
            }
            operatorView.setTextSize(16);
            operatorView.setGravity(Gravity.CENTER);
            layoutParams.setMargins(0, 0, i == 2 ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()), 0);
            operatorView.setText(valueRanges[i] + "以内");
            operatorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customRange=false;
                    // The min and max inputs are cleared so onRightClick, which needs both
                    // non-empty, does not replace this preset.
                    minEdit.setText("");
                    maxEdit.setText("");
                    UserInfoConfig.getInstance().setValueRange(new int[]{0,valueRanges[index]});
                    rangeButton.setBackgroundResource(R.drawable.J5);
                    rangeButton.setTextColor(Color.parseColor("#FFCE3F3B"));
                    findViewById(R.id.c9).setVisibility(View.GONE);
                    refreshRangeOptions();

                }
            });
            operatorView.setTag(UserInfoConfig.getInstance().getDifficulty().get(i));
            rangeGrid.addView(operatorView, layoutParams);

        }
    }

    /**
     * 刷新秒数选项
     */
    public void refreshTimeOptions() {
        timeGrid.setRowCount(1);
        timeGrid.setColumnCount(4);
        timeGrid.removeAllViews();
        for (int i = 0; i < scheduleTimes.length; i++) {
            final int index = i;
            final TextView operatorView = new TextView(getContext());
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 66.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.67f, getContext().getResources().getDisplayMetrics());
            layoutParams.columnSpec = GridLayout.spec(i % 4, 1f);
            // No preset is highlighted while custom time mode is on.
            if (!customTime&&UserInfoConfig.getInstance().getScheduleTime()==scheduleTimes[i]) {
                operatorView.setBackgroundResource(R.drawable.K5);
                operatorView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                operatorView.setBackgroundResource(R.drawable.J5);
                operatorView.setTextColor(Color.parseColor("#FFCE3F3B"));
            }
            operatorView.setTextSize(16);
            operatorView.setGravity(Gravity.CENTER);
            layoutParams.setMargins(0, 0, i == 3 ? 0 : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13.33f, getContext().getResources().getDisplayMetrics()));
            operatorView.setText(scheduleTimes[i] / 1000 + "秒");
            operatorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    customTime=false;
                    // The custom input is emptied so onRightClick keeps this preset instead of
                    // reading the input.
                    timeEdit.setText("");
                    UserInfoConfig.getInstance().setScheduleTime((int)scheduleTimes[index]);
                    timeButton.setBackgroundResource(R.drawable.J5);
                    timeButton.setTextColor(Color.parseColor("#FFCE3F3B"));
                    findViewById(R.id.a9).setVisibility(View.GONE);
                    refreshTimeOptions();

                }
            });
            operatorView.setTag(UserInfoConfig.getInstance().getDifficulty().get(i));
            timeGrid.addView(operatorView, layoutParams);

        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void onClick(View v) {


        // The custom buttons only switch modes and show the input container; the config is
        // unchanged until onRightClick reads the inputs.
        switch (v.getId()){
            case R.id.wm:
                rangeButton.setBackgroundResource(R.drawable.K5);
                rangeButton.setTextColor(0xFFFFFFFF);
                findViewById(R.id.c9).setVisibility(View.VISIBLE);
                customRange=true;
                refreshRangeOptions();
                break;
            case R.id.tm:
                timeButton.setBackgroundResource(R.drawable.K5);
                timeButton.setTextColor(0xFFFFFFFF);
                findViewById(R.id.a9).setVisibility(View.VISIBLE);
                customTime=true;
                refreshTimeOptions();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeyboardVisibilityWatcher.attach(this);
    }
    @Override
    @SuppressLint("ResourceType")
    public void onRightClick(View v) {

        // An empty custom input leaves the count set by a preset click; otherwise the typed number
        // replaces it.
        if(((RegexEditText)findViewById(2005)).getText().length()>0){
            UserInfoConfig.getInstance().setTopicNumber(Integer.parseInt(String.valueOf(((RegexEditText)findViewById(2005)).getText())));
        }
        // Both bounds must be filled in, and the smaller one is stored first: min 50 and max 20
        // are saved as [20, 50]. Equal bounds take the else branch and give the same pair.
        if(minEdit.getText().length()>0&&maxEdit.getText().length()>0){
            if(Integer.parseInt(String.valueOf(minEdit.getText()))<Integer.parseInt(String.valueOf( maxEdit.getText()))){
                UserInfoConfig.getInstance().setValueRange(new int[]{Integer.parseInt(String.valueOf(minEdit.getText())), Integer.parseInt(String.valueOf(maxEdit.getText()))});
            }else {
                UserInfoConfig.getInstance().setValueRange(new int[]{Integer.parseInt(String.valueOf(maxEdit.getText())), Integer.parseInt(String.valueOf(minEdit.getText()))});
            }
        }
        // Seconds below 0.5 are ignored; otherwise they are converted to milliseconds, so "2.5" is
        // saved as 2500 and "0." is skipped.
        if(timeEdit.getText().length()>0&& Double.valueOf(timeEdit.getText().toString())>=0.5){
            UserInfoConfig.getInstance().setScheduleTime((int)( Double.valueOf(timeEdit.getText().toString())*1000));
        }

        // The config is saved and the event posted before finish, so listeners see the new
        // settings.
        UserInfoConfig.getInstance().setUserInfoCache();
        EventBus.getDefault().post(new TopicSetEvent(true));
        finish();
    }
    /**
     * The whole string must match: "12", "-3", "0." and "2.5" pass; "", "." and "1.2.3" fail.
     */
    public static boolean isNumeric(String str) {
        // 该正则表达式可以匹配所有的数字 包括负数
        Matcher isNum = Pattern.compile("-?[0-9]+\\.?[0-9]*").matcher(str);
        System.out.println("我是啥："+isNum.matches());
        return isNum.matches();
    }
}
