/*
 * Wraps the fragment_repeat_ios layout, whose root is a LinearLayout. It exposes seventeen of the
 * layout's child views as final fields: a back-sound text, icon and container, plus a
 * RelativeLayout row and a check ImageView for each of seven days. The inflate overloads create
 * the view and pass it to bind. bind finds every child by id and builds the binding only when all
 * of them are present; otherwise it throws, naming the first id it could not find.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class FragmentRepeatIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backSound;

  @NonNull
  public final RelativeLayout backSoundLl;

  @NonNull
  public final ImageView checkFri;

  @NonNull
  public final ImageView checkMon;

  @NonNull
  public final ImageView checkSat;

  @NonNull
  public final ImageView checkSun;

  @NonNull
  public final ImageView checkThu;

  @NonNull
  public final ImageView checkTue;

  @NonNull
  public final ImageView checkWed;

  @NonNull
  public final ImageView imgBackSound;

  @NonNull
  public final RelativeLayout rlFri;

  @NonNull
  public final RelativeLayout rlMon;

  @NonNull
  public final RelativeLayout rlSar;

  @NonNull
  public final RelativeLayout rlSun;

  @NonNull
  public final RelativeLayout rlThu;

  @NonNull
  public final RelativeLayout rlTue;

  @NonNull
  public final RelativeLayout rlWed;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentRepeatIosBinding(@NonNull LinearLayout rootView, @NonNull TextView backSound,
      @NonNull RelativeLayout backSoundLl, @NonNull ImageView checkFri, @NonNull ImageView checkMon,
      @NonNull ImageView checkSat, @NonNull ImageView checkSun, @NonNull ImageView checkThu,
      @NonNull ImageView checkTue, @NonNull ImageView checkWed, @NonNull ImageView imgBackSound,
      @NonNull RelativeLayout rlFri, @NonNull RelativeLayout rlMon, @NonNull RelativeLayout rlSar,
      @NonNull RelativeLayout rlSun, @NonNull RelativeLayout rlThu, @NonNull RelativeLayout rlTue,
      @NonNull RelativeLayout rlWed) {
    this.rootView = rootView;
    this.backSound = backSound;
    this.backSoundLl = backSoundLl;
    this.checkFri = checkFri;
    this.checkMon = checkMon;
    this.checkSat = checkSat;
    this.checkSun = checkSun;
    this.checkThu = checkThu;
    this.checkTue = checkTue;
    this.checkWed = checkWed;
    this.imgBackSound = imgBackSound;
    this.rlFri = rlFri;
    this.rlMon = rlMon;
    this.rlSar = rlSar;
    this.rlSun = rlSun;
    this.rlThu = rlThu;
    this.rlTue = rlTue;
    this.rlWed = rlWed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepeatIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is not in any view group
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRepeatIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards, so a true attachToParent
    // needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_repeat_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepeatIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labelled block as soon as a lookup returns null. That skips the return
    // and falls through to the error path, with id still holding the id of the failed lookup.
    missingId: {
      id = R.id.back_sound;
      // findChildViewById looks for a descendant of rootView with this id and yields null when
      // none is found.
      TextView backSound = ViewBindings.findChildViewById(rootView, id);
      if (backSound == null) {
        break missingId;
      }

      id = R.id.back_sound_ll;
      RelativeLayout backSoundLl = ViewBindings.findChildViewById(rootView, id);
      if (backSoundLl == null) {
        break missingId;
      }

      id = R.id.check_fri;
      ImageView checkFri = ViewBindings.findChildViewById(rootView, id);
      if (checkFri == null) {
        break missingId;
      }

      id = R.id.check_mon;
      ImageView checkMon = ViewBindings.findChildViewById(rootView, id);
      if (checkMon == null) {
        break missingId;
      }

      id = R.id.check_sat;
      ImageView checkSat = ViewBindings.findChildViewById(rootView, id);
      if (checkSat == null) {
        break missingId;
      }

      id = R.id.check_sun;
      ImageView checkSun = ViewBindings.findChildViewById(rootView, id);
      if (checkSun == null) {
        break missingId;
      }

      id = R.id.check_thu;
      ImageView checkThu = ViewBindings.findChildViewById(rootView, id);
      if (checkThu == null) {
        break missingId;
      }

      id = R.id.check_tue;
      ImageView checkTue = ViewBindings.findChildViewById(rootView, id);
      if (checkTue == null) {
        break missingId;
      }

      id = R.id.check_wed;
      ImageView checkWed = ViewBindings.findChildViewById(rootView, id);
      if (checkWed == null) {
        break missingId;
      }

      id = R.id.img_back_sound;
      ImageView imgBackSound = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSound == null) {
        break missingId;
      }

      id = R.id.rl_fri;
      RelativeLayout rlFri = ViewBindings.findChildViewById(rootView, id);
      if (rlFri == null) {
        break missingId;
      }

      id = R.id.rl_mon;
      RelativeLayout rlMon = ViewBindings.findChildViewById(rootView, id);
      if (rlMon == null) {
        break missingId;
      }

      id = R.id.rl_sar;
      RelativeLayout rlSar = ViewBindings.findChildViewById(rootView, id);
      if (rlSar == null) {
        break missingId;
      }

      id = R.id.rl_sun;
      RelativeLayout rlSun = ViewBindings.findChildViewById(rootView, id);
      if (rlSun == null) {
        break missingId;
      }

      id = R.id.rl_thu;
      RelativeLayout rlThu = ViewBindings.findChildViewById(rootView, id);
      if (rlThu == null) {
        break missingId;
      }

      id = R.id.rl_tue;
      RelativeLayout rlTue = ViewBindings.findChildViewById(rootView, id);
      if (rlTue == null) {
        break missingId;
      }

      id = R.id.rl_wed;
      RelativeLayout rlWed = ViewBindings.findChildViewById(rootView, id);
      if (rlWed == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. Casting the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new FragmentRepeatIosBinding((LinearLayout) rootView, backSound, backSoundLl, checkFri,
          checkMon, checkSat, checkSun, checkThu, checkTue, checkWed, imgBackSound, rlFri, rlMon,
          rlSar, rlSun, rlThu, rlTue, rlWed);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, if check_mon
    // was the first view not found, the name ends in :id/check_mon after the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, since the lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
