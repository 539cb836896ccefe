/*
 * Binds the fragment_alarm_ios layout to typed view references. Either inflate method builds the
 * view tree from that layout resource and passes its root to bind. bind looks up thirty-eight
 * child views by id and stores them in the final fields of a new instance. Callers then use
 * getRoot for the RelativeLayout root and the public fields for single views. Lookups run in a
 * fixed order and stop at the first id not found, which becomes a NullPointerException naming that
 * id, so a binding either holds every view or is not created at all.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

/**
 * Instances come only from bind, because the constructor is private, so every field is already
 * filled and fixed when a caller first sees the object.
 */
public final class FragmentAlarmIosBinding implements ViewBinding {
  /**
   * Kept apart from the public view fields so that getRoot can return the whole inflated tree
   * typed as its RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view that bind found under the root for the matching id, and none
   * can be null, since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView add;

  /**
   * Typed as RecyclerView, so the view with this id must be that class or a subclass, or bind's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView alarmsListIos;

  @NonNull
  public final RelativeLayout ccccccc;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivAlarmAutoStart;

  @NonNull
  public final ImageView ivAlarmDrawOver;

  @NonNull
  public final ImageView ivAlarmOnLockScreen;

  @NonNull
  public final ImageView ivAlarmPin;

  @NonNull
  public final ImageView ivAlarmPopupBackground;

  @NonNull
  public final ImageView ivCloseAutoStart;

  @NonNull
  public final ImageView ivCloseOnLockScreen;

  @NonNull
  public final ImageView ivClosePopupBackground;

  @NonNull
  public final NestedScrollView myScrollViewAlarm;

  @NonNull
  public final RelativeLayout rlAccessAutoStart;

  @NonNull
  public final RelativeLayout rlAccessOnLockScreen;

  @NonNull
  public final RelativeLayout rlAccessPopupBackground;

  @NonNull
  public final RelativeLayout rlDrawOver;

  @NonNull
  public final RelativeLayout rrAccessClockPer;

  @NonNull
  public final RelativeLayout rrAccessPer;

  @NonNull
  public final RelativeLayout rrAccessPinPer;

  @NonNull
  public final ImageView settingAlarm;

  /**
   * This field and the ones after it are typed as TextViewConfig, so the views bind finds for
   * these ids must be of that type, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewConfig text;

  @NonNull
  public final TextViewConfig tvAgree;

  @NonNull
  public final TextViewConfig tvAgreeAutoStart;

  @NonNull
  public final TextViewConfig tvAgreeClock;

  @NonNull
  public final TextViewConfig tvAgreeDrawOver;

  @NonNull
  public final TextViewConfig tvAgreeOnLockScreen;

  @NonNull
  public final TextViewConfig tvAgreePin;

  @NonNull
  public final TextViewConfig tvAgreePopupBackground;

  @NonNull
  public final TextViewConfig tvMsg;

  @NonNull
  public final TextViewConfig tvMsgAutoStart;

  @NonNull
  public final TextViewConfig tvMsgDrawOver;

  @NonNull
  public final TextViewConfig tvMsgOnLockScreen;

  @NonNull
  public final TextViewConfig tvMsgPin;

  @NonNull
  public final TextViewConfig tvMsgPopupBackground;

  @NonNull
  public final TextViewConfig tvTimeNext;

  @NonNull
  public final TextViewConfig up;

  /**
   * Takes the root and all thirty-eight views in the same order that bind looks them up and passes
   * them, so a change to the view list must update the fields, this parameter list and the call in
   * bind together.
   */
  private FragmentAlarmIosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView add,
      @NonNull RecyclerView alarmsListIos, @NonNull RelativeLayout ccccccc, @NonNull TextView edit,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivAlarmAutoStart,
      @NonNull ImageView ivAlarmDrawOver, @NonNull ImageView ivAlarmOnLockScreen,
      @NonNull ImageView ivAlarmPin, @NonNull ImageView ivAlarmPopupBackground,
      @NonNull ImageView ivCloseAutoStart, @NonNull ImageView ivCloseOnLockScreen,
      @NonNull ImageView ivClosePopupBackground, @NonNull NestedScrollView myScrollViewAlarm,
      @NonNull RelativeLayout rlAccessAutoStart, @NonNull RelativeLayout rlAccessOnLockScreen,
      @NonNull RelativeLayout rlAccessPopupBackground, @NonNull RelativeLayout rlDrawOver,
      @NonNull RelativeLayout rrAccessClockPer, @NonNull RelativeLayout rrAccessPer,
      @NonNull RelativeLayout rrAccessPinPer, @NonNull ImageView settingAlarm,
      @NonNull TextViewConfig text, @NonNull TextViewConfig tvAgree,
      @NonNull TextViewConfig tvAgreeAutoStart, @NonNull TextViewConfig tvAgreeClock,
      @NonNull TextViewConfig tvAgreeDrawOver, @NonNull TextViewConfig tvAgreeOnLockScreen,
      @NonNull TextViewConfig tvAgreePin, @NonNull TextViewConfig tvAgreePopupBackground,
      @NonNull TextViewConfig tvMsg, @NonNull TextViewConfig tvMsgAutoStart,
      @NonNull TextViewConfig tvMsgDrawOver, @NonNull TextViewConfig tvMsgOnLockScreen,
      @NonNull TextViewConfig tvMsgPin, @NonNull TextViewConfig tvMsgPopupBackground,
      @NonNull TextViewConfig tvTimeNext, @NonNull TextViewConfig up) {
    this.rootView = rootView;
    this.add = add;
    this.alarmsListIos = alarmsListIos;
    this.ccccccc = ccccccc;
    this.edit = edit;
    this.ivAlarm = ivAlarm;
    this.ivAlarmAutoStart = ivAlarmAutoStart;
    this.ivAlarmDrawOver = ivAlarmDrawOver;
    this.ivAlarmOnLockScreen = ivAlarmOnLockScreen;
    this.ivAlarmPin = ivAlarmPin;
    this.ivAlarmPopupBackground = ivAlarmPopupBackground;
    this.ivCloseAutoStart = ivCloseAutoStart;
    this.ivCloseOnLockScreen = ivCloseOnLockScreen;
    this.ivClosePopupBackground = ivClosePopupBackground;
    this.myScrollViewAlarm = myScrollViewAlarm;
    this.rlAccessAutoStart = rlAccessAutoStart;
    this.rlAccessOnLockScreen = rlAccessOnLockScreen;
    this.rlAccessPopupBackground = rlAccessPopupBackground;
    this.rlDrawOver = rlDrawOver;
    this.rrAccessClockPer = rrAccessClockPer;
    this.rrAccessPer = rrAccessPer;
    this.rrAccessPinPer = rrAccessPinPer;
    this.settingAlarm = settingAlarm;
    this.text = text;
    this.tvAgree = tvAgree;
    this.tvAgreeAutoStart = tvAgreeAutoStart;
    this.tvAgreeClock = tvAgreeClock;
    this.tvAgreeDrawOver = tvAgreeDrawOver;
    this.tvAgreeOnLockScreen = tvAgreeOnLockScreen;
    this.tvAgreePin = tvAgreePin;
    this.tvAgreePopupBackground = tvAgreePopupBackground;
    this.tvMsg = tvMsg;
    this.tvMsgAutoStart = tvMsgAutoStart;
    this.tvMsgDrawOver = tvMsgDrawOver;
    this.tvMsgOnLockScreen = tvMsgOnLockScreen;
    this.tvMsgPin = tvMsgPin;
    this.tvMsgPopupBackground = tvMsgPopupBackground;
    this.tvTimeNext = tvTimeNext;
    this.up = up;
  }

  /**
   * Returns the same root object on every call, with the narrowed RelativeLayout return type
   * allowed by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against, so the root gets no layout params from the XML until it is added to a container.
   */
  @NonNull
  public static FragmentAlarmIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentAlarmIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params for
    // the root from the parent while the attachment is left to the check below.
    View root = inflater.inflate(R.layout.fragment_alarm_ios, parent, false);
    // Adding the root before bind means a NullPointerException from bind comes after the root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same lookup path as a caller-supplied view, so both
    // routes apply the same missing-view rule.
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required id has no view under rootView, and
   * ClassCastException if rootView is not a RelativeLayout or a found view has another type.
   */
  @NonNull
  public static FragmentAlarmIosBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept in "id".
    int id;
    // Each lookup sets id first, so a break leaves the id of the view that was not found. For
    // example, if ivAlarm is absent, id holds R.id.ivAlarm, the later twenty-nine lookups never
    // run, and only that name appears in the exception.
    missingId: {
      // ViewBindings.findChildViewById returns null when no view with the id is found under
      // rootView, and that null is what each check below tests.
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.alarms_list_ios;
      RecyclerView alarmsListIos = ViewBindings.findChildViewById(rootView, id);
      if (alarmsListIos == null) {
        break missingId;
      }

      id = R.id.ccccccc;
      RelativeLayout ccccccc = ViewBindings.findChildViewById(rootView, id);
      if (ccccccc == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivAlarmAutoStart;
      ImageView ivAlarmAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmAutoStart == null) {
        break missingId;
      }

      id = R.id.ivAlarmDrawOver;
      ImageView ivAlarmDrawOver = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmDrawOver == null) {
        break missingId;
      }

      id = R.id.ivAlarmOnLockScreen;
      ImageView ivAlarmOnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmOnLockScreen == null) {
        break missingId;
      }

      id = R.id.ivAlarmPin;
      ImageView ivAlarmPin = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmPin == null) {
        break missingId;
      }

      id = R.id.ivAlarmPopupBackground;
      ImageView ivAlarmPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmPopupBackground == null) {
        break missingId;
      }

      id = R.id.ivCloseAutoStart;
      ImageView ivCloseAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAutoStart == null) {
        break missingId;
      }

      id = R.id.ivCloseOnLockScreen;
      ImageView ivCloseOnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOnLockScreen == null) {
        break missingId;
      }

      id = R.id.ivClosePopupBackground;
      ImageView ivClosePopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivClosePopupBackground == null) {
        break missingId;
      }

      id = R.id.myScrollViewAlarm;
      NestedScrollView myScrollViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (myScrollViewAlarm == null) {
        break missingId;
      }

      id = R.id.rlAccessAutoStart;
      RelativeLayout rlAccessAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (rlAccessAutoStart == null) {
        break missingId;
      }

      id = R.id.rlAccessOnLockScreen;
      RelativeLayout rlAccessOnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (rlAccessOnLockScreen == null) {
        break missingId;
      }

      id = R.id.rlAccessPopupBackground;
      RelativeLayout rlAccessPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlAccessPopupBackground == null) {
        break missingId;
      }

      id = R.id.rlDrawOver;
      RelativeLayout rlDrawOver = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawOver == null) {
        break missingId;
      }

      id = R.id.rr_access_clock_per;
      RelativeLayout rrAccessClockPer = ViewBindings.findChildViewById(rootView, id);
      if (rrAccessClockPer == null) {
        break missingId;
      }

      id = R.id.rr_access_per;
      RelativeLayout rrAccessPer = ViewBindings.findChildViewById(rootView, id);
      if (rrAccessPer == null) {
        break missingId;
      }

      id = R.id.rr_access_pin_per;
      RelativeLayout rrAccessPinPer = ViewBindings.findChildViewById(rootView, id);
      if (rrAccessPinPer == null) {
        break missingId;
      }

      id = R.id.setting_alarm;
      ImageView settingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (settingAlarm == null) {
        break missingId;
      }

      id = R.id.text;
      TextViewConfig text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextViewConfig tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvAgreeAutoStart;
      TextViewConfig tvAgreeAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAutoStart == null) {
        break missingId;
      }

      id = R.id.tv_agreeClock;
      TextViewConfig tvAgreeClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeClock == null) {
        break missingId;
      }

      id = R.id.tvAgreeDrawOver;
      TextViewConfig tvAgreeDrawOver = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeDrawOver == null) {
        break missingId;
      }

      id = R.id.tvAgreeOnLockScreen;
      TextViewConfig tvAgreeOnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeOnLockScreen == null) {
        break missingId;
      }

      id = R.id.tv_agreePin;
      TextViewConfig tvAgreePin = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePin == null) {
        break missingId;
      }

      id = R.id.tvAgreePopupBackground;
      TextViewConfig tvAgreePopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreePopupBackground == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextViewConfig tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvMsgAutoStart;
      TextViewConfig tvMsgAutoStart = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgAutoStart == null) {
        break missingId;
      }

      id = R.id.tvMsgDrawOver;
      TextViewConfig tvMsgDrawOver = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDrawOver == null) {
        break missingId;
      }

      id = R.id.tvMsgOnLockScreen;
      TextViewConfig tvMsgOnLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgOnLockScreen == null) {
        break missingId;
      }

      id = R.id.tvMsgPin;
      TextViewConfig tvMsgPin = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPin == null) {
        break missingId;
      }

      id = R.id.tvMsgPopupBackground;
      TextViewConfig tvMsgPopupBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgPopupBackground == null) {
        break missingId;
      }

      id = R.id.tv_time_next;
      TextViewConfig tvTimeNext = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNext == null) {
        break missingId;
      }

      id = R.id.up;
      TextViewConfig up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeed. The cast assumes the layout's root
      // element is a RelativeLayout.
      return new FragmentAlarmIosBinding((RelativeLayout) rootView, add, alarmsListIos, ccccccc,
          edit, ivAlarm, ivAlarmAutoStart, ivAlarmDrawOver, ivAlarmOnLockScreen, ivAlarmPin,
          ivAlarmPopupBackground, ivCloseAutoStart, ivCloseOnLockScreen, ivClosePopupBackground,
          myScrollViewAlarm, rlAccessAutoStart, rlAccessOnLockScreen, rlAccessPopupBackground,
          rlDrawOver, rrAccessClockPer, rrAccessPer, rrAccessPinPer, settingAlarm, text, tvAgree,
          tvAgreeAutoStart, tvAgreeClock, tvAgreeDrawOver, tvAgreeOnLockScreen, tvAgreePin,
          tvAgreePopupBackground, tvMsg, tvMsgAutoStart, tvMsgDrawOver, tvMsgOnLockScreen, tvMsgPin,
          tvMsgPopupBackground, tvTimeNext, up);
    }
    // Turns the numeric id into its full resource name, so the message shows which layout entry is
    // missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised here instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
