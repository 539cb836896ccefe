/*
 * Binds the widget_weather_clock_42 layout: a RelativeLayout root with three required ImageViews,
 * plus an AnalogClock and an image that may be absent. Both inflate overloads inflate the layout
 * and pass the root to bind. bind first collects the two optional views without checking them,
 * then checks the required ones in order and throws on the first that is missing. Code using the
 * binding must null-check widgetClockAnalog22 and widgetClockAnalog22Image, while the other fields
 * are always set.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class WidgetWeatherClock42Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null whenever the inflated layout has no view with id widget_clock_analog_22, because bind
   * stores the lookup result unchecked.
   */
  @Nullable
  public final AnalogClock widgetClockAnalog22;

  /**
   * Like the clock above, this stays null when widget_clock_analog_22_image is absent, so each use
   * needs a null check.
   */
  @Nullable
  public final ImageView widgetClockAnalog22Image;

  @NonNull
  public final RelativeLayout widgetWeatherAll;

  @NonNull
  public final ImageView widgetWeatherBg;

  @NonNull
  public final ImageView widgetWeatherTextImg;

  @NonNull
  public final ImageView widgetWeatherTvNoData;

  /**
   * The constructor is private, so only bind creates bindings. It does so only after the three
   * required images are found.
   */
  private WidgetWeatherClock42Binding(@NonNull RelativeLayout rootView,
      @Nullable AnalogClock widgetClockAnalog22, @Nullable ImageView widgetClockAnalog22Image,
      @NonNull RelativeLayout widgetWeatherAll, @NonNull ImageView widgetWeatherBg,
      @NonNull ImageView widgetWeatherTextImg, @NonNull ImageView widgetWeatherTvNoData) {
    this.rootView = rootView;
    this.widgetClockAnalog22 = widgetClockAnalog22;
    this.widgetClockAnalog22Image = widgetClockAnalog22Image;
    this.widgetWeatherAll = widgetWeatherAll;
    this.widgetWeatherBg = widgetWeatherBg;
    this.widgetWeatherTextImg = widgetWeatherTextImg;
    this.widgetWeatherTvNoData = widgetWeatherTvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeatherClock42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeatherClock42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only provides LayoutParams. Attaching happens by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_weather_clock_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeatherClock42Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These two views are optional in the layout and may be null
      AnalogClock widgetClockAnalog22 = ViewBindings.findChildViewById(rootView, R.id.widget_clock_analog_22);

      // This lookup neither assigns id nor breaks, so an absent view is passed on as null rather
      // than reported.
      ImageView widgetClockAnalog22Image = ViewBindings.findChildViewById(rootView, R.id.widget_clock_analog_22_image);

      // The cast comes after the two optional lookups. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException once those lookups are done.
      RelativeLayout widgetWeatherAll = (RelativeLayout) rootView;

      // From here each required id is stored before its search. A break reports the first one
      // missing in the order bg, text_img, tvNoData.
      id = R.id.widget_weather_bg;
      ImageView widgetWeatherBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherBg == null) {
        break missingId;
      }

      id = R.id.widget_weather_text_img;
      ImageView widgetWeatherTextImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTextImg == null) {
        break missingId;
      }

      id = R.id.widget_weather_tvNoData;
      ImageView widgetWeatherTvNoData = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTvNoData == null) {
        break missingId;
      }

      return new WidgetWeatherClock42Binding((RelativeLayout) rootView, widgetClockAnalog22,
          widgetClockAnalog22Image, widgetWeatherAll, widgetWeatherBg, widgetWeatherTextImg,
          widgetWeatherTvNoData);
    }
    // The message carries the full package:type/entry name, such as
    // com.apps.clock.theclock:id/widget_weather_tvNoData. An optional view is never named here,
    // since only required ids reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
