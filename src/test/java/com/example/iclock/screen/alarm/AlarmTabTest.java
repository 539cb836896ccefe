/*
 * Drives the alarm tab of MainActivity under Robolectric the way a user would. Taps, drags and
 * swipes send real MotionEvents to the views, and the paused main looper is advanced by hand so
 * posted and delayed work runs. Each test checks three things together: the rows on screen, the
 * rows in the alarm database, and the alarms and notifications held by the shadow system services.
 * The ringing tests follow a due alarm from the AlarmManager broadcast, through TimerService's
 * foreground notification, to the full-screen LockSceenAlarmActivity and its media player. setUp
 * must run first: it starts the providers, allows exact alarms, locks the keyguard, sets 24-hour
 * time and registers the app's tone.
 */
package com.example.iclock.screen.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.AppHost;
import com.example.iclock.LockSceenAlarmActivity;
import com.example.iclock.MainActivity;
import com.example.iclock.dao.AlarmDao;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.service.TimerService;
import com.example.iclock.utils.SharePreferCofig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmTabTest {
    /**
     * The app's own raw tone. The ringing tests expect it both as the chosen tone and as the
     * fallback when another tone fails.
     */
    private static final String RADA = "android.resource://com.apps.clock.theclock/raw/rada";
    private Application app;
    private MainActivity main;
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHost.startProviders();
        // Lets the app schedule exact alarms, because the tests compare triggerAtTime to the exact
        // millisecond that nextAt computes.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // the phone is locked, so the ring screen comes up over the lock screen
        shadowOf(app.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        // 24-hour format makes each row read "HH:mm", for example "13:30" for 810 minutes, and the
        // shownTimes assertions depend on it.
        Settings.System.putString(app.getContentResolver(), Settings.System.TIME_12_24, "24");
        addTone(RADA);
    }

    /**
     * Registers the URI with ShadowMediaPlayer as 1000 ms of media with no preparation delay. The
     * shadow rejects a data source it does not know, so every tone a test plays must come through
     * here or through addException.
     */
    private void addTone(String uri) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(uri)), new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private AlarmDao dao() {
        // The alarm DAO from the app's database singleton. Tests insert, read and check rows
        // through it alongside the UI.
        return AppDatabase.getInstance(app).getAlarmDao();
    }

    private void launch() {
        // setup() takes the activity through create, start, resume and visible; idle(0) then runs
        // the work those steps posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(0);
    }

    private void openAlarmTab() {
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.alarm_ios);
        idle(0);
    }

    /**
     * idleFor moves the paused main looper's clock forward by ms and runs every task due by then.
     * idle(0) runs only work that is already due, while larger values let delays and animations
     * run out.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private void click(int id) {
        // performClick returns false when the view has no click listener, so this assertion
        // catches an id that is wired to nothing.
        assertTrue(main.findViewById(id).performClick());
        idle(0);
    }

    private View row(int position) {
        // Works only for positions the RecyclerView has laid out: findViewHolderForAdapterPosition
        // returns null for a row with no bound holder, and itemView then throws.
        return ((RecyclerView) main.findViewById(R.id.alarms_list_ios)).findViewHolderForAdapterPosition(position).itemView;
    }

    private List<String> shownTimes() {
        List<String> times = new ArrayList<>();
        // Reads the time text at every adapter position in order, so the list reflects the
        // adapter's sorting, for example 06:45, 13:30, 22:00 in the first test.
        for (int i = 0; i < ((RecyclerView) main.findViewById(R.id.alarms_list_ios)).getAdapter().getItemCount(); i++) {
            times.add(((TextView) row(i).findViewById(R.id.alarm_time_ios)).getText().toString());
        }
        return times;
    }

    private static void touch(View v, int action, float x, float y, long down, long at) {
        // The arguments are downTime, eventTime, action, x, y and metaState. The event is recycled
        // after dispatch because obtain draws from a shared pool.
        MotionEvent e = MotionEvent.obtain(down, at, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    private static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        // Both events land on the view's centre 50 ms apart, which counts as a tap. The 600 ms
        // idle lets posted toggles and switch animations finish before the test reads any state.
        touch(v, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, t, t);
        touch(v, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, t, t + 50);
        idle(600);
    }

    // A slow finger drag: dy > 0 moves the wheel down (smaller values), one small step at a time.
    private static void drag(View v, float dy, int steps) {
        // Every move keeps the same x and adds an equal share of dy, 200 ms apart, so a wheel sees
        // slow movement rather than a fling; with dy 300 and 30 steps, each move adds 10 px. The
        // UP lands at the full dy 200 ms after the last move, and the 1 s idle lets the picker
        // settle.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, x, y, t, t);
        for (int i = 1; i <= steps; i++) {
            touch(v, MotionEvent.ACTION_MOVE, x, y + i * dy / steps, t, t + i * 200);
        }
        touch(v, MotionEvent.ACTION_UP, x, y + dy, t, t + steps * 200 + 200);
        idle(1000);
    }

    private void swipeLeft(int position) {
        RecyclerView list = main.findViewById(R.id.alarms_list_ios);
        View item = row(position);
        // Starts 10 px inside the list's right edge at the middle of the row. Each of ten moves
        // goes a further twelfth of the width to the left, 100 ms apart; for a 1200 px list the
        // finger travels from 1190 to 190. The 2 s idle lets the swipe animation and the delete
        // finish.
        float x = list.getWidth() - 10, y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        touch(list, MotionEvent.ACTION_DOWN, x, y, t, t);
        for (int i = 1; i <= 10; i++) {
            touch(list, MotionEvent.ACTION_MOVE, x - i * list.getWidth() / 12f, y, t, t + i * 100);
        }
        touch(list, MotionEvent.ACTION_UP, x - list.getWidth() * 10 / 12f, y, t, t + 1100);
        idle(2000);
    }

    /** The add screen as the "+" opens it: time, then the repeat days (Monday = 0) and a label. */
    private void addAlarm(int hour, int minute, String label, int... weekdays) {
        // "+" opens the editor and the hours and minutes are set directly on the pickers. Weekday
        // d indexes rows, so 0 is Monday and 6 is Sunday, and each click toggles that day.
        // back_sound_ll closes each sub-screen, and nothing is stored until save().
        click(R.id.add);
        ((NumberPicker) main.findViewById(R.id.nbp_hours)).setValue(hour);
        ((NumberPicker) main.findViewById(R.id.nbp_minutes)).setValue(minute);
        // With no weekdays the repeat screen is never opened, so the day choice stays as the
        // editor starts it.
        if (weekdays.length > 0) {
            click(R.id.repaet);
            int[] rows = {R.id.rl_mon, R.id.rl_tue, R.id.rl_wed, R.id.rl_thu, R.id.rl_fri, R.id.rl_sar, R.id.rl_sun};
            for (int d : weekdays) {
                click(rows[d]);
            }
            click(R.id.back_sound_ll);
        }
        if (label != null) {
            click(R.id.rl_label);
            ((EditText) main.findViewById(R.id.edt_label)).setText(label);
            click(R.id.back_sound_ll);
        }
    }

    private void save() {
        click(R.id.save_alarm);
        // The list schedules the saved alarm 200 ms after the "setalarm" broadcast.
        idle(300);
    }

    private ShadowAlarmManager.ScheduledAlarm onlyScheduled(int alarmId) {
        // Exactly one scheduled alarm must exist, and the saved intent of its PendingIntent must
        // carry this alarm's id under "alarm_id"; -1 stands for a missing extra.
        List<ShadowAlarmManager.ScheduledAlarm> all = alarms.getScheduledAlarms();
        assertEquals(1, all.size());
        ShadowAlarmManager.ScheduledAlarm ring = all.get(0);
        assertEquals(alarmId, shadowOf(ring.operation).getSavedIntent().getIntExtra("alarm_id", -1));
        return ring;
    }

    /** The next time of day minutes strictly after now, on one of the given Calendar weekdays. */
    private static long nextAt(int minutes, Integer... weekdays) {
        // Clones now, sets the time of day with seconds and milliseconds at zero, then adds one
        // day at a time while that time is not strictly after now or falls on a day that is not
        // listed. Weekdays here are Calendar constants, not addAlarm's Monday = 0 indices.
        // Example: nextAt(450, MONDAY, FRIDAY) on a Wednesday at 09:00 starts at Wednesday 07:30,
        // which has passed, tries Thursday, and stops at Friday 07:30. An empty list accepts any
        // day.
        Calendar now = Calendar.getInstance();
        Calendar ring = (Calendar) now.clone();
        ring.set(Calendar.HOUR_OF_DAY, minutes / 60);
        ring.set(Calendar.MINUTE, minutes % 60);
        ring.set(Calendar.SECOND, 0);
        ring.set(Calendar.MILLISECOND, 0);
        while (!ring.after(now) || (weekdays.length > 0 && !Arrays.asList(weekdays).contains(ring.get(Calendar.DAY_OF_WEEK)))) {
            ring.add(Calendar.DATE, 1);
        }
        return ring.getTimeInMillis();
    }

    /**
     * Inserts two alarms through the DAO after launch, so the tab opened afterwards must merge
     * them into its time order. The switch on the 13:30 row must enable the alarm, schedule it
     * with alarm-clock info and post a notification, and switching it off must undo all three. A
     * left swipe on the last row then deletes the 22:00 alarm.
     */
    @Test
    public void listInTimeOrderSwitchSchedulesAndCancelsSwipeDeletes() {
        launch();
        dao().insert(new Alarm(22 * 60, 127, false, true, "Default", RADA, "0", 10, "Late", false, false, 0, true, false, "", "", "", true),
                new Alarm(6 * 60 + 45, 31, false, true, "Default", RADA, "0", 10, "Early", false, false, 0, true, false, "", "", "", true));
        openAlarmTab();
        // the seeded 13:30 alarm sits between the two added ones
        assertEquals(Arrays.asList("06:45", "13:30", "22:00"), shownTimes());
        // getItemAlarmbyMinus finds an alarm by its minute of the day; 810 is 13 × 60 + 30.
        int seeded = dao().getItemAlarmbyMinus(810).getId();

        tap(row(1).findViewById(R.id.alarm_switch_ios));
        assertTrue(dao().getItemAlarm(seeded).isEnabled());
        ShadowAlarmManager.ScheduledAlarm ring = onlyScheduled(seeded);
        assertEquals(nextAt(810), ring.triggerAtTime);
        assertNotNull(ring.getAlarmClockInfo());
        // The notification is looked up under the alarm's id, so each alarm gets its own
        // notification slot.
        assertNotNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(seeded));

        tap(row(1).findViewById(R.id.alarm_switch_ios));
        assertFalse(dao().getItemAlarm(seeded).isEnabled());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(seeded));

        // Position 2 is the 22:00 row. The DAO lookup at 1320 minutes shows the swipe removed it
        // from the database as well as from the list.
        swipeLeft(2);
        assertEquals(Arrays.asList("06:45", "13:30"), shownTimes());
        assertNull(dao().getItemAlarmbyMinus(22 * 60));
    }

    /**
     * Builds a 07:30 "Gym" alarm for Monday and Friday, sets the snooze by dragging, then edits
     * the alarm to 08:15 and drops Friday. After each save it checks the database, the single
     * scheduled ring and the list.
     */
    @Test
    public void addThenEditSavesTheChoicesAndSchedulesTheRing() {
        launch();
        openAlarmTab();
        addAlarm(7, 30, "Gym", 0, 4);
        click(R.id.clt_snooze);
        NumberPicker snooze = main.findViewById(R.id.nbp_snooze);
        // Dragging down by the picker's full height in 30 steps lowers the snooze value. The exact
        // result depends on the picker, so it is read back and only required to be below 10.
        drag(snooze, snooze.getHeight(), 30);
        int minutes = snooze.getValue();
        assertTrue(minutes < 10);
        click(R.id.back_sound_ll);
        assertEquals("Gym", ((TextView) main.findViewById(R.id.label_edit)).getText().toString());
        save();

        Alarm added = dao().getItemAlarmbyMinus(450);
        // Days are one bit per weekday with Monday = 0: Monday sets bit 1 and Friday (index 4)
        // sets bit 16, which gives 17.
        assertEquals(1 | 16, added.getDays());
        assertEquals("Gym", added.getLabel());
        assertEquals(minutes, added.getTimeSnooze());
        assertTrue(added.isEnabled() && added.isCheckSnooze() && !added.isRepeatOne());
        // 450 is 7 × 60 + 30, so the ring must be the next Monday or Friday at 07:30 after now.
        assertEquals(nextAt(450, Calendar.MONDAY, Calendar.FRIDAY), onlyScheduled(added.getId()).triggerAtTime);
        assertEquals(Arrays.asList("07:30", "13:30"), shownTimes());

        // editing: tap the row, move it to 08:15 and drop Friday
        assertTrue(row(0).performClick());
        idle(0);
        ((NumberPicker) main.findViewById(R.id.nbp_hours)).setValue(8);
        ((NumberPicker) main.findViewById(R.id.nbp_minutes)).setValue(15);
        click(R.id.repaet);
        // Friday was on, so this click turns it off and leaves only Monday (bit 1).
        click(R.id.rl_fri);
        click(R.id.back_sound_ll);
        save();

        Alarm edited = dao().getItemAlarm(added.getId());
        assertEquals(8 * 60 + 15, edited.getTimeInMinutes());
        assertEquals(1, edited.getDays());
        assertEquals("Gym", edited.getLabel());
        // The earlier ring is replaced, not joined by a new one: onlyScheduled demands a single
        // alarm, now at the next Monday 08:15.
        assertEquals(nextAt(8 * 60 + 15, Calendar.MONDAY), onlyScheduled(added.getId()).triggerAtTime);
        assertEquals(Arrays.asList("08:15", "13:30"), shownTimes());
    }

    /**
     * Saving a new alarm at the same 13:30 minute as the seeded one must overwrite it rather than
     * add a second row. The result is one enabled "Nap" alarm with isRepeatOne set, where the
     * repeating Monday-and-Friday alarm has it clear, scheduled for the next 13:30.
     */
    @Test
    public void addingAtAMinuteThatHasAnAlarmReplacesIt() {
        launch();
        openAlarmTab();
        addAlarm(13, 30, "Nap");
        save();
        List<Alarm> all = dao().getAllAlarms();
        assertEquals(1, all.size());
        assertEquals("Nap", all.get(0).getLabel());
        assertTrue(all.get(0).isEnabled() && all.get(0).isRepeatOne());
        assertEquals(nextAt(810), onlyScheduled(all.get(0).getId()).triggerAtTime);
        assertEquals(Arrays.asList("13:30"), shownTimes());
    }

    @Test
    public void rowShowsLabelAndDaysAndDeletingInEditModeCancelsTheRing() {
        launch();
        openAlarmTab();
        int seeded = dao().getItemAlarmbyMinus(810).getId();
        tap(row(0).findViewById(R.id.alarm_switch_ios));
        onlyScheduled(seeded);
        // The subtitle is the label followed by every chosen day, each ending in ", ", including
        // the last one.
        assertEquals("Alarm, Mon, Tue, Wed, Thu, Fri, Sat, Sun, ", ((TextView) row(0).findViewById(R.id.tv_day_ios)).getText().toString());

        click(R.id.edit);
        // In edit mode the row's img_edit deletes the alarm outright: the database row, the
        // scheduled ring and the notification all go.
        assertTrue(row(0).findViewById(R.id.img_edit).performClick());
        idle(0);
        assertNull(dao().getItemAlarm(seeded));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(seeded));
    }

    /**
     * Opening and cancelling the editor twice must leave exactly one "setalarm" receiver
     * registered. If one were added on each return, a later save would be handled more than once.
     */
    @Test
    public void theListTakesEachSaveOnceAfterComingBackFromTheEditor() {
        launch();
        openAlarmTab();
        for (int i = 0; i < 2; i++) {
            click(R.id.add);
            click(R.id.cancel_alarm);
        }
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent("setalarm")).size());
    }

    /** What the system does with a due ring: the broadcast, the service it starts, its full-screen screen. */
    private LockSceenAlarmActivity ring(ShadowAlarmManager.ScheduledAlarm due, int alarmId) {
        // fireAlarm sends the alarm's PendingIntent as the system would at trigger time, and
        // idle(0) lets the receiver run.
        alarms.fireAlarm(due);
        idle(0);
        // the keep-alive service the app starts with may come first
        Intent start = shadowOf(app).getNextStartedService();
        while (!TimerService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(app).getNextStartedService();
        }
        // Builds the service from the intent the app started and runs onStartCommand with flags 0
        // and start id 1. Its foreground notification must use an alarm channel and hold a
        // full-screen intent for this alarm, and that intent is then launched as the ring screen,
        // which must be playing RADA.
        TimerService service = Robolectric.buildService(TimerService.class, start).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertTrue(shown.getChannelId().contains("alarm_channel"));
        Intent screen = shadowOf(shown.fullScreenIntent).getSavedIntent();
        assertEquals(alarmId, screen.getIntExtra("alarm_id", -1));
        LockSceenAlarmActivity lock = Robolectric.buildActivity(LockSceenAlarmActivity.class, screen).setup().get();
        assertTrue(lock.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(app, Uri.parse(RADA)), shadowOf(lock.mediaPlayer).getDataSource());
        return lock;
    }

    /**
     * Adds a one-time 06:05 "Wake" alarm and rings it. Snooze must close the screen and schedule
     * one ring about nine minutes ahead. That ring brings the screen back, and Stop must then end
     * playback, stop TimerService and leave nothing scheduled, with the alarm still off.
     */
    @Test
    public void dueAlarmRingsOverTheLockScreenSnoozesAndStops() {
        launch();
        openAlarmTab();
        addAlarm(6, 5, "Wake");
        save();
        int id = dao().getItemAlarmbyMinus(6 * 60 + 5).getId();

        LockSceenAlarmActivity lock = ring(onlyScheduled(id), id);
        assertEquals("Wake", ((TextView) lock.findViewById(R.id.label)).getText().toString());
        // a one-time alarm is switched off once it rings
        assertFalse(dao().getItemAlarm(id).isEnabled());

        // snooze: 10 minutes, shortened by one as the screen does for more than two
        long before = System.currentTimeMillis();
        assertTrue(lock.findViewById(R.id.btn_snooze).performClick());
        idle(0);
        assertTrue(lock.isFinishing());
        ShadowAlarmManager.ScheduledAlarm snoozed = onlyScheduled(id);
        // The window is bounded by clock readings taken before and after the click, so it holds
        // whatever the exact scheduling moment was: no earlier than before + 540 000 ms and no
        // later than now + 540 000 ms.
        assertTrue(snoozed.triggerAtTime >= before + 9 * 60_000 && snoozed.triggerAtTime <= System.currentTimeMillis() + 9 * 60_000);

        LockSceenAlarmActivity again = ring(snoozed, id);
        assertTrue(again.findViewById(R.id.btn_stop).performClick());
        idle(0);
        assertTrue(again.isFinishing());
        assertFalse(again.mediaPlayer.isPlaying());
        // getNextStoppedService returns the oldest stop request not yet read, and it must be
        // TimerService's.
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        assertFalse(dao().getItemAlarm(id).isEnabled());
    }

    /**
     * Rings an alarm whose tone URI fails: addException makes the shadow throw IOException for it,
     * and the screen must fall back to RADA. The screen is built directly from an intent carrying
     * the alarm id, as the notification's full-screen intent does. The latest wake lock must be
     * held while ringing and released by Stop.
     */
    @Test
    public void aToneThatCannotPlayRingsTheAppsToneAndTheDeviceStaysAwakeUntilStop() {
        String deleted = "content://media/internal/audio/media/9";
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(deleted)), new IOException("no such file"));
        dao().insert(new Alarm(6 * 60, 127, true, true, "Chime", deleted, "0", 10, "Wake", false, false, 0, true, false, "", "", "", true));
        Intent screen = new Intent().putExtra("alarm_id", dao().getItemAlarmbyMinus(6 * 60).getId());
        LockSceenAlarmActivity lock = Robolectric.buildActivity(LockSceenAlarmActivity.class, screen).setup().get();
        assertTrue(lock.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(app, Uri.parse(RADA)), shadowOf(lock.mediaPlayer).getDataSource());
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(lock.findViewById(R.id.btn_stop).performClick());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    /**
     * Starting TimerService with "setStopWatch" set to "notifi1" must launch the ring screen with
     * the tone stored through SharePreferCofig, which addTone registered so that it can play. In
     * this mode btn_snooze shows the stop string and btn_stop is gone; clicking btn_snooze
     * finishes the screen and stops playback.
     */
    @Test
    public void timerRingOpensTheScreenWithTheTimerSoundAndOnlyAStopButton() {
        String tone = "content://media/internal/audio/media/7";
        addTone(tone);
        // where Sound2Fragment keeps the timer's sound
        SharePreferCofig.get().setdefaultUriSong(tone);
        Robolectric.buildService(TimerService.class, new Intent().putExtra("setStopWatch", "notifi1")).create().startCommand(0, 1);
        Intent screen = shadowOf(app).getNextStartedActivity();
        assertEquals(LockSceenAlarmActivity.class.getName(), screen.getComponent().getClassName());

        LockSceenAlarmActivity lock = Robolectric.buildActivity(LockSceenAlarmActivity.class, screen).setup().get();
        assertEquals(DataSource.toDataSource(app, Uri.parse(tone)), shadowOf(lock.mediaPlayer).getDataSource());
        assertTrue(lock.mediaPlayer.isPlaying());
        TextView main = lock.findViewById(R.id.btn_snooze);
        assertEquals(lock.getString(R.string.stop), main.getText().toString());
        assertEquals(View.GONE, lock.findViewById(R.id.btn_stop).getVisibility());
        assertTrue(main.performClick());
        assertTrue(lock.isFinishing());
        assertFalse(lock.mediaPlayer.isPlaying());
    }
}
