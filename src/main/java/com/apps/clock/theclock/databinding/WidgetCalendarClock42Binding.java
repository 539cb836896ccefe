/*
 * Binds the widget_calendar_clock_42 layout. A TextView, two month-navigation ImageViews and a
 * widget_42 ImageView are required. An AnalogClock and an ImageView with a matching id are
 * optional and may be null on the binding. bind resolves the required views in order and throws
 * naming the first one missing. It then looks up the optional ones without failing and exposes the
 * root RelativeLayout both through getRoot and as widgetContentAll.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AnalogClock;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class WidgetCalendarClock42Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView prevMonthButton;

  @NonNull
  public final ImageView widget42;

  /**
   * Null when the inflated layout has no widget_clock_analog_22, so callers must check before use.
   */
  @Nullable
  public final AnalogClock widgetClockAnalog22;

  /**
   * Null when no widget_clock_analog_22_image view is present; it can be null independently of
   * widgetClockAnalog22.
   */
  @Nullable
  public final ImageView widgetClockAnalog22Image;

  /**
   * Set to the root view itself by bind, not found as a child.
   */
  @NonNull
  public final RelativeLayout widgetContentAll;

  private WidgetCalendarClock42Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView monthLabel, @NonNull ImageView nextMonthButton,
      @NonNull ImageView prevMonthButton, @NonNull ImageView widget42,
      @Nullable AnalogClock widgetClockAnalog22, @Nullable ImageView widgetClockAnalog22Image,
      @NonNull RelativeLayout widgetContentAll) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.widget42 = widget42;
    this.widgetClockAnalog22 = widgetClockAnalog22;
    this.widgetClockAnalog22Image = widgetClockAnalog22Image;
    this.widgetContentAll = widgetContentAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarClock42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarClock42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is what bind receives. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_calendar_clock_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarClock42Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // The order is month label, next, previous, then widget_42. If next_month_button is missing,
    // id stays R.id.next_month_button, and the last two are never searched.
    missingId: {
      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prev_month_button;
      ImageView prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.widget_42;
      ImageView widget42 = ViewBindings.findChildViewById(rootView, id);
      if (widget42 == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout variants.
      AnalogClock widgetClockAnalog22 = ViewBindings.findChildViewById(rootView,
          R.id.widget_clock_analog_22);

      // Like the clock lookup above it, this passes its id straight in and never sets id or
      // breaks. A missing optional view just leaves a null field and cannot trigger the exception
      // below.
      ImageView widgetClockAnalog22Image = ViewBindings.findChildViewById(rootView,
          R.id.widget_clock_analog_22_image);

      // This cast happens after every lookup, so a root of the wrong type is reported only once
      // all required views are found.
      RelativeLayout widgetContentAll = (RelativeLayout) rootView;

      return new WidgetCalendarClock42Binding((RelativeLayout) rootView, monthLabel,
          nextMonthButton, prevMonthButton, widget42, widgetClockAnalog22, widgetClockAnalog22Image,
          widgetContentAll);
    }
    // Reached only from a break, with id still holding the last required id that was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
