/*
 * Runs a home-screen analog clock widget whose look comes from four theme images (dial, hour,
 * minute and second hand) fetched with Glide. onUpdate binds the pending theme stored in
 * SharedPrefs to a new widget id and appends it to the stored analog widget list. drawWidget then
 * looks up each id's theme in that list, builds image paths from its code and type, and hands off
 * to one of two loaders. On Android 12 and later the images become the dial and hands of the clock
 * view; below that, ClockKimDongHo merges them into one still bitmap. Both loaders end by pushing
 * the RemoteViews through AppWidgetManager, and onDeleted drops deleted ids from the stored list.
 */
package com.example.iclock.widget.analog;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.iclock.App;
import com.example.iclock.SplashActivity;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.utils.SharedPrefs;
import com.example.iclock.widget.WidgetSizeProvider;

import java.util.HashMap;
import java.util.List;

public class TienIchDongHoKim22 extends AppWidgetProvider {
    /**
     * Last draw time in milliseconds for each widget id. It is used only below Android 12, to drop
     * redraws that come within 500 ms of the previous one. It is static, so it lasts as long as
     * the process. drawWidget creates it lazily, and nothing in this class removes entries, not
     * even on delete.
     */
    private static HashMap<Integer, Long> mapTimeUpdate;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        // Registers the ids with App on every update call, not only the first one.
        App.self().addIdWidget(appWidgetIds);
        try {
            // Only the first id in the batch receives the pending theme. If the batch is empty,
            // indexing throws and the catch below skips the bind.
            int id = appWidgetIds[0];
            // The pending theme is copied into the stored list under the new id and then cleared,
            // so a later update does not bind it a second time.
            ThemeWidget themeWidget = SharedPrefs.getInstance().getAddWidgetClockAnalog();
            themeWidget.setAppWidgetId(id);
            List<ThemeWidget> list = SharedPrefs.getInstance().getListWidgetClockAnalog();
            list.add(themeWidget);
            SharedPrefs.getInstance().setListWidgetClockAnalog(list);
            SharedPrefs.getInstance().setAddWidgetClockAnalog(null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        for (int appWidgetId : appWidgetIds) {
            drawWidget(context, appWidgetId);
        }
    }

    /**
     * Redraws every instance the system holds for this provider. The ids come from
     * AppWidgetManager rather than from the stored list, so instances with no stored theme reach
     * drawWidget and are skipped there. onReceive calls this on each update broadcast.
     */
    public static void redrawWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, TienIchDongHoKim22.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        for (int id : appWidgetIds) {
            drawWidget(context, id);
        }
    }

    /**
     * Builds a fresh RemoteViews for one instance, sets its click handler, finds the instance's
     * theme and starts the asynchronous image load. The widget is updated later by the loader
     * callbacks, or not at all when no theme is found.
     */
    private static void drawWidget(Context context, int appWidgetId) {
        // Below Android 12, repeated draws of the same id within 500 ms are dropped. A first draw
        // uses a previous time one second back, so its gap is 1000 and it proceeds. Example: after
        // a draw at 10000 ms, a call at 10300 ms has a gap of 300 and returns early, keeping 10000
        // as the stored time. A call at 10600 ms has a gap of 600 and proceeds.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            if (mapTimeUpdate == null) {
                mapTimeUpdate = new HashMap<>();
            }

            long timeNow = System.currentTimeMillis();
            long timeOld = timeNow - 1000;
            if (mapTimeUpdate.containsKey(appWidgetId)) {
                timeOld = mapTimeUpdate.get(appWidgetId);
            }
            long time = timeNow - timeOld;
            if (time <= 500) {
                return;
            }

