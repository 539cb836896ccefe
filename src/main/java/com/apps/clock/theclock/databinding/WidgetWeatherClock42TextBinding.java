/*
 * Binds the widget_weather_clock_42_text layout to typed fields. inflate builds the view tree from
 * the layout and hands it to bind, which looks up every required child by id and passes them all
 * to the private constructor. The resulting object holds the root RelativeLayout plus twenty child
 * views: two inner RelativeLayouts, four hourly groups of icon, temperature and time, and the
 * current-conditions icons and texts. Callers either inflate a fresh tree or bind one that already
 * exists. In both cases, a layout lacking any of the twenty ids makes bind throw instead of
 * returning a partial binding.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.iambedant.text.OutlineTextView;

public final class WidgetWeatherClock42TextBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it was given to RelativeLayout, so this is that
   * view itself, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetWeatherContent;

  @NonNull
  public final RelativeLayout widgetWeatherCurrent;

  /**
   * Start of the fields for the four hourly slots, numbered 0 to 3. Each slot has a status
   * ImageView, a temperature text and a time text, and the index in a field name matches the hour
   * index in its layout id.
   */
  @NonNull
  public final ImageView widgetWeatherHour0IvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherHour0TvTemp;

  @NonNull
  public final OutlineTextView widgetWeatherHour0TvTime;

  @NonNull
  public final ImageView widgetWeatherHour1IvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherHour1TvTemp;

  @NonNull
  public final OutlineTextView widgetWeatherHour1TvTime;

  @NonNull
  public final ImageView widgetWeatherHour2IvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherHour2TvTemp;

  @NonNull
  public final OutlineTextView widgetWeatherHour2TvTime;

  @NonNull
  public final ImageView widgetWeatherHour3IvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherHour3TvTemp;

  @NonNull
  public final OutlineTextView widgetWeatherHour3TvTime;

  /**
   * Views bound from the ids without an hour index: the location icon and text, the status icon
   * and text, the max/min text and the temperature text.
   */
  @NonNull
  public final ImageView widgetWeatherIvLocation;

  @NonNull
  public final ImageView widgetWeatherIvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherTvLocation;

  @NonNull
  public final OutlineTextView widgetWeatherTvMaxMin;

  @NonNull
  public final OutlineTextView widgetWeatherTvStatus;

  @NonNull
  public final OutlineTextView widgetWeatherTvTemp;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null as
   * its annotation states.
   */
  private WidgetWeatherClock42TextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetWeatherContent, @NonNull RelativeLayout widgetWeatherCurrent,
      @NonNull ImageView widgetWeatherHour0IvStatus, @NonNull OutlineTextView widgetWeatherHour0TvTemp,
      @NonNull OutlineTextView widgetWeatherHour0TvTime, @NonNull ImageView widgetWeatherHour1IvStatus,
      @NonNull OutlineTextView widgetWeatherHour1TvTemp, @NonNull OutlineTextView widgetWeatherHour1TvTime,
      @NonNull ImageView widgetWeatherHour2IvStatus, @NonNull OutlineTextView widgetWeatherHour2TvTemp,
      @NonNull OutlineTextView widgetWeatherHour2TvTime, @NonNull ImageView widgetWeatherHour3IvStatus,
      @NonNull OutlineTextView widgetWeatherHour3TvTemp, @NonNull OutlineTextView widgetWeatherHour3TvTime,
      @NonNull ImageView widgetWeatherIvLocation, @NonNull ImageView widgetWeatherIvStatus,
      @NonNull OutlineTextView widgetWeatherTvLocation, @NonNull OutlineTextView widgetWeatherTvMaxMin,
      @NonNull OutlineTextView widgetWeatherTvStatus, @NonNull OutlineTextView widgetWeatherTvTemp) {
    this.rootView = rootView;
    this.widgetWeatherContent = widgetWeatherContent;
    this.widgetWeatherCurrent = widgetWeatherCurrent;
    this.widgetWeatherHour0IvStatus = widgetWeatherHour0IvStatus;
    this.widgetWeatherHour0TvTemp = widgetWeatherHour0TvTemp;
    this.widgetWeatherHour0TvTime = widgetWeatherHour0TvTime;
    this.widgetWeatherHour1IvStatus = widgetWeatherHour1IvStatus;
    this.widgetWeatherHour1TvTemp = widgetWeatherHour1TvTemp;
    this.widgetWeatherHour1TvTime = widgetWeatherHour1TvTime;
    this.widgetWeatherHour2IvStatus = widgetWeatherHour2IvStatus;
    this.widgetWeatherHour2TvTemp = widgetWeatherHour2TvTemp;
    this.widgetWeatherHour2TvTime = widgetWeatherHour2TvTime;
    this.widgetWeatherHour3IvStatus = widgetWeatherHour3IvStatus;
    this.widgetWeatherHour3TvTemp = widgetWeatherHour3TvTemp;
    this.widgetWeatherHour3TvTime = widgetWeatherHour3TvTime;
    this.widgetWeatherIvLocation = widgetWeatherIvLocation;
    this.widgetWeatherIvStatus = widgetWeatherIvStatus;
    this.widgetWeatherTvLocation = widgetWeatherTvLocation;
    this.widgetWeatherTvMaxMin = widgetWeatherTvMaxMin;
    this.widgetWeatherTvStatus = widgetWeatherTvStatus;
    this.widgetWeatherTvTemp = widgetWeatherTvTemp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no parent-derived layout
   * parameters.
   */
  @NonNull
  public static WidgetWeatherClock42TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as the source of layout parameters, and the inflater is always told
   * not to attach. Attaching happens through addView when attachToParent is true, so bind always
   * receives the layout's own root rather than the parent.
   */
  @NonNull
  public static WidgetWeatherClock42TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_clock_42_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the twenty ids under rootView in a fixed order and stops at the first one
   * that is absent. For example, if widget_weather_hour2_tvTemp is missing, the nine lookups
   * before it succeed, the block is exited there, and the exception names that view. rootView must
   * itself be a RelativeLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static WidgetWeatherClock42TextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null check breaks out of this labeled block and skips the return, so reaching the code
    // after the block means id holds the missing view's id.
    missingId: {
      id = R.id.widget_weather_content;
      RelativeLayout widgetWeatherContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherContent == null) {
        break missingId;
      }

      id = R.id.widget_weather_current;
      RelativeLayout widgetWeatherCurrent = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherCurrent == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour0_ivStatus;
      ImageView widgetWeatherHour0IvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour0IvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour0_tvTemp;
      OutlineTextView widgetWeatherHour0TvTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour0TvTemp == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour0_tvTime;
      OutlineTextView widgetWeatherHour0TvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour0TvTime == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour1_ivStatus;
      ImageView widgetWeatherHour1IvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour1IvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour1_tvTemp;
      OutlineTextView widgetWeatherHour1TvTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour1TvTemp == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour1_tvTime;
      OutlineTextView widgetWeatherHour1TvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour1TvTime == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour2_ivStatus;
      ImageView widgetWeatherHour2IvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour2IvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour2_tvTemp;
      OutlineTextView widgetWeatherHour2TvTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour2TvTemp == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour2_tvTime;
      OutlineTextView widgetWeatherHour2TvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour2TvTime == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour3_ivStatus;
      ImageView widgetWeatherHour3IvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour3IvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour3_tvTemp;
      OutlineTextView widgetWeatherHour3TvTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour3TvTemp == null) {
        break missingId;
      }

      id = R.id.widget_weather_hour3_tvTime;
      OutlineTextView widgetWeatherHour3TvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherHour3TvTime == null) {
        break missingId;
      }

      id = R.id.widget_weather_ivLocation;
      ImageView widgetWeatherIvLocation = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherIvLocation == null) {
        break missingId;
      }

      id = R.id.widget_weather_ivStatus;
      ImageView widgetWeatherIvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherIvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_tvLocation;
      OutlineTextView widgetWeatherTvLocation = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTvLocation == null) {
        break missingId;
      }

      id = R.id.widget_weather_tvMaxMin;
      OutlineTextView widgetWeatherTvMaxMin = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTvMaxMin == null) {
        break missingId;
      }

      id = R.id.widget_weather_tvStatus;
      OutlineTextView widgetWeatherTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTvStatus == null) {
        break missingId;
      }

      id = R.id.widget_weather_tvTemp;
      OutlineTextView widgetWeatherTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (widgetWeatherTvTemp == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The arguments must stay in the
      // constructor's order, because many share a type and a swap would still compile.
      return new WidgetWeatherClock42TextBinding((RelativeLayout) rootView, widgetWeatherContent,
          widgetWeatherCurrent, widgetWeatherHour0IvStatus, widgetWeatherHour0TvTemp,
          widgetWeatherHour0TvTime, widgetWeatherHour1IvStatus, widgetWeatherHour1TvTemp,
          widgetWeatherHour1TvTime, widgetWeatherHour2IvStatus, widgetWeatherHour2TvTemp,
          widgetWeatherHour2TvTime, widgetWeatherHour3IvStatus, widgetWeatherHour3TvTemp,
          widgetWeatherHour3TvTime, widgetWeatherIvLocation, widgetWeatherIvStatus,
          widgetWeatherTvLocation, widgetWeatherTvMaxMin, widgetWeatherTvStatus,
          widgetWeatherTvTemp);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
