/*
 * Wraps the inflated fragment_widget_in_them layout in an object whose final fields hold each
 * required child view, so callers read views as fields instead of looking them up by ID. The
 * one-argument inflate delegates to the three-argument inflate. That method inflates the layout,
 * optionally attaches it to a parent, and hands the root to bind. bind resolves every ID in a
 * fixed order and builds the instance through the private constructor, so a returned binding never
 * holds a missing view. A layout lacking any one of the IDs makes bind throw instead of returning.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot. The root must
 * be a RelativeLayout because bind casts it to one.
 */
public final class FragmentWidgetInThemBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is the same view object
   * that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up under R.id.app_nativeads. Like every public field here it is final and non-null once
   * construction finishes, because bind never calls the constructor with a missing view.
   */
  @NonNull
  public final TemplateView appNativeads;

  @NonNull
  public final LinearLayout bottomLayoutUnlockTheme;

  @NonNull
  public final TextView btnUnlockTheme;

  /**
   * Each ImageView and TextView field from here on is filled from the R.id entry whose name
   * matches the field, for example clockAnalog0 from R.id.clock_analog_0 and txtClockAnalog0 from
   * R.id.txt_clock_analog_0.
   */
  @NonNull
  public final ImageView calendarAnalog0;

  @NonNull
  public final ImageView calendarNormal0;

  @NonNull
  public final ImageView clockAnalog0;

  @NonNull
  public final ImageView clockAnalog1;

  @NonNull
  public final ImageView clockAnalogFoCity22;

  @NonNull
  public final ImageView clockAnalogFoCity42;

  @NonNull
  public final ImageView clockDigital221;

  @NonNull
  public final ImageView clockDigital222;

  @NonNull
  public final ImageView clockDigital421;

  @NonNull
  public final ImageView icUnlockThemeBottom;

  @NonNull
  public final ImageView ivBack;

  /**
   * These RelativeLayout fields are found by the same ID lookup as the leaf views. A layout
   * therefore still binds as long as each ID exists somewhere below the root, however the groups
   * are nested.
   */
  @NonNull
  public final RelativeLayout layoutClock2;

  @NonNull
  public final RelativeLayout layoutClockAnalogFoCity22;

  @NonNull
  public final RelativeLayout layoutClockDigital;

  @NonNull
  public final RelativeLayout layoutClockDigital222;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtCalendarAnalog0;

  @NonNull
  public final TextView txtCalendarNormal0;

  @NonNull
  public final TextView txtClockAnalog0;

  @NonNull
  public final TextView txtClockAnalog1;

  @NonNull
  public final TextView txtClockAnalogFoCity22;

  @NonNull
  public final TextView txtClockAnalogFoCity42;

  @NonNull
  public final TextView txtClockDigital221;

  @NonNull
  public final TextView txtClockDigital222;

  @NonNull
  public final TextView txtClockDigital421;

  @NonNull
  public final TextView txtWeatherClock42;

  @NonNull
  public final ImageView weatherClock42;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private FragmentWidgetInThemBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView appNativeads, @NonNull LinearLayout bottomLayoutUnlockTheme,
      @NonNull TextView btnUnlockTheme, @NonNull ImageView calendarAnalog0,
      @NonNull ImageView calendarNormal0, @NonNull ImageView clockAnalog0,
      @NonNull ImageView clockAnalog1, @NonNull ImageView clockAnalogFoCity22,
      @NonNull ImageView clockAnalogFoCity42, @NonNull ImageView clockDigital221,
      @NonNull ImageView clockDigital222, @NonNull ImageView clockDigital421,
      @NonNull ImageView icUnlockThemeBottom, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutClock2, @NonNull RelativeLayout layoutClockAnalogFoCity22,
      @NonNull RelativeLayout layoutClockDigital, @NonNull RelativeLayout layoutClockDigital222,
      @NonNull RelativeLayout layoutTitle, @NonNull RelativeLayout rootAdBanner,
      @NonNull TextView title, @NonNull TextView txtCalendarAnalog0,
      @NonNull TextView txtCalendarNormal0, @NonNull TextView txtClockAnalog0,
      @NonNull TextView txtClockAnalog1, @NonNull TextView txtClockAnalogFoCity22,
      @NonNull TextView txtClockAnalogFoCity42, @NonNull TextView txtClockDigital221,
      @NonNull TextView txtClockDigital222, @NonNull TextView txtClockDigital421,
      @NonNull TextView txtWeatherClock42, @NonNull ImageView weatherClock42) {
    // Many parameters share a type, so a swapped argument in bind would still compile. Parameter
    // order, assignment order and the argument order in bind must be kept in step.
    this.rootView = rootView;
    this.appNativeads = appNativeads;
    this.bottomLayoutUnlockTheme = bottomLayoutUnlockTheme;
    this.btnUnlockTheme = btnUnlockTheme;
    this.calendarAnalog0 = calendarAnalog0;
    this.calendarNormal0 = calendarNormal0;
    this.clockAnalog0 = clockAnalog0;
    this.clockAnalog1 = clockAnalog1;
    this.clockAnalogFoCity22 = clockAnalogFoCity22;
    this.clockAnalogFoCity42 = clockAnalogFoCity42;
    this.clockDigital221 = clockDigital221;
    this.clockDigital222 = clockDigital222;
    this.clockDigital421 = clockDigital421;
    this.icUnlockThemeBottom = icUnlockThemeBottom;
    this.ivBack = ivBack;
    this.layoutClock2 = layoutClock2;
    this.layoutClockAnalogFoCity22 = layoutClockAnalogFoCity22;
    this.layoutClockDigital = layoutClockDigital;
    this.layoutClockDigital222 = layoutClockDigital222;
    this.layoutTitle = layoutTitle;
    this.rootAdBanner = rootAdBanner;
    this.title = title;
    this.txtCalendarAnalog0 = txtCalendarAnalog0;
    this.txtCalendarNormal0 = txtCalendarNormal0;
    this.txtClockAnalog0 = txtClockAnalog0;
    this.txtClockAnalog1 = txtClockAnalog1;
    this.txtClockAnalogFoCity22 = txtClockAnalogFoCity22;
    this.txtClockAnalogFoCity42 = txtClockAnalogFoCity42;
    this.txtClockDigital221 = txtClockDigital221;
    this.txtClockDigital222 = txtClockDigital222;
    this.txtClockDigital421 = txtClockDigital421;
    this.txtWeatherClock42 = txtWeatherClock42;
    this.weatherClock42 = weatherClock42;
  }

  /**
   * Returns the RelativeLayout that bind received. After the one-argument inflate it has no
   * parent, so the caller must attach or return it for it to appear on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With no parent, the root's layout_ attributes
   * from the XML are not turned into LayoutParams until the view is added to a container.
   */
  @NonNull
  public static FragmentWidgetInThemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to the inflater lets it build LayoutParams suited to that parent, while adding
   * the view is left to a separate step. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static FragmentWidgetInThemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. With true it would
    // return parent, and bind would then look up IDs against and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_widget_in_them, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind then throws, the root has already been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID in a fixed order and returns a binding only when all 32 are found. The
   * first missing one ends the labeled block and the method throws.
   */
  @NonNull
  public static FragmentWidgetInThemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    // Every successful lookup falls through to the next one. A break skips the return, so control
    // reaches the error path with id still holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup, not after, so at a break it names the view that was
      // just missing.
      id = R.id.app_nativeads;
      // findChildViewById is generic and the result is cast to the declared type. A view with this
      // ID but a different class therefore fails with ClassCastException rather than the
      // missing-view error.
      TemplateView appNativeads = ViewBindings.findChildViewById(rootView, id);
      if (appNativeads == null) {
        // Breaking skips every later lookup, so only one missing view is ever reported even if
        // several are absent.
        break missingId;
      }

      id = R.id.bottomLayout_Unlock_Theme;
      LinearLayout bottomLayoutUnlockTheme = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutUnlockTheme == null) {
        break missingId;
      }

      id = R.id.btn_Unlock_Theme;
      TextView btnUnlockTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockTheme == null) {
        break missingId;
      }

      id = R.id.calendar_analog_0;
      ImageView calendarAnalog0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarAnalog0 == null) {
        break missingId;
      }

      id = R.id.calendar_normal_0;
      ImageView calendarNormal0 = ViewBindings.findChildViewById(rootView, id);
      if (calendarNormal0 == null) {
        break missingId;
      }

      id = R.id.clock_analog_0;
      ImageView clockAnalog0 = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalog0 == null) {
        break missingId;
      }

      id = R.id.clock_analog_1;
      ImageView clockAnalog1 = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalog1 == null) {
        break missingId;
      }

      id = R.id.clock_analog_fo_city_22;
      ImageView clockAnalogFoCity22 = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalogFoCity22 == null) {
        break missingId;
      }

      id = R.id.clock_analog_fo_city_42;
      ImageView clockAnalogFoCity42 = ViewBindings.findChildViewById(rootView, id);
      if (clockAnalogFoCity42 == null) {
        break missingId;
      }

      id = R.id.clock_digital_22_1;
      ImageView clockDigital221 = ViewBindings.findChildViewById(rootView, id);
      if (clockDigital221 == null) {
        break missingId;
      }

      id = R.id.clock_digital_22_2;
      ImageView clockDigital222 = ViewBindings.findChildViewById(rootView, id);
      if (clockDigital222 == null) {
        break missingId;
      }

      id = R.id.clock_digital_42_1;
      ImageView clockDigital421 = ViewBindings.findChildViewById(rootView, id);
      if (clockDigital421 == null) {
        break missingId;
      }

      id = R.id.ic_Unlock_Theme_Bottom;
      ImageView icUnlockThemeBottom = ViewBindings.findChildViewById(rootView, id);
      if (icUnlockThemeBottom == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both iv_back and title were absent, the
      // error names iv_back, since it is checked earlier.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_clock_2;
      RelativeLayout layoutClock2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClock2 == null) {
        break missingId;
      }

      id = R.id.layout_clock_analog_fo_city_22;
      RelativeLayout layoutClockAnalogFoCity22 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockAnalogFoCity22 == null) {
        break missingId;
      }

      id = R.id.layout_clock_digital;
      RelativeLayout layoutClockDigital = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockDigital == null) {
        break missingId;
      }

      id = R.id.layout_clock_digital_22_2;
      RelativeLayout layoutClockDigital222 = ViewBindings.findChildViewById(rootView, id);
      if (layoutClockDigital222 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_calendar_analog_0;
      TextView txtCalendarAnalog0 = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarAnalog0 == null) {
        break missingId;
      }

      id = R.id.txt_calendar_normal_0;
      TextView txtCalendarNormal0 = ViewBindings.findChildViewById(rootView, id);
      if (txtCalendarNormal0 == null) {
        break missingId;
      }

      id = R.id.txt_clock_analog_0;
      TextView txtClockAnalog0 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockAnalog0 == null) {
        break missingId;
      }

      id = R.id.txt_clock_analog_1;
      TextView txtClockAnalog1 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockAnalog1 == null) {
        break missingId;
      }

      id = R.id.txt_clock_analog_fo_city_22;
      TextView txtClockAnalogFoCity22 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockAnalogFoCity22 == null) {
        break missingId;
      }

      id = R.id.txt_clock_analog_fo_city_42;
      TextView txtClockAnalogFoCity42 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockAnalogFoCity42 == null) {
        break missingId;
      }

      id = R.id.txt_clock_digital_22_1;
      TextView txtClockDigital221 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockDigital221 == null) {
        break missingId;
      }

      id = R.id.txt_clock_digital_22_2;
      TextView txtClockDigital222 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockDigital222 == null) {
        break missingId;
      }

      id = R.id.txt_clock_digital_42_1;
      TextView txtClockDigital421 = ViewBindings.findChildViewById(rootView, id);
      if (txtClockDigital421 == null) {
        break missingId;
      }

      id = R.id.txt_weather_clock_42;
      TextView txtWeatherClock42 = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherClock42 == null) {
        break missingId;
      }

      // Last of the 32 lookups; once it succeeds, the block falls through to the return below.
      id = R.id.weather_clock_42;
      ImageView weatherClock42 = ViewBindings.findChildViewById(rootView, id);
      if (weatherClock42 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast to RelativeLayout throws
      // ClassCastException if the layout root is some other type.
      return new FragmentWidgetInThemBinding((RelativeLayout) rootView, appNativeads,
          bottomLayoutUnlockTheme, btnUnlockTheme, calendarAnalog0, calendarNormal0, clockAnalog0,
          clockAnalog1, clockAnalogFoCity22, clockAnalogFoCity42, clockDigital221, clockDigital222,
          clockDigital421, icUnlockThemeBottom, ivBack, layoutClock2, layoutClockAnalogFoCity22,
          layoutClockDigital, layoutClockDigital222, layoutTitle, rootAdBanner, title,
          txtCalendarAnalog0, txtCalendarNormal0, txtClockAnalog0, txtClockAnalog1,
          txtClockAnalogFoCity22, txtClockAnalogFoCity42, txtClockDigital221, txtClockDigital222,
          txtClockDigital421, txtWeatherClock42, weatherClock42);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a caller that does not catch it fails at inflation
    // time. A layout variant missing any single ID is enough to reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
