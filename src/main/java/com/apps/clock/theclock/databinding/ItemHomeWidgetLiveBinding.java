/*
 * Binds a preview item whose LinearLayout root holds two RelativeLayout groups and six ImageViews,
 * all exposed as final fields. inflate creates the tree from R.layout.item_home_widget_live and
 * passes the root to bind. bind resolves all eight children by id in declaration order and either
 * builds the holder or throws with the name of the first id not found. No field aliases the root,
 * so it is reachable only through getRoot.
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

public final class ItemHomeWidgetLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container and the _bg and _lv images are each looked up by their own id; bind does not
   * check that those images sit inside this container.
   */
  @NonNull
  public final RelativeLayout itemLiveBattery22;

  @NonNull
  public final ImageView itemLiveBattery22Bg;

  @NonNull
  public final ImageView itemLiveBattery22Lv;

  /**
   * Resolved the same way as the 22 group: the container and its two images are looked up
   * independently.
   */
  @NonNull
  public final RelativeLayout itemLiveBattery42;

  @NonNull
  public final ImageView itemLiveBattery42Bg;

  @NonNull
  public final ImageView itemLiveBattery42Lv;

  @NonNull
  public final ImageView itemLivePhoto22;

  @NonNull
  public final ImageView itemLivePhoto42;

  /**
   * Only bind reaches this, after all eight lookups returned non-null views.
   */
  private ItemHomeWidgetLiveBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemLiveBattery22, @NonNull ImageView itemLiveBattery22Bg,
      @NonNull ImageView itemLiveBattery22Lv, @NonNull RelativeLayout itemLiveBattery42,
      @NonNull ImageView itemLiveBattery42Bg, @NonNull ImageView itemLiveBattery42Lv,
      @NonNull ImageView itemLivePhoto22, @NonNull ImageView itemLivePhoto42) {
    this.rootView = rootView;
    this.itemLiveBattery22 = itemLiveBattery22;
    this.itemLiveBattery22Bg = itemLiveBattery22Bg;
    this.itemLiveBattery22Lv = itemLiveBattery22Lv;
    this.itemLiveBattery42 = itemLiveBattery42;
    this.itemLiveBattery42Bg = itemLiveBattery42Bg;
    this.itemLiveBattery42Lv = itemLiveBattery42Lv;
    this.itemLivePhoto22 = itemLivePhoto22;
    this.itemLivePhoto42 = itemLivePhoto42;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWidgetLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWidgetLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only; the explicit addView below does any attaching, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_home_widget_live, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWidgetLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // This order decides which id is reported when several are missing: the first absent one in
      // the sequence wins, because the block exits at once.
      id = R.id.item_live_battery_22;
      RelativeLayout itemLiveBattery22 = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery22 == null) {
        break missingId;
      }

      id = R.id.item_live_battery_22_bg;
      ImageView itemLiveBattery22Bg = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery22Bg == null) {
        break missingId;
      }

      id = R.id.item_live_battery_22_lv;
      ImageView itemLiveBattery22Lv = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery22Lv == null) {
        break missingId;
      }

      id = R.id.item_live_battery_42;
      RelativeLayout itemLiveBattery42 = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery42 == null) {
        break missingId;
      }

      id = R.id.item_live_battery_42_bg;
      ImageView itemLiveBattery42Bg = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery42Bg == null) {
        break missingId;
      }

      id = R.id.item_live_battery_42_lv;
      ImageView itemLiveBattery42Lv = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveBattery42Lv == null) {
        break missingId;
      }

      id = R.id.item_live_photo_22;
      ImageView itemLivePhoto22 = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePhoto22 == null) {
        break missingId;
      }

      id = R.id.item_live_photo_42;
      ImageView itemLivePhoto42 = ViewBindings.findChildViewById(rootView, id);
      if (itemLivePhoto42 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type surfaces as
      // ClassCastException only after every child was found.
      return new ItemHomeWidgetLiveBinding((LinearLayout) rootView, itemLiveBattery22,
          itemLiveBattery22Bg, itemLiveBattery22Lv, itemLiveBattery42, itemLiveBattery42Bg,
          itemLiveBattery42Lv, itemLivePhoto22, itemLivePhoto42);
    }
    // For example, if only item_live_photo_42 is absent, the first seven lookups succeed, id is
    // R.id.item_live_photo_42, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
