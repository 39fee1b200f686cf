/*
 * Keeps three pickers whose values are indexes for year, month and day, and converts them to and
 * from a Solar date. show fills the pickers from a Solar date in the current mode, and getSolar
 * reads them back, going through the lunar library in lunar mode. A mode switch reads the date
 * under the old mode before changing the flag and showing it again. Changing the year or month
 * refills the lunar month list, if in lunar mode, and the day list. lunarMonths must always match
 * the month picker's entries, because its index is looked up there.
 */
package com.ralvifen.calc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.util.LunarFormatter;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarMonth;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;
import com.ralvifen.calc.databinding.ViewGregorianLunarCalendarBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year, month and day pickers that show either Gregorian or lunar dates. Switching the mode keeps
 * the picked day and shows it in the other calendar; the conversion is the lunar library's.
 */
public class GregorianLunarCalendarView extends LinearLayout implements NumberPickerView.OnValueChangeListener {

    /**
     * The year picker's index i stands for 1901 + i; for example, 2024 is index 123.
     */
    private static final int YEAR_START = 1901;
    private static final int YEAR_STOP = 2099;

    private ViewGregorianLunarCalendarBinding binding;
    private boolean gregorian = true;
    /** Lunar months of the shown year, in order; a leap month is negative. */
    private List<Integer> lunarMonths = new ArrayList<>();

    public GregorianLunarCalendarView(Context context) {
        super(context);
        initViews();
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GregorianLunarCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        // Inflating with this as the parent adds the pickers to the view; listeners are set before
        // init fills them.
        binding = ViewGregorianLunarCalendarBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.pickerYear.setOnValueChangedListener(this);
        binding.pickerMonth.setOnValueChangedListener(this);
        binding.pickerDay.setOnValueChangedListener(this);
        init();
    }

    /**
     * Shows today in the current mode.
     */
    public void init() {
        show(Solar.fromCalendar(Calendar.getInstance()));
    }

    public void toGregorianMode() {
        // The date is read before the flag changes, because getSolar interprets the pickers by the
        // current mode.
        Solar solar = getSolar();
        gregorian = true;
        show(solar);
    }

    public void toLunarMode() {
        Solar solar = getSolar();
        gregorian = false;
        show(solar);
    }

    public CalendarData getCalendarData() {
        return new CalendarData(getSolar());
    }

