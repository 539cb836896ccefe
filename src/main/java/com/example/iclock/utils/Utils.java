/*
 * Static helpers for a clock app that save alarms, seed the city time-zone table, decode weekday
 * bitmasks, list device ringtones, format times, and fetch and cache widget theme resources. The
 * theme path runs from loadConfigServer through parseData, which wraps a Volley GET in an
 * Observable, to convertConfigXML. saveCacheFile then stores the result under the md5 of the
 * config URL, where getCacheFile can read it back with the same key. The getCacheWidget methods
 * only warm Glide with chained image loads built from one theme folder URL. No fields are kept;
 * shared state lives in the Room database, the cache directory, shared preferences and Glide.
 */
package com.example.iclock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.RingtoneManager;
import android.os.Build;
import android.text.format.DateFormat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.SharedPreferencesGlobalUtil;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.ConfigWidget;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.model.SongIos;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import org.json.JSONArray;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import vn.talvelor.base.BaseApplication;

/**
 * Holds only static methods and no instance state; several methods reach the application through
 * BaseApplication.getInstance() or App.self(), so those must be set up before they are called.
 */
public class Utils {
    /**
     * Returns a random Integer in the range provided in callback object.
     */
    public static final int randomInRange(Callback<Integer> range) {
        Random rng = new Random();
        return rng.nextInt(range.getEnd() - range.getStart()) + range.getStart();
    }

    /**
     * Writes the changed alarm through the alarm DAO of the AppDatabase singleton, on whichever
     * thread calls it.
     */
    public static final void updateAlarm(Alarm alarm) {
        AppDatabase db = AppDatabase.getInstance(BaseApplication.getInstance());
        db.getAlarmDao().update(alarm);
    }

    /**
     * Returns seconds since the epoch shifted by the device zone's offset, so the value reads as
     * local wall-clock time rather than UTC. In a zone at UTC+7 with no daylight saving,
     * 25,200,000 ms are added before dividing by 1000, which is 25,200 extra seconds.
     */
    public static final int unixTimeSeconds() {
        Calendar c = Calendar.getInstance();
        // The raw offset leaves out daylight saving, so the DST amount (commonly 3,600,000 ms) is
        // added only while the default zone is in daylight time right now.
        boolean isDaylight = TimeZone.getDefault().inDaylightTime(new Date());
        int zoneOffsetInMillis = c.getTimeZone().getRawOffset();
        if (isDaylight) {
            zoneOffsetInMillis += TimeZone.getDefault().getDSTSavings();
        }
        return (int) ((c.getTimeInMillis() + zoneOffsetInMillis) / 1000L);
    }

