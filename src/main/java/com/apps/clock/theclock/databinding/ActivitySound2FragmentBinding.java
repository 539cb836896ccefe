/*
 * Gives typed access to the views of the activity_sound2_fragment layout, whose root is a
 * NestedScrollView. inflate inflates detached, adds the root to parent only when asked, and hands
 * it to bind. bind searches for nine child ids in order and stops at the first absent one,
 * throwing a NullPointerException with its resource name. Otherwise it passes every view to the
 * private constructor, and the returned object only holds final references.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.suke.widget.SwitchButton;

public final class ActivitySound2FragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView backSound;

  @NonNull
  public final RelativeLayout backSoundLl;

  @NonNull
  public final TextView checkMute;

  /**
   * checkVibarate is a SwitchButton from com.suke.widget, while checkMute is a plain TextView, so
   * only checkVibarate carries the SwitchButton API.
   */
  @NonNull
  public final SwitchButton checkVibarate;

  @NonNull
  public final ImageView imgBackSound;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final TextView tv;

  /**
   * Its id is the camel-case volumeSeekbar, unlike the snake_case ids of the others, so renaming
   * that id in the layout changes the R.id.volumeSeekbar reference bind uses.
   */
  @NonNull
  public final SeekBar volumeSeekbar;

  private ActivitySound2FragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView backSound, @NonNull RelativeLayout backSoundLl, @NonNull TextView checkMute,
      @NonNull SwitchButton checkVibarate, @NonNull ImageView imgBackSound,
      @NonNull RecyclerView rvSong, @NonNull TextView songTitle, @NonNull TextView tv,
      @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.backSound = backSound;
    this.backSoundLl = backSoundLl;
    this.checkMute = checkMute;
    this.checkVibarate = checkVibarate;
    this.imgBackSound = imgBackSound;
    this.rvSong = rvSong;
    this.songTitle = songTitle;
    this.tv = tv;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySound2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySound2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps the returned view the new NestedScrollView itself.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sound2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySound2FragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // With ids tv and volumeSeekbar both absent, lookups stop at tv and the message names tv.
    missingId: {
      id = R.id.back_sound;
      TextView backSound = ViewBindings.findChildViewById(rootView, id);
      if (backSound == null) {
        break missingId;
      }

      id = R.id.back_sound_ll;
      RelativeLayout backSoundLl = ViewBindings.findChildViewById(rootView, id);
      if (backSoundLl == null) {
        break missingId;
      }

      id = R.id.check_mute;
      TextView checkMute = ViewBindings.findChildViewById(rootView, id);
      if (checkMute == null) {
        break missingId;
      }

      id = R.id.check_vibarate;
      SwitchButton checkVibarate = ViewBindings.findChildViewById(rootView, id);
      if (checkVibarate == null) {
        break missingId;
      }

      id = R.id.img_back_sound;
      ImageView imgBackSound = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSound == null) {
        break missingId;
      }

      id = R.id.rv_song;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.volumeSeekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      // Constructed only after all nine checks pass. The cast needs the layout root to be a
      // NestedScrollView.
      return new ActivitySound2FragmentBinding((NestedScrollView) rootView, backSound, backSoundLl,
          checkMute, checkVibarate, imgBackSound, rvSong, songTitle, tv, volumeSeekbar);
    }
    // Builds the message from the id left by the failed lookup, as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
