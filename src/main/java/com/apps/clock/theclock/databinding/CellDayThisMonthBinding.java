/*
 * Wraps the cell_day_this_month layout, whose root is itself an OutlineTextView, so one inflated
 * view serves as both the root and idText. Both inflate overloads end in bind, which only checks
 * for null and casts the root.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.apps.clock.theclock.R;
import com.iambedant.text.OutlineTextView;

public final class CellDayThisMonthBinding implements ViewBinding {
  @NonNull
  private final OutlineTextView rootView;

  @NonNull
  public final OutlineTextView idText;

  private CellDayThisMonthBinding(@NonNull OutlineTextView rootView,
      @NonNull OutlineTextView idText) {
    this.rootView = rootView;
    this.idText = idText;
  }

  @Override
  @NonNull
  public OutlineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayThisMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayThisMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params; attaching is done by hand, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_day_this_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayThisMonthBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an OutlineTextView throws ClassCastException here.
    OutlineTextView idText = (OutlineTextView) rootView;

    return new CellDayThisMonthBinding((OutlineTextView) rootView, idText);
  }
}
