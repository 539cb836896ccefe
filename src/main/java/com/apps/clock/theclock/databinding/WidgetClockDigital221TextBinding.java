/*
 * Gives typed access to layout widget_clock_digital_22_1_text: a root RelativeLayout, exposed as
 * both getRoot and widgetClockAll, that contains a nested RelativeLayout, an ImageView and three
 * OutlineTextViews. Both inflate overloads pass the root to bind. bind looks up the five child
 * views in declaration order and either returns an instance of final references or throws naming
 * the first missing ID.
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

public final class WidgetClockDigital221TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout widgetClockAll;

  /**
   * A nested container found by lookup, unlike widgetClockAll. The search reaches into nested
   * groups, so the text views are found whether or not they sit inside it.
   */
  @NonNull
  public final RelativeLayout widgetClockTimeAll;

  @NonNull
  public final ImageView widgetClockTimeAllBg;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtDateFull;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtHour;

  @NonNull
  public final OutlineTextView widgetClockTimeTxtMinute;

  private WidgetClockDigital221TextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout widgetClockAll, @NonNull RelativeLayout widgetClockTimeAll,
      @NonNull ImageView widgetClockTimeAllBg,
      @NonNull OutlineTextView widgetClockTimeTxtDateFull,
      @NonNull OutlineTextView widgetClockTimeTxtHour,
      @NonNull OutlineTextView widgetClockTimeTxtMinute) {
    this.rootView = rootView;
    this.widgetClockAll = widgetClockAll;
    this.widgetClockTimeAll = widgetClockTimeAll;
    this.widgetClockTimeAllBg = widgetClockTimeAllBg;
    this.widgetClockTimeTxtDateFull = widgetClockTimeTxtDateFull;
    this.widgetClockTimeTxtHour = widgetClockTimeTxtHour;
    this.widgetClockTimeTxtMinute = widgetClockTimeTxtMinute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetClockDigital221TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetClockDigital221TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView keeps the return value the
    // layout root, and with attachToParent true a null parent fails there.
    View root = inflater.inflate(R.layout.widget_clock_digital_22_1_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetClockDigital221TextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      // widgetClockAll is the root itself, so it needs no lookup and cannot cause a break. A root
      // of another type throws ClassCastException here.
      RelativeLayout widgetClockAll = (RelativeLayout) rootView;

      id = R.id.widget_clock_time_all;
      // findChildViewById returns null for a missing ID. The found view is assigned to the
      // declared type, so a view of another class under this ID throws ClassCastException rather
      // than breaking.
      RelativeLayout widgetClockTimeAll = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeAll == null) {
        break missingId;
      }

      id = R.id.widget_clock_time_all_bg;
      ImageView widgetClockTimeAllBg = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeAllBg == null) {
        break missingId;
      }

      id = R.id.widget_clock_time_txt_date_full;
      OutlineTextView widgetClockTimeTxtDateFull = ViewBindings.findChildViewById(rootView, id);
      if (widgetClockTimeTxtDateFull == null) {
        break missingId;
      }

      // Hour is checked before minute, so a layout lacking both reports
      // widget_clock_time_txt_hour.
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

      return new WidgetClockDigital221TextBinding((RelativeLayout) rootView, widgetClockAll,
          widgetClockTimeAll, widgetClockTimeAllBg, widgetClockTimeTxtDateFull, widgetClockTimeTxtHour,
          widgetClockTimeTxtMinute);
    }
    // For example, a layout without the minute text gives Missing required view with ID:
    // com.apps.clock.theclock:id/widget_clock_time_txt_minute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
