/*
 * Rings an alarm, or the timer when no alarm id arrives, on a screen that shows over the lock
 * screen and turns the display on. onCreate holds a partial wake lock and loads the Alarm named by
 * the "alarm_id" extra into mAlarm. It then sets up the buttons from the alarm's snooze time,
 * starts a looping sound and registers with EventBus. Snoozing reschedules through
 * TimeCofig.snoozeAlarm, and stopping runs stop() and TimeCofig.stopAlarm. onDestroy runs stop()
 * again, releases the player and unregisters.
 */
package com.example.iclock;

import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;

import com.apps.clock.theclock.R;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.Message;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.TimeCofig;
import com.example.iclock.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vn.talvelor.base.BaseApplication;

public class LockSceenAlarmActivity extends AppCompatActivity {
    Button btn_snooze,btn_stop;
    int alarm_id;
    TextView time_now, time_snooze,date_now,label;
    ConstraintLayout background;
    PowerManager.WakeLock wakeLock;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_sceen_alarm);
        // ShareUtils is constructed before its get() accessor supplies the colors below.
        new ShareUtils(getApplicationContext());
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Held while the screen rings; stop() releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, String.valueOf(getApplicationContext()));
        wakeLock.acquire();
        // These window flags act on every release. From API 27, the activity methods below also
        // set show-when-locked and turn-screen-on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        }


        KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // requestDismissKeyguard exists from API 26, and the null callback means its outcome
            // is not reported.
            km.requestDismissKeyguard(this, null);
        }

        // The database and SharePreferCofig are set up before the alarm lookup and before
        // startMusic reads the default sound.
        AppDatabase.getInstance(getApplicationContext());
        new SharePreferCofig(getApplicationContext());
        btn_snooze = findViewById(R.id.btn_snooze);
        time_snooze = findViewById(R.id.time_snooze);
        btn_stop = findViewById(R.id.btn_stop);
        time_now = findViewById(R.id.time_now);
        date_now = findViewById(R.id.date_now);
        label = findViewById(R.id.label);
        background = findViewById(R.id.bg00);

        // -1 marks a missing extra, which is the timer case and leaves mAlarm null.
        alarm_id = getIntent().getIntExtra("alarm_id", -1);
        TimeCofig.setCancel(this, alarm_id);
        date_now.setText(new SimpleDateFormat("EEE, d MMM").format(Calendar.getInstance().getTime()));
        if (alarm_id != -1) {
            Alarm alarm = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getItemAlarm(alarm_id);
            if (alarm != null) {
                mAlarm=alarm;
                time_now.setText(new SimpleDateFormat("HH:mm").format(Calendar.getInstance().getTime()));
                time_snooze.setText(getString(R.string.snooze_after)+" "+mAlarm.getTimeSnooze()+" "+getString(R.string.minutes));
                label.setText(alarm.getLabel());
                // When the alarm is enabled and isRepeatOne is true, it is disabled and written
                // back as soon as it rings. Otherwise the stored alarm is left unchanged.
                if(mAlarm.isEnabled &&mAlarm.isRepeatOne()){
                    mAlarm.setEnabled(false);
                    AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(mAlarm);
                }
            }
        }
        btn_snooze.setTextColor(ShareUtils.get().getColorText());
        background.setBackgroundColor(ShareUtils.get().getColorBackground());

        // No alarm (the timer rang) or a snooze time of 0 means snoozing is off: the main button
        // becomes Stop, and the separate stop button and snooze text are hidden.
        if (mAlarm == null || mAlarm.getTimeSnooze() == 0){
            btn_snooze.setText(getString(R.string.stop));
            btn_stop.setVisibility(View.GONE);
            time_snooze.setVisibility(View.GONE);
        }else {
            btn_snooze.setText(getString(R.string.snooze2));
            btn_stop.setVisibility(View.VISIBLE);
            time_snooze.setVisibility(View.VISIBLE);
        }
        // Uses the same test as the labels above, so the button does what its text says.
        btn_snooze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAlarm == null || mAlarm.getTimeSnooze() == 0){
                    stop();
                    TimeCofig.stopAlarm(getApplicationContext(),mAlarm);
                }else {
                    setSnooze();
                }
            }
        });

        btn_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stop();
                TimeCofig.stopAlarm(getApplicationContext(),mAlarm);
            }
        });


        startMusic();
        EventBus.getDefault().register(this);



    }

    @Subscribe
    public void OnCustomEvent(Message event) {
        // TimeCofig.setCancel stops the ring, this screen's sound included.
        if (event.getMessage().equals("stopRing")) {
            stop();
        }
    }
    /**
     * Clears every notification of the app, tells subscribers through the "stopAlarm" event,
     * silences the player, releases the wake lock and closes the screen.
     */
    public void stop(){
        // cancel all alarm notifications
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(App.self());
        notificationManager.cancelAll();
        EventBus.getDefault().post(new Message("stopAlarm"));
        getApplicationContext().getSystemService(NotificationManager.class).cancelAll();
        // mediaPlayer is null when neither sound could be prepared and after setSnooze. The
        // resulting exception is swallowed, so the wake lock release and finish still run.
        try {
            mediaPlayer.stop();
        }catch (Exception e){
        }
        // stop() also runs again from onDestroy, when the lock is no longer held.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        finish();
    }

    /**
     * Stays null for the timer and when the id is not found. Every read of its fields is guarded
     * by a null check or an enclosing non-null branch.
     */
    Alarm mAlarm;

    /**
     * Set only once a sound has started. setSnooze releases it and sets it back to null.
     */
    public MediaPlayer mediaPlayer;

    private static final long[] VIBRATE_PATTERN = {
            1000, 1000
    };
    /**
     * Applied to both channels. startMusic sets it to full volume, 1.0, before creating a player.
     */
    public float levelVolum = 0.1f;

    public final void startMusic() {
        levelVolum=1.0f;
        Uri alarmUri;
        // The alarm's own sound is used; without an alarm, the timer sound saved by Sound2Fragment.
        if (mAlarm != null) {
            alarmUri = Uri.parse(mAlarm.getSoundUri());
        } else {
            alarmUri = Uri.parse(SharePreferCofig.get().defaultUriSong());
        }
        try {
            MediaPlayer alarmMp = new MediaPlayer();
            // Alarm stream, so the alarm volume applies rather than media volume; it loops until
            // stopped. A failure falls back to the app's tone below; if that fails too, mediaPlayer
            // stays null.
            alarmMp.setAudioStreamType(AudioManager.STREAM_ALARM);
            alarmMp.setDataSource(this, alarmUri);
            alarmMp.setVolume(levelVolum, levelVolum);
            alarmMp.setLooping(true);
            alarmMp.prepare();
            alarmMp.start();
            mediaPlayer = alarmMp;
        }catch (Exception e){
            // The chosen sound cannot be loaded or prepared: the app's own tone rings instead.
            try {
                MediaPlayer alarmMp = new MediaPlayer();
                alarmMp.setAudioStreamType(AudioManager.STREAM_ALARM);
                alarmMp.setDataSource(this, Uri.parse("android.resource://com.apps.clock.theclock/raw/rada"));
                alarmMp.setVolume(levelVolum, levelVolum);
                alarmMp.setLooping(true);
                alarmMp.prepare();
                alarmMp.start();
                mediaPlayer = alarmMp;
            }catch (Exception e1){
            }
        }

    }



    /**
     * Reached only when mAlarm is non-null with a nonzero snooze time, as the button listener
     * checks. Notifications are cleared here only on Android 8.0 and later.
     */
    private void setSnooze() {
        if (Utils.isOreoOrLater()) {
            getApplicationContext().getSystemService(NotificationManager.class).cancelAll();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // Snooze times above 2 are shortened by one before being multiplied by 60. For example, 5
        // gives 240, 2 gives 120 and 1 gives 60.
        if (mAlarm.getTimeSnooze() > 2) {
            TimeCofig.snoozeAlarm(this, mAlarm, (mAlarm.getTimeSnooze() - 1) * 60);

        } else {
            TimeCofig.snoozeAlarm(this, mAlarm, mAlarm.getTimeSnooze() * 60);
        }
        finish();
        // Zero animations make the screen close without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        // However the screen closes, this clears notifications, silences the sound and frees the
        // wake lock, even when no button was pressed.
        stop();
        TimeCofig.stopAlarm(getApplicationContext(),mAlarm);
        // stop() leaves the player stopped; it is released with the screen.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Matches the register call at the end of onCreate, so the finished screen no longer
        // receives "stopRing".
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
