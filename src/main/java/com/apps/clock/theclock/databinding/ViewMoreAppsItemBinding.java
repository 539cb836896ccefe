/*
 * Binds one item of the view_more_apps_item layout: a plain View, a RoundedImageView and a
 * TextViewConfig, all required, plus the root RelativeLayout exposed a second time as rlAll. bind
 * checks line0, then the image, then the text, and throws naming the first one missing.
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
import com.example.iclock.view.TextViewConfig;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMoreAppsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line0;

  /**
   * This aliases the root, so listeners or state set on rlAll apply to the same view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RoundedImageView viewMoreAppsItemIv;

  @NonNull
  public final TextViewConfig viewMoreAppsItemTv;

  private ViewMoreAppsItemBinding(@NonNull RelativeLayout rootView, @NonNull View line0,
      @NonNull RelativeLayout rlAll, @NonNull RoundedImageView viewMoreAppsItemIv,
      @NonNull TextViewConfig viewMoreAppsItemTv) {
    this.rootView = rootView;
    this.line0 = line0;
    this.rlAll = rlAll;
    this.viewMoreAppsItemIv = viewMoreAppsItemIv;
    this.viewMoreAppsItemTv = viewMoreAppsItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreAppsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root and not parent. attachToParent
    // true needs a non-null parent for the manual addView.
    View root = inflater.inflate(R.layout.view_more_apps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreAppsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // For example, with line0 and the image present but view_more_apps_item_tv absent, id holds
      // R.id.view_more_apps_item_tv when the block is left.
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      // The root cast sits between lookups, after line0 is found. A root that is not a
      // RelativeLayout therefore throws ClassCastException only when line0 exists, and a missing
      // line0 is reported first.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.view_more_apps_item_iv;
      RoundedImageView viewMoreAppsItemIv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemIv == null) {
        break missingId;
      }

      id = R.id.view_more_apps_item_tv;
      TextViewConfig viewMoreAppsItemTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppsItemTv == null) {
        break missingId;
      }

      return new ViewMoreAppsItemBinding((RelativeLayout) rootView, line0, rlAll, viewMoreAppsItemIv,
          viewMoreAppsItemTv);
    }
    // The failing id is turned into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
