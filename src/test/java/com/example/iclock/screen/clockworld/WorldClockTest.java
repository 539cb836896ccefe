/*
 * Tests the world-clock tab and its city picker through helpers inherited from ClockTabs, with the
 * device zone forced to UTC for each test and restored afterwards. Expected rows are not stored:
 * row() computes them with java.time for the moment of reading, so they hold at any time of year,
 * and assertCities compares them with what the list shows. The other tests cover the picker's
 * search and letter index, the seeded zone data, reordering by drag, and removal in edit mode.
 */
package com.example.iclock.screen.clockworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.screen.ClockTabs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WorldClockTest extends ClockTabs {
    /**
     * Captured when the test instance is built, before deviceInUtc runs. deviceZoneBack uses it to
     * restore the real default after each test, including tests that set another zone themselves.
     */
    private final TimeZone deviceZone = TimeZone.getDefault();

    @Before
    public void deviceInUtc() {
        // A fixed device zone makes row()'s hour difference and its "Today" check repeatable.
        // row() reads TimeZone.getDefault(), so it follows any zone a test sets later.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void deviceZoneBack() {
        TimeZone.setDefault(deviceZone);
    }

    private List<String> cities() {
        return rows(R.id.rv_world, R.id.address, R.id.time_world, R.id.date);
    }

    /**
     * A row as shown at that instant: city, local time, "Today" or the city's date, and the whole
     * hours between the city's time and the device's.
     */
    private static String row(Instant at, String city, String zone) {
        // Works from one instant seen in both zones. The day part is "Today" when the two local
        // dates match, otherwise the city's date in the locale's best "EEEdMMM" pattern. Hours are
        // the gap between the two local date-times, cut toward zero by toHours. Example, device in
        // UTC at 20:00: Tokyo is 05:00 the next day, giving "Tokyo|05:00|<its date>, +9h"; New
        // York in summer is 16:00, giving "New York|16:00|Today, -4h", where the minus comes from
        // the number itself.
        ZonedDateTime local = at.atZone(ZoneId.of(zone));
        ZonedDateTime device = at.atZone(TimeZone.getDefault().toZoneId());
        String pattern = DateFormat.getBestDateTimePattern(Locale.getDefault(), "EEEdMMM");
        String day = local.toLocalDate().equals(device.toLocalDate()) ? "Today"
                : local.format(DateTimeFormatter.ofPattern(pattern, Locale.getDefault()));
        long hours = Duration.between(device.toLocalDateTime(), local.toLocalDateTime()).toHours();
        return city + "|" + local.format(DateTimeFormatter.ofPattern("HH:mm")) + "|" + day + ", " + (hours < 0 ? "" : "+") + hours + "h";
    }

    private static List<String> rows(Instant at, String[]... cities) {
        List<String> rows = new ArrayList<>();
        for (String[] city : cities) {
            rows.add(row(at, city[0], city[1]));
        }
        return rows;
    }

    /** The rows read since the given instant are the rows of it or of now (a minute may turn). */
    private void assertCities(Instant before, String[]... cities) {
        // The list is read once and compared first with the rows at before. Only on a mismatch is
        // now used instead, so one minute change between the two instants is tolerated, not two.
        List<String> shown = cities();
        List<String> early = rows(before, cities);
        assertEquals(shown.equals(early) ? early : rows(Instant.now(), cities), shown);
    }

    private void search(String text) {
        ((EditText) main.findViewById(R.id.et_city_search)).setText(text);
        idle(0);
    }

    /**
     * The three seeded cities show in order, and adding Dhaka from the search puts it at the top.
     * Edit mode turns the button text to done, hides the times and shows remove icons, and
     * removing New York keeps the others in order.
     */
    @Test
    public void showsCheckedCitiesWithTimeAndOffsetAddsFromTheSearchAndRemovesInEditMode() {
        Instant start = Instant.now();
        open(R.id.worldFragment);
        String[] london = {"London", "Europe/London"};
        String[] newYork = {"New York", "America/New_York"};
        String[] tokyo = {"Tokyo", "Asia/Tokyo"};
        String[] dhaka = {"Dhaka", "Asia/Dhaka"};
        assertCities(start, london, newYork, tokyo);

        click(R.id.add_world);
        search("dha");
        assertEquals(List.of("Dhaka"), rows(R.id.list, R.id.add_time_zone_title));
        tapRow(R.id.list, R.id.add_time_zone_title, "Dhaka", R.id.add_time_zone_title);
        // The time is read again after the add, so a minute that turns during the add is not
        // compared with the older instant.
        start = Instant.now();
        assertCities(start, dhaka, london, newYork, tokyo);

        click(R.id.edit_world);
        assertEquals(main.getString(R.string.done), text(R.id.edit_world));
        layOut();
        assertFalse(shown(R.id.time_world));
        assertTrue(shown(R.id.img_edit));
        tapRow(R.id.rv_world, R.id.address, "New York", R.id.img_edit);
        assertCities(Instant.now(), dhaka, london, tokyo);
    }

    @Test
    public void theHourDifferenceAgreesWithTheTimesShownWhenOnlyOneZoneKeepsSummerTime() {
        // Sao Paulo keeps no summer time; London keeps it in the northern summer, Sydney in the
        // southern one
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"));
        open(R.id.worldFragment);
        click(R.id.add_world);
        search("syd");
        tapRow(R.id.list, R.id.add_time_zone_title, "Sydney", R.id.add_time_zone_title);
        // Each expected offset is computed at the current instant, so London, New York and Sydney
        // are each checked in whatever summer or winter state they are in when the test runs.
        assertCities(Instant.now(), new String[]{"London", "Europe/London"}, new String[]{"New York", "America/New_York"},
                new String[]{"Sydney", "Australia/Sydney"}, new String[]{"Tokyo", "Asia/Tokyo"});
    }

    @Test
    public void searchIgnoresCaseKeepsTheOrderAndClearingBringsBackEveryCity() {
        open(R.id.worldFragment);
        click(R.id.add_world);
        RecyclerView list = main.findViewById(R.id.list);
        // The unfiltered picker lists 91 cities; seeing the same count after close_search shows
        // the filter was fully cleared.
        assertEquals(91, list.getAdapter().getItemCount());
        // Upper-case "ADE" must still match the lower-case letters inside both names, and the
        // matches keep the picker's order.
        search("ADE");
        assertEquals(List.of("Adelaide", "Belgrade"), rows(R.id.list, R.id.add_time_zone_title));
        assertTrue(shown(R.id.close_search));
        click(R.id.close_search);
        assertEquals(91, list.getAdapter().getItemCount());
        assertFalse(shown(R.id.close_search));
    }

    @Test
    @Config(qualifiers = "h1200dp") // room for the whole index in Robolectric's tall text lines
    public void theIndexListsEachInitialOnceAndTouchingALetterShowsItsFirstCity() {
        open(R.id.worldFragment);
        click(R.id.add_world);
        List<String> letters = rows(R.id.alphabet, R.id.tv_word);
        // One letter per initial, in alphabetical order and none twice. Letters missing from this
        // string, such as E, must not appear.
        assertEquals("ABCDFGHIJKLMNOPRSTVWY", String.join("", letters));
        View scroller = main.findViewById(R.id.fast_scroller);
        RecyclerView index = main.findViewById(R.id.alphabet);
        View c = index.getChildAt(letters.indexOf("C"));
        float x = index.getLeft() + index.getWidth() / 2f;
        // The touch is sent to fast_scroller, so the point is shifted by the index's own left and
        // top: x is the middle of the index, and y is C's centre within it.
        float y = index.getTop() + c.getTop() + c.getHeight() / 2f;
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("C", text(R.id.fastscroller_bubble));
        assertEquals("Cairo", rows(R.id.list, R.id.add_time_zone_title).get(0));
        // The bubble must hide on its own within 600 ms after the touch ends.
        idle(600);
        assertFalse(shown(R.id.fastscroller_bubble));
    }

    @Test
    public void theSeededLondonKeepsSummerTime() {
        open(R.id.worldFragment);
        Map<String, String> zones = new HashMap<>();
        for (MyTimeZone city : AppDatabase.getInstance(main).getCityDao().getAllCitys()) {
            zones.put(city.getTitle(), city.getZoneName());
        }
        long july = Instant.parse("2024-07-01T12:00:00Z").toEpochMilli();
        // 3 600 000 ms is one hour. At a midsummer instant the stored London zone must be one hour
        // ahead of UTC, so it follows summer time rather than a fixed offset.
        assertEquals(3600000, TimeZone.getTimeZone(zones.get("London")).getOffset(july));
    }

    /** A long press on London, then a drag down past New York (the tab has resumed by now). */
    @Test
    public void draggingACityDownMovesItsRow() {
        open(R.id.worldFragment);
        layOut();
        RecyclerView list = main.findViewById(R.id.rv_world);
        View london = list.getChildAt(0);
        float x = london.getWidth() / 2f;
        float y = london.getTop() + london.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout, with a 100 ms margin, starts the drag before any
        // move is sent.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        for (int step = 1; step <= 3; step++) {
            long now = SystemClock.uptimeMillis();
            // Each move adds half a row height, and layOut after each move lets the list swap rows
            // as the held row passes. Three moves and the UP end 1.5 rows down, beyond New York's
            // centre.
            list.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + step * london.getHeight() / 2f, 0));
            layOut();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 1.5f * london.getHeight(), 0));
        idle(1000);
        assertEquals(List.of("New York", "London", "Tokyo"), rows(R.id.rv_world, R.id.address));
    }

    /**
     * Both remove clicks run before the list is rebuilt. The first removes London; the second, on
     * the row that held New York, must be ignored, so New York stays.
     */
    @Test
    public void aSecondRemoveTapThatRunsBeforeTheListIsRebuiltIsIgnored() {
        open(R.id.worldFragment);
        click(R.id.edit_world);
        layOut();
        RecyclerView list = main.findViewById(R.id.rv_world);
        View removeLondon = list.getChildAt(0).findViewById(R.id.img_edit);
        View removeNewYork = list.getChildAt(1).findViewById(R.id.img_edit);
        // two taps whose clicks both run before the next layout
        removeLondon.performClick();
        removeNewYork.performClick();
        idle(0);
        assertEquals(List.of("New York", "Tokyo"), rows(R.id.rv_world, R.id.address));
    }

    @Test
    public void searchingPassesOverACityWithoutTitle() {
        open(R.id.worldFragment);
        // Adds a city built with nulls where the other cities carry text, the test name's city
        // without a title. The search must step past it without failing and still list only the
        // two matches.
        AppDatabase.getInstance(main).getCityDao().insert(new MyTimeZone(1000, null, null, "UTC", false));
        click(R.id.add_world);
        search("ADE");
        assertEquals(List.of("Adelaide", "Belgrade"), rows(R.id.list, R.id.add_time_zone_title));
    }
}
