/*
 * Runs as a foreground service that, depending on each start intent's extras, rings an alarm,
 * rings when a countdown ends, or shows the running countdown's notification. A ring posts a
 * high-importance, full-screen notification under NOTIFY_RING that opens LockSceenAlarmActivity,
 * plays a looping sound on the alarm stream and, for alarms set to vibrate, vibrates in a
 * repeating pattern. The player and vibrator are static, so stopSound and stopRinging can silence
 * them without the instance; onDestroy calls stopRinging as well. ringNotification remembers the
 * current ring so that later timer updates and unknown alarms keep it in the foreground slot.
 */
package com.example.iclock.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.apps.clock.theclock.R;
import com.example.iclock.LockSceenAlarmActivity;
import com.example.iclock.MainActivity;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.Message;
import com.example.iclock.receive.HideTimerReceivers;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.TimeCofig;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * Foreground service for the alarm ring ("alarm_id"), the running timer's notification
 * ("setStopWatch" = "notifi" with "value") and the timer's ring ("setStopWatch" = "notifi1").
 * Ring notifications use a channel whose id contains "alarm_channel", which MainActivity looks for.
 */
public class TimerService extends Service {
    /**
     * Notification ids, which TimeCofig also cancels; NOTIFY_TIMER doubles as the request code of
     * both timer PendingIntents.
     */
    public static final int NOTIFY_RING = 1001;
    public static final int NOTIFY_TIMER = 1002;
    private static final String ALARM_CHANNEL = "alarm_channel";
    private static final String TIMER_CHANNEL = "timer_channel";
    /**
     * Timings alternate off and on starting with off, so each cycle waits 1000 ms and then
     * vibrates 1000 ms; repeat index 0 loops it until cancel.
     */
    private static final long[] VIBRATE_PATTERN = {1000, 1000};

