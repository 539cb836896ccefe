/*
 * Holds the child views of one world-clock row, inflated from R.layout.item_clock_world or bound
 * to an existing view. inflate builds the tree and passes its root to bind. bind resolves each
 * required child by id and either returns a filled holder or throws with the absent id's name. The
 * root is exposed twice, through getRoot and as alarmFrameWorld, and both are the same
 * RelativeLayout.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class ItemClockWorldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewConfig address;

  /**
   * Set from the root view itself rather than from a lookup, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout alarmFrameWorld;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextViewConfig timeWorld;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewFirstWorld;

  /**
   * Called only from bind once all seven child lookups succeeded.
   */
  private ItemClockWorldBinding(@NonNull RelativeLayout rootView, @NonNull TextViewConfig address,
      @NonNull RelativeLayout alarmFrameWorld, @NonNull TextView date,
      @NonNull FrameLayout imgEdit, @NonNull ImageView ivMenu,
      @NonNull TextViewConfig timeWorld, @NonNull TextView tvDelete,
      @NonNull View viewFirstWorld) {
    this.rootView = rootView;
    this.address = address;
    this.alarmFrameWorld = alarmFrameWorld;
    this.date = date;
    this.imgEdit = imgEdit;
    this.ivMenu = ivMenu;
    this.timeWorld = timeWorld;
    this.tvDelete = tvDelete;
    this.viewFirstWorld = viewFirstWorld;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; attaching is left to the
    // addView below, so the root itself is what gets bound.
    View root = inflater.inflate(R.layout.item_clock_world, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockWorldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // address is checked before the root cast, so a missing address is reported as a missing
      // view even if the root type is also wrong.
      id = R.id.address;
      TextViewConfig address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after address was
      // found.
      RelativeLayout alarmFrameWorld = (RelativeLayout) rootView;

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_edit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.time_world;
      TextViewConfig timeWorld = ViewBindings.findChildViewById(rootView, id);
      if (timeWorld == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_first_world;
      View viewFirstWorld = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstWorld == null) {
        break missingId;
      }

      return new ItemClockWorldBinding((RelativeLayout) rootView, address, alarmFrameWorld, date,
          imgEdit, ivMenu, timeWorld, tvDelete, viewFirstWorld);
    }
    // id names the last lookup attempted; if date is missing, for example, address was found, id
    // is R.id.date, and the message carries the resource name of date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
