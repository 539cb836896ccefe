/*
 * Holds only the root RelativeLayout of the popup_ads_welcome layout, since bind looks up no child
 * views.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.clock.theclock.R;

public final class PopupAdsWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PopupAdsWelcomeBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to build layout params. Attaching is done by hand
    // so that bind receives the inflated root, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_ads_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdsWelcomeBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a named exception
    // instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupAdsWelcomeBinding((RelativeLayout) rootView);
  }
}
