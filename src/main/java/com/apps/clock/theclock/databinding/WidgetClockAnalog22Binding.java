/*
 * Wraps an inflated widget_clock_analog_22 layout whose two children are optional. bind looks each
 * child up once, keeps whatever it finds, null included, and never throws for a missing child.
 * Callers must null-check widgetClockAnalog22 and widgetClockAnalog22Image before use.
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

public final class WidgetClockAnalog22Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the bound layout has no view with the widget_clock_analog_22 ID below the root.
   */
  @Nullable
  public final AnalogClock widgetClockAnalog22;

  @Nullable
  public final ImageView widgetClockAnalog22Image;

  @NonNull
  public final RelativeLayout widgetContentAll;

  private WidgetClockAnalog22Binding(@NonNull RelativeLayout rootView,
      @Nullable AnalogClock widgetClockAnalog22, @Nullable ImageView widgetClockAnalog22Image,
      @NonNull RelativeLayout widgetContentAll) {
    this.rootView = rootView;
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
  public static WidgetClockAnalog22Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockAnalog22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_clock_analog_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockAnalog22Binding bind(@NonNull View rootView) {
    // These child views are optional and may be null.
    AnalogClock widgetClockAnalog22 = ViewBindings.findChildViewById(rootView,
        R.id.widget_clock_analog_22);
    ImageView widgetClockAnalog22Image = ViewBindings.findChildViewById(rootView,
        R.id.widget_clock_analog_22_image);

    // Same object as rootView. This is the one step in bind that can fail, with ClassCastException
    // if the root is not a RelativeLayout.
    RelativeLayout widgetContentAll = (RelativeLayout) rootView;

    return new WidgetClockAnalog22Binding((RelativeLayout) rootView, widgetClockAnalog22,
        widgetClockAnalog22Image, widgetContentAll);
  }
}