    /**
     * Changes the process-wide default Locale and rewrites the configuration of this context's own
     * Resources in place, so later string lookups on that context use the saved language.
     */
    public static void setLocale(Context context) {
        String myLocale = SharedPreferencesGlobalUtil.getLanguage(context);
        // The stored preference is used as a bare language code, with no country part.
        Locale locale = new Locale(myLocale);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Unlike setLocale, this leaves the context and the default Locale untouched. It copies the
     * current configuration, sets the saved language on the copy, and returns the Resources of a
     * new configuration context built from it.
     */
    public static Resources getLocalizedResources(Context context) {
        try {
            String myLocale = SharedPreferencesGlobalUtil.getLanguage(context);

            Locale desiredLocale = new Locale(myLocale);
            Configuration conf = context.getResources().getConfiguration();
            // The copy matters: calling setLocale on conf itself would change the configuration
            // object the original context holds.
            Configuration localizedConfiguration = new Configuration(conf);
            localizedConfiguration.setLocale(desiredLocale);
            Context localizedContext = context.createConfigurationContext(localizedConfiguration);
            return localizedContext.getResources();
        } catch (Exception e) {
            return context.getResources();
        }
    }

    /**
     * Builds the fixed city list and inserts it only when the city table is empty, so calls after
     * the first seeding do nothing and never change stored rows. Ids are not in list order: 90 to
     * 94 sit among the others. Several cities share one zone id; for example ids 66, 91 and 92 all
     * use Asia/Bangkok, so the display name, not the zone id, tells those rows apart. The GMT
     * labels are fixed text, not computed from the zone.
     */
    public static final void initTimeZones() {
        List<MyTimeZone> list = new ArrayList<>();
        list.add(new MyTimeZone(1, "GMT-11:00", "Midway", "Pacific/Midway", false));
        list.add(new MyTimeZone(2, "GMT-10:00", "Honolulu", "Pacific/Honolulu", false));
        list.add(new MyTimeZone(3, "GMT-09:00", "Anchorage", "America/Anchorage", false));
        list.add(new MyTimeZone(4, "GMT-08:00", "Los Angeles", "America/Los_Angeles", false));
        list.add(new MyTimeZone(5, "GMT-08:00", "Tijuana", "America/Tijuana", false));
        list.add(new MyTimeZone(6, "GMT-07:00", "Phoenix", "America/Phoenix", false));
        list.add(new MyTimeZone(7, "GMT-07:00", "Chihuahua", "America/Chihuahua", false));
        list.add(new MyTimeZone(8, "GMT-07:00", "Denver", "America/Denver", false));
        list.add(new MyTimeZone(9, "GMT-06:00", "Costa Rica", "America/Costa_Rica", false));
        list.add(new MyTimeZone(10, "GMT-06:00", "Chicago", "America/Chicago", false));
        list.add(new MyTimeZone(11, "GMT-06:00", "Mexico City", "America/Mexico_City", false));
        list.add(new MyTimeZone(12, "GMT-06:00", "Regina", "America/Regina", false));
        list.add(new MyTimeZone(13, "GMT-05:00", "Bogota", "America/Bogota", false));
        list.add(new MyTimeZone(14, "GMT-05:00", "New York", "America/New_York", true));
        list.add(new MyTimeZone(15, "GMT-04:00", "Caracas", "America/Caracas", false));
        list.add(new MyTimeZone(16, "GMT-04:00", "Barbados", "America/Barbados", false));
        list.add(new MyTimeZone(17, "GMT-04:00", "Halifax", "America/Halifax", false));
        list.add(new MyTimeZone(18, "GMT-04:00", "Manaus", "America/Manaus", false));
        list.add(new MyTimeZone(19, "GMT-03:30", "St. John's", "America/St_Johns", false));
        list.add(new MyTimeZone(20, "GMT-03:00", "Santiago", "America/Santiago", false));
        list.add(new MyTimeZone(21, "GMT-03:00", "Recife", "America/Recife", false));
        list.add(new MyTimeZone(22, "GMT-03:00", "Sao Paulo", "America/Sao_Paulo", false));
        list.add(new MyTimeZone(23, "GMT-03:00", "Buenos Aires", "America/Buenos_Aires", false));
        list.add(new MyTimeZone(24, "GMT-03:00", "Nuuk", "America/Godthab", false));
        list.add(new MyTimeZone(25, "GMT-03:00", "Montevideo", "America/Montevideo", false));
        list.add(new MyTimeZone(26, "GMT-02:00", "South Georgia", "Atlantic/South_Georgia", false));
        list.add(new MyTimeZone(27, "GMT-01:00", "Azores", "Atlantic/Azores", false));
        list.add(new MyTimeZone(28, "GMT-01:00", "Cape Verde", "Atlantic/Cape_Verde", false));
        list.add(new MyTimeZone(29, "GMT+00:00", "London", "Europe/London", true));
        list.add(new MyTimeZone(30, "GMT+00:00", "Greenwich Mean Time", "Etc/Greenwich", false));
        list.add(new MyTimeZone(31, "GMT+01:00", "Amsterdam", "Europe/Amsterdam", false));
        list.add(new MyTimeZone(32, "GMT+01:00", "Belgrade", "Europe/Belgrade", false));
        list.add(new MyTimeZone(33, "GMT+01:00", "Brussels", "Europe/Brussels", false));
        list.add(new MyTimeZone(34, "GMT+01:00", "Madrid", "Europe/Madrid", false));
        list.add(new MyTimeZone(35, "GMT+01:00", "Sarajevo", "Europe/Sarajevo", false));
        list.add(new MyTimeZone(36, "GMT+01:00", "Brazzaville", "Africa/Brazzaville", false));
        list.add(new MyTimeZone(90, "GMT+01:00", "Berlin", "Europe/Madrid", false));
        list.add(new MyTimeZone(37, "GMT+02:00", "Windhoek", "Africa/Windhoek", false));
        list.add(new MyTimeZone(38, "GMT+02:00", "Amman", "Asia/Amman", false));
        list.add(new MyTimeZone(39, "GMT+02:00", "Athens", "Europe/Athens", false));
        list.add(new MyTimeZone(40, "GMT+02:00", "Istanbul", "Europe/Istanbul", false));
        list.add(new MyTimeZone(41, "GMT+02:00", "Beirut", "Asia/Beirut", false));
        list.add(new MyTimeZone(42, "GMT+02:00", "Cairo", "Africa/Cairo", false));
        list.add(new MyTimeZone(43, "GMT+02:00", "Helsinki", "Europe/Helsinki", false));
        list.add(new MyTimeZone(44, "GMT+02:00", "Jerusalem", "Asia/Jerusalem", false));
        list.add(new MyTimeZone(45, "GMT+02:00", "Harare", "Africa/Harare", false));
        list.add(new MyTimeZone(46, "GMT+03:00", "Minsk", "Europe/Minsk", false));
        list.add(new MyTimeZone(47, "GMT+03:00", "Baghdad", "Asia/Baghdad", false));
        list.add(new MyTimeZone(48, "GMT+03:00", "Moscow", "Europe/Moscow", false));
        list.add(new MyTimeZone(49, "GMT+03:00", "Kuwait", "Asia/Kuwait", false));
        list.add(new MyTimeZone(50, "GMT+03:00", "Nairobi", "Africa/Nairobi", false));
        list.add(new MyTimeZone(51, "GMT+03:30", "Tehran", "Asia/Tehran", false));
        list.add(new MyTimeZone(52, "GMT+04:00", "Baku", "Asia/Baku", false));
        list.add(new MyTimeZone(53, "GMT+04:00", "Tbilisi", "Asia/Tbilisi", false));
        list.add(new MyTimeZone(54, "GMT+04:00", "Yerevan", "Asia/Yerevan", false));
        list.add(new MyTimeZone(55, "GMT+04:00", "Dubai", "Asia/Dubai", false));
        list.add(new MyTimeZone(56, "GMT+04:30", "Kabul", "Asia/Kabul", false));
        list.add(new MyTimeZone(57, "GMT+05:00", "Karachi", "Asia/Karachi", false));
        list.add(new MyTimeZone(58, "GMT+05:00", "Oral", "Asia/Oral", false));
        list.add(new MyTimeZone(59, "GMT+05:00", "Yekaterinburg", "Asia/Yekaterinburg", false));
        list.add(new MyTimeZone(60, "GMT+05:30", "Kolkata", "Asia/Kolkata", false));
        list.add(new MyTimeZone(61, "GMT+05:30", "Colombo", "Asia/Colombo", false));
        list.add(new MyTimeZone(62, "GMT+05:45", "Kathmandu", "Asia/Kathmandu", false));
        list.add(new MyTimeZone(63, "GMT+06:00", "Almaty", "Asia/Almaty", false));
        list.add(new MyTimeZone(94, "GMT+06:00", "Dhaka", "Asia/Dhaka", false));
        list.add(new MyTimeZone(64, "GMT+06:30", "Rangoon", "Asia/Rangoon", false));
        list.add(new MyTimeZone(65, "GMT+07:00", "Krasnoyarsk", "Asia/Krasnoyarsk", false));
        list.add(new MyTimeZone(66, "GMT+07:00", "Bangkok", "Asia/Bangkok", false));
        list.add(new MyTimeZone(91, "GMT+07:00", "Hanoi", "Asia/Bangkok", false));
        list.add(new MyTimeZone(92, "GMT+07:00", "Ho Chi Minh", "Asia/Bangkok", false));
        list.add(new MyTimeZone(67, "GMT+07:00", "Jakarta", "Asia/Jakarta", false));
        list.add(new MyTimeZone(68, "GMT+08:00", "Shanghai", "Asia/Shanghai", false));
        list.add(new MyTimeZone(69, "GMT+08:00", "Hong Kong", "Asia/Hong_Kong", false));
        list.add(new MyTimeZone(70, "GMT+08:00", "Irkutsk", "Asia/Irkutsk", false));
        list.add(new MyTimeZone(71, "GMT+08:00", "Kuala Lumpur", "Asia/Kuala_Lumpur", false));
        list.add(new MyTimeZone(72, "GMT+08:00", "Perth", "Australia/Perth", false));
        list.add(new MyTimeZone(93, "GMT+08:00", "Manila", "Australia/Perth", false));
        list.add(new MyTimeZone(73, "GMT+08:00", "Taipei", "Asia/Taipei", false));
        list.add(new MyTimeZone(74, "GMT+09:00", "Seoul", "Asia/Seoul", false));
        list.add(new MyTimeZone(75, "GMT+09:00", "Tokyo", "Asia/Tokyo", true));
        list.add(new MyTimeZone(76, "GMT+09:00", "Yakutsk", "Asia/Yakutsk", false));
        list.add(new MyTimeZone(77, "GMT+09:30", "Darwin", "Australia/Darwin", false));
        list.add(new MyTimeZone(78, "GMT+10:00", "Brisbane", "Australia/Brisbane", false));
        list.add(new MyTimeZone(79, "GMT+10:00", "Vladivostok", "Asia/Vladivostok", false));
        list.add(new MyTimeZone(80, "GMT+10:00", "Guam", "Pacific/Guam", false));
        list.add(new MyTimeZone(81, "GMT+10:00", "Magadan", "Asia/Magadan", false));
        list.add(new MyTimeZone(82, "GMT+10:30", "Adelaide", "Australia/Adelaide", false));
        list.add(new MyTimeZone(83, "GMT+11:00", "Hobart", "Australia/Hobart", false));
        list.add(new MyTimeZone(84, "GMT+11:00", "Sydney", "Australia/Sydney", false));
        list.add(new MyTimeZone(85, "GMT+11:00", "Noumea", "Pacific/Noumea", false));
        list.add(new MyTimeZone(86, "GMT+12:00", "Majuro", "Pacific/Majuro", false));
        list.add(new MyTimeZone(87, "GMT+12:00", "Fiji", "Pacific/Fiji", false));
        list.add(new MyTimeZone(88, "GMT+13:00", "Auckland", "Pacific/Auckland", false));
        list.add(new MyTimeZone(89, "GMT+13:00", "Tongatapu", "Pacific/Tongatapu", false));
        AppDatabase db = AppDatabase.getInstance(BaseApplication.getInstance());
        // The whole city list is loaded only to test for emptiness; if even one city exists,
        // nothing from this list is inserted.
        if (db.getCityDao().getAllCitys().size() == 0) {
            // Rows are inserted one by one. An exception partway leaves a partial table that,
            // being non-empty, will not be reseeded on a later call.
            for (MyTimeZone mMyTimeZone : list) {
                AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().insert(mMyTimeZone);
            }
        }
    }

    /**
     * Turns a weekday bitmask into a comma-separated list of short day names. Bit value 1 maps to
     * entry 0 of week_days_short, 2 to entry 1, and so on up to 64 for entry 6. Flag 5 (1 + 4)
     * gives entries 0 and 2 as "day0, day2, ", with a trailing comma and space. Flag 0 gives an
     * empty string, and bits above 64 are ignored.
     */
    public static final String getTimeTextbyNumber(Context context, int flag) {
        String time_text = "";
        // Each value is 1 << i, so numbers[i] tests bit i of the flag.
        int[] numbers = {1, 2, 4, 8, 16, 32, 64}; 
        String[] days = context.getResources().getStringArray(R.array.week_days_short);
        List<String> days_list = new ArrayList<String>(Arrays.asList(days));

        int dayIndex = 0;
        // dayIndex always equals i, so the string array must hold an entry for every set bit's
        // index, or the list lookup throws IndexOutOfBoundsException.
        for (int i = 0; i < 7; i++) {
            int dayBit = numbers[i];
            if ((dayBit & flag) != 0) {
                time_text += days_list.get(dayIndex) + ", ";
            }
            dayIndex++;
        }
        return time_text;
    }

    /**
     * Uses the same bit decoding as getTimeTextbyNumber but returns the 0-based day indexes in
     * ascending order. Flag 96 (32 + 64) gives [5, 6], and flag 0 gives an empty list. The
     * day-name array is still indexed for each set bit, so it must be long enough here too.
     */
    public static final ArrayList<Integer> getNumberbyText(Context context, int flag) {
        ArrayList<Integer> days_number = new ArrayList<>();
        String time_text = "";
        int[] numbers = {1, 2, 4, 8, 16, 32, 64}; 
        String[] days = context.getResources().getStringArray(R.array.week_days_short);
        List<String> days_list = new ArrayList<String>(Arrays.asList(days));

        int dayIndex = 0;
        for (int i = 0; i < 7; i++) {
            int dayBit = numbers[i];
            if ((dayBit & flag) != 0) {
                time_text += days_list.get(dayIndex) + ", ";
                days_number.add(dayIndex);
            }
            dayIndex++;
        }
        return days_number;
    }

    /**
     * Builds the ringtone picker list. It starts with a "none" entry that has an empty URI and a
     * default entry pointing at a raw resource of the app package. It then adds one entry per
     * sound RingtoneManager reports, then filters names.
     */
    public static List<SongIos> getListRingtone(Context context) {
        List<SongIos> listRingtone = new ArrayList<>();
        RingtoneManager ringtoneManager = new RingtoneManager(context);
        ringtoneManager.setType(RingtoneManager.TYPE_ALL);
        // TYPE_ALL makes the cursor cover alarm, notification and ringtone sounds together.
        Cursor alarmsCursor = ringtoneManager.getCursor();
        listRingtone.add(new SongIos(context.getResources().getString(R.string.none), ""));
        listRingtone.add(new SongIos(context.getResources().getString(R.string.defaultt), "android.resource://com.apps.clock.theclock/raw/rada"));

        while (alarmsCursor.moveToNext()) {
            listRingtone.add(new SongIos(alarmsCursor.getString(RingtoneManager.TITLE_COLUMN_INDEX), alarmsCursor.getString(RingtoneManager.URI_COLUMN_INDEX) + "/" + alarmsCursor.getString(RingtoneManager.ID_COLUMN_INDEX)));
        }
        // Walks backwards so that remove(i) only shifts entries already checked. An entry is
        // dropped when its name contains a digit but does not start with one: "Beep 2" is removed,
        // while "2 Chimes" and "Chime" stay. An empty name stays because the inner loop never
        // runs. The two fixed entries go through the same test.
        for (int i = listRingtone.size() - 1; i >= 0; --i) {
            for (int j = 0; j < listRingtone.get(i).getName().length(); ++j) {
                // 48 and 57 are the char codes of '0' and '9'. A name starting with a digit ends
                // the scan at once and is kept, whatever follows.
                if ((listRingtone.get(i).getName().charAt(0) - 48 >= 0) && (listRingtone.get(i).getName().charAt(0) - 57 <= 0))
                    break;
                if ((listRingtone.get(i).getName().charAt(j) - 48 >= 0) && (listRingtone.get(i).getName().charAt(j) - 57 <= 0)) {
                    listRingtone.remove(i);
                    break;
                }
            }
        }
        return listRingtone;
    }

    /**
     * Wall-clock milliseconds since the epoch in UTC, without the zone shift that unixTimeSeconds
     * adds.
     */
    public static long timeNow() {
        return System.currentTimeMillis();
    }

    /**
     * Returns the MD5 of the string as 32 lowercase hex characters, or "" if the digest cannot be
     * created. loadConfigServer uses this value as a cache file name, so it must stay stable for a
     * given input.
     */
    public static String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // 0xFF & widens the signed byte to 0..255 first: byte -1 becomes 255 and gives
                // "ff" instead of "ffffffff".
                String h = Integer.toHexString(0xFF & aMessageDigest);
                // Pads single digits so every byte takes two characters. Byte 10 gives "a", padded
                // to "0a"; without padding, different digests could yield the same string.
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Writes the text to a file of that name in the app cache directory, replacing earlier
     * content. Errors are printed and swallowed, so callers cannot tell whether the write
     * happened.
     */
    public static void saveCacheFile(Context context, String key_fileName, String json_data) {
        try {
            File file = new File(context.getCacheDir(), key_fileName);
            FileWriter fileWriter = new FileWriter(file.getAbsoluteFile());
            // Closing the BufferedWriter flushes its buffer and closes the FileWriter beneath it;
            // without that, buffered text might never reach the file.
            try (BufferedWriter bufferedWriters = new BufferedWriter(fileWriter)) {
                bufferedWriters.write(json_data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the cached file back, or returns null when it is missing or unreadable. Lines are
     * joined with no separator, so newlines are lost: text saved as "a\nb" comes back as "ab".
     */
    public static String getCacheFile(Context context, String key_fileName) {
        try {
            File file = new File(context.getCacheDir(), key_fileName);
            try (FileReader fileReader = new FileReader(file)) {
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                StringBuilder stringBuilder = new StringBuilder();
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line);
                }
                return stringBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Unlike randomInRange, both bounds are inclusive: min 1 and max 6 give range 6 and results 1
     * to 6. If max is below min, the range is zero or negative and nextInt throws
     * IllegalArgumentException. max - min + 1 also overflows to a negative value when the span
     * exceeds Integer.MAX_VALUE.
     */
    public static int getRandomNumber(int min, int max) {
        Random rn = new Random();
        int range = max - min + 1;
        return rn.nextInt(range) + min;
    }

    /**
     * Formats epoch millis in the device's default time zone with SimpleDateFormat pattern
     * letters. The locale comes from App.self(), so month and day names follow the in-app
     * language.
     */
    public static String getTime(long date, String format) {
        Date dateTime = new Date(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, App.self().getLocaleLangage());
        return simpleDateFormat.format(dateTime);
    }

    /**
     * Formats in the given zone with Android DateFormat patterns and the English locale, so words
     * stay English whatever the app language. The same pattern passed to the other overload can
     * therefore give different text.
     */
    public static String getTime(TimeZone tz, long date, String format) {
        Calendar cal = Calendar.getInstance(tz, Locale.ENGLISH);
        cal.setTimeInMillis(date);
        return DateFormat.format(format, cal).toString();
    }

    /**
     * Scales dp by the app's display density and rounds to the nearest pixel: at density 2.0, 16
     * dp gives 32 px; at 1.5, 15 dp gives 22.5, rounded to 23.
     */
    public static int convertDpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.self().getResources().getDisplayMetrics()));
    }

    /**
     * Renders a view that need not be attached to a window into a new ARGB_8888 bitmap. It
     * replaces the view's layout params with WRAP_CONTENT, then measures and lays it out against
     * the screen size before drawing.
     */
    public static Bitmap getBitmapFromView(Context ctx, View view) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        view.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        // The raw pixel counts are passed as MeasureSpec values. Their top mode bits are zero,
        // which is UNSPECIFIED, so the view reports its own wanted size instead of being held to
        // the screen size.
        view.measure(displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.layout(0, 0, displaymetrics.widthPixels, displaymetrics.heightPixels);
        view.buildDrawingCache();
        // The bitmap takes the measured size, not the laid-out screen bounds. A view that measures
        // to zero width or height makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Reads the theme config from the first item element. For each field ConfigWidget declares, it
     * passes the attribute of the same name to ConfigWidget.setFieldValue. Returns null when the
     * text does not parse; a null argument becomes the text "null" through (xml + ""), which also
     * fails to parse.
     */
    public static ConfigWidget convertConfigXML(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // entity references in the downloaded config are not expanded
            factory.setExpandEntityReferences(false);
            Document doc = factory.newDocumentBuilder().parse(new ByteArrayInputStream((xml + "").getBytes("UTF-8")));
            doc.getDocumentElement().normalize();
            NodeList nodes = doc.getElementsByTagName("item");
            // With no item element, node is null and each per-field call below throws and is
            // skipped, so a ConfigWidget with only its default values is returned, not null.
            Node node = nodes.item(0);
            Element element = (Element) node;

            ConfigWidget configDTO = new ConfigWidget();
            for (Field f : ConfigWidget.class.getDeclaredFields()) {
                try {
                    String fieldName = f.getName();
                    // DOM getAttribute returns an empty string for a missing attribute, so absent
                    // fields are passed on as "" rather than skipped.
                    ConfigWidget.setFieldValue(configDTO, fieldName, element.getAttribute(fieldName));
                } catch (Exception e) {
                }
            }
            return configDTO;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns a cold Observable: each subscription enqueues a fresh GET for the link on the
     * MySingleton request queue, and nothing is sent before that. A body is emitted and followed
     * by completion if it parses as JSON, or, when the context is not an Activity, for any
     * non-empty body. Empty bodies, non-JSON bodies with an Activity context, and network errors
     * are only logged. In those cases the subscriber gets no item, no completion and no onError.
     */
    public static Observable<String> parseData(Context contextApplication, String link) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                StringRequest stringRequest = new StringRequest(Request.Method.GET, link, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("XXXXX", link);
                        if (response == null || response.length() <= 0) {
                            Log.e("XXX  Error  Network  ", "CONTENT  ERROR:    " + link);
                            return;
                        }
                        if (isJSONValid(response)) {
                            // The unsubscribed check keeps a response that arrives after the
                            // caller has let go from being delivered to it.
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                            return;
                        }

                        // loadConfigServer passes the application context, which is not an
                        // Activity, so XML answers reach it through the else branch here.
                        boolean isActivity = contextApplication instanceof Activity;
                        if (isActivity) {
                            Log.e("XXX  Error  Network  ", "CONTENT  ERROR:    " + link);
                        } else {
                            if (!subscriber.isUnsubscribed()) {
                                subscriber.onNext(response);
                                subscriber.onCompleted();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.e("XXX  Error  Network  ", "Link ERROR:    " + link);
                    }
                });
                // call() returns right after enqueuing, so any item arrives later from the
                // response listener, never during subscribe.
                MySingleton.getInstance(contextApplication).addToRequestQueue(stringRequest);
            }
        });
    }

    /**
     * True when the text parses as a JSON object or, failing that, as a JSON array: "[1,2]" fails
     * the object parse but passes the array one, while "<item/>" fails both.
     */
    private static boolean isJSONValid(String text) {
        try {
            new JSONObject(text);
        } catch (Exception notObject) {
            try {
                new JSONArray(text);
            } catch (Exception notArray) {
                return false;
            }
        }
        return true;
    }

    /**
     * Downloads the theme config, parses it, caches it under the MD5 of the URL, then calls the
     * listener on the main thread through observeOn. The application context is passed so
     * parseData emits XML answers. parseData never emits on failure, so a failed download leaves
     * the listener uncalled and any earlier cache file in place.
     */
    public static void loadConfigServer(Context context, String url_config, DoneListener listener) {
        Utils.parseData(context.getApplicationContext(), url_config).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String xml) {
                SharedPrefs.getInstance();
                // The "config" preference is cleared on every answer before parsing, so it is
                // empty even when parsing then fails.
                SharedPrefs.put("config", "");
                ConfigWidget configDTO = Utils.convertConfigXML(xml);
                // An answer that does not parse as XML caches nothing and redraws nothing.
                if (configDTO == null) return;
                // The key is md5(url_config), so getCacheFile must be given the same URL string to
                // find the file, which holds ConfigWidget.toString().
                Utils.saveCacheFile(context, Utils.md5(url_config), configDTO.toString());
                if (listener != null) listener.onResult();
            }
        });
    }

    /**
     * Warms Glide for a calendar widget by loading the background, then the previous-month icon,
     * then the next-month icon. Each load starts only once the one before is ready. Only
     * onResourceReady is overridden, so a failed load silently stops the chain, and the final log
     * line appears only when all three arrived. override(1, 1) requests a 1x1 decode, so only a
     * tiny bitmap is produced.
     */
    public static void getCacheWidgetCalender(Context context, String codeTheme, String typeWidget) {
        // With codeTheme "t1" and typeWidget "analog_1", the folder ends in /t1/widget/analog_1/;
        // neither value is escaped before joining.
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/" + typeWidget + "/";
        Glide.with(context).asBitmap().override(1, 1).load(URL_FOLDER_WIDGET + "widget_bg_0.jpg").into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(context).asBitmap().override(1, 1).load(URL_FOLDER_WIDGET + "ic_previous_month.png").into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Glide.with(context).asBitmap().override(1, 1).load(URL_FOLDER_WIDGET + "ic_next_month.png").into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                LogUtil.e("Cache Full Image Calender  " + codeTheme);
                            }
                        });
                    }
                });
            }
        });

        // Any type name containing "analog" also starts the clock image chain, which runs
        // alongside the calendar chain rather than after it.
        if (typeWidget.contains("analog")) {
            getCacheWidgetClock(context, codeTheme, typeWidget);
        }
    }

    /**
     * Builds the config URL in the same widget folder the image prefetchers use. When this string
     * is given to loadConfigServer, its md5 becomes the cache key, so any change to the format
     * misses files cached earlier.
     */
    public static String getUrlConfigTheme(String codeTheme) {
        return "https://themes.example/images/x_themes/" + codeTheme + "/widget/config.xml";
    }

    /**
     * Warms Glide for an analog clock in typeWidget's folder. It chains clock_bg, widget_kim_gio,
     * widget_kim_phut and widget_kim_giay, each requested only after the previous one succeeds; a
     * failure stops the rest.
     */
    public static void getCacheWidgetClock(Context context, String codeTheme, String typeWidget) {
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/";
        final String urlBgClock = URL_FOLDER_WIDGET + typeWidget + "/clock_bg.png";
        final String url_gio = URL_FOLDER_WIDGET + typeWidget + "/widget_kim_gio.png";
        final String url_phut = URL_FOLDER_WIDGET + typeWidget + "/widget_kim_phut.png";
        final String url_giay = URL_FOLDER_WIDGET + typeWidget + "/widget_kim_giay.png";
        Glide.with(context).asBitmap().override(1, 1).load(urlBgClock).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(context).asBitmap().override(1, 1).load(url_gio).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Glide.with(context).asBitmap().override(1, 1).load(url_phut).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Glide.with(context).asBitmap().override(1, 1).load(url_giay).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        LogUtil.e("Cache Full Image Clock  " + codeTheme);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });

        // This load starts at once, independent of the chain above, so it still runs when a clock
        // image fails.
        final String url_bgCalendar = URL_FOLDER_WIDGET + typeWidget + "/widget_bg_0.jpg";
        Glide.with(context).asBitmap().override(1, 1).load(url_bgCalendar).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            }
        });
    }

    /**
     * Chains the background and second-dot images of the clock_digital_22_1 folder; only codeTheme
     * changes the URLs.
     */
    public static void getCacheWidgetClockDigital22_1(Context context, String codeTheme) {
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/";
        String urlbg = URL_FOLDER_WIDGET + "clock_digital_22_1/widget_clock_bg.png";
        final String urlDotSec = URL_FOLDER_WIDGET + "clock_digital_22_1/widget_clock_dot_sec.png";

        Glide.with(context).asBitmap().override(1, 1).load(urlbg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(context).asBitmap().override(1, 1).load(urlDotSec).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtil.e("Cache Full Image ClockDigital22_1  " + codeTheme);
                    }
                });
            }
        });
    }

    /**
     * Chains four clock_digital_22_2 images: background, second dot, AM/PM background, calendar
     * icon. If an earlier file fails, the later ones are never requested.
     */
    public static void getCacheWidgetClockDigital22_2(Context context, String codeTheme) {
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/";
        final String urlbg = URL_FOLDER_WIDGET + "clock_digital_22_2/widget_clock_bg.png";
        final String urlDotSec = URL_FOLDER_WIDGET + "clock_digital_22_2/widget_clock_dot_sec.png";
        final String urlAmPmBG = URL_FOLDER_WIDGET + "clock_digital_22_2/widget_ampm_bg.png";
        final String urlCalendarIC = URL_FOLDER_WIDGET + "clock_digital_22_2/widget_ic_calendar.png";

        Glide.with(context).asBitmap().override(1, 1).load(urlbg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(context).asBitmap().override(1, 1).load(urlDotSec).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        Glide.with(context).asBitmap().override(1, 1).load(urlAmPmBG).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Glide.with(context).asBitmap().override(1, 1).load(urlCalendarIC).into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        LogUtil.e("Cache Full Image ClockDigital22_2  " + codeTheme);
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * A single load from clock_digital_42_1; its log line appears only if the image loads.
     */
    public static void getCacheWidgetClockDigital42_1(Context context, String codeTheme) {
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/";
        String urlDotSec = URL_FOLDER_WIDGET + "clock_digital_42_1/widget_clock_dot_sec.png";

        Glide.with(context).asBitmap().override(1, 1).load(urlDotSec).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                LogUtil.e("Cache Full Image ClockDigital42_1  " + codeTheme);
            }
        });
    }

    /**
     * Every weather type gets its location icon and then its background loaded in a chain. The
     * extra loads below match type with exact equals, so any other name loads only these two
     * images.
     */
    public static void getCacheWidgetWeather_22_42_44(Context context, String codeTheme, final String type) {
        String URL_FOLDER_WIDGET = "https://themes.example/images/x_themes/" + codeTheme + "/widget/";
        final String urlLocation = URL_FOLDER_WIDGET + type + "/widget_ic_location.png";
        final String urlBgIC = URL_FOLDER_WIDGET + type + "/widget_bg_0.jpg";


        Glide.with(context).asBitmap().override(1, 1).load(urlLocation).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(context).asBitmap().override(1, 1).load(urlBgIC).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        LogUtil.e("Cache Full Image Weather " + type + "  -  " + codeTheme);
                    }
                });
            }
        });

        if (type.equals("weather_clock_42")) {
            // This clock chain uses the fixed weather_clock_42 folder and runs in parallel with
            // the location and background chain above.
            final String urlClockWeather_bg = URL_FOLDER_WIDGET + "weather_clock_42/widget_clock_bg.png";
            final String url_gio = URL_FOLDER_WIDGET + "weather_clock_42/widget_kim_gio.png";
            final String url_phut = URL_FOLDER_WIDGET + "weather_clock_42/widget_kim_phut.png";
            final String url_giay = URL_FOLDER_WIDGET + "weather_clock_42/widget_kim_giay.png";
            Glide.with(context).asBitmap().override(1, 1).load(urlClockWeather_bg).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    Glide.with(context).asBitmap().override(1, 1).load(url_gio).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            Glide.with(context).asBitmap().override(1, 1).load(url_phut).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    Glide.with(context).asBitmap().override(1, 1).load(url_giay).into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            LogUtil.e("Cache Full Image Clock " + type + "  -  " + codeTheme);
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            });
        }

        if (type.equals("weather_live_42_1")) {
            // One extra icon for weather_live_42_1, loaded independently with no completion log.
            final String url_ic_temp = URL_FOLDER_WIDGET + type + "/widget_ic_temp.png";
            Glide.with(context).asBitmap().override(1, 1).load(url_ic_temp).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                }
            });
        }
    }

    /**
     * True on Android 8.0, API level 26, and newer.
     */
    public static final boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
