/*
 * Binds the fragment_pivacy layout, whose root is a FrameLayout, and exposes no child views. The
 * one-argument inflate passes no parent and does not attach. The three-argument inflate inflates
 * and attaches only on request. Both hand the root to bind, which wraps it for getRoot.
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

public final class FragmentPivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPivacyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pivacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPivacyBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the parameter name as the message, because the NonNull
    // annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPivacyBinding((FrameLayout) rootView);
  }
}
