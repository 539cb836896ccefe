/*
 * Checks TimeCofig.nextRing against fixed instants in the Europe/Berlin zone. assertRing builds an
 * enabled Alarm from the hour, minute and day mask, then compares the epoch millis it gets back
 * with an expected June calendar. The cases cover a later time today, days left out of the mask, a
 * ring time equal to now, and a single day that has already passed today.
 */
package com.example.iclock.utils;

import static org.junit.Assert.assertEquals;

import com.example.iclock.model.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.TimeZone;

/** TimeCofig's next ring, the time AlarmManager is given: Monday = 1 ... Sunday = 64, 0 = once. */
@RunWith(RobolectricTestRunner.class)
public class NextRingTest {
    /**
     * 31 = 1 + 2 + 4 + 8 + 16 sets Monday to Friday; 127 sets all seven days.
     */
    private static final int WEEKDAYS = 31, EVERY_DAY = 127;

    // June 2025: the 11th is a Wednesday, the 13th a Friday, the 14th a Saturday, the 16th a Monday.
    private static Calendar june(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("Europe/Berlin"));
        // Clearing zeroes the seconds and milliseconds, so the expected and actual instants match
        // to the millisecond.
        c.clear();
        c.set(2025, Calendar.JUNE, day, hour, minute);
        return c;
    }

    private static void assertRing(Calendar expected, int hour, int minute, int days, Calendar now) {
        // The alarm's time is given in minutes of the day (7:30 → 450); a mask of 0 also sets the
        // once flag.
        Alarm alarm = new Alarm(hour * 60 + minute, days, true, true, "Default", "", "0", 10, "Alarm",
                days == 0, false, 0, true, false, "", "", "", true);
        assertEquals(expected.getTime(), new java.util.Date(TimeCofig.nextRing(alarm, now)));
    }

    @Test
    public void ringsTodayWhileTheTimeIsAhead() {
        assertRing(june(11, 7, 30), 7, 30, 0, june(11, 6, 0));
    }

    @Test
    public void daysNotSetAreSkipped() {
        // Friday at 8:00 is past 7:30, and Saturday and Sunday are not in the mask, so the ring
        // falls on Monday the 16th.
        assertRing(june(16, 7, 30), 7, 30, WEEKDAYS, june(13, 8, 0));
    }

    @Test
    public void thisVeryMinuteRingsTomorrow() {
        // A ring time equal to now counts as passed, so the next ring is the next day.
        assertRing(june(12, 7, 30), 7, 30, EVERY_DAY, june(11, 7, 30));
    }

    @Test
    public void aSingleDayEarlierTodayWaitsAWeek() {
        // A mask of 4 is Wednesday only; on Wednesday at 8:00 the next ring is a week later, on
        // the 18th.
        assertRing(june(18, 7, 30), 7, 30, 4, june(11, 8, 0));
    }
}
