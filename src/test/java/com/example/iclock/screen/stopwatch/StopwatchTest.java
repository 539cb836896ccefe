/*
 * Drives the stopwatch tab through the ClockTabs helpers and checks its laps, its stop and reset,
 * and that it keeps running while another tab is shown. The readings show what the helpers do:
 * idle moves the clock on by its argument, so 1500 ms reads "00:01.50"
 * (minutes:seconds.hundredths). Lap rows come back newest first, with each row's chosen texts
 * joined by "|". Each test opens the stopwatch tab first, and the tab keeps its state across tab
 * switches.
 */
package com.example.iclock.screen.stopwatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import com.apps.clock.theclock.R;
import com.example.iclock.screen.ClockTabs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StopwatchTest extends ClockTabs {

    /**
     * Pairs each row's lap label with its time, as in "Lap 1|00:01.50".
     */
    private List<String> laps() {
        return rows(R.id.rv_time_records, R.id.tv_lap_number, R.id.tv_lap_time);
    }

    @Test
    public void startTwoLapsStopShowsTheLapsAndAGrowingTimeAndResetClearsThem() {
        open(R.id.stopwatch_ios);
        assertTrue(shown(R.id.tv_timer2));
        click(R.id.btn_start_stop);
        idle(1500);
        assertEquals("00:01.50", text(R.id.tv_timer));
        // While the stopwatch runs, this button takes a lap, and lap 1 is taken at 1500 ms.
        click(R.id.btn_lap_reset);
        idle(2000);
        // Lap 2 holds the running total shown (00:03.48), not the split since lap 1 (which would
        // be about 2 s).
        click(R.id.btn_lap_reset);
        idle(1000);
        click(R.id.btn_start_stop);
        // refreshed every 60 ms: the second lap was taken at the 3480 ms refresh
        assertEquals(List.of("Lap 2|00:03.48", "Lap 1|00:01.50"), laps());
        // Stopping at 1500 + 2000 + 1000 = 4500 ms, a multiple of 60, shows 00:04.50 exactly.
        assertEquals("00:04.50", text(R.id.tv_timer));
        assertFalse(shown(R.id.empty_stopwath));
        idle(5000);
        // After the stop, 5000 more ms leave the reading unchanged.
        assertEquals("00:04.50", text(R.id.tv_timer));

        // Once the stopwatch is stopped, the same button resets: the laps go, the empty view comes
        // back and the start label returns.
        click(R.id.btn_lap_reset);
        // A zero-length idle runs the work the click posted without moving the clock.
        idle(0);
        assertEquals(List.of(), laps());
        assertTrue(shown(R.id.empty_stopwath));
        assertTrue(shown(R.id.tv_timer2));
        assertEquals(main.getString(R.string.start), text(R.id.btn_start_stop));
    }

    @Test
    public void startingAgainAfterStopGoesOnFromTheStoppedTimeAndLapCountsOnlyWhileRunning() {
        open(R.id.stopwatch_ios);
        // A tap before the first start adds no lap.
        click(R.id.btn_lap_reset);
        assertEquals(List.of(), laps());
        click(R.id.btn_start_stop);
        idle(1200);
        click(R.id.btn_start_stop);
        idle(3000);
        click(R.id.btn_start_stop);
        idle(600);
        // Only running time counts: 1200 + 600 = 1800 ms, and the 3000 ms while stopped are left
        // out.
        assertEquals("00:01.80", text(R.id.tv_timer));
        assertEquals(List.of(), laps());
    }

    @Test
    public void theStopwatchRunsOnWhileAnotherTabIsShown() {
        open(R.id.stopwatch_ios);
        click(R.id.btn_start_stop);
        // The start instant is taken right after the click, so the real elapsed time can only be
        // equal to or longer than the stopwatch's.
        long start = SystemClock.uptimeMillis();
        idle(1020);
        click(R.id.btn_lap_reset);
        tab(R.id.worldFragment);
        idle(2000);
        tab(R.id.stopwatch_ios);
        String[] shown = text(R.id.tv_timer).split("[:.]");
        // Turns "mm:ss.cc" into milliseconds, e.g. "00:03.06" gives 0 + 3000 + 60 = 3060.
        long millis = Integer.parseInt(shown[0]) * 60000 + Integer.parseInt(shown[1]) * 1000 + Integer.parseInt(shown[2]) * 10;
        long elapsed = SystemClock.uptimeMillis() - start;
        // the text is refreshed every 60 ms
        assertTrue(millis + " of " + elapsed, millis > elapsed - 60 && millis <= elapsed && elapsed > 3000);
        // The lap at 1020 ms (17 refreshes of 60 ms) survives the tab switch.
        assertEquals(List.of("Lap 1|00:01.02"), laps());
        assertEquals(main.getString(R.string.stop), text(R.id.btn_start_stop));
    }

    @Test
    public void lapsTakenAfterComingBackFromAnotherTabGoOnCounting() {
        open(R.id.stopwatch_ios);
        click(R.id.btn_start_stop);
        // A lap taken at once, with no idle, still counts as lap 1.
        click(R.id.btn_lap_reset);
        tab(R.id.worldFragment);
        tab(R.id.stopwatch_ios);
        click(R.id.btn_lap_reset);
        // Only the labels are compared; after the tab switch the count goes on to 2 instead of
        // starting again.
        assertEquals(List.of("Lap 2", "Lap 1"), rows(R.id.rv_time_records, R.id.tv_lap_number));
    }
}
