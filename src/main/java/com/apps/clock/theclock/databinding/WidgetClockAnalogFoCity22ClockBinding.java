/*
 * Wraps an inflated widget_clock_analog_fo_city_22_clock layout with typed references to thirteen
 * required children. They are four numbered groups, 0 to 3, each made of an image, a background
 * image and an outlined name text, plus a widget_clock_bg image. inflate inflates the layout and
 * passes the root to bind. bind resolves each child by ID under the root in group order and builds
 * the binding only when all thirteen are found. Unlike the other bindings here, it has no field
 * that points at the root, which is reachable only through getRoot.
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

public final class WidgetClockAnalogFoCity22ClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Groups 0 to 3 share one naming pattern (image, then Bg, then TxtName), and bind looks them up
   * in that order within each group.
   */
  @NonNull
  public final ImageView widgetClockAnalogFoCity0;

  @NonNull
  public final ImageView widgetClockAnalogFoCity0Bg;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity0TxtName;

  @NonNull
  public final ImageView widgetClockAnalogFoCity1;

  @NonNull
  public final ImageView widgetClockAnalogFoCity1Bg;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity1TxtName;

  @NonNull
  public final ImageView widgetClockAnalogFoCity2;

  @NonNull
  public final ImageView widgetClockAnalogFoCity2Bg;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity2TxtName;

  @NonNull
  public final ImageView widgetClockAnalogFoCity3;

  @NonNull
  public final ImageView widgetClockAnalogFoCity3Bg;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity3TxtName;

  /**
   * Looked up last in bind, after all four groups.
   */
  @NonNull
  public final ImageView widgetClockBg;

  private WidgetClockAnalogFoCity22ClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetClockAnalogFoCity0, @NonNull ImageView widgetClockAnalogFoCity0Bg,
      @NonNull OutlineTextView widgetClockAnalogFoCity0TxtName,
      @NonNull ImageView widgetClockAnalogFoCity1, @NonNull ImageView widgetClockAnalogFoCity1Bg,
      @NonNull OutlineTextView widgetClockAnalogFoCity1TxtName,
      @NonNull ImageView widgetClockAnalogFoCity2, @NonNull ImageView widgetClockAnalogFoCity2Bg,
      @NonNull OutlineTextView widgetClockAnalogFoCity2TxtName,
      @NonNull ImageView widgetClockAnalogFoCity3, @NonNull ImageView widgetClockAnalogFoCity3Bg,
      @NonNull OutlineTextView widgetClockAnalogFoCity3TxtName, @NonNull ImageView widgetClockBg) {
    this.rootView = rootView;
    this.widgetClockAnalogFoCity0 = widgetClockAnalogFoCity0;
    this.widgetClockAnalogFoCity0Bg = widgetClockAnalogFoCity0Bg;
    this.widgetClockAnalogFoCity0TxtName = widgetClockAnalogFoCity0TxtName;
    this.widgetClockAnalogFoCity1 = widgetClockAnalogFoCity1;
    this.widgetClockAnalogFoCity1Bg = widgetClockAnalogFoCity1Bg;
    this.widgetClockAnalogFoCity1TxtName = widgetClockAnalogFoCity1TxtName;
    this.widgetClockAnalogFoCity2 = widgetClockAnalogFoCity2;
    this.widgetClockAnalogFoCity2Bg = widgetClockAnalogFoCity2Bg;
    this.widgetClockAnalogFoCity2TxtName = widgetClockAnalogFoCity2TxtName;
    this.widgetClockAnalogFoCity3 = widgetClockAnalogFoCity3;
    this.widgetClockAnalogFoCity3Bg = widgetClockAnalogFoCity3Bg;
    this.widgetClockAnalogFoCity3TxtName = widgetClockAnalogFoCity3TxtName;
    this.widgetClockBg = widgetClockBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockAnalogFoCity22ClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockAnalogFoCity22ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, addView below
    // attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_clock_analog_fo_city_22_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockAnalogFoCity22ClockBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the thirteen lookups, so a null result exits the block with id
    // naming the view that failed, and nothing after it is searched. For example, if group 2 lacks
    // its background image, the three group 0 lookups, the three group 1 lookups and the group 2
    // image all succeed. The eighth lookup then breaks with id equal to
    // R.id.widget_clock_analog_fo_city_2_bg, and the error names that ID.
    missingId: {
      id = R.id.widget_clock_analog_fo_city_0;
      ImageView widgetClockAnalogFoCity0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_0_bg;
      ImageView widgetClockAnalogFoCity0Bg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0Bg == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_0_txt_name;
      // The generic result is cast to OutlineTextView on assignment, so a view with this ID of
      // another type throws ClassCastException instead of breaking out.
      OutlineTextView widgetClockAnalogFoCity0TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1;
      ImageView widgetClockAnalogFoCity1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1_bg;
      ImageView widgetClockAnalogFoCity1Bg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1Bg == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1_txt_name;
      OutlineTextView widgetClockAnalogFoCity1TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2;
      ImageView widgetClockAnalogFoCity2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2_bg;
      ImageView widgetClockAnalogFoCity2Bg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2Bg == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2_txt_name;
      OutlineTextView widgetClockAnalogFoCity2TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3;
      ImageView widgetClockAnalogFoCity3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3_bg;
      ImageView widgetClockAnalogFoCity3Bg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3Bg == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3_txt_name;
      OutlineTextView widgetClockAnalogFoCity3TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3TxtName == null) {
        break missingId;
      }

      // Checked after all four groups, so a layout missing both a group view and this image
      // reports the group view.
      id = R.id.widget_clock_bg;
      ImageView widgetClockBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockBg == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // RelativeLayout fails with ClassCastException rather than the missing-view error.
      return new WidgetClockAnalogFoCity22ClockBinding((RelativeLayout) rootView,
          widgetClockAnalogFoCity0, widgetClockAnalogFoCity0Bg, widgetClockAnalogFoCity0TxtName,
          widgetClockAnalogFoCity1, widgetClockAnalogFoCity1Bg, widgetClockAnalogFoCity1TxtName,
          widgetClockAnalogFoCity2, widgetClockAnalogFoCity2Bg, widgetClockAnalogFoCity2TxtName,
          widgetClockAnalogFoCity3, widgetClockAnalogFoCity3Bg, widgetClockAnalogFoCity3TxtName,
          widgetClockBg);
    }
    // getResourceName yields the full package:id/name form, and the NullPointerException carries
    // it so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
