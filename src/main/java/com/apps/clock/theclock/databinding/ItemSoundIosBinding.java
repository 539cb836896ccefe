/*
 * Binds one sound row: a RelativeLayout root, also exposed as itemSong, holding an ImageView named
 * check and a TextViewConfig title. inflate builds it from R.layout.item_sound_ios and passes the
 * root to bind. bind resolves the two children by id and throws with the name of whichever is
 * absent first.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class ItemSoundIosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView check;

  /**
   * Same object as the root returned by getRoot; bind assigns the cast root rather than looking it
   * up.
   */
  @NonNull
  public final RelativeLayout itemSong;

  @NonNull
  public final TextViewConfig tvTitleSong;

  /**
   * Called only by bind, after both lookups found views.
   */
  private ItemSoundIosBinding(@NonNull RelativeLayout rootView, @NonNull ImageView check,
      @NonNull RelativeLayout itemSong, @NonNull TextViewConfig tvTitleSong) {
    this.rootView = rootView;
    this.check = check;
    this.itemSong = itemSong;
    this.tvTitleSong = tvTitleSong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; any attachment follows below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sound_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a wrong root type is reported only after check
      // was found and before tv_title_song is searched.
      RelativeLayout itemSong = (RelativeLayout) rootView;

      id = R.id.tv_title_song;
      TextViewConfig tvTitleSong = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSong == null) {
        break missingId;
      }

      return new ItemSoundIosBinding((RelativeLayout) rootView, check, itemSong, tvTitleSong);
    }
    // id is whichever of R.id.check or R.id.tv_title_song failed, and the message names it in full
    // resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
