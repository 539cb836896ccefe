/*
 * Gives typed access to the views of layout widget_clock_analog_fo_city_42. Each inflate overload
 * builds the tree and passes its root to bind, which checks it and returns an instance holding
 * final references to its views. The root RelativeLayout is exposed both by getRoot and as
 * widgetClockAll, and the image is the only child bind must find.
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

public final class WidgetClockAnalogFoCity42Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockAnalogImage;

  private WidgetClockAnalogFoCity42Binding(@NonNull RelativeLayout rootView,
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
  public static WidgetClockAnalogFoCity42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockAnalogFoCity42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so that layout params are resolved from it, but attaches by hand so
    // the inflater returns the layout root rather than the parent. With attachToParent true, a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.widget_clock_analog_fo_city_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockAnalogFoCity42Binding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout widgetClockAll = (RelativeLayout) rootView;

    ImageView widgetClockAnalogImage = ViewBindings.findChildViewById(rootView, R.id.widget_clock_analog_image);
    if (widgetClockAnalogImage == null) {
      String missingId = rootView.getResources().getResourceName(R.id.widget_clock_analog_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetClockAnalogFoCity42Binding((RelativeLayout) rootView, widgetClockAll,
        widgetClockAnalogImage);
  }
}
