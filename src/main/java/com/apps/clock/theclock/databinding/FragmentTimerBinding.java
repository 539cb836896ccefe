/*
 * Gives typed, non-null access to the views of the fragment_timer layout, whose root is a
 * LinearLayout. The two inflate overloads inflate that layout and hand its root to bind. bind
 * looks up the required descendants one by one, the number pickers and progress bar among them,
 * and passes all of them to the private constructor. fragmentCountDownPlay is the root itself, so
 * it and getRoot return the same object. Any missing view makes bind throw a NullPointerException
 * carrying that view's resource name, so a caller gets either a complete binding or none.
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
import com.example.iclock.view.TextViewConfig;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStartTimer;

  @NonNull
  public final TextView cancelTimer;

  @NonNull
  public final RelativeLayout chooseSong;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final LinearLayout fragmentCountDownPlay;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout llGonne;

  @NonNull
  public final NumberPicker nbpHoursTimer;

  @NonNull
  public final NumberPicker nbpMinTimer;

  @NonNull
  public final NumberPicker nbpSecTimer;

  @NonNull
  public final LinearLayout rlGonne2;

  @NonNull
  public final TextView songTitleTimer;

  @NonNull
  public final TextViewConfig tv1;

  @NonNull
  public final TextViewConfig tv2;

  @NonNull
  public final TextViewConfig tvTimer;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private FragmentTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStartTimer,
      @NonNull TextView cancelTimer, @NonNull RelativeLayout chooseSong,
      @NonNull CircularProgressBar circularProgressBar,
      @NonNull LinearLayout fragmentCountDownPlay, @NonNull ImageView img3,
      @NonNull RelativeLayout llGonne, @NonNull NumberPicker nbpHoursTimer,
      @NonNull NumberPicker nbpMinTimer, @NonNull NumberPicker nbpSecTimer,
      @NonNull LinearLayout rlGonne2, @NonNull TextView songTitleTimer, @NonNull TextViewConfig tv1,
      @NonNull TextViewConfig tv2, @NonNull TextViewConfig tvTimer) {
    this.rootView = rootView;
    this.btnStartTimer = btnStartTimer;
    this.cancelTimer = cancelTimer;
    this.chooseSong = chooseSong;
    this.circularProgressBar = circularProgressBar;
    this.fragmentCountDownPlay = fragmentCountDownPlay;
    this.img3 = img3;
    this.llGonne = llGonne;
    this.nbpHoursTimer = nbpHoursTimer;
    this.nbpMinTimer = nbpMinTimer;
    this.nbpSecTimer = nbpSecTimer;
    this.rlGonne2 = rlGonne2;
    this.songTitleTimer = songTitleTimer;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without parent layout params and is left detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself; the optional addView
    // follows. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each search means a break leaves it set to the missing id. The searches
    // run in this order, so if, say, nbp_min_timer and tv_timer were both absent, only
    // nbp_min_timer would be reported.
    missingId: {
      id = R.id.btn_start_timer;
      TextView btnStartTimer = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTimer == null) {
        break missingId;
      }

      id = R.id.cancel_timer;
      TextView cancelTimer = ViewBindings.findChildViewById(rootView, id);
      if (cancelTimer == null) {
        break missingId;
      }

      id = R.id.choose_song;
      RelativeLayout chooseSong = ViewBindings.findChildViewById(rootView, id);
      if (chooseSong == null) {
        break missingId;
      }

      id = R.id.circularProgressBar;
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      // The root is not among the descendants that findChildViewById searches, so this field takes
      // it by a cast instead. That cast, like the one in the constructor call, throws
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout fragmentCountDownPlay = (LinearLayout) rootView;

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.ll_gonne;
      RelativeLayout llGonne = ViewBindings.findChildViewById(rootView, id);
      if (llGonne == null) {
        break missingId;
      }

      id = R.id.nbp_hours_timer;
      NumberPicker nbpHoursTimer = ViewBindings.findChildViewById(rootView, id);
      if (nbpHoursTimer == null) {
        break missingId;
      }

      id = R.id.nbp_min_timer;
      NumberPicker nbpMinTimer = ViewBindings.findChildViewById(rootView, id);
      if (nbpMinTimer == null) {
        break missingId;
      }

      id = R.id.nbp_sec_timer;
      NumberPicker nbpSecTimer = ViewBindings.findChildViewById(rootView, id);
      if (nbpSecTimer == null) {
        break missingId;
      }

      id = R.id.rl_gonne2;
      LinearLayout rlGonne2 = ViewBindings.findChildViewById(rootView, id);
      if (rlGonne2 == null) {
        break missingId;
      }

      id = R.id.song_title_timer;
      TextView songTitleTimer = ViewBindings.findChildViewById(rootView, id);
      if (songTitleTimer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextViewConfig tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextViewConfig tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextViewConfig tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentTimerBinding((LinearLayout) rootView, btnStartTimer, cancelTimer,
          chooseSong, circularProgressBar, fragmentCountDownPlay, img3, llGonne, nbpHoursTimer,
          nbpMinTimer, nbpSecTimer, rlGonne2, songTitleTimer, tv1, tv2, tvTimer);
    }
    // Resolves the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
