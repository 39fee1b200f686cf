/*
 * Offsets a picked date and time by user-entered years, months, days, hours and minutes, and shows
 * the shifted time. The five numeric fields get their input from a keypad built inside the
 * fragment by buildKeyboard and buildFooter, or from plus/minus buttons beside each field. onClick
 * sends each keypad tap to the field that focusedPosition marks, and each field's focus listener
 * keeps that value current. Any text change, the '=' key or a sign toggle calls updateResult.
 * updateResult parses pickedDate, which the date/time dialog stores, adds every field with the one
 * shared sign, and formats the result. Nothing is computed until a date has been picked.
 */
package com.ralvifen.calc.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import app.util.AutoFitTextHelper;

import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;
import com.ralvifen.calc.common.constant.PositionConstant;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateCalculateFragment extends MyFragment {
    private GridLayout keyboard;
    private GridLayout keyboardFooter;
    private RegexEditText inputZero;
    private RegexEditText inputOne;
    private RegexEditText inputTwo;
    private RegexEditText inputThree;
    private RegexEditText inputFour;
    private ImageView decreaseZeroButton;
    private ImageView increaseZeroButton;
    private ImageView decreaseOneButton;
    private ImageView increaseOneButton;
    private ImageView decreaseTwoButton;
    private ImageView increaseTwoButton;
    private ImageView decreaseThreeButton;
    private ImageView increaseThreeButton;
    private ImageView decreaseFourButton;
    private ImageView increaseFourButton;
    private ImageView calendarButton;
    private TextView pickedDateView;
    private TextView resultView;
    //显示正负号
    private TextView signView;
    /**
     * buildKeyboard lays these out row by row in a 3x4 grid, so index i goes to row i/4, column
     * i%4. Each view's tag equals its label, and onClick dispatches on those tags.
     */
    private String[] keyLabels = {"7", "8", "9", "C", "4", "5", "6", "back", "1", "2", "3", "-/+"};
    /**
     * '0' and '=' sit in a separate one-row grid. The last entry, '=', gets the accent style.
     */
    private String[] footerLabels = new String[]{"0", "="};
    //输入的年
    private String yearInput;
    //输入的月
    private String monthInput;
    //输入的日
    private String dayInput;
    //输入的时
    private String hourInput;
    //输入的分
    private String minuteInput;
    //原始时间
    private String pickedDate;
    //是否是+
    private boolean isPositive = true;
    //当前出现焦点的EditText
    private int focusedPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.v0;
    }

    /**
     * Binds the views and registers this fragment as click listener for the calendar button, the
     * ten step buttons and the sign label. It then builds both keypads and wires the five fields.
     */
    @Override
    public void initView() {
        keyboard = (GridLayout) findViewById(R.id.q4);
        keyboardFooter = (GridLayout) findViewById(R.id.p4);
        inputZero = (RegexEditText) findViewById(R.id.oc);
        inputOne = (RegexEditText) findViewById(R.id.nc);
        inputTwo = (RegexEditText) findViewById(R.id.kc);
        inputThree = (RegexEditText) findViewById(R.id.lc);
        inputFour = (RegexEditText) findViewById(R.id.mc);

        calendarButton = (ImageView) findViewById(R.id.Z5);
        calendarButton.setOnClickListener(this);

        pickedDateView = (TextView) findViewById(R.id.Gi);
        resultView = (TextView) findViewById(R.id.Ii);
        signView = (TextView) findViewById(R.id.Hi);

        decreaseZeroButton = (ImageView) findViewById(R.id.k6);
        increaseZeroButton = (ImageView) findViewById(R.id.l6);
        decreaseOneButton = (ImageView) findViewById(R.id.i6);
        increaseOneButton = (ImageView) findViewById(R.id.j6);
        decreaseTwoButton = (ImageView) findViewById(R.id.c6);
        increaseTwoButton = (ImageView) findViewById(R.id.d6);
        decreaseThreeButton = (ImageView) findViewById(R.id.e6);
        increaseThreeButton = (ImageView) findViewById(R.id.f6);
        decreaseFourButton = (ImageView) findViewById(R.id.g6);
        increaseFourButton = (ImageView) findViewById(R.id.h6);
        decreaseZeroButton.setOnClickListener(this);
        increaseZeroButton.setOnClickListener(this);
        decreaseOneButton.setOnClickListener(this);
        increaseOneButton.setOnClickListener(this);
        decreaseTwoButton.setOnClickListener(this);
        increaseTwoButton.setOnClickListener(this);
        decreaseThreeButton.setOnClickListener(this);
        increaseThreeButton.setOnClickListener(this);
        decreaseFourButton.setOnClickListener(this);
        increaseFourButton.setOnClickListener(this);
        signView.setOnClickListener(this);
        buildKeyboard(keyboard, keyLabels);
        buildFooter(keyboardFooter, footerLabels);

        // Each field gets its own position code so its focus listener can record which field the
        // keypad writes to. inputZero to inputFour map to year, month, day, hour and minute, as
        // read in readInputs.
        setupInput(inputZero, PositionConstant.REGEXEDITTEXT_POSITION.ZERO.getStatus());
        setupInput(inputOne, PositionConstant.REGEXEDITTEXT_POSITION.ONE.getStatus());
        setupInput(inputTwo, PositionConstant.REGEXEDITTEXT_POSITION.TWO.getStatus());
        setupInput(inputThree, PositionConstant.REGEXEDITTEXT_POSITION.THREE.getStatus());
        setupInput(inputFour, PositionConstant.REGEXEDITTEXT_POSITION.FOUR.getStatus());
    }

    /**
     * Resets to a blank screen: no picked date, no result, empty fields and a '+' sign. Clearing
     * the fields fires each TextWatcher, but updateResult returns early while pickedDate is still
     * empty, as it is on first load.
     */
    @Override
    public void initData() {
        pickedDateView.setText(null);
        resultView.setText(null);
        clearAllInputs();
        signView.setText("+");
        // Records an analytics event for this screen.
        UmengEvent.customEvent(getContext(), "dateCalFrag");
    }

    public static Fragment newInstance() {
        return new DateCalculateFragment();
    }

    private void setupInput(RegexEditText caltInput, int status) {
        //禁止弹出系统键盘
        caltInput.setShowSoftInputOnFocus(false);
        caltInput.requestFocus();
        caltInput.requestFocusFromTouch();
        AutoFitTextHelper.of(caltInput).setMinTextSize(28.0F).setMaxLines(1);
        // Recomputes on every edit, including the changes the code makes from the keypad, the step
        // buttons, clearing and the '0' placeholder. The result therefore follows the fields
        // without pressing '='.
        caltInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //每次内容发生变化，计算结果
                updateResult(pickedDate);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        caltInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only gaining focus is handled. Losing focus leaves focusedPosition pointing at
                // the field until another field takes focus.
                if (hasFocus) {
                    focusedPosition = status; //获取焦点
                    RegexEditText input = (RegexEditText) v;
                    //每次获取焦点，检查下是否值为空，为空就赋值为零
                    if (TextUtils.isEmpty(input.getText())) {
                        // The '0' placeholder is later replaced whole by the first keypad digit in
                        // insertText. For example, focus an empty field and tap 5: the field reads
                        // '5', not '05'.
                        insertText(input, "0");
                    }
                }
            }
        });
    }

    /**
     * 构建布局
     */
    private void buildKeyboard(GridLayout grid, String[] strs) {
        // Twelve labels fill exactly 3 rows of 4 columns.
        grid.setRowCount(3);
        grid.setColumnCount(4);

        for (int i = 0; i < strs.length; i++) {
            //创建布局参数
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            // Zero width and height with weight 1 in both specs make every cell share the grid's
            // space equally.
            params.width = 0;
            params.height = 0;
            // Row-major placement: index 7 ('back') lands in row 1, column 3.
            params.rowSpec = GridLayout.spec(i / 4, 1f);
            params.columnSpec = GridLayout.spec(i % 4, 1f);
            //处理一下返回
            if ("back".equals(strs[i])) {
                // Backspace is an icon button rather than text. Its tag 'back' lets onClick handle
                // it the same way as the text keys.
                AppCompatImageButton button = new AppCompatImageButton(getContext());
                button.setBackgroundResource(R.drawable.j9);
                button.setImageResource(R.mipmap.S);
                button.setOnClickListener(this);
                button.setTag("back");
                params.setMargins(6, 6, 6, 6);
                grid.addView(button, params);
            } else {
                TextView textView = new TextView(getContext());
                // (i + 1) % 4 == 0 selects the last column. In this branch that means indices 3
                // ('C') and 11 ('-/+'), which get the accent background and white text.
                if ((i + 1) % 4 == 0) {
                    textView.setBackgroundResource(R.drawable.j9);
                    textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                } else {
                    textView.setBackgroundResource(R.drawable.k9);
                    textView.setTextColor(Color.parseColor("#ff999999"));
                }
                textView.setTextSize(33);
                textView.setGravity(Gravity.CENTER);
                params.setMargins(6, 6, 6, 6);
                textView.setText(strs[i]);
                textView.setOnClickListener(this);
                textView.setTag(strs[i]);
                grid.addView(textView, params);
            }
        }
    }

    /**
     * 构建布局
     */
    private void buildFooter(GridLayout grid, String[] strs) {
        // Two equal cells in one row, with the column index equal to the array index.
        grid.setRowCount(1);
        grid.setColumnCount(2);
        for (int i = 0; i < strs.length; i++) {
            TextView textView = new TextView(getContext());
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = 0;
            params.height = 0;
            params.rowSpec = GridLayout.spec(0, 1f);
            params.columnSpec = GridLayout.spec(i, 1f);
            if (i == strs.length - 1) {
                textView.setBackgroundResource(R.drawable.j9);
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
            } else {
                textView.setBackgroundResource(R.drawable.k9);
                textView.setTextColor(Color.parseColor("#ff999999"));
            }
            textView.setTextSize(33);
            textView.setGravity(Gravity.CENTER);
            params.setMargins(6, 6, 6, 6);
            textView.setText(strs[i]);
            textView.setOnClickListener(this);
            textView.setTag(strs[i]);
            grid.addView(textView, params);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        // Views with a tag are the keypad keys built in this fragment. Views without a tag are
        // dispatched by their id in the else branch.
        if (v.getTag() != null) {
            if ("C".equals(v.getTag())) {
                // Empties all five fields. Their watchers then attempt a recompute.
                clearAllInputs();
            } else if ("=".equals(v.getTag())) {
                // Recomputes from the current fields. This is needed after picking a date, because
                // the dialog only stores pickedDate and does not recompute.
                updateResult(pickedDate);
            } else if ("-/+".equals(v.getTag())) {
                // The sign is shared: parseSigned applies it to every field at once. With '-', a
                // year field of 1 and a day field of 2 subtract both.
                if (isPositive) {
                    isPositive = false;
                    signView.setText("-");
                } else {
                    isPositive = true;
                    signView.setText("+");
                }
                updateResult(pickedDate);
            } else if ("back".equals(v.getTag())) {
                // Backspace goes to the field whose position code equals focusedPosition.
                if (PositionConstant.REGEXEDITTEXT_POSITION.ZERO.getStatus() == focusedPosition) {
                    deleteChar(inputZero);
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.ONE.getStatus() == focusedPosition) {
                    deleteChar(inputOne);
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.TWO.getStatus() == focusedPosition) {
                    deleteChar(inputTwo);
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.THREE.getStatus() == focusedPosition) {
                    deleteChar(inputThree);
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.FOUR.getStatus() == focusedPosition) {
                    deleteChar(inputFour);
                }
            } else {
                // Every remaining tag is a digit from either grid. It is inserted into the field
                // that focusedPosition marks.
                if (PositionConstant.REGEXEDITTEXT_POSITION.ZERO.getStatus() == focusedPosition) {
                    insertText(inputZero, v.getTag().toString());
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.ONE.getStatus() == focusedPosition) {
                    insertText(inputOne, v.getTag().toString());
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.TWO.getStatus() == focusedPosition) {
                    insertText(inputTwo, v.getTag().toString());
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.THREE.getStatus() == focusedPosition) {
                    insertText(inputThree, v.getTag().toString());
                }
                if (PositionConstant.REGEXEDITTEXT_POSITION.FOUR.getStatus() == focusedPosition) {
                    insertText(inputFour, v.getTag().toString());
                }
            }
        } else {
            switch (v.getId()) {
                // Calendar button: opens a date and time picker preset to the current moment.
                case R.id.Z5:
                    AlertDialog.Builder mDateChooseBuilder = new AlertDialog.Builder(getContext());
                    View dateChooseView = View.inflate(getContext(), R.layout.s3, null); //不加载父级元素
                    DatePicker mDatePicker = (DatePicker) dateChooseView.findViewById(R.id.u2);
                    TimePicker timePicker = (TimePicker) dateChooseView.findViewById(R.id.tg);
                    mDateChooseBuilder.setView(dateChooseView);
                    final Calendar cal = Calendar.getInstance();
                    cal.setTimeInMillis(System.currentTimeMillis());
                    // Calendar.MONTH and DatePicker both count months from zero, so no adjustment
                    // is needed here. The +1 is applied only when the chosen month is read back.
                    mDatePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), null);
                    timePicker.setIs24HourView(true);
                    // setHour and setMinute need API 23, which is why onClick carries the
                    // RequiresApi annotation.
                    timePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
                    timePicker.setMinute(cal.get(Calendar.MINUTE));
                    mDateChooseBuilder.setTitle("选取时间");
                    mDateChooseBuilder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                        @SuppressLint("DefaultLocale")
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            StringBuffer dateBuffer = new StringBuffer();
                            // DatePicker months are zero-based, hence +1. Hour and minute are
                            // appended padded after two spaces, e.g. hour 9 and minute 5 give
                            // "09:05".
                            dateBuffer.append(String.format("%d-%02d-%02d", mDatePicker.getYear(),
                                    mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth()));
                            dateBuffer.append("  ");
                            dateBuffer.append(String.format("%02d:%02d", timePicker.getHour(),
                                    timePicker.getMinute()));
                            pickedDateView.setText(dateBuffer);
                            // The result is not recomputed here. It updates on the next field
                            // edit, sign toggle or '='.
                            pickedDate = dateBuffer.toString();
                            dialog.cancel();
                        }
                    });
                    Dialog dialog = mDateChooseBuilder.create();
                    dialog.show();
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    // The dialog is sized to 80% of each screen dimension, applied after show().
                    // For example, a 1080x2340 px screen gives 864x1872.
                    params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
                    params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
                    dialog.getWindow().setAttributes(params);
                    break;
                // Each step button adjusts its own field and focuses it. Through the focus
                // listener, this also moves focusedPosition to that field.
                case R.id.k6:
                    decrementInput(inputZero, PositionConstant.REGEXEDITTEXT_POSITION.ZERO.getStatus());
                    break;
                case R.id.l6:
                    incrementInput(inputZero, PositionConstant.REGEXEDITTEXT_POSITION.ZERO.getStatus());
                    break;
                case R.id.i6:
                    decrementInput(inputOne, PositionConstant.REGEXEDITTEXT_POSITION.ONE.getStatus());
                    break;
                case R.id.j6:
                    incrementInput(inputOne, PositionConstant.REGEXEDITTEXT_POSITION.ONE.getStatus());
                    break;
                case R.id.c6:
                    decrementInput(inputTwo, PositionConstant.REGEXEDITTEXT_POSITION.TWO.getStatus());
                    break;
                case R.id.d6:
                    incrementInput(inputTwo, PositionConstant.REGEXEDITTEXT_POSITION.TWO.getStatus());
                    break;
                case R.id.e6:
                    decrementInput(inputThree, PositionConstant.REGEXEDITTEXT_POSITION.THREE.getStatus());
                    break;
                case R.id.f6:
                    incrementInput(inputThree, PositionConstant.REGEXEDITTEXT_POSITION.THREE.getStatus());
                    break;
                case R.id.g6:
                    decrementInput(inputFour, PositionConstant.REGEXEDITTEXT_POSITION.FOUR.getStatus());
                    break;
                case R.id.h6:
                    incrementInput(inputFour, PositionConstant.REGEXEDITTEXT_POSITION.FOUR.getStatus());
                    break;
            }
        }
    }

    /**
     * 更新结果
     */
    public void updateResult(String originDate) {
        //原始数据为空，什么也不干
        if (TextUtils.isEmpty(originDate)) {
            return;
        }
        //读取各项数值的输入值
        readInputs();
        try {
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date time = dateFormat.parse(originDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            // The order matters because adding months clamps the day of month. From the 31st,
            // adding one month and then one day can give a different date than adding the day
            // first.
            calendar.add(Calendar.YEAR, parseSigned(yearInput));
            calendar.add(Calendar.MONTH, parseSigned(monthInput));
            calendar.add(Calendar.DATE, parseSigned(dayInput));
            // With add, Calendar.HOUR shifts by that many hours regardless of AM/PM, as
            // HOUR_OF_DAY would.
            calendar.add(Calendar.HOUR, parseSigned(hourInput));
            calendar.add(Calendar.MINUTE, parseSigned(minuteInput));
            Date result = calendar.getTime();
            // The result was already taken as a Date, so clearing the calendar does not change it.
            calendar.clear();
            resultView.setText(dateFormat.format(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带有正负的格式化
     */
    private int parseSigned(String number) {
        try {
            if (!TextUtils.isEmpty(number)) {
                return isPositive ? Integer.parseInt(number) : Integer.parseInt(number) * -1;
            } else {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    /**
     * Field order maps to year, month, day, hour and minute; updateResult depends on this mapping.
     */
    private void readInputs() {
        yearInput = inputZero.getText().toString();
        monthInput = inputOne.getText().toString();
        dayInput = inputTwo.getText().toString();
        hourInput = inputThree.getText().toString();
        minuteInput = inputFour.getText().toString();
    }

    private void clearAllInputs() {
        clearInput(inputZero);
        clearInput(inputOne);
        clearInput(inputTwo);
        clearInput(inputThree);
        clearInput(inputFour);
    }

    /**
     * Deletes through the Editable, so the field's TextWatcher is notified of the change.
     */
    private void clearInput(RegexEditText input) {
        Editable editable = input.getText();
        int len = editable.toString().length();
        editable.delete(0, len);
    }

    /**
     * With no selection, deletes the character before the cursor, and does nothing when the cursor
     * is at position 0. With a selection, deletes the selected range.
     */
    private void deleteChar(RegexEditText mRegexEditText) {
        Editable editable = mRegexEditText.getText();
        int start = mRegexEditText.getSelectionStart();
        int end = mRegexEditText.getSelectionEnd();
        if (start == end) {
            if (start == 0) {
                return;
            }
            editable.delete(start - 1, start);
        } else {
            editable.delete(start, end);
        }
    }

    /**
     * 消除选中
     *
     * @param inputChar      输入的字符
     */
    private void insertText(RegexEditText mRegexEditText, String inputChar) {
        int start = mRegexEditText.getSelectionStart();
        int end = mRegexEditText.getSelectionEnd();
        if ("0".equals(mRegexEditText.getText().toString())) {
            mRegexEditText.getText().replace(0, mRegexEditText.getText().length(), inputChar);
            return;
        }
        if (start == end) {
            mRegexEditText.getText().insert(start, inputChar);
        } else {
            mRegexEditText.getText().replace(start, end, inputChar);
        }
    }

    /**
     * 增加数值
     */
    private void incrementInput(RegexEditText mRegexEditText, int status) {
        mRegexEditText.requestFocus();
        String strIncrement = mRegexEditText.getText().toString().trim();
        int lengthIncrement = mRegexEditText.length();
        if (TextUtils.isEmpty(strIncrement)) {
            mRegexEditText.getText().replace(0, lengthIncrement, "0");
        } else {
            int plus;
            try {
                plus = Integer.parseInt(strIncrement) + 1;
            } catch (NumberFormatException e) {
                return;
            }
            mRegexEditText.getText().replace(0, lengthIncrement, "" + plus);
        }
    }

    /**
     * 减去数值
     */
    private void decrementInput(RegexEditText mRegexEditText, int status) {
        mRegexEditText.requestFocus();
        String strDecrement = mRegexEditText.getText().toString().trim();
        int lengthDecrement = mRegexEditText.length();
        if (TextUtils.isEmpty(strDecrement)) {
            mRegexEditText.getText().replace(0, lengthDecrement, "0");
        } else {
            int plus;
            try {
                plus = Integer.parseInt(strDecrement);
            } catch (NumberFormatException e) {
                return;
            }
            if (plus > 0) { //执行操作
                plus--;
                mRegexEditText.getText().replace(0, lengthDecrement, "" + plus);
            } else { //不大于0时保持原值
                mRegexEditText.getText().replace(0, lengthDecrement, strDecrement);
            }
        }
    }

}
