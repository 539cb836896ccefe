/*
 * Wraps the cell_today layout, a lone OutlineTextView that acts as root and as idText at once.
 * Inflation hands the new view to bind, which casts it without searching for children.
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

public final class CellTodayBinding implements ViewBinding {
  @NonNull
  private final OutlineTextView rootView;

  @NonNull
  public final OutlineTextView idText;

  private CellTodayBinding(@NonNull OutlineTextView rootView, @NonNull OutlineTextView idText) {
    this.rootView = rootView;
    this.idText = idText;
  }

  @Override
  @NonNull
  public OutlineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView runs afterwards if attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTodayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the text view; any other root type throws
    // ClassCastException.
    OutlineTextView idText = (OutlineTextView) rootView;

    return new CellTodayBinding((OutlineTextView) rootView, idText);
  }
}
