/*
 * Gives typed access to the views of the widget_clock_digital_22_2_layout layout: a RelativeLayout
 * root holding a background image, a dot image and a text image. Both inflate methods end in bind,
 * and bind can also be called on a root that is already inflated. bind builds the binding only
 * when every required child is found, so every public field is non-null once an instance exists.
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

public final class WidgetClockDigital222LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the one cast root for both.
   */
  @NonNull
  public final RelativeLayout widgetClockAll;

  @NonNull
  public final ImageView widgetClockBg;

  @NonNull
  public final ImageView widgetClockDotImg;

  @NonNull
  public final ImageView widgetClockTextImg;

  private WidgetClockDigital222LayoutBinding(@NonNull RelativeLayout rootView,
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
  public static WidgetClockDigital222LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital222LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, parent only supplies layout params and the layout's own root is returned.
    // Attaching is done by hand below, so a caller passing attachToParent true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_clock_digital_22_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital222LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first missing id to the throw
    // below. For example, with widget_clock_dot_img absent, the text image is never searched.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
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

      return new WidgetClockDigital222LayoutBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockBg, widgetClockDotImg, widgetClockTextImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