    // Static so that TimeCofig can silence the ring while the service lives.
    private static MediaPlayer mediaPlayer;
    private static Vibrator vibrator;
    /**
     * Null until the first ring of this service instance, then kept until the service is
     * destroyed.
     */
    private Notification ringNotification;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent there are no extras to act on, so the service ends at once.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Any value other than "notifi" or "notifi1", including a missing one, is treated as an
        // alarm ring; a missing "alarm_id" becomes -1.
        String stopWatch = intent.getStringExtra("setStopWatch");
        if ("notifi".equals(stopWatch)) {
            showTimer(intent.getStringExtra("value"));
        } else if ("notifi1".equals(stopWatch)) {
            ringTimer();
        } else {
            ringAlarm(intent.getIntExtra("alarm_id", -1), startId);
        }
        // Releases the wake lock AlarmReceivers took before API 26; does nothing otherwise.
        WakefulBroadcastReceiver.completeWakefulIntent(intent);
        // If the process is killed, the system does not recreate the service until it is started
        // again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopRinging();
        super.onDestroy();
    }

    /**
     * Reads the alarm from the database on the calling thread; the title falls back to
     * R.string.alarm when the label is null or empty.
     */
    private void ringAlarm(int alarmId, int startId) {
        Alarm alarm = null;
        if (alarmId != -1) {
            alarm = AppDatabase.getInstance(getApplicationContext()).getAlarmDao().getItemAlarm(alarmId);
        }
        String time = timeNow();
        Intent screen = new Intent(this, LockSceenAlarmActivity.class);
        screen.putExtra("alarm_id", alarmId);
        String title = alarm == null || alarm.getLabel() == null || alarm.getLabel().isEmpty()
                ? getString(R.string.alarm) : alarm.getLabel();
        Notification notification = buildRing(title, time, screen, alarmId);
        if (alarm == null) {
            // An unknown alarm rings nothing, but startForegroundService still requires
            // startForeground.
            startForeground(NOTIFY_RING, ringNotification != null ? ringNotification : notification);
            // If a ring is already showing, it stays in the foreground and the service keeps
            // running; otherwise the fresh notification is removed and stopSelf(startId) ends the
            // service only if no later start has arrived.
            if (ringNotification == null) {
                stopForeground(true);
                stopSelf(startId);
            }
            return;
        }
        // Stored before startForeground so that a timer update arriving later keeps this ring in
        // the foreground slot.
        ringNotification = notification;
        startForeground(NOTIFY_RING, notification);
        // The ring screen plays the alarm's sound when it opens; until then the service does.
        playSound(alarm.getSoundUri());
        if (alarm.isVibrate()) {
            vibrate();
        }
        EventBus.getDefault().post(new Message("updateNotifi"));
    }

    /**
     * The ring screen intent carries no "alarm_id" extra, and its PendingIntent uses request code
     * 0.
     */
    private void ringTimer() {
        Intent screen = new Intent(this, LockSceenAlarmActivity.class);
        ringNotification = buildRing(getApplicationInfo().loadLabel(getPackageManager()), timeNow(), screen, 0);
        startForeground(NOTIFY_RING, ringNotification);
        // The countdown is over, so its notification goes.
        getSystemService(NotificationManager.class).cancel(NOTIFY_TIMER);
        // The sound chosen in Sound2Fragment.
        playSound(new SharePreferCofig(this).defaultUriSong());
        EventBus.getDefault().post(new Message("updateNotifi"));
        // Needed because the activity is started from a Service context rather than from an
        // Activity.
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(screen);
        } catch (Exception e) {
            // Starting from the background may be refused; the notification still opens it.
        }
    }

    /**
     * Called on every countdown update with the new text; setOnlyAlertOnce keeps the repeated
     * posts under the same id from alerting again.
     */
    private void showTimer(String value) {
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(TIMER_CHANNEL, getApplicationInfo().loadLabel(getPackageManager()), NotificationManager.IMPORTANCE_LOW);
            channel.setSound(null, null);
            notificationManager.createNotificationChannel(channel);
        }
        Intent cancel = new Intent(this, HideTimerReceivers.class);
        // The same request code and FLAG_UPDATE_CURRENT make every update reuse one PendingIntent;
        // the Stop action broadcasts to HideTimerReceivers.
        PendingIntent cancelIntent = PendingIntent.getBroadcast(this, NOTIFY_TIMER, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        PendingIntent openIntent = PendingIntent.getActivity(this, NOTIFY_TIMER, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this, TIMER_CHANNEL)
                .setSmallIcon(R.drawable.alarm_off)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(value)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setContentIntent(openIntent)
                .addAction(0, getString(R.string.stop), cancelIntent)
                .build();
        // While a ring holds the foreground, the timer notification is posted beside it.
        if (ringNotification != null) {
            startForeground(NOTIFY_RING, ringNotification);
            notificationManager.notify(NOTIFY_TIMER, notification);
        } else {
            // Each update replaces the foreground notification in place, because the id stays
            // NOTIFY_TIMER.
            startForeground(NOTIFY_TIMER, notification);
        }
    }

    /**
     * The time text goes into the category too, where MainActivity's alarm panel reads it.
     */
    private Notification buildRing(CharSequence title, String time, Intent screen, int requestCode) {
        // IMPORTANCE_HIGH is what lets the notification show as heads-up and launch its
        // full-screen intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(ALARM_CHANNEL, getString(R.string.alarm), NotificationManager.IMPORTANCE_HIGH);
            // The service plays and vibrates itself, so the channel stays silent.
            channel.setSound(null, null);
            channel.enableVibration(false);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
        // The request code keeps PendingIntents apart: the alarm id for alarms (-1 when unknown)
        // and 0 for the timer; FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
        PendingIntent screenIntent = PendingIntent.getActivity(this, requestCode, screen,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, ALARM_CHANNEL)
                .setSmallIcon(R.drawable.alarm_off)
                .setContentTitle(title)
                .setContentText(time)
                .setCategory(time)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setContentIntent(screenIntent)
                .setFullScreenIntent(screenIntent, true)
                .build();
    }

    /**
     * Seconds since midnight, truncated to the minute: at 19:05:42 this gives 19*3600 + 5*60 =
     * 68700, shown as "19:05" or "7:05 PM" depending on the 24-hour setting.
     */
    private String timeNow() {
        Calendar now = Calendar.getInstance();
        int seconds = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60;
        return TimeCofig.configFormatTime(this, seconds, false, false).toString();
    }

    /**
     * A failure at any step, such as a bad uri or a failed prepare, is swallowed and nothing
     * plays; mediaPlayer stays null because stopSound has already cleared it.
     */
    private void playSound(String uri) {
        stopSound();
        // An empty uri is the "none" ringtone.
        if (uri == null || uri.isEmpty()) {
            return;
        }
        try {
            MediaPlayer player = new MediaPlayer();
            // Alarm stream, so the alarm volume applies; it loops until stopped.
            player.setAudioStreamType(AudioManager.STREAM_ALARM);
            player.setDataSource(this, Uri.parse(uri));
            player.setLooping(true);
            player.prepare();
            player.start();
            // Assigned only after start succeeds, so stopSound never sees a player that failed to
            // prepare.
            mediaPlayer = player;
        } catch (Exception e) {
        }
    }

    /**
     * From API 31 the default vibrator comes from VibratorManager; the field is static so that
     * stopRinging can cancel it later.
     */
    private void vibrate() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            vibrator = ((VibratorManager) getSystemService(Context.VIBRATOR_MANAGER_SERVICE)).getDefaultVibrator();
        } else {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 0));
        } else {
            vibrator.vibrate(VIBRATE_PATTERN, 0);
        }
    }

    /**
     * stop can throw when the player is in a state that does not allow it; the exception is caught
     * so that release and clearing the field still happen.
     */
    public static void stopSound() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Silences the sound and the vibration only; notifications and the service are left for the
     * caller to end.
     */
    public static void stopRinging() {
        stopSound();
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }
}
