package com.example.iclock.utils;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.apps.clock.theclock.R;
import com.example.iclock.MainActivity;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.Message;
import com.example.iclock.receive.AlarmReceivers;
import com.example.iclock.service.TimerService;

import org.greenrobot.eventbus.EventBus;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Time texts and alarm scheduling. Day masks use Monday = 1, Tuesday = 2 ... Sunday = 64; a mask
 * of 0 rings once.
 */
public class TimeCofig {

    /**
     * Stops the ringing alarm or timer: TimerService with its sound and vibration, its
     * notifications, and the ring screen with its sound ("stopRing").
     */
    public static void setCancel(Context context) {
        stopAlarm(context, null);
        context.getSystemService(NotificationManager.class).cancel(TimerService.NOTIFY_TIMER);
        EventBus.getDefault().post(new Message("stopRing"));
    }

    /**
     * Called when the ring screen opens: the screen plays the sound from now on, so the service's
     * own sound stops. The service's notification and vibration stay until stopAlarm. alarmId -1
     * means the timer rang; otherwise that alarm's next-alarm notification is removed.
     */
    public static void setCancel(Context context, int alarmId) {
        TimerService.stopSound();
        if (alarmId != -1) {
            context.getSystemService(NotificationManager.class).cancel(alarmId);
        }
    }

    /**
     * Countdown text: 185 gives "03:05", 3725 gives "01:02:05".
     */
    public static String formartTimers(int seconds) {
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        int second = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, second);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, second);
    }

    /**
     * Next ring of the alarm strictly after now, in epoch milliseconds, scheduled through
     * receiverAlarm when schedule is true.
     */
    public static long validateTimeAlarm(Context context, Alarm alarm, boolean schedule) {
        long next = nextRing(alarm, Calendar.getInstance());
        if (schedule) {
            setExact(context, next, receiverAlarm(context, alarm));
        }
        return next;
    }

    /**
     * The first day from today whose alarm time is after now and whose bit is in the mask; with a
     * mask of 0 any day.
     */
    static long nextRing(Alarm alarm, Calendar now) {
        Calendar ring = (Calendar) now.clone();
        ring.set(Calendar.HOUR_OF_DAY, alarm.getTimeInMinutes() / 60);
        ring.set(Calendar.MINUTE, alarm.getTimeInMinutes() % 60);
        ring.set(Calendar.SECOND, 0);
        ring.set(Calendar.MILLISECOND, 0);
        int days = alarm.getDays() & 127;
        // Eight days reach the same weekday a week on, for when today's time has passed.
        for (int i = 0; i < 8; i++) {
            // Monday (DAY_OF_WEEK 2) is bit 0, Sunday (1) is bit 6.
            int bit = 1 << ((ring.get(Calendar.DAY_OF_WEEK) + 5) % 7);
            if (ring.after(now) && (days == 0 || (days & bit) != 0)) {
                return ring.getTimeInMillis();
            }
            ring.add(Calendar.DATE, 1);
        }
        return ring.getTimeInMillis();
    }

    /**
     * The same request code and intent for setting and cancelling, so AlarmManager.cancel matches.
     */
    public static PendingIntent receiverAlarm(Context context, Alarm alarm) {
        Intent intent = new Intent(context, AlarmReceivers.class);
        intent.putExtra("alarm_id", alarm.getId());
        return PendingIntent.getBroadcast(context, alarm.getId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Snooze: the alarm rings again after the given seconds. It replaces the alarm's pending
     * ring; AlarmReceivers schedules the regular one again when the snooze rings.
     */
    public static void snoozeAlarm(Context context, Alarm alarm, int seconds) {
        if (alarm == null) {
            return;
        }
        setExact(context, System.currentTimeMillis() + seconds * 1000L, receiverAlarm(context, alarm));
    }

    /**
     * Stops TimerService, its sound and vibration. The AlarmManager entry is left alone, so a
     * snooze just set still rings.
     */
    public static void stopAlarm(Context context, Alarm alarm) {
        TimerService.stopRinging();
        context.stopService(new Intent(context, TimerService.class));
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        notificationManager.cancel(TimerService.NOTIFY_RING);
        if (alarm != null) {
            notificationManager.cancel(alarm.getId());
        }
    }

    private static void setExact(Context context, long time, PendingIntent pendingIntent) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Without the exact-alarm permission (API 31+) the ring may come a little late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        } else {
            Intent show = new Intent(context, MainActivity.class);
            PendingIntent showIntent = PendingIntent.getActivity(context, 0, show,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(time, showIntent), pendingIntent);
        }
    }

    /**
     * Minutes as "x hrs y mins"; the hours are left out below one hour, 0 minutes after whole
     * hours.
     */
    public static String formatMainTime(Context context, int minutes) {
        int hours = minutes / 60;
        int minute = minutes % 60;
        String text = "";
        if (hours > 0) {
            text = hours + " " + context.getString(R.string.hr_s);
        }
        if (minute > 0 || hours == 0) {
            text = (text.isEmpty() ? "" : text + " ") + minute + " " + context.getString(R.string.mins);
        }
        return text;
    }

    /**
     * Time of day of seconds % 86400 with the AM/PM mark shrunk.
     */
    public static SpannableString formatAM(Context context, int seconds, boolean showSeconds, boolean hideAmPm) {
        CharSequence text = configFormatTime(context, seconds, showSeconds, hideAmPm);
        SpannableString spannable = new SpannableString(text);
        int space = text.toString().indexOf(' ');
        if (space > 0) {
            spannable.setSpan(new RelativeSizeSpan(0.4f), space, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Time of day of seconds % 86400: "19:05" in 24-hour mode, "7:05 PM" otherwise (per
     * SharePreferCofig).
     */
    public static CharSequence configFormatTime(Context context, int seconds, boolean showSeconds, boolean hideAmPm) {
        int daySeconds = ((seconds % 86400) + 86400) % 86400;
        int hours = daySeconds / 3600;
        int minutes = (daySeconds % 3600) / 60;
        String secondText = showSeconds ? String.format(Locale.US, ":%02d", daySeconds % 60) : "";
        if (new SharePreferCofig(context).getCheckTime()) {
            return String.format(Locale.US, "%02d:%02d", hours, minutes) + secondText;
        }
        int hour12 = hours % 12 == 0 ? 12 : hours % 12;
        String text = String.format(Locale.US, "%d:%02d", hour12, minutes) + secondText;
        if (hideAmPm) {
            return text;
        }
        String[] amPm = DateFormatSymbols.getInstance(locale(context)).getAmPmStrings();
        return text + " " + amPm[hours < 12 ? 0 : 1];
    }

    /**
     * Short date such as "Mon, 3 Jun", in the calendar's own time zone.
     */
    public static String formatShortDate(Context context, Calendar calendar) {
        Locale locale = locale(context);
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "EEEdMMM");
        SimpleDateFormat format = new SimpleDateFormat(pattern, locale);
        format.setTimeZone(calendar.getTimeZone());
        return format.format(calendar.getTime());
    }

    private static Locale locale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
