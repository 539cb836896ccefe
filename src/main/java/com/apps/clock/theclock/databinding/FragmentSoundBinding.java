/*
 * Gives typed, non-null access to the views of the fragment_sound layout, whose root is a
 * NestedScrollView. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind finds each required descendant by id and hands them all to the private constructor,
 * and it can also be called on a tree inflated elsewhere. If any view is missing, bind throws a
 * NullPointerException naming it instead of returning a partial binding.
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

public final class FragmentSoundBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView backSound;

  @NonNull
  public final RelativeLayout backSoundLl;

  @NonNull
  public final TextView checkMute;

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

  @NonNull
  public final SeekBar volumeSeekbar;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * is non-null.
   */
  private FragmentSoundBinding(@NonNull NestedScrollView rootView, @NonNull TextView backSound,
      @NonNull RelativeLayout backSoundLl, @NonNull TextView checkMute,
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
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, with no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, not the
    // parent, and then attaches it by hand. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found; with
    // several views missing, only the earliest in this order is reported.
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

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when it has
      // all the ids above.
      return new FragmentSoundBinding((NestedScrollView) rootView, backSound, backSoundLl,
          checkMute, checkVibarate, imgBackSound, rvSong, songTitle, tv, volumeSeekbar);
    }
    // Turns the numeric id into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
