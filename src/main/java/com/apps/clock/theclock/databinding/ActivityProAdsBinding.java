/*
 * Gives typed access to the three views of the activity_pro_ads layout under a RelativeLayout
 * root. Both inflate overloads end in bind. bind looks up the close ImageView and two SurfaceView
 * children in order, then either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class ActivityProAdsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView proAdsButtonClose;

  /**
   * proAdsButtonDownload is typed SurfaceView, not a button class, so its id must name a
   * SurfaceView in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SurfaceView proAdsButtonDownload;

  @NonNull
  public final SurfaceView proAdsSurfaceview;

  private ActivityProAdsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView proAdsButtonClose, @NonNull SurfaceView proAdsButtonDownload,
      @NonNull SurfaceView proAdsSurfaceview) {
    this.rootView = rootView;
    this.proAdsButtonClose = proAdsButtonClose;
    this.proAdsButtonDownload = proAdsButtonDownload;
    this.proAdsSurfaceview = proAdsSurfaceview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root itself is returned. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pro_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProAdsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pro_ads_button_close;
      ImageView proAdsButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (proAdsButtonClose == null) {
        break missingId;
      }

      id = R.id.pro_ads_button_download;
      SurfaceView proAdsButtonDownload = ViewBindings.findChildViewById(rootView, id);
      if (proAdsButtonDownload == null) {
        break missingId;
      }

      id = R.id.pro_ads_surfaceview;
      SurfaceView proAdsSurfaceview = ViewBindings.findChildViewById(rootView, id);
      if (proAdsSurfaceview == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. The root cast requires a
      // RelativeLayout.
      return new ActivityProAdsBinding((RelativeLayout) rootView, proAdsButtonClose,
          proAdsButtonDownload, proAdsSurfaceview);
    }
    // Reached by a break from any of the three checks, with id set to the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
