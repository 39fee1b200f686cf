/*
 * Shifts a picked date and time by a whole number of days and shows the result. The calendar
 * button opens a date and time dialog whose confirm handler stores pickedDate and recomputes. The
 * single offset field's watcher caches its text in dayOffset and recomputes after every edit.
 * refreshResult needs both values, so a result appears once a date is picked and an offset is
 * typed, in either order.
 */
package com.ralvifen.calc.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import app.util.AutoFitTextHelper;

import com.hjq.umeng.UmengEvent;
import com.hjq.widget.view.RegexEditText;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateCalculationFragment extends MyFragment {
    private RegexEditText dayOffsetInput;
    private ImageView calendarButton;
    private TextView pickedDateView;
    private TextView resultView;
    /**
     * Shared between the dialog handler and the text watcher, so either can call refreshResult
     * with the latest pair.
     */
    private String pickedDate;
    private String dayOffset;

    @Override
    public int getLayoutId() {
        return R.layout.w0;
    }

    @Override
    public void initView() {
        pickedDateView = (TextView) findViewById(R.id.Li);
        resultView = (TextView) findViewById(R.id.Mi);
        calendarButton = (ImageView) findViewById(R.id.Y5);
        dayOffsetInput = (RegexEditText) findViewById(R.id.jc);
        calendarButton.setOnClickListener(this);
        setupDayOffsetInput();
        // Records an analytics event for this screen when its views are bound.
        UmengEvent.customEvent(getContext(), "dateCalcuFrag");
    }

    @Override
    public void initData() {
        pickedDateView.setText(null);
        resultView.setText(null);
    }

    public static Fragment newInstance() {
        return new DateCalculationFragment();
    }

    private void setupDayOffsetInput() {
        dayOffsetInput.requestFocus();
        dayOffsetInput.requestFocusFromTouch();
        AutoFitTextHelper.of(dayOffsetInput).setMinTextSize(16.0F).setMaxLines(1);
        dayOffsetInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    dayOffset = s.toString().trim();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, by which point onTextChanged has already updated
                // dayOffset.
                refreshResult(pickedDate, dayOffset);
            }
        });
    }

    /**
     * Adds dayOffset days to originDate, keeping the time of day. A negative number moves earlier:
     * 10:00 with -1 gives 10:00 on the previous day. Text that does not parse as an int, such as a
     * lone '-', is caught and leaves the previous result shown.
     */
    private void refreshResult(String originDate, String dayOffset) {
        try {
            if (TextUtils.isEmpty(originDate) || TextUtils.isEmpty(dayOffset)) {
                return;
            }
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = dateFormat.parse(originDate);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, Integer.parseInt(dayOffset)); //整数往后推,负数往前移动
            String result = dateFormat.format(calendar.getTime());
            resultView.setText(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens a date and time picker preset to the current moment.
            case R.id.Y5:
                AlertDialog.Builder mDateChooseBuilder = new AlertDialog.Builder(getContext());
                View dateChooseView = View.inflate(getContext(), R.layout.s3, null); //不添加父控件
                DatePicker mDatePicker = (DatePicker) dateChooseView.findViewById(R.id.u2);
                TimePicker timePicker = (TimePicker) dateChooseView.findViewById(R.id.tg);
                mDateChooseBuilder.setView(dateChooseView);
                final Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(System.currentTimeMillis());
                mDatePicker.init(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE), null);
                timePicker.setIs24HourView(true);
                timePicker.setHour(cal.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(cal.get(Calendar.MINUTE));
                mDateChooseBuilder.setTitle("选取时间");
                mDateChooseBuilder.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //得到选取的时间
                        StringBuffer dateBuffer = new StringBuffer();
                        // DatePicker months count from zero, hence the +1. Hour and minute are
                        // zero-padded, so 9:05 becomes '09:05'.
                        dateBuffer.append(String.format("%d-%02d-%02d", mDatePicker.getYear(),
                                mDatePicker.getMonth() + 1, mDatePicker.getDayOfMonth()));
                        dateBuffer.append("  ");
                        dateBuffer.append(String.format("%02d:%02d", timePicker.getHour(),
                                timePicker.getMinute()));
                        pickedDateView.setText(dateBuffer);
                        // trim removes only outer whitespace and leaves the two spaces between
                        // date and time.
                        pickedDate = dateBuffer.toString().trim();
                        dialog.cancel();
                        // Recomputes right away, so picking a date after typing an offset shows
                        // the result at once.
                        refreshResult(pickedDate, dayOffset);
                    }
                });
                Dialog dialog = mDateChooseBuilder.create();
                dialog.show();
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                // The dialog is sized to 80% of each screen dimension, applied after show().
                params.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
                params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
                dialog.getWindow().setAttributes(params);
                break;
            default:
                break;
        }
    }
}
