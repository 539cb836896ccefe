/*
 * Gives typed access to the views of the activity_main layout, whose root must be a
 * RelativeLayout. inflate always inflates without attaching, optionally adds the root to parent,
 * then calls bind. bind looks up nine child ids in order and throws a NullPointerException naming
 * the first one it cannot find. mainRoot is not looked up but taken from the root itself.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView layoutTime1;

  @NonNull
  public final LinearLayout llNotifi;

  @NonNull
  public final LinearLayout lnSplash;

  /**
   * The same object as rootView and as the getRoot result, exposed as a public field so callers
   * can reach the root directly.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  /**
   * Typed as the Material Components BottomNavigationView, so the layout's nav_view element must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvDimiss;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView label, @NonNull TextView layoutTime1, @NonNull LinearLayout llNotifi,
      @NonNull LinearLayout lnSplash, @NonNull RelativeLayout mainRoot,
      @NonNull BottomNavigationView navView, @NonNull RelativeLayout rootAdBanner,
      @NonNull TextView time, @NonNull TextView tvDimiss) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.layoutTime1 = layoutTime1;
    this.llNotifi = llNotifi;
    this.lnSplash = lnSplash;
    this.mainRoot = mainRoot;
    this.navView = navView;
    this.rootAdBanner = rootAdBanner;
    this.time = time;
    this.tvDimiss = tvDimiss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attachToParent is true, so inflate returns the new root
    // rather than parent, which bind needs. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order decides the error: with container and tv_dimiss both missing, only container is
    // reported.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.layout_time1;
      TextView layoutTime1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime1 == null) {
        break missingId;
      }

      id = R.id.ll_notifi;
      LinearLayout llNotifi = ViewBindings.findChildViewById(rootView, id);
      if (llNotifi == null) {
        break missingId;
      }

      id = R.id.ln_splash;
      LinearLayout lnSplash = ViewBindings.findChildViewById(rootView, id);
      if (lnSplash == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so it can never trigger the missing-id exit. If the root
      // is not a RelativeLayout, the cast throws ClassCastException here, before nav_view is
      // searched.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_dimiss;
      TextView tvDimiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDimiss == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, container, label, layoutTime1,
          llNotifi, lnSplash, mainRoot, navView, rootAdBanner, time, tvDimiss);
    }
    // id holds the lookup that failed, and its resource name gives a readable message instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
