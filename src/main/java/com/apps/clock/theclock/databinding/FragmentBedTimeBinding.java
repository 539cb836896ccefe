/*
 * Binds the fragment_bed_time layout, with a FrameLayout root and no child views looked up. Either
 * inflate method builds the tree and hands the root to bind, which only checks it for null and
 * wraps it.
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

public final class FragmentBedTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Reached only through bind, after its null check.
   */
  private FragmentBedTimeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentBedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bed_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBedTimeBinding bind(@NonNull View rootView) {
    // Checked here because the NonNull annotation does not block a null value at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if rootView is not a FrameLayout.
    return new FragmentBedTimeBinding((FrameLayout) rootView);
  }
}
