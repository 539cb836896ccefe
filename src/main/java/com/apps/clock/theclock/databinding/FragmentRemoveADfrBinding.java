/*
 * Wraps the root FrameLayout of the fragment_remove_a_dfr layout in a binding that holds nothing
 * else. inflate creates the view unattached and adds it to the parent only if asked. It then calls
 * bind, which is also the entry point for a view that was inflated elsewhere.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.clock.theclock.R;

public final class FragmentRemoveADfrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentRemoveADfrBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveADfrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveADfrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_remove_a_dfr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveADfrBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookups happen in this bind. The only failures are a null view, rejected above, or a
    // root that is not a FrameLayout, which fails this cast.
    return new FragmentRemoveADfrBinding((FrameLayout) rootView);
  }
}
