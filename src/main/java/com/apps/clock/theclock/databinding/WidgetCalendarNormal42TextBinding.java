/*
 * Wraps an inflated widget_calendar_normal_42_text layout, exposing nine required children (layout
 * containers, outlined text views and image views) together with the root as widgetContentAll.
 * Inflation goes through inflate, which defers to bind. bind resolves each child by ID under the
 * root and stops with a NullPointerException naming the first absent one; only when all are found
 * does it call the private constructor. Compared with the clock text binding it adds date_txt_num
 * and date_txt_week, both OutlineTextView.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.iambedant.text.OutlineTextView;

public final class WidgetCalendarNormal42TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout contentLichThang;

  @NonNull
  public final OutlineTextView dateTxtNum;

  @NonNull
  public final OutlineTextView dateTxtWeek;

  @NonNull
  public final LinearLayout dayWeekList;

  @NonNull
  public final OutlineTextView monthLabel;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView prevMonthButton;

  @NonNull
  public final ImageView widget42Bg;

  /**
   * Not a separate child: it holds the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout widgetContentAll;

  private WidgetCalendarNormal42TextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull LinearLayout contentLichThang,
      @NonNull OutlineTextView dateTxtNum, @NonNull OutlineTextView dateTxtWeek,
      @NonNull LinearLayout dayWeekList, @NonNull OutlineTextView monthLabel,
      @NonNull ImageView nextMonthButton, @NonNull ImageView prevMonthButton,
      @NonNull ImageView widget42Bg, @NonNull RelativeLayout widgetContentAll) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.contentLichThang = contentLichThang;
    this.dateTxtNum = dateTxtNum;
    this.dateTxtWeek = dateTxtWeek;
    this.dayWeekList = dayWeekList;
    this.monthLabel = monthLabel;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.widget42Bg = widget42Bg;
    this.widgetContentAll = widgetContentAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarNormal42TextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarNormal42TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still determines the root's
    // layout params. Attaching then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_calendar_normal_42_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarNormal42TextBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so when a null result breaks out of the block it still
    // holds the ID that failed. For example, with every view present except date_txt_week, the
    // first three lookups succeed and the fourth breaks with id equal to R.id.date_txt_week.
    // day_week_list and the views after it are then never searched.
    missingId: {
      id = R.id.calendar_layout;
      LinearLayout calendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.content_lich_thang;
      LinearLayout contentLichThang = ViewBindings.findChildViewById(rootView, id);
      if (contentLichThang == null) {
        break missingId;
      }

      id = R.id.date_txt_num;
      // The generic result is cast to OutlineTextView on assignment, so a view with this ID of
      // another type throws ClassCastException.
      OutlineTextView dateTxtNum = ViewBindings.findChildViewById(rootView, id);
      if (dateTxtNum == null) {
        break missingId;
      }

      id = R.id.date_txt_week;
      OutlineTextView dateTxtWeek = ViewBindings.findChildViewById(rootView, id);
      if (dateTxtWeek == null) {
        break missingId;
      }

      id = R.id.day_week_list;
      LinearLayout dayWeekList = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekList == null) {
        break missingId;
      }

      id = R.id.month_label;
      OutlineTextView monthLabel = ViewBindings.findChildViewById(rootView, id);
      if (monthLabel == null) {
        break missingId;
      }

      id = R.id.next_month_button;
      ImageView nextMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthButton == null) {
        break missingId;
      }

      id = R.id.prev_month_button;
      ImageView prevMonthButton = ViewBindings.findChildViewById(rootView, id);
      if (prevMonthButton == null) {
        break missingId;
      }

      id = R.id.widget_42_bg;
      ImageView widget42Bg = ViewBindings.findChildViewById(rootView, id);
      if (widget42Bg == null) {
        break missingId;
      }

      // Taken by cast because findChildViewById only searches below the root; this cast also fails
      // if the root is not a RelativeLayout.
      RelativeLayout widgetContentAll = (RelativeLayout) rootView;

      return new WidgetCalendarNormal42TextBinding((RelativeLayout) rootView, calendarLayout,
          contentLichThang, dateTxtNum, dateTxtWeek, dayWeekList, monthLabel, nextMonthButton,
          prevMonthButton, widget42Bg, widgetContentAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
