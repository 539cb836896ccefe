/*
 * Binds the widget_clock_digital_42_1_layout layout: a RelativeLayout root with background, dot
 * and text ImageViews. Callers inflate through either inflate overload, which both finish in bind,
 * or call bind on an existing root. bind fails on the first missing child, so a returned binding
 * always holds three non-null images.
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

public final class WidgetClockDigital421LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockBg;

  @NonNull
  public final ImageView widgetClockDotImg;

  @NonNull
  public final ImageView widgetClockTextImg;

  private WidgetClockDigital421LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetClockAll, @NonNull ImageView widgetClockBg,
      @NonNull ImageView widgetClockDotImg, @NonNull ImageView widgetClockTextImg) {
    this.rootView = rootView;
    this.widgetClockAll = widgetClockAll;
    this.widgetClockBg = widgetClockBg;
    this.widgetClockDotImg = widgetClockDotImg;
    this.widgetClockTextImg = widgetClockTextImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital421LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital421LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means parent only supplies LayoutParams. With attachToParent true, a null
    // parent makes the addView call below throw.
    View root = inflater.inflate(R.layout.widget_clock_digital_42_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital421LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out hands the throw the first missing id in the
    // order bg, dot, text. Later views are not searched.
    missingId: {
      // The cast happens before any child lookup, so a wrong root type fails with
      // ClassCastException, not a missing-view error.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      id = R.id.widget_clock_bg;
      ImageView widgetClockBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockBg == null) {
        break missingId;
      }

      id = R.id.widget_clock_dot_img;
      ImageView widgetClockDotImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockDotImg == null) {
        break missingId;
      }

      id = R.id.widget_clock_text_img;
      ImageView widgetClockTextImg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTextImg == null) {
        break missingId;
      }

      return new WidgetClockDigital421LayoutBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockBg, widgetClockDotImg, widgetClockTextImg);
    }
    // getResourceName gives the full package:type/entry name for the message, such as
    // com.apps.clock.theclock:id/widget_clock_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
