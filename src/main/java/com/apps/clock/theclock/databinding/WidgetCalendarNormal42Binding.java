/*
 * Wraps an inflated widget_calendar_normal_42 layout with typed references to four required
 * children and the root, which doubles as widgetContentAll. The inflate overloads inflate the
 * layout and pass it to bind. bind searches for each child by ID below the root and throws if any
 * is absent, so a binding it returns has every field non-null.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class WidgetCalendarNormal42Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final ImageView nextMonthButton;

  @NonNull
  public final ImageView prevMonthButton;

  @NonNull
  public final ImageView widget42;

  @NonNull
  public final RelativeLayout widgetContentAll;

  private WidgetCalendarNormal42Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView monthLabel, @NonNull ImageView nextMonthButton,
      @NonNull ImageView prevMonthButton, @NonNull ImageView widget42,
      @NonNull RelativeLayout widgetContentAll) {
    this.rootView = rootView;
    this.monthLabel = monthLabel;
    this.nextMonthButton = nextMonthButton;
    this.prevMonthButton = prevMonthButton;
    this.widget42 = widget42;
    this.widgetContentAll = widgetContentAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCalendarNormal42Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarNormal42Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here by addView rather than by the inflater. parent still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_calendar_normal_42, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarNormal42Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to that view's ID. If
    // month_label exists but next_month_button is missing, only next_month_button is reported.
    missingId: {
      id = R.id.month_label;
      TextView monthLabel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.widget_42;
      ImageView widget42 = ViewBindings.findChildViewById(rootView, id);
      if (widget42 == null) {
        break missingId;
      }

      // Same object as rootView; the cast fails with ClassCastException if the layout's root is
      // not a RelativeLayout.
      RelativeLayout widgetContentAll = (RelativeLayout) rootView;

      return new WidgetCalendarNormal42Binding((RelativeLayout) rootView, monthLabel,
          nextMonthButton, prevMonthButton, widget42, widgetContentAll);
    }
    // The resource name, in package:id/widget_42 form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
