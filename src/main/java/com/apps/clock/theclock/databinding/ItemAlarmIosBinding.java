/*
 * Wraps the inflated alarm-row layout and exposes its child views as final fields, so callers
 * reach them without repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.item_alarm_ios and hands the root to bind. bind can also be called on a view inflated
 * elsewhere. bind fetches each required child in a fixed order and constructs the holder only when
 * every one is found; otherwise it throws with the name of the first absent id. Once built, the
 * fields never change, so one instance can be held for as long as its view tree is in use.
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
import com.suke.widget.SwitchButton;

public final class ItemAlarmIosBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as alarmFrameIos, since bind casts
   * the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so anything set on it applies to
   * the whole row.
   */
  @NonNull
  public final RelativeLayout alarmFrameIos;

  @NonNull
  public final SwitchButton alarmSwitchIos;

  @NonNull
  public final TextViewConfig alarmTimeIos;

  @NonNull
  public final FrameLayout imgEdit;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextViewConfig tvAm;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextViewConfig tvDayIos;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final View viewFirst;

  private ItemAlarmIosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout alarmFrameIos, @NonNull SwitchButton alarmSwitchIos,
      @NonNull TextViewConfig alarmTimeIos, @NonNull FrameLayout imgEdit, @NonNull ImageView more,
      @NonNull ImageView next, @NonNull TextViewConfig tvAm, @NonNull TextView tvBed,
      @NonNull TextViewConfig tvDayIos, @NonNull TextView tvDelete, @NonNull View viewFirst) {
    this.rootView = rootView;
    this.alarmFrameIos = alarmFrameIos;
    this.alarmSwitchIos = alarmSwitchIos;
    this.alarmTimeIos = alarmTimeIos;
    this.imgEdit = imgEdit;
    this.more = more;
    this.next = next;
    this.tvAm = tvAm;
    this.tvBed = tvBed;
    this.tvDayIos = tvDayIos;
    this.tvDelete = tvDelete;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmIosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has none to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it; attaching is always
    // left to the explicit addView, so the returned root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.item_alarm_ios, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The root doubles as this field; a root that is not a RelativeLayout fails here with
      // ClassCastException before any lookup runs.
      RelativeLayout alarmFrameIos = (RelativeLayout) rootView;

      id = R.id.alarm_switch_ios;
      SwitchButton alarmSwitchIos = ViewBindings.findChildViewById(rootView, id);
      if (alarmSwitchIos == null) {
        break missingId;
      }

      id = R.id.alarm_time_ios;
      TextViewConfig alarmTimeIos = ViewBindings.findChildViewById(rootView, id);
      if (alarmTimeIos == null) {
        break missingId;
      }

      id = R.id.img_edit;
      FrameLayout imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tv_am;
      TextViewConfig tvAm = ViewBindings.findChildViewById(rootView, id);
      if (tvAm == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      TextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_day_ios;
      TextViewConfig tvDayIos = ViewBindings.findChildViewById(rootView, id);
      if (tvDayIos == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemAlarmIosBinding((RelativeLayout) rootView, alarmFrameIos, alarmSwitchIos,
          alarmTimeIos, imgEdit, more, next, tvAm, tvBed, tvDayIos, tvDelete, viewFirst);
    }
    // Each break lands here with id holding the view just looked up; for example, if tv_am is
    // absent, the lookups before it succeed, id is R.id.tv_am, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
