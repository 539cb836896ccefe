/*
 * Binds the item_add_time_zone layout, whose root also serves as addTimeZoneHolder and whose
 * single looked-up child is the title view. inflate produces the tree, and bind checks it and
 * wraps it.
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

public final class ItemAddTimeZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so this field has no ID check of
   * its own.
   */
  @NonNull
  public final RelativeLayout addTimeZoneHolder;

  @NonNull
  public final TextViewConfig addTimeZoneTitle;

  private ItemAddTimeZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTimeZoneHolder, @NonNull TextViewConfig addTimeZoneTitle) {
    this.rootView = rootView;
    this.addTimeZoneHolder = addTimeZoneHolder;
    this.addTimeZoneTitle = addTimeZoneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts and
    // searches.
    View root = inflater.inflate(R.layout.item_add_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddTimeZoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    missingId: {
      // The holder is the root itself, so no lookup is needed and id is not set. A root that is
      // not a RelativeLayout fails here with ClassCastException and never reaches the missing-ID
      // message.
      RelativeLayout addTimeZoneHolder = (RelativeLayout) rootView;

      id = R.id.add_time_zone_title;
      TextViewConfig addTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTimeZoneTitle == null) {
        break missingId;
      }

      return new ItemAddTimeZoneBinding((RelativeLayout) rootView, addTimeZoneHolder,
          addTimeZoneTitle);
    }
    // Only the add_time_zone_title lookup can send control here, so the message always names that
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
