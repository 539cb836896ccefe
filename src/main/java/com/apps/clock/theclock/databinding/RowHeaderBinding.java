/*
 * Binds the row_header layout, whose root LinearLayout is also exposed as rowContainer. No child
 * views are looked up, so bind only checks for null and casts.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.clock.theclock.R;

public final class RowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rowContainer;

  private RowHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rowContainer) {
    this.rootView = rootView;
    this.rowContainer = rowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflate call returns the inflated root, not parent, and that
    // root is what gets bound. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rowContainer is the root itself, so it and getRoot refer to one LinearLayout. A root of
    // another type throws ClassCastException here.
    LinearLayout rowContainer = (LinearLayout) rootView;

    return new RowHeaderBinding((LinearLayout) rootView, rowContainer);
  }
}
