/*
 * Binds the splash_activity layout, exposing an ImageView, a ProgressBar and a RelativeLayout, all
 * required. bind looks them up in that order and throws for the first one missing. Both inflate
 * overloads pass their tree into bind.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class SplashActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rootAdBanner;

  private SplashActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSplash,
      @NonNull ProgressBar pbLoading, @NonNull RelativeLayout rootAdBanner) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.pbLoading = pbLoading;
    this.rootAdBanner = rootAdBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not parent, comes back for bind. A true
    // attachToParent needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // If pbLoading is missing, id is left as R.id.pbLoading at the break, and rootAdBanner is
    // never searched.
    missingId: {
      id = R.id.ivSplash;
      ImageView ivSplash = ViewBindings.findChildViewById(rootView, id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      // The root is cast last; only a RelativeLayout root gets past this point.
      return new SplashActivityBinding((RelativeLayout) rootView, ivSplash, pbLoading, rootAdBanner);
    }
    // getResourceName maps the failing id to its package:type/entry name for the message. It
    // throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
