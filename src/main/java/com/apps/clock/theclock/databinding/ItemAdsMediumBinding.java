/*
 * Binds the item_ads_medium layout to an object exposing its RelativeLayout root and the one
 * template view inside it. The inflate overloads create the views, and bind verifies the ID before
 * building the object.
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
import com.google.android.ads.nativetemplates.TemplateView;

public final class ItemAdsMediumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Taken from R.id.nativeTemplateView_medium; bind never constructs the object without it.
   */
  @NonNull
  public final TemplateView nativeTemplateViewMedium;

  private ItemAdsMediumBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView nativeTemplateViewMedium) {
    this.rootView = rootView;
    this.nativeTemplateViewMedium = nativeTemplateViewMedium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_ads_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a bind failure leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemAdsMediumBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.nativeTemplateView_medium;
      TemplateView nativeTemplateViewMedium = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplateViewMedium == null) {
        break missingId;
      }

      return new ItemAdsMediumBinding((RelativeLayout) rootView, nativeTemplateViewMedium);
    }
    // id can only be nativeTemplateView_medium here, the single ID that bind checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
