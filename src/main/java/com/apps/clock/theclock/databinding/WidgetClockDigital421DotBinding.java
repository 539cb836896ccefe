/*
 * Binds the widget_clock_digital_42_1_dot layout: a RelativeLayout root plus one dot ImageView.
 * inflate hands the inflated root to bind, and bind returns a binding only if the dot view is
 * found.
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

public final class WidgetClockDigital421DotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the same RelativeLayout as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockTimeTxtDot;

  private WidgetClockDigital421DotBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetClockAll, @NonNull ImageView widgetClockTimeTxtDot) {
    this.rootView = rootView;
    this.widgetClockAll = widgetClockAll;
    this.widgetClockTimeTxtDot = widgetClockTimeTxtDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital421DotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital421DotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a caller passing attachToParent true must
    // also supply a non-null parent.
    View root = inflater.inflate(R.layout.widget_clock_digital_42_1_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital421DotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      // id is set before the search so the throw below can name this view if it is absent. It is
      // the only required child.
      id = R.id.widget_clock_time_txt_dot;
      ImageView widgetClockTimeTxtDot = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtDot == null) {
        break missingId;
      }

      return new WidgetClockDigital421DotBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockTimeTxtDot);
    }
    // Builds a message such as "Missing required view with ID:
    // com.apps.clock.theclock:id/widget_clock_time_txt_dot" from the resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
