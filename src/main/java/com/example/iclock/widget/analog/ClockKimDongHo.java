/*
 * Renders an analog clock into a 400 by 400 bitmap. The caller may set the face and hand images
 * with the setBitmap_ methods, then calls init() to draw and getBitmap() to read the result. The
 * hands show the city's time zone, or the default zone when no city is given. The Calendar is
 * created on the first init() and kept, so later init() calls on the same object draw that same
 * captured time.
 */
package com.example.iclock.widget.analog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.apps.clock.theclock.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ClockKimDongHo {
    private Context context;
    private Bitmap bitmap;
    private Canvas canvas;
    private Drawable background, kim_gio, kim_phut, kim_giay;
    private String city;
    private Calendar calendar;
    private int sizeClock;

    public ClockKimDongHo(Context context) {
        this.context = context;
    }

    public ClockKimDongHo(Context context, String city) {
        this.context = context;
        this.city = city;
    }

    /**
     * Each setter wraps the bitmap with the given context's resources; it only affects drawing if
     * called before init().
     */
    public void setBitmap_BG(Context context, Bitmap bit) {
        background = new BitmapDrawable(context.getResources(), bit);
    }

    public void setBitmap_Gio(Context context, Bitmap bitmap) {
        kim_gio = new BitmapDrawable(context.getResources(), bitmap);
    }

    public void setBitmap_Phut(Context context, Bitmap bitmap) {
        kim_phut = new BitmapDrawable(context.getResources(), bitmap);
    }

    public void setBitmap_Giay(Context context, Bitmap bitmap) {
        kim_giay = new BitmapDrawable(context.getResources(), bitmap);
    }

    public void init() {
        sizeClock = 400;
        bitmap = Bitmap.createBitmap(sizeClock, sizeClock, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // The defaults load only when no hour hand was set. The default background then takes
        // the place of a missing one only, so a background passed to setBitmap_BG stays.
        if (kim_gio == null) {
            if (background == null)
                background = context.getResources().getDrawable(R.drawable.widget_clock_style_bg, null);
            kim_gio = context.getResources().getDrawable(R.drawable.widget_kim_gio, null);
            kim_phut = context.getResources().getDrawable(R.drawable.widget_kim_phut, null);
            kim_giay = context.getResources().getDrawable(R.drawable.widget_kim_giay, null);
        }

        if (background == null) {
            background = context.getResources().getDrawable(R.drawable.transparent, null);
        }

        // The background is stretched over the whole square before the hands are drawn on top of
        // it.
        background.setBounds(0, 0, sizeClock, sizeClock);
        background.draw(canvas);

        updateTime();
        // Calendar.HOUR runs 0 to 11, so twelve o'clock gives 0 degrees, the same as midnight.
        float hour = (float) calendar.get(Calendar.HOUR);
        float minute = (float) calendar.get(Calendar.MINUTE);
        float second = (float) calendar.get(Calendar.SECOND);
        // At 3:30 the hour angle is 3 * 30 + 30 * 30 / 60 = 105 degrees, and the minute angle is
        // 180. The minute and second angles move in whole steps, with no sub-unit fraction.
        float angle_hour = (hour * 360 / 12) + (30 * minute / 60);
        float angle_minute = (minute * 360 / 60);
        float angle_second = (second * 360 / 60);

        //Kim giờ
        canvas.rotate(angle_hour, (float) (sizeClock / 2), (float) (sizeClock / 2));
        this.kim_gio.setBounds(0, 0, sizeClock, sizeClock);
        this.kim_gio.draw(canvas);

        //Kim phút
        canvas.rotate(angle_minute - angle_hour, (float) (sizeClock / 2), (float) (sizeClock / 2));
        this.kim_phut.setBounds(0, 0, sizeClock, sizeClock);
        this.kim_phut.draw(canvas);

        //Kim second
        canvas.rotate(angle_second - angle_minute, (float) (sizeClock / 2), (float) (sizeClock / 2));
        this.kim_giay.setBounds(0, 0, sizeClock, sizeClock);
        this.kim_giay.draw(canvas);
    }

    /**
     * The city string is used as a TimeZone ID; Java's TimeZone.getTimeZone falls back to GMT for
     * an ID it does not know.
     */
    private void updateTime() {
        if (calendar == null) {
            if (city == null) {
                calendar = Calendar.getInstance();
            } else {
                calendar = Calendar.getInstance(TimeZone.getTimeZone(city));
            }
        }
        getTimeChenhLech();
    }

    /**
     * Returns {sign, hours, minutes}. The sign is 1 when the city's calendar date is later than
     * the default zone's date, -1 when it is earlier, and 0 when both dates are the same.
     */
    public int[] getTimeChenhLech() {
        if (city == null) {
            return new int[]{0, 0, 0};
        }
        TimeZone timeZone_HN = TimeZone.getDefault();
        Calendar calendar_HN = Calendar.getInstance(timeZone_HN);
        TimeZone timeZone = TimeZone.getTimeZone(city);
        Calendar calendar = Calendar.getInstance(timeZone);
        // The formatter first uses the default zone, then is switched to the city's zone, so each
        // date is read in its own zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date_HN = sdf.format(calendar_HN.getTime());
        sdf.setTimeZone(timeZone);
        String date = sdf.format(calendar.getTime());
        int sign;
        if (!date.equals(date_HN)) {
            // The dates are compared field by field: a later year, or the same year with a later
            // month, or the same year and month with a later day. Because equal dates never reach
            // this test, ">=" on the day acts as ">".
            if ((Integer.parseInt(date.substring(0, 4)) >= Integer.parseInt(date_HN.substring(0, 4)) && Integer.parseInt(date.substring(0, 4)) != Integer.parseInt(date_HN.substring(0, 4)))
                    || (Integer.parseInt(date.substring(0, 4)) == Integer.parseInt(date_HN.substring(0, 4)) && Integer.parseInt(date.substring(5, 7)) >= Integer.parseInt(date_HN.substring(5, 7)) && Integer.parseInt(date.substring(5, 7)) != Integer.parseInt(date_HN.substring(5, 7)))
                    || (Integer.parseInt(date.substring(0, 4)) == Integer.parseInt(date_HN.substring(0, 4)) && Integer.parseInt(date.substring(5, 7)) == Integer.parseInt(date_HN.substring(5, 7)) && Integer.parseInt(date.substring(8)) >= Integer.parseInt(date_HN.substring(8)))
            ) {
                sign = 1;
            } else {
                sign = -1;
            }
        } else {
            sign = 0;
        }

        int offsetHN = timeZone_HN.getOffset(calendar_HN.getTimeInMillis());
        // Both offsets are taken at the same instant.
        long chenhLech = timeZone.getOffset(calendar_HN.getTimeInMillis()) - offsetHN;
        // The offsets of this moment are used, so daylight saving counts. Minutes keep the sign of
        // the difference: with the default zone at +7:00 and the city at +5:30, -5400000 ms gives
        // hours -1 and minutes -30, and -1800000 ms gives hours 0 and minutes -30.
        return new int[]{sign, (int) (chenhLech / (3600 * 1000)), (int) ((chenhLech % ((long) 3600 * 1000)) / (60 * 1000))};
    }

    /**
     * Returns null until init() has run.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
