/*
 * Wraps an inflated widget_clock_analog_fo_city_22 layout that requires one child image under a
 * RelativeLayout root. inflate feeds the inflated view to bind. bind casts the root into
 * widgetClockAll and looks up widget_clock_analog_image beneath it, throwing a
 * NullPointerException with the resource name if that image is missing.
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

public final class WidgetClockAnalogFoCity22Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, not to a child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockAnalogImage;

  private WidgetClockAnalogFoCity22Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetClockAll, @NonNull ImageView widgetClockAnalogImage) {
    this.rootView = rootView;
    this.widgetClockAll = widgetClockAll;
    this.widgetClockAnalogImage = widgetClockAnalogImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockAnalogFoCity22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockAnalogFoCity22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so below when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_clock_analog_fo_city_22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockAnalogFoCity22Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a RelativeLayout fails with ClassCastException
      // before the image lookup runs.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      id = R.id.widget_clock_analog_image;
      ImageView widgetClockAnalogImage = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogImage == null) {
        break missingId;
      }

      return new WidgetClockAnalogFoCity22Binding((RelativeLayout) rootView, widgetClockAll,
          widgetClockAnalogImage);
    }
    // Reached only when the image lookup returned null, so id is R.id.widget_clock_analog_image
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
