/*
 * Computes the span between two date-times the user picks and shows it in several units. Each icon
 * tap opens a date-and-time dialog. Confirming the dialog stores a "yyyy-MM-dd  HH:mm" string as
 * the start or end, updates the matching label, and then runs calculateInterval through
 * refreshInterval. calculateInterval does nothing until both strings are set. After that it
 * derives days, weeks, 30-day months, 365-day years, hours and minutes from the millisecond
 * difference, and counts weekdays and holiday-adjusted workdays one day at a time through
 * countDays. The two public counters are state shared with the day counters, so they are zeroed
 * before every run.
 */
package com.ralvifen.calc.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import app.holiday.data.HolidayInfo;
import app.holiday.data.store.HolidayManager;

import com.hjq.umeng.UmengEvent;
import com.ralvifen.calc.R;
import com.ralvifen.calc.common.MyFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateIntervalFragment extends MyFragment {

    /**
     * These labels show the chosen start and end strings. initData clears both.
     */
    private TextView startDateText;
    private TextView endDateText;
    private ImageView startDateIcon;
    private ImageView endDateIcon;
    /**
     * Only calculateInterval writes these result labels, and only when both times are set and
     * parse.
     */
    private TextView naturalDaysText;
    private TextView weekdaysText;
    private TextView weeksText;
    private TextView monthsDaysText;
    private TextView yearsMonthsDaysText;
    private TextView hoursMinutesText;
    private TextView minutesText;
    /**
     * Shows either a workday count or the out-of-range message.
     */
    private TextView legalWorkdaysText;
    /**
     * These counters collect results from the day counters and must be zeroed before each
     * run.
     */
    public int weekdayCount = 0;
    public int legalWorkdayCount = 0;
    /**
     * Each string stays null until a dialog for its side is confirmed. That null keeps
     * calculateInterval from computing anything.
     */
    private String startTime;
    private String endTime;

    public static Fragment newInstance() {
        DateIntervalFragment date_interval_fragment = new DateIntervalFragment();
        return date_interval_fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.y0;
    }

    @Override
    public void initView() {

        startDateText = findViewById(R.id.Ti);
        endDateText = findViewById(R.id.Wi);
        startDateIcon = findViewById(R.id.m6);
        endDateIcon = findViewById(R.id.n6);
        naturalDaysText = findViewById(R.id.Ui);
        weekdaysText = findViewById(R.id.Vi);
        weeksText = findViewById(R.id.cj);
        monthsDaysText = findViewById(R.id.Zi);
        yearsMonthsDaysText = findViewById(R.id.ej);
        hoursMinutesText = findViewById(R.id.Xi);
        minutesText = findViewById(R.id.Yi);
        legalWorkdaysText = findViewById(R.id.dj);
        startDateIcon.setOnClickListener(this);
        endDateIcon.setOnClickListener(this);
        //记录事件
        UmengEvent.customEvent(getContext(), "dateInterFrag");
    }

    @Override
    public void initData() {

        startDateText.setText(null);
        endDateText.setText(null);
    }

    /**
     * TimePicker's setHour, setMinute, getHour and getMinute need API 23, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onClick(View v) {

        // A new dialog is built on every tap. Both icons share this code, and the tapped view's id
        // later decides which side the result fills.
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        View view = View.inflate(getContext(), R.layout.s3, null);
        final DatePicker datePicker = (DatePicker) view.findViewById(R.id.u2);
        final TimePicker timePicker = (TimePicker) view.findViewById(R.id.tg);
        dialog.setView(view);

        // The pickers open at the current date and minute, in 24-hour form.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        dialog.setTitle("选取时间");
        dialog.setPositiveButton("确  定", new DialogInterface.OnClickListener() {
            @SuppressLint("DefaultLocale")
            @Override
            public void onClick(DialogInterface dialog, int which) {

                StringBuffer time = new StringBuffer();
                // DatePicker months are 0-based, hence the +1. Hour and minute are padded, so 9:5
                // reads 09:05.
                time.append(String.format("%d-%02d-%02d", datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth()));
                time.append("  ");
                time.append(String.format("%02d:%02d", timePicker.getHour(), timePicker.getMinute()));
                // A view other than the two icons still reaches refreshInterval, but neither
                // stored string changes.
                if (v.getId() == R.id.m6) {
                    getStartDateText(DateIntervalFragment.this).setText(time);
                    setStartTime(DateIntervalFragment.this, time.toString());
                } else if (v.getId() == R.id.n6) {
                    getEndDateText(DateIntervalFragment.this).setText(time);
                    setEndTime(DateIntervalFragment.this, time.toString());
                }
                // Recomputes after every confirm. With only one side set, calculateInterval
                // returns without touching the result labels.
                refreshInterval(DateIntervalFragment.this, getStartTime(DateIntervalFragment.this), getEndTime(DateIntervalFragment.this));
                dialog.cancel();
            }
        });
        final AlertDialog dialog1 = dialog.create();
        dialog1.show();

        // The window is resized to 80% of the screen in each direction, e.g. 864 by 1920 pixels on
        // a 1080 by 2400 display.
        WindowManager.LayoutParams p = dialog1.getWindow().getAttributes();
        p.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8);
        p.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8);
        dialog1.getWindow().setAttributes(p);
    }

    private void calculateInterval(String startTime, String endTime) {

        // If either string is null or empty, the previous results stay on screen.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {

        } else {

            weekdayCount = 0;
            legalWorkdayCount = 0;
            try {
                // A parse failure lands in the catch, which only logs, so every label keeps its
                // old text.
                SimpleDateFormat sim = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date startTimeFormat = sim.parse(startTime);
                Date endTimeFormat = sim.parse(endTime);
                // diff is negative when the end comes before the start. Long division truncates
                // toward zero, so every unit derived from diff is then zero or negative.
                long diff = endTimeFormat.getTime() - startTimeFormat.getTime();
                // Worked example: a diff of 400 days 3 h 20 min gives days 400 and years 1. The 35
                // days left give months 1 and monthRestDays 5. The whole span gives tempDays 13
                // with lastDays 10, tempHours 9603 with lastMinutes 20, minutes 576200 and weeks
                // 57.
                long days = diff / (1000 * 60 * 60 * 24);
                //计算年份
                long years = days / 365;
                long yearRest = diff - years * 60 * 1000 * 60 * 24 * 365;
                //计算月份
                long months = yearRest / (1000 * 60 * 60 * 24) / 30;
                long monthRestDays = (yearRest - months * 60 * 1000 * 60 * 24 * 30) / (1000 * 60 * 60 * 24);

                // This is a second month/day split over the whole span, ignoring years. It feeds
                // the months-and-days label.
                long tempDays = days / 30;
                long last = diff - tempDays * 60 * 1000 * 60 * 24 * 30;
                long lastDays = last / (1000 * 60 * 60 * 24);

                // lastHour is the remainder under one hour, in milliseconds, which is turned into
                // the leftover minutes.
                long tempHours = diff / (1000 * 60 * 60);
                long lastHour = diff - tempHours * 1000 * 60 * 60;
                long lastMinutes = lastHour / (1000 * 60);

                long minutes = diff / (1000 * 60);

                long weeks = days / 7;
                //计算所选时间间隔（工作日）
                long weekdays = countDays(startTime, endTime, false);
                //计算所选时间间隔（法定工作日）
                long legalWorkdays = countDays(startTime, endTime, true);
                naturalDaysText.setText(Long.toString(days) + "天");
                weekdaysText.setText(Long.toString(weekdays) + "天");
                // A result of -1 from countDays marks a year outside the supported range, so the
                // label shows a message instead of a count.
                if (legalWorkdays != -1) {

                    legalWorkdaysText.setText(legalWorkdays + "天");
                } else {

                    legalWorkdaysText.setText("超出假期公布时间");
                }
                weeksText.setText(Long.toString(weeks) + "周");
                monthsDaysText.setText(Long.toString(tempDays) + "月" + Long.toString(lastDays) + "天");
                yearsMonthsDaysText.setText(Long.toString(years) + "年" + Long.toString(months) + "月" + Long.toString(monthRestDays) + "天");
                hoursMinutesText.setText(Long.toString(tempHours) + "小时" + Long.toString(lastMinutes) + "分钟");
                minutesText.setText(Long.toString(minutes) + "分钟");
            } catch (Exception e) {

                Log.d("ding", "calculateTime: " + e.toString());
            }

        }
    }

    /**
     * 计算两个日期之间的天数
     */
    private long countDays(String s, String e, boolean isHolidays) {

        // In holiday mode, both years must lie between 2001 and the current year. For example, a
        // start year of 2000 returns -1 before any parsing.
        long days = 0;
        if (isHolidays) {
            // The years are read from the stored startTime and endTime fields. calculateInterval
            // passes those same strings as s and e.
            int startYear = Integer.parseInt(startTime.substring(0, 4));
            int endYear = Integer.parseInt(endTime.substring(0, 4));
            int thisYear = Calendar.getInstance().get(Calendar.YEAR);
            //年份超出 2001 年至今年的范围时返回 -1
            if (startYear > thisYear || startYear < 2001 || endYear > thisYear || endYear < 2001) {

                return -1;
            }
        }
        // This pattern reads only the date part of the stored strings, because DateFormat.parse
        // ignores trailing text. Both Calendars therefore sit at midnight, and the time of day has
        // no effect on the day counts.
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        Date sd = null;
        Date ed = null;
        try {
            sd = myFormatter.parse(s);
            ed = myFormatter.parse(e);
            Calendar sCalendar = Calendar.getInstance();
            Calendar eCalendar = Calendar.getInstance();
            sCalendar.setTime(sd);
            eCalendar.setTime(ed);
            if (isHolidays) {

                days = countLegalWorkdays(sCalendar, eCalendar);
            } else {

                days = countWeekdays(sCalendar, eCalendar);
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return days;
    }

    //计算所选时间间隔中包含的工作日数目
    private Integer countWeekdays(Calendar calendar1, Calendar calendar2) {

        // This loops once per day between the dates. Each step moves calendar1 one day toward
        // calendar2, in either direction. The start day is never counted and the end day is. Both
        // dates are at midnight, so the stepping reaches equality.
        int compare = calendar1.compareTo(calendar2);
        while (compare != 0) {
            if (compare == 1) {

                calendar1.add(Calendar.DATE, -1);
            } else if (compare == -1) {

                calendar1.add(Calendar.DATE, 1);
            }

            if (!isWeekend(calendar1)) {

                weekdayCount++;
            }
            compare = calendar1.compareTo(calendar2);
        }
        // The total lives in weekdayCount, so the caller must reset it.
        return weekdayCount;
    }

    //计算所选时间间隔中包含的法定工作日数目
    private int countLegalWorkdays(Calendar calendar1, Calendar calendar2) {

        // Steps the same way as countWeekdays: the start day is excluded and the end day included,
        // in either direction.
        int compare = calendar1.compareTo(calendar2);
        while (compare != 0) {
            if (compare == 1) {

                calendar1.add(Calendar.DATE, -1);
            } else if (compare == -1) {

                calendar1.add(Calendar.DATE, 1);
            }


            // Each day is formatted as yyyy-MM-dd for the HolidayManager lookup. A null result
            // means that day has no special arrangement.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String c = sdf.format(calendar1.getTime());
            HolidayInfo holidayInfo = HolidayManager.getHoliday(c);
            //无假期安排的周末 --> 跳下一天
            if (holidayInfo == null && isWeekend(calendar1)) {

            } else {

                //无假期安排的普通工作日，或被安排为工作日的日期 --> 天数+1
                if (holidayInfo == null || holidayInfo.isWorkday()) {

                    legalWorkdayCount++;
                }
            }
            compare = calendar1.compareTo(calendar2);
        }
        // As in countWeekdays, the total accumulates in a field that calculateInterval zeroes
        // beforehand.
        return legalWorkdayCount;
    }

    //判断是否周末
    private boolean isWeekend(Calendar calendar_workday) {

        // Calendar.SATURDAY is 7 and Calendar.SUNDAY is 1.
        if ((calendar_workday.get(Calendar.DAY_OF_WEEK) == 7) || (calendar_workday.get(Calendar.DAY_OF_WEEK) == 1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * These static accessors let the dialog callback reach this fragment's private fields.
     */
    public static TextView getStartDateText(DateIntervalFragment data) {
        return data.startDateText;
    }

    public static String getStartTime(DateIntervalFragment data) {
        return data.startTime;
    }

    /**
     * Returns the value it stored; callers here ignore the return.
     */
    public static String setStartTime(DateIntervalFragment data, String startTime) {
        data.startTime = startTime;
        return startTime;
    }

    public static TextView getEndDateText(DateIntervalFragment data) {
        return data.endDateText;
    }

    public static String getEndTime(DateIntervalFragment data) {
        return data.endTime;
    }

    public static String setEndTime(DateIntervalFragment data, String endTime) {
        data.endTime = endTime;
        return endTime;
    }

    /**
     * The dialog callback uses this static entry point to run the private calculation on the given
     * fragment.
     */
    public static void refreshInterval(DateIntervalFragment data, String st, String et) {
        data.calculateInterval(st, et);
    }
}
