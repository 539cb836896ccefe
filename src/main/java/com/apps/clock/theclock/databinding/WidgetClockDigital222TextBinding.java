/*
 * Gives typed access to the widget_clock_digital_22_2_text layout: a RelativeLayout root with a
 * LinearLayout and a RelativeLayout group, four ImageViews and six OutlineTextView labels. Callers
 * reach it through inflate, which inflates the layout and passes the root to bind, or through bind
 * on a root they already have. bind checks the twelve children one by one in a fixed order, and
 * the first one it cannot find aborts the binding with an exception that names its id. An instance
 * is built only when all twelve are present, so every public field can be used without a null
 * check.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.iambedant.text.OutlineTextView;

public final class WidgetClockDigital222TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the only LinearLayout among the bound views. The view with id widget_clock_date_all
   * must really be a LinearLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout widgetClockDateAll;

  @NonNull
  public final RelativeLayout widgetClockTimeAll;

  @NonNull
  public final ImageView widgetClockTimeAllBg;

  @NonNull
  public final ImageView widgetClockTimeBgDateAmpm;

  @NonNull
  public final ImageView widgetClockTimeIcNgaythangCalendar;

  @NonNull
  public final ImageView widgetClockTimeIcWeather;

  /**
   * This field and the five OutlineTextView fields after it need the com.iambedant.text library at
   * runtime for this class to load.
   */
  @NonNull
  public final OutlineTextView widgetClockTimeTxtDateAmpm;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtHour;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtMinute;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtNgayThang;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtSec;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtWeatherTemp;

  /**
   * The constructor is private, so bind is the only path that creates an instance. bind calls it
   * only after all twelve lookups succeed.
   */
  private WidgetClockDigital222TextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout widgetClockDateAll, @NonNull RelativeLayout widgetClockTimeAll,
      @NonNull ImageView widgetClockTimeAllBg, @NonNull ImageView widgetClockTimeBgDateAmpm,
      @NonNull ImageView widgetClockTimeIcNgaythangCalendar,
      @NonNull ImageView widgetClockTimeIcWeather,
      @NonNull OutlineTextView widgetClockTimeTxtDateAmpm,
      @NonNull OutlineTextView widgetClockTimeTxtHour,
      @NonNull OutlineTextView widgetClockTimeTxtMinute,
      @NonNull OutlineTextView widgetClockTimeTxtNgayThang,
      @NonNull OutlineTextView widgetClockTimeTxtSec,
      @NonNull OutlineTextView widgetClockTimeTxtWeatherTemp) {
    this.rootView = rootView;
    this.widgetClockDateAll = widgetClockDateAll;
    this.widgetClockTimeAll = widgetClockTimeAll;
    this.widgetClockTimeAllBg = widgetClockTimeAllBg;
    this.widgetClockTimeBgDateAmpm = widgetClockTimeBgDateAmpm;
    this.widgetClockTimeIcNgaythangCalendar = widgetClockTimeIcNgaythangCalendar;
    this.widgetClockTimeIcWeather = widgetClockTimeIcWeather;
    this.widgetClockTimeTxtDateAmpm = widgetClockTimeTxtDateAmpm;
    this.widgetClockTimeTxtHour = widgetClockTimeTxtHour;
    this.widgetClockTimeTxtMinute = widgetClockTimeTxtMinute;
    this.widgetClockTimeTxtNgayThang = widgetClockTimeTxtNgayThang;
    this.widgetClockTimeTxtSec = widgetClockTimeTxtSec;
    this.widgetClockTimeTxtWeatherTemp = widgetClockTimeTxtWeatherTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital222TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater builds no LayoutParams from the root's layout_
    // attributes. A caller that later adds getRoot() to a container has to supply those params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital222TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself. parent still provides the
    // LayoutParams, and the value returned is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.widget_clock_digital_22_2_text, parent, false);
    // parent is @Nullable, but this branch dereferences it, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital222TextBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor call and lands on the throw after
    // the block.
    missingId: {
      // Unlike the other bindings here, id is set only inside each failing branch. It therefore
      // always holds the id of the first view missing in this check order, from
      // widget_clock_date_all down to widget_clock_time_txt_weather_temp.
      LinearLayout widgetClockDateAll = ViewBindings.findChildViewById(rootView, R.id.widget_clock_date_all);
      if (widgetClockDateAll == null) {
        id = R.id.widget_clock_date_all;
        break missingId;
      }

      RelativeLayout widgetClockTimeAll = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_all);
      if (widgetClockTimeAll == null) {
        id = R.id.widget_clock_time_all;
        break missingId;
      }

      ImageView widgetClockTimeAllBg = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_all_bg);
      if (widgetClockTimeAllBg == null) {
        id = R.id.widget_clock_time_all_bg;
        break missingId;
      }

      ImageView widgetClockTimeBgDateAmpm = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_bg_date_ampm);
      if (widgetClockTimeBgDateAmpm == null) {
        id = R.id.widget_clock_time_bg_date_ampm;
        break missingId;
      }

      ImageView widgetClockTimeIcNgaythangCalendar = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_ic_ngaythang_calendar);
      if (widgetClockTimeIcNgaythangCalendar == null) {
        id = R.id.widget_clock_time_ic_ngaythang_calendar;
        break missingId;
      }

      ImageView widgetClockTimeIcWeather = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_ic_weather);
      if (widgetClockTimeIcWeather == null) {
        id = R.id.widget_clock_time_ic_weather;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtDateAmpm = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_date_ampm);
      if (widgetClockTimeTxtDateAmpm == null) {
        id = R.id.widget_clock_time_txt_date_ampm;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtHour = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_hour);
      if (widgetClockTimeTxtHour == null) {
        id = R.id.widget_clock_time_txt_hour;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtMinute = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_minute);
      if (widgetClockTimeTxtMinute == null) {
        id = R.id.widget_clock_time_txt_minute;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtNgayThang = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_ngay_thang);
      if (widgetClockTimeTxtNgayThang == null) {
        id = R.id.widget_clock_time_txt_ngay_thang;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtSec = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_sec);
      if (widgetClockTimeTxtSec == null) {
        id = R.id.widget_clock_time_txt_sec;
        break missingId;
      }

      OutlineTextView widgetClockTimeTxtWeatherTemp = ViewBindings.findChildViewById(rootView, R.id.widget_clock_time_txt_weather_temp);
      if (widgetClockTimeTxtWeatherTemp == null) {
        id = R.id.widget_clock_time_txt_weather_temp;
        break missingId;
      }

      // The root is cast only here, after all twelve children are found. A root that is not a
      // RelativeLayout but has every child therefore throws ClassCastException at this point, not
      // a missing-view error.
      return new WidgetClockDigital222TextBinding((RelativeLayout) rootView, widgetClockDateAll,
          widgetClockTimeAll, widgetClockTimeAllBg, widgetClockTimeBgDateAmpm,
          widgetClockTimeIcNgaythangCalendar, widgetClockTimeIcWeather, widgetClockTimeTxtDateAmpm,
          widgetClockTimeTxtHour, widgetClockTimeTxtMinute, widgetClockTimeTxtNgayThang,
          widgetClockTimeTxtSec, widgetClockTimeTxtWeatherTemp);
    }
    // getResourceName returns the package:type/entry form, such as
    // com.apps.clock.theclock:id/widget_clock_time_txt_sec. It throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
