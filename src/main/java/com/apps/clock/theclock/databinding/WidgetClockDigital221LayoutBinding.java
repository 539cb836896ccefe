/*
 * Gives typed access to layout widget_clock_digital_22_1_layout: a root RelativeLayout, exposed as
 * both getRoot and widgetClockAll, holding three ImageViews. Both inflate overloads hand the root
 * to bind, which looks up widget_clock_bg, widget_clock_dot_img and widget_clock_text_img in that
 * order. It either returns an instance with final references to them or throws naming the first
 * absent ID.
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

public final class WidgetClockDigital221LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockBg;

  @NonNull
  public final ImageView widgetClockDotImg;

  @NonNull
  public final ImageView widgetClockTextImg;

  private WidgetClockDigital221LayoutBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetClockDigital221LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital221LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only and attaches afterwards, so bind receives the
    // layout root. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.widget_clock_digital_22_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital221LayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // widgetClockAll is the root itself, found without a lookup, so it can never trigger the
      // break. A root of another type throws ClassCastException here instead.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      id = R.id.widget_clock_bg;
      ImageView widgetClockBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockBg == null) {
        break missingId;
      }

      // Checked after widget_clock_bg, so if both are missing the error names widget_clock_bg.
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

      // Reached only when all three images were found.
      return new WidgetClockDigital221LayoutBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockBg, widgetClockDotImg, widgetClockTextImg);
    }
    // getResourceName gives package:type/entry, for example
    // com.apps.clock.theclock:id/widget_clock_dot_img when the dot image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
