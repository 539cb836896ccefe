/*
 * Gives typed access to the views of layout widget_clock_analog_fo_city_42_clock, which holds four
 * numbered groups, 0 to 3, plus a background image; each group is one ImageView and three
 * OutlineTextViews. Both inflate overloads end in bind, which looks up all seventeen child views
 * in a fixed order. It then either builds an instance holding final references to them or throws
 * for the first one absent. Callers read the public fields directly, and since every field is
 * final a binding keeps pointing at the views of the tree it was built from.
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

public final class WidgetClockAnalogFoCity42ClockBinding implements ViewBinding {
  /**
   * The layout's top RelativeLayout, returned by getRoot. Unlike the other fields it is not looked
   * up by ID but taken from the argument of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Group 0: this image and the three text views after it share the city_0 prefix in their IDs.
   * Groups 1 to 3 below repeat the same four-view shape with their own index.
   */
  @NonNull
  public final ImageView widgetClockAnalogFoCity0;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity0TxtName;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity0TxtTimeChenh;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity0TxtToday;

  @NonNull
  public final ImageView widgetClockAnalogFoCity1;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity1TxtName;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity1TxtTimeChenh;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity1TxtToday;

  @NonNull
  public final ImageView widgetClockAnalogFoCity2;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity2TxtName;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity2TxtTimeChenh;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity2TxtToday;

  @NonNull
  public final ImageView widgetClockAnalogFoCity3;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity3TxtName;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity3TxtTimeChenh;

  @NonNull
  public final OutlineTextView widgetClockAnalogFoCity3TxtToday;

  /**
   * Background image, the last view bind checks, so it is reported missing only when every group
   * view was found.
   */
  @NonNull
  public final ImageView widgetClockBg;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null.
   * The parameter order matches the order of the lookups in bind.
   */
  private WidgetClockAnalogFoCity42ClockBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView widgetClockAnalogFoCity0,
      @NonNull OutlineTextView widgetClockAnalogFoCity0TxtName,
      @NonNull OutlineTextView widgetClockAnalogFoCity0TxtTimeChenh,
      @NonNull OutlineTextView widgetClockAnalogFoCity0TxtToday,
      @NonNull ImageView widgetClockAnalogFoCity1,
      @NonNull OutlineTextView widgetClockAnalogFoCity1TxtName,
      @NonNull OutlineTextView widgetClockAnalogFoCity1TxtTimeChenh,
      @NonNull OutlineTextView widgetClockAnalogFoCity1TxtToday,
      @NonNull ImageView widgetClockAnalogFoCity2,
      @NonNull OutlineTextView widgetClockAnalogFoCity2TxtName,
      @NonNull OutlineTextView widgetClockAnalogFoCity2TxtTimeChenh,
      @NonNull OutlineTextView widgetClockAnalogFoCity2TxtToday,
      @NonNull ImageView widgetClockAnalogFoCity3,
      @NonNull OutlineTextView widgetClockAnalogFoCity3TxtName,
      @NonNull OutlineTextView widgetClockAnalogFoCity3TxtTimeChenh,
      @NonNull OutlineTextView widgetClockAnalogFoCity3TxtToday,
      @NonNull ImageView widgetClockBg) {
    this.rootView = rootView;
    this.widgetClockAnalogFoCity0 = widgetClockAnalogFoCity0;
    this.widgetClockAnalogFoCity0TxtName = widgetClockAnalogFoCity0TxtName;
    this.widgetClockAnalogFoCity0TxtTimeChenh = widgetClockAnalogFoCity0TxtTimeChenh;
    this.widgetClockAnalogFoCity0TxtToday = widgetClockAnalogFoCity0TxtToday;
    this.widgetClockAnalogFoCity1 = widgetClockAnalogFoCity1;
    this.widgetClockAnalogFoCity1TxtName = widgetClockAnalogFoCity1TxtName;
    this.widgetClockAnalogFoCity1TxtTimeChenh = widgetClockAnalogFoCity1TxtTimeChenh;
    this.widgetClockAnalogFoCity1TxtToday = widgetClockAnalogFoCity1TxtToday;
    this.widgetClockAnalogFoCity2 = widgetClockAnalogFoCity2;
    this.widgetClockAnalogFoCity2TxtName = widgetClockAnalogFoCity2TxtName;
    this.widgetClockAnalogFoCity2TxtTimeChenh = widgetClockAnalogFoCity2TxtTimeChenh;
    this.widgetClockAnalogFoCity2TxtToday = widgetClockAnalogFoCity2TxtToday;
    this.widgetClockAnalogFoCity3 = widgetClockAnalogFoCity3;
    this.widgetClockAnalogFoCity3TxtName = widgetClockAnalogFoCity3TxtName;
    this.widgetClockAnalogFoCity3TxtTimeChenh = widgetClockAnalogFoCity3TxtTimeChenh;
    this.widgetClockAnalogFoCity3TxtToday = widgetClockAnalogFoCity3TxtToday;
    this.widgetClockBg = widgetClockBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockAnalogFoCity42ClockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockAnalogFoCity42ClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is done below by addView so that
    // the inflater returns the layout root, which is what bind expects, instead of the parent. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.widget_clock_analog_fo_city_42_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockAnalogFoCity42ClockBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Each lookup writes id before searching, so when a break leaves the block id still holds the
    // ID that was not found. The block cannot be left normally because it ends in a return.
    missingId: {
      id = R.id.widget_clock_analog_fo_city_0;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the ID. The result is assigned to the declared type, so
      // a view of another class under that ID throws ClassCastException here instead of breaking.
      ImageView widgetClockAnalogFoCity0 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_0_txt_name;
      OutlineTextView widgetClockAnalogFoCity0TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_0_txt_time_chenh;
      OutlineTextView widgetClockAnalogFoCity0TxtTimeChenh = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0TxtTimeChenh == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_0_txt_today;
      OutlineTextView widgetClockAnalogFoCity0TxtToday = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity0TxtToday == null) {
        break missingId;
      }

      // Group 1 starts here and is checked only after all of group 0 was found, so if both groups
      // are incomplete the error names a group 0 view.
      id = R.id.widget_clock_analog_fo_city_1;
      ImageView widgetClockAnalogFoCity1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1_txt_name;
      OutlineTextView widgetClockAnalogFoCity1TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1_txt_time_chenh;
      OutlineTextView widgetClockAnalogFoCity1TxtTimeChenh = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1TxtTimeChenh == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_1_txt_today;
      OutlineTextView widgetClockAnalogFoCity1TxtToday = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity1TxtToday == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2;
      ImageView widgetClockAnalogFoCity2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2_txt_name;
      OutlineTextView widgetClockAnalogFoCity2TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2_txt_time_chenh;
      OutlineTextView widgetClockAnalogFoCity2TxtTimeChenh = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2TxtTimeChenh == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_2_txt_today;
      OutlineTextView widgetClockAnalogFoCity2TxtToday = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity2TxtToday == null) {
        break missingId;
      }

      // Group 3 is the last numbered group; no index above 3 is looked up.
      id = R.id.widget_clock_analog_fo_city_3;
      ImageView widgetClockAnalogFoCity3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3 == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3_txt_name;
      OutlineTextView widgetClockAnalogFoCity3TxtName = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3TxtName == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3_txt_time_chenh;
      OutlineTextView widgetClockAnalogFoCity3TxtTimeChenh = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3TxtTimeChenh == null) {
        break missingId;
      }

      id = R.id.widget_clock_analog_fo_city_3_txt_today;
      OutlineTextView widgetClockAnalogFoCity3TxtToday = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockAnalogFoCity3TxtToday == null) {
        break missingId;
      }

      // The search covers only this root's descendants, so a widget_clock_bg view in any other
      // tree does not satisfy it.
      id = R.id.widget_clock_bg;
      ImageView widgetClockBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockBg == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view. The root is cast to
      // RelativeLayout here, so a root of another type fails with ClassCastException only after
      // every child was found.
      return new WidgetClockAnalogFoCity42ClockBinding((RelativeLayout) rootView,
          widgetClockAnalogFoCity0, widgetClockAnalogFoCity0TxtName,
          widgetClockAnalogFoCity0TxtTimeChenh, widgetClockAnalogFoCity0TxtToday,
          widgetClockAnalogFoCity1, widgetClockAnalogFoCity1TxtName,
          widgetClockAnalogFoCity1TxtTimeChenh, widgetClockAnalogFoCity1TxtToday,
          widgetClockAnalogFoCity2, widgetClockAnalogFoCity2TxtName,
          widgetClockAnalogFoCity2TxtTimeChenh, widgetClockAnalogFoCity2TxtToday,
          widgetClockAnalogFoCity3, widgetClockAnalogFoCity3TxtName,
          widgetClockAnalogFoCity3TxtTimeChenh, widgetClockAnalogFoCity3TxtToday, widgetClockBg);
    }
    // getResourceName yields package:type/entry, so a missing background gives the message Missing
    // required view with ID: com.apps.clock.theclock:id/widget_clock_bg. The failure is thrown as
    // a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
