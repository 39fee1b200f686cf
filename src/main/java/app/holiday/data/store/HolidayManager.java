package app.holiday.data.store;

import app.holiday.data.HolidayInfo;

import com.nlf.calendar.Holiday;
import com.nlf.calendar.util.HolidayUtil;

/**
 * Legal holidays of China, from the holiday table of the lunar library.
 */
public class HolidayManager {

    /**
     * @param ymd a date as yyyy-MM-dd
     * @return the arrangement of that day, or null for a day the arrangement does not touch
     */
    public static HolidayInfo getHoliday(String ymd) {
        Holiday holiday = HolidayUtil.getHoliday(ymd);
        return holiday == null ? null : new HolidayInfo(holiday);
    }
}
