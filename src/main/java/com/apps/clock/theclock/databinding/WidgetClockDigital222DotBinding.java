/*
 * Gives typed access to layout widget_clock_digital_22_2_dot, whose root RelativeLayout must hold
 * one ImageView with ID widget_clock_time_txt_dot. That is the same ID
 * WidgetClockDigital221DotBinding binds from widget_clock_digital_22_1_dot. Both inflate overloads
 * hand the root to bind, which returns an instance holding the image or throws naming the missing
 * ID.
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

public final class WidgetClockDigital222DotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView widgetClockTimeTxtDot;

  private WidgetClockDigital222DotBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetClockTimeTxtDot) {
    this.rootView = rootView;
    this.widgetClockTimeTxtDot = widgetClockTimeTxtDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital222DotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital222DotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the layout root; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_clock_digital_22_2_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital222DotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.widget_clock_time_txt_dot;
      ImageView widgetClockTimeTxtDot = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtDot == null) {
        break missingId;
      }

      // The root is cast only after the image is found, so a missing image is reported even when
      // the root is not a RelativeLayout.
      return new WidgetClockDigital222DotBinding((RelativeLayout) rootView, widgetClockTimeTxtDot);
    }
    // The message reads Missing required view with ID:
    // com.apps.clock.theclock:id/widget_clock_time_txt_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
