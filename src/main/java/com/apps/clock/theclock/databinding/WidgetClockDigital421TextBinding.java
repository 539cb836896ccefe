/*
 * Binds the widget_clock_digital_42_1_text layout: a RelativeLayout root that directly holds four
 * OutlineTextView labels, for widget_clock_time_txt_date_ngay, widget_clock_time_txt_date_thang,
 * hour and minute. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be used on its own with a root inflated elsewhere. bind checks the four children in a
 * fixed order and throws a NullPointerException naming the first one it cannot find. An instance
 * exists only when all four are present.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.iambedant.text.OutlineTextView;

public final class WidgetClockDigital421TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root once and passes it in both
   * places.
   */
  @NonNull
  public final RelativeLayout widgetClockAll;

  /**
   * These four fields need the com.iambedant.text OutlineTextView class at runtime.
   */
  @NonNull
  public final OutlineTextView widgetClockTimeTxtDateNgay;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtDateThang;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtHour;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtMinute;

  private WidgetClockDigital421TextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetClockAll,
      @NonNull OutlineTextView widgetClockTimeTxtDateNgay,
      @NonNull OutlineTextView widgetClockTimeTxtDateThang,
      @NonNull OutlineTextView widgetClockTimeTxtHour,
      @NonNull OutlineTextView widgetClockTimeTxtMinute) {
    this.rootView = rootView;
    this.widgetClockAll = widgetClockAll;
    this.widgetClockTimeTxtDateNgay = widgetClockTimeTxtDateNgay;
    this.widgetClockTimeTxtDateThang = widgetClockTimeTxtDateThang;
    this.widgetClockTimeTxtHour = widgetClockTimeTxtHour;
    this.widgetClockTimeTxtMinute = widgetClockTimeTxtMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital421TextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams. Callers adding
    // getRoot() to a container must supply LayoutParams themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital421TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root and uses parent only for LayoutParams. The
    // manual addView below means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_clock_digital_42_1_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital421TextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      // id is stored ahead of each search, so a break carries the first missing id out of the
      // block. For example, with widget_clock_time_txt_hour absent, date_ngay and date_thang are
      // found, the minute view is never searched, and the message names the hour view.
      id = R.id.widget_clock_time_txt_date_ngay;
      OutlineTextView widgetClockTimeTxtDateNgay = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtDateNgay == null) {
        break missingId;
      }

      id = R.id.widget_clock_time_txt_date_thang;
      OutlineTextView widgetClockTimeTxtDateThang = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtDateThang == null) {
        break missingId;
      }

      id = R.id.widget_clock_time_txt_hour;
      OutlineTextView widgetClockTimeTxtHour = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtHour == null) {
        break missingId;
      }

      id = R.id.widget_clock_time_txt_minute;
      OutlineTextView widgetClockTimeTxtMinute = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtMinute == null) {
        break missingId;
      }

      return new WidgetClockDigital421TextBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockTimeTxtDateNgay, widgetClockTimeTxtDateThang, widgetClockTimeTxtHour,
          widgetClockTimeTxtMinute);
    }
    // The resource name supplies the full package:type/entry form for the exception text. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
