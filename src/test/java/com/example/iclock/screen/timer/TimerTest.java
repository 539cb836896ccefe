/*
 * Tests the countdown tab together with its service's notification and the ring screen it opens. A
 * stub media provider offers one internal ringtone, and ShadowMediaPlayer hooks record every
 * player the app makes. after() moves time on and passes along the service requests, so each
 * reading covers both the screen and the notification text. ringScreen() takes the queued activity
 * starts until it finds LockSceenAlarmActivity, marks the keyguard as locked and builds that
 * screen from the intent. The tests cover the ring being stopped by hand, the ring timing out, a
 * cancel from the notification, and a quick pause and resume.
 */
package com.example.iclock.screen.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.apps.clock.theclock.R;
import com.example.iclock.LockSceenAlarmActivity;
import com.example.iclock.screen.ClockTabs;
import com.example.iclock.service.TimerService;
import com.example.iclock.utils.SharePreferCofig;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimerTest extends ClockTabs {

    /** The device's media store, holding one ringtone on internal storage. */
    public static class Ringtones extends ContentProvider {
        /**
         * Nothing needs setting up; returning true marks the provider as ready.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Answers any projection with matching columns, so whatever columns the song list asks for
         * are filled.
         */
        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // A query of any other volume, such as external storage, gets an empty cursor, so the
            // song list holds only the one chime.
            if (!uri.toString().contains("internal")) {
                return cursor;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // The "_id" column gets 7, "title" gets "Chime", and every other column gets
                // "chime".
                row[i] = columns[i].equals("_id") ? (Object) 7 : columns[i].equals("title") ? "Chime" : "chime";
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void set(int hours, int minutes, int seconds) {
        ((NumberPicker) main.findViewById(R.id.nbp_hours_timer)).setValue(hours);
        ((NumberPicker) main.findViewById(R.id.nbp_min_timer)).setValue(minutes);
        ((NumberPicker) main.findViewById(R.id.nbp_sec_timer)).setValue(seconds);
    }

    /** Waits, hands the app's service requests on, and gives the count on the screen. */
    private String after(long millis) {
        idle(millis);
        runServices();
        return text(R.id.tv_timer);
    }

    /**
     * Reads the notification posted under that id from the shadow NotificationManager; the tests
     * assert null where none is posted.
     */
    private Notification notification(int id) {
        NotificationManager manager = main.getSystemService(NotificationManager.class);
        return shadowOf(manager).getNotification(id);
    }

    /**
     * The notification's text line, which the tests expect to match the count on the screen.
     */
    private String counted() {
        return notification(TimerService.NOTIFY_TIMER).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The ring screen TimerService opened, shown over the locked phone. */
    private LockSceenAlarmActivity ringScreen() {
        // Started activities come out of the queue in order; the others are skipped until the ring
        // screen's intent turns up.
        Intent screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!screen.getComponent().getClassName().equals(LockSceenAlarmActivity.class.getName())) {
            screen = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Locking the keyguard before building lets the screen be created as it would be over a
        // locked phone.
        shadowOf(main.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        return Robolectric.buildActivity(LockSceenAlarmActivity.class, screen).setup().get();
    }

    @Test
    public void countsDownPausesResumesAndRingsWithTheSoundChosen() {
        // Registered under the "media" authority before the tab opens, so the song list's query
        // reaches this stub.
        Robolectric.setupContentProvider(Ringtones.class, "media");
        // Every data source gets default media info, so the players can be prepared without a real
        // file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Collects each player's shadow as it is created; the last one in the list is taken to be
        // the ring's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        open(R.id.countdown_ios);
        click(R.id.choose_song);
        tapRow(R.id.rv_song, R.id.tv_title_song, "Chime", R.id.item_song);
        assertEquals("Chime", text(R.id.song_title));
        click(R.id.back_sound_ll);
        assertEquals("Chime", text(R.id.song_title_timer));
        // Drops the players made while choosing a song, so the next ones belong to the countdown.
        players.clear();

        set(0, 0, 3);
        click(R.id.btn_start_timer);
        // Right after start, with no time passed, the full 3 s are shown on the screen and in the
        // notification.
        assertEquals("00:03", after(0));
        assertEquals("00:03", counted());
        assertTrue(notification(TimerService.NOTIFY_TIMER).actions.length > 0);
        assertEquals("00:02", after(1000));
        assertEquals("00:02", counted());
        // The same button pauses; its label turns to resume, and 3000 ms of pause leave 00:02.
        click(R.id.btn_start_timer);
        assertEquals(main.getString(R.string.resume), text(R.id.btn_start_timer));
        assertEquals("00:02", after(3000));
        click(R.id.btn_start_timer);
        assertEquals("00:02", after(0));
        assertEquals("00:01", after(1000));
        // Two more counted seconds bring it from 00:02 down to 00:00.
        assertEquals("00:00", after(1000));

        Uri chime = Uri.parse("content://media/internal/audio/media/7");
        ShadowMediaPlayer ring = players.get(players.size() - 1);
        // The ring plays the stub's row as a content URI under internal audio media, with id 7.
        assertEquals(DataSource.toDataSource(main, chime), ring.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, ring.getState());
        Notification ringing = notification(TimerService.NOTIFY_RING);
        assertTrue(ringing.getChannelId().contains("alarm_channel"));

        // Stop on the ring screen: the tab is back where Cancel leaves it, and counts the whole time
        LockSceenAlarmActivity ringScreen = ringScreen();
        // The intent carries no alarm id, which tells a timer ring apart from an alarm ring.
        assertFalse(ringScreen.getIntent().hasExtra("alarm_id"));
        // For a timer ring this button stops the ring and closes the screen.
        ringScreen.findViewById(R.id.btn_snooze).performClick();
        assertTrue(ringScreen.isFinishing());
        idle(0);
        assertEquals(main.getString(R.string.start), text(R.id.btn_start_timer));
        assertTrue(shown(R.id.ll_gonne));
        assertFalse(shown(R.id.tv_timer));
        // The pickers keep the 3 s that were set, so starting again counts down from 00:03 once
        // more.
        assertEquals(3, ((NumberPicker) main.findViewById(R.id.nbp_sec_timer)).getValue());
        click(R.id.btn_start_timer);
        assertEquals("00:03", after(0));
        assertEquals("00:02", after(1000));
    }

    @Test
    public void nobodyStoppingTheRingStopsItAfterTheReminderTime() {
        // a tone longer than the wait: Robolectric's player spins on a short looping tone while idling
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        open(R.id.countdown_ios);
        set(0, 0, 1);
        click(R.id.btn_start_timer);
        assertEquals("00:00", after(1000));
        LockSceenAlarmActivity ringScreen = ringScreen();
        // The ring screen's own player, reached through its mediaPlayer field.
        ShadowMediaPlayer ring = shadowOf(ringScreen.mediaPlayer);
        assertEquals(ShadowMediaPlayer.State.STARTED, ring.getState());

        // Waits the reminder time in milliseconds; a value of n seconds waits n × 1000 ms.
        after(SharePreferCofig.get().timerMaxReminderSecs() * 1000L);

        assertEquals(ShadowMediaPlayer.State.STOPPED, ring.getState());
        assertTrue(ringScreen.isFinishing());
        // Once the ring times out, its notification is gone.
        assertNull(notification(TimerService.NOTIFY_RING));
    }

    @Test
    public void cancelInTheNotificationStopsTheCountAndShowsThePickers() throws Exception {
        open(R.id.countdown_ios);
        set(0, 0, 10);
        click(R.id.btn_start_timer);
        // Two seconds into 10 s shows 00:08.
        assertEquals("00:08", after(2000));
        // The first action of the running notification is the cancel.
        PendingIntent cancel = notification(TimerService.NOTIFY_TIMER).actions[0].actionIntent;
        cancel.send();
        after(0);
        assertNull(notification(TimerService.NOTIFY_TIMER));
        assertEquals(main.getString(R.string.start), text(R.id.btn_start_timer));
        assertTrue(shown(R.id.ll_gonne));
        assertFalse(shown(R.id.tv_timer));
        // The hidden count stays at 00:08 three seconds later, and no notification comes back, so
        // the count has stopped.
        after(3000);
        assertNull(notification(TimerService.NOTIFY_TIMER));
        assertEquals("00:08", text(R.id.tv_timer));
    }

    @Test
    public void pausingAndResumingWithinASecondKeepsOneTickASecond() {
        open(R.id.countdown_ios);
        set(0, 0, 10);
        click(R.id.btn_start_timer);
        // After 300 ms no tick has happened yet, so 00:10 is still shown.
        assertEquals("00:10", after(300));
        click(R.id.btn_start_timer);
        click(R.id.btn_start_timer);
        // Pausing and resuming straight away loses no time: 300 + 3000 = 3300 ms gives three whole
        // ticks, and 10 − 3 = 7.
        assertEquals("00:07", after(3000));
    }
}
