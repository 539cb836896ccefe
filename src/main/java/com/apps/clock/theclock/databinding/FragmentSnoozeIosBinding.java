/*
 * Binds the snooze layout, rooted at a LinearLayout, to four typed fields. The two inflate
 * overloads build the tree from R.layout.fragment_snooze_ios and pass it to bind. bind looks up
 * back_sound, back_sound_ll, img_back_sound and nbp_snooze in that order and throws, naming the
 * first one that is missing.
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
import com.shawnlin.numberpicker.NumberPicker;

public final class FragmentSnoozeIosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backSound;

  @NonNull
  public final RelativeLayout backSoundLl;

  @NonNull
  public final ImageView imgBackSound;

  /**
   * Must be the NumberPicker class from the imported library, not android.widget.NumberPicker, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker nbpSnooze;

  private FragmentSnoozeIosBinding(@NonNull LinearLayout rootView, @NonNull TextView backSound,
      @NonNull RelativeLayout backSoundLl, @NonNull ImageView imgBackSound,
      @NonNull NumberPicker nbpSnooze) {
    this.rootView = rootView;
    this.backSound = backSound;
    this.backSoundLl = backSoundLl;
    this.imgBackSound = imgBackSound;
    this.nbpSnooze = nbpSnooze;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnoozeIosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnoozeIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.fragment_snooze_ios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnoozeIosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labeled-block pattern: a null lookup breaks out with id set to the failing id, and only
    // a full pass returns.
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

      id = R.id.img_back_sound;
      ImageView imgBackSound = ViewBindings.findChildViewById(rootView, id);
      if (imgBackSound == null) {
        break missingId;
      }

      id = R.id.nbp_snooze;
      NumberPicker nbpSnooze = ViewBindings.findChildViewById(rootView, id);
      if (nbpSnooze == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root class throws ClassCastException here
      // even after all four children were found.
      return new FragmentSnoozeIosBinding((LinearLayout) rootView, backSound, backSoundLl,
          imgBackSound, nbpSnooze);
    }
    // For example, a layout lacking nbp_snooze leaves id as R.id.nbp_snooze, and its resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