    @Override
    public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
        // A new year or month changes the month list and the length of the month; the day stays
        // where it was, or the last day when the month is shorter.
        if (picker != binding.pickerDay) {
            int year = YEAR_START + binding.pickerYear.getValue();
            if (gregorian) {
                fillDays(year, binding.pickerMonth.getValue() + 1, binding.pickerDay.getValue() + 1);
            } else {
                // The old month is taken from the old year's list, with the index clamped in case
                // it runs past that list's end.
                int month = lunarMonths.get(Math.min(binding.pickerMonth.getValue(), lunarMonths.size() - 1));
                // Rebuilds the new year's months and selects the same month there, or its ordinary
                // month when the leap month is missing.
                fillLunarMonths(year, month);
                // The month picker's index now refers to the rebuilt list, so the value is read
                // again.
                fillDays(year, lunarMonths.get(binding.pickerMonth.getValue()), binding.pickerDay.getValue() + 1);
            }
        }
    }

    private Solar getSolar() {
        int year = YEAR_START + binding.pickerYear.getValue();
        int day = binding.pickerDay.getValue() + 1;
        if (gregorian) {
            return Solar.fromYmd(year, binding.pickerMonth.getValue() + 1, day);
        }
        // A leap month is kept negative in the list and passed to Lunar.fromYmd unchanged.
        return Lunar.fromYmd(year, lunarMonths.get(binding.pickerMonth.getValue()), day).getSolar();
    }

    private void show(Solar solar) {
        int year;
        int month;
        int day;
        if (gregorian) {
            year = solar.getYear();
            month = solar.getMonth();
            day = solar.getDay();
        } else {
            Lunar lunar = solar.getLunar();
            year = lunar.getYear();
            month = lunar.getMonth();
            day = lunar.getDay();
        }
        // Dates outside 1901 to 2099 are clamped for the year picker only; month and day keep the
        // original date's values.
        year = Math.max(YEAR_START, Math.min(YEAR_STOP, year));
        String[] years = new String[YEAR_STOP - YEAR_START + 1];
        for (int i = 0; i < years.length; i++) {
            // Lunar mode lists the same years, formatted by LunarFormatter.
            years[i] = gregorian ? String.valueOf(YEAR_START + i) : LunarFormatter.formatYear(YEAR_START + i);
        }
        binding.pickerYear.refreshByNewDisplayedValues(years);
        binding.pickerYear.setValue(year - YEAR_START);
        if (gregorian) {
            String[] months = new String[12];
            for (int i = 0; i < months.length; i++) {
                months[i] = (i + 1) + "月";
            }
            binding.pickerMonth.refreshByNewDisplayedValues(months);
            // Gregorian months 1 to 12 sit at indexes 0 to 11.
            binding.pickerMonth.setValue(month - 1);
        } else {
            fillLunarMonths(year, month);
        }
        fillDays(year, month, day);
    }

    private void fillLunarMonths(int year, int month) {
        lunarMonths.clear();
        for (LunarMonth lunarMonth : LunarYear.fromYear(year).getMonthsInYear()) {
            // Only months whose year equals the requested one are kept.
            if (lunarMonth.getYear() == year) {
                lunarMonths.add(lunarMonth.getMonth());
            }
        }
        String[] months = new String[lunarMonths.size()];
        for (int i = 0; i < months.length; i++) {
            months[i] = LunarFormatter.formatMonth(lunarMonths.get(i)) + "月";
        }
        binding.pickerMonth.refreshByNewDisplayedValues(months);
        // A leap month missing in the new year falls back to the ordinary month of that number.
        int index = lunarMonths.indexOf(month);
        // For example, a leap 4th month, -4, that the new year lacks: indexOf(-4) is -1, so the
        // ordinary 4th month, 4, is chosen; if neither is found, index 0.
        binding.pickerMonth.setValue(index >= 0 ? index : Math.max(0, lunarMonths.indexOf(Math.abs(month))));
    }

    private void fillDays(int year, int month, int day) {
        int count;
        if (gregorian) {
            // GregorianCalendar months are 0-based, hence month - 1; for example, February 2024
            // gives 29 days.
            count = new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        } else {
            count = LunarMonth.fromYm(year, month).getDayCount();
        }
        String[] days = new String[count];
        for (int i = 0; i < count; i++) {
            days[i] = gregorian ? (i + 1) + "日" : LunarFormatter.formatDay(i + 1);
        }
        binding.pickerDay.refreshByNewDisplayedValues(days);
        // A day past the end of a shorter month goes to its last day; for example, day 31 in a
        // 30-day month picks index 29.
        binding.pickerDay.setValue(Math.min(day, count) - 1);
    }

    /**
     * The picked day.
     */
    public static class CalendarData {

        private final ChineseCalendar calendar;

        CalendarData(Solar solar) {
            calendar = new ChineseCalendar(solar);
        }

        public Calendar getCalendar() {
            return calendar;
        }
    }

    /**
     * A Gregorian calendar that also answers the lunar year, month and day as the fields 801, 802
     * and 803; a leap month is negative.
     */
    public static class ChineseCalendar extends GregorianCalendar {

        /**
         * These numbers lie outside Calendar's own fields; only the get override below answers
         * them.
         */
        private static final int CHINESE_YEAR = 801;
        private static final int CHINESE_MONTH = 802;
        private static final int CHINESE_DATE = 803;

        private final Lunar lunar;

        ChineseCalendar(Solar solar) {
            // Calendar months are 0-based and Solar's are 1-based, so one is subtracted.
            super(solar.getYear(), solar.getMonth() - 1, solar.getDay());
            lunar = solar.getLunar();
        }

        @Override
        public int get(int field) {
            switch (field) {
                case CHINESE_YEAR:
                    return lunar.getYear();
                case CHINESE_MONTH:
                    return lunar.getMonth();
                case CHINESE_DATE:
                    return lunar.getDay();
                default:
                    return super.get(field);
            }
        }
    }
}
