/*
 * Wraps an inflated widget_calendar_clock_42_text layout and holds typed references to its seven
 * required child views plus the root. Either inflate overload inflates the layout and hands the
 * result to bind. bind can also be called directly on a view inflated elsewhere; it looks each
 * child up by ID and builds the instance through the private constructor. Every reference is final
 * and set once, so a binding reflects the view tree at bind time and must be rebuilt if the layout
 * is inflated again.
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

public final class WidgetCalendarClock42TextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout calendarLayout;

  @NonNull
  public final LinearLayout contentLichThang;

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
   * Same object as rootView: bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final RelativeLayout widgetContentAll;

  private WidgetCalendarClock42TextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout calendarLayout, @NonNull LinearLayout contentLichThang,
      @NonNull LinearLayout dayWeekList, @NonNull OutlineTextView monthLabel,
      @NonNull ImageView nextMonthButton, @NonNull ImageView prevMonthButton,
      @NonNull ImageView widget42Bg, @NonNull RelativeLayout widgetContentAll) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.contentLichThang = contentLichThang;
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

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static WidgetCalendarClock42TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarClock42TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does the attaching. parent is still
    // passed so the root's layout params are generated for it, and a true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.widget_calendar_clock_42_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarClock42TextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out of this block with id
    // naming the first missing view. For example, if calendar_layout and content_lich_thang exist
    // but day_week_list does not, the error names day_week_list and the later views are never
    // searched.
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

      // The root is cast rather than searched for, because findChildViewById only looks below
      // rootView; a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout widgetContentAll = (RelativeLayout) rootView;

      return new WidgetCalendarClock42TextBinding((RelativeLayout) rootView, calendarLayout,
          contentLichThang, dayWeekList, monthLabel, nextMonthButton, prevMonthButton, widget42Bg,
          widgetContentAll);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