            // The time is stored only when the draw goes ahead, so dropped calls do not push the
            // window forward.
            mapTimeUpdate.put(appWidgetId, timeNow);
        }

        String packageName = context.getPackageName();
        // A new RemoteViews on each draw means the update replaces what the widget showed before.
        // Anything the loaders do not set stays as the layout defines it.
        RemoteViews rv = new RemoteViews(packageName, R.layout.widget_clock_analog_22);

        // Tapping anywhere in the widget opens SplashActivity in a new task, clearing any task
        // that already exists for it.
        Intent intent = new Intent(context.getApplicationContext(), SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every instance share one PendingIntent.
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        PendingIntent pending = PendingIntent.getActivity(context.getApplicationContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        if (pending != null) {
            rv.setOnClickPendingIntent(R.id.widget_content_all, pending);
        }

        // The first stored entry with a matching id wins. Later duplicates are ignored.
        List<ThemeWidget> list = SharedPrefs.getInstance().getListWidgetClockAnalog();
        ThemeWidget themeWidget = null;
        for (int i = 0; i < list.size(); i++) {
            ThemeWidget themeWidgetTemp = list.get(i);
            if (themeWidgetTemp.getAppWidgetId() == appWidgetId) {
                themeWidget = themeWidgetTemp;
                break;
            }
        }

        // With no stored theme, the method returns before any updateAppWidget call, so the widget
        // keeps what it last showed. On older devices the throttle time has already been recorded
        // for this id.
        if (themeWidget == null) {
            return;
        }

        // Image paths depend on the theme code and type. Each of the four images must exist at
        // these names or the chain below stops, and the widget gets the plain clock with its click
        // handler.
        String url = "https://themes.example/images/x_themes/" + themeWidget.getCode() + "/widget/";

        String url_bg = url + themeWidget.getType() + "/clock_bg.png";
        String url_gio = url + themeWidget.getType() + "/widget_kim_gio.png";
        String url_phut = url + themeWidget.getType() + "/widget_kim_phut.png";
        String url_giay = url + themeWidget.getType() + "/widget_kim_giay.png";

        // Android 12 added the calls used to swap the dial and hands on the clock view, so only
        // there are the images applied to it directly. The literal "2x2" turns on the square
        // sizing step in that loader.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setClockAnalogOnWidget_SDK_31("2x2", context, rv, appWidgetId, url_bg, url_gio, url_phut, url_giay);

        } else {
            setClockAnalogOnWidget_SDK_30(context, rv, appWidgetId, url_bg, url_gio, url_phut, url_giay);
        }
    }

    /**
     * Sets each of the four images as an Icon on the clock view, calling a method by name, then
     * squares the widget content. The class-level lock covers only the call that starts the first
     * load. Callbacks that arrive after the method returns run outside it. The caller's
     * RemoteViews is changed in place and pushed from whichever callback ends the chain.
     */
    public synchronized static void setClockAnalogOnWidget_SDK_31(String typeWidget, Context context, RemoteViews rv, int appWidgetId, String url_bg, String url_gio, String url_phut, String url_giay) {
        // An array holds the results because the nested callbacks can capture only effectively
        // final locals. Each stage fills one slot, and the last stage reads all four.
        Bitmap[] bit_map = new Bitmap[4];
        // The four images load one after another, each starting only once the previous one is
        // ready. A failed image ends the chain with an update that carries the click handler
        // and no images. Loads are sized to 600 x 600 to bound the bitmaps carried in the
        // RemoteViews.
        Glide.with(context)
                .asBitmap()
                .override(600, 600)
                .load(url_bg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bit_map[0] = resource;
                        Glide.with(context)
                                .asBitmap()
                                .override(600, 600)
                                .load(url_gio)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        try {
                                            bit_map[1] = resource;
                                            Glide.with(context)
                                                    .asBitmap()
                                                    .override(600, 600)
                                                    .load(url_phut)
                                                    .into(new CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                            try {
                                                                bit_map[2] = resource;
                                                                Glide.with(context)
                                                                        .asBitmap()
                                                                        .override(600, 600)
                                                                        .load(url_giay)
                                                                        .into(new CustomTarget<Bitmap>() {
                                                                            @Override
                                                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                try {
                                                                                    bit_map[3] = resource;
                                                                                    // RemoteViews.setIcon invokes the named method on
                                                                                    // the view with this id, passing each bitmap wrapped
                                                                                    // as an Icon.
                                                                                    rv.setIcon(R.id.widget_clock_analog_22, "setDial", Icon.createWithBitmap(bit_map[0]));
                                                                                    rv.setIcon(R.id.widget_clock_analog_22, "setHourHand", Icon.createWithBitmap(bit_map[1]));
                                                                                    rv.setIcon(R.id.widget_clock_analog_22, "setMinuteHand", Icon.createWithBitmap(bit_map[2]));
                                                                                    rv.setIcon(R.id.widget_clock_analog_22, "setSecondHand", Icon.createWithBitmap(bit_map[3]));
                                                                                    if (typeWidget.equals("2x2") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                                                                        WidgetSizeProvider widgetSizeProvider = new WidgetSizeProvider(context);
                                                                                        // The first value is used as the width and the
                                                                                        // second as the height, and both are applied below
                                                                                        // as pixels.
                                                                                        int[] size = widgetSizeProvider.getWidgetsSize(appWidgetId);
                                                                                        float width = size[0];
                                                                                        float height = size[1];
                                                                                        // A zero or negative size, such as when the size is
                                                                                        // not yet known, leaves the layout sizes untouched.
                                                                                        if (width > 0 && height > 0) {
                                                                                            float rateW_H = 1F;
                                                                                            float rateH_W = height * 1F / width;
                                                                                            // Both views get a square whose side is the smaller
                                                                                            // of the two sizes. Example: width 300 and height
                                                                                            // 200 give a ratio of about 0.67, so width becomes
                                                                                            // 200 / 1 = 200. Width 200 and height 300 give 1.5,
                                                                                            // so height becomes 200.
                                                                                            if (rateH_W >= 1) {
                                                                                                height = width * 1F;
                                                                                            } else {
                                                                                                width = height / rateW_H;
                                                                                            }
                                                                                            // The outer container and the clock view get the
                                                                                            // same square size, so the clock stays centred in a
                                                                                            // box of its own shape.
                                                                                            rv.setViewLayoutWidth(R.id.widget_weather_all, width, TypedValue.COMPLEX_UNIT_PX);
                                                                                            rv.setViewLayoutHeight(R.id.widget_weather_all, height, TypedValue.COMPLEX_UNIT_PX);
                                                                                            rv.setViewLayoutWidth(R.id.widget_clock_analog_22, width, TypedValue.COMPLEX_UNIT_PX);
                                                                                            rv.setViewLayoutHeight(R.id.widget_clock_analog_22, height, TypedValue.COMPLEX_UNIT_PX);
                                                                                        }
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                                // The update goes out even when the try block failed
                                                                                // part way through.
                                                                                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                                                                                appWidgetManager.updateAppWidget(appWidgetId, rv);
                                                                            }

                                                                            @Override
                                                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                                                            }

                                                                            @Override
                                                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                                                            }
                                                                        });
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                            }
                                                        }

                                                        @Override
                                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                                        }
                                                    });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Loads the same four images for devices below Android 12, at full size with no override. When
     * all four are ready, ClockKimDongHo's getBitmap result is shown as a still image in
     * widget_clock_analog_22_image. The picture changes only when the widget is drawn again. A
     * failed load at any stage sends the update with just the click handler, as in the newer
     * loader.
     */
    public static void setClockAnalogOnWidget_SDK_30(Context context, RemoteViews rv, int appWidgetId, String url_bg, String url_gio, String url_phut, String url_giay) {
        // Same slot-per-stage holder as in the newer loader, filled in dial, hour, minute, second
        // order.
        Bitmap[] bit_map = new Bitmap[4];
        Glide.with(context)
                .asBitmap()
                .load(url_bg)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        bit_map[0] = resource;
                        Glide.with(context)
                                .asBitmap()
                                .load(url_gio)
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        bit_map[1] = resource;
                                        Glide.with(context)
                                                .asBitmap()
                                                .load(url_phut)
                                                .into(new CustomTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        bit_map[2] = resource;
                                                        Glide.with(context)
                                                                .asBitmap()
                                                                .load(url_giay)
                                                                .into(new CustomTarget<Bitmap>() {
                                                                    @Override
                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                        try {
                                                                            bit_map[3] = resource;

                                                                            // The four bitmaps are set before init is called,
                                                                            // and the result is read after it. An exception here
                                                                            // is printed, and the update below still goes out
                                                                            // without the clock image.
                                                                            ClockKimDongHo clockKimDongHo = new ClockKimDongHo(context);
                                                                            clockKimDongHo.setBitmap_BG(context, bit_map[0]);
                                                                            clockKimDongHo.setBitmap_Gio(context, bit_map[1]);
                                                                            clockKimDongHo.setBitmap_Phut(context, bit_map[2]);
                                                                            clockKimDongHo.setBitmap_Giay(context, bit_map[3]);
                                                                            clockKimDongHo.init();
                                                                            Bitmap bitmap = clockKimDongHo.getBitmap();

                                                                            rv.setImageViewBitmap(R.id.widget_clock_analog_22_image, bitmap);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                                                                        appWidgetManager.updateAppWidget(appWidgetId, rv);
                                                                    }

                                                                    @Override
                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                                                    }

                                                                    @Override
                                                                    public void onLoadCleared(@Nullable Drawable placeholder) {

                                                                    }
                                                                });
                                                    }

                                                    @Override
                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                                    }

                                                    @Override
                                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, rv);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget broadcasts and calls onUpdate for an
        // update that carries widget ids. redrawWidgets then draws every instance of this provider
        // again. Below Android 12, the 500 ms throttle drops the second draw of an id that
        // onUpdate just drew. On 12 and later, both draws run.
        super.onReceive(context, intent);
        String action = intent.getAction();
        if (action != null) {
            if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)) {
                redrawWidgets(context);
            }
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Every deleted id is reported to App, and the first stored entry matching each deleted
        // id is removed from prefs.
        App.self().deleteIdWidget(appWidgetIds);
        // An empty id array skips both the read and the write of the stored list.
        if (appWidgetIds.length > 0) {
            List<ThemeWidget> list = SharedPrefs.getInstance().getListWidgetClockAnalog();
            // remove widget deleted
            for (int appWidgetId : appWidgetIds) {
                // The break right after remove means the loop never reads the shifted list past
                // the removed slot.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getAppWidgetId() == appWidgetId) {
                        list.remove(i);
                        break;
                    }
                }
            }
            // The list is written back even when no entry matched, which leaves the stored content
            // unchanged.
            SharedPrefs.getInstance().setListWidgetClockAnalog(list);
        }
    }
}
