package app.holiday.data;

import com.nlf.calendar.Holiday;

/**
 * One day of the published legal-holiday arrangement: either a day off or a day made a workday.
 */
public class HolidayInfo {

    private final Holiday holiday;

    public HolidayInfo(Holiday holiday) {
        this.holiday = holiday;
    }

    /**
     * True for a weekend day that the arrangement turns into a workday.
     */
    public boolean isWorkday() {
        return holiday.isWork();
    }
}
