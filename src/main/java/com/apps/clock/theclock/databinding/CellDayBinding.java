/*
 * Wraps a layout whose single view is an OutlineTextView, exposing it both as the root and as
 * idText. inflate inflates detached, optionally adds the view to parent, then bind casts it
 * without any child lookup.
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

public final class CellDayBinding implements ViewBinding {
  @NonNull
  private final OutlineTextView rootView;

  @NonNull
  public final OutlineTextView idText;

  private CellDayBinding(@NonNull OutlineTextView rootView, @NonNull OutlineTextView idText) {
    this.rootView = rootView;
    this.idText = idText;
  }

  @Override
  @NonNull
  public OutlineTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDayBinding bind(@NonNull View rootView) {
    // The explicit null check stands in for the lookups: with no child ids, bind never reports a
    // missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // idText and rootView are the same object, so changes made through either show in the other.
    OutlineTextView idText = (OutlineTextView) rootView;

    return new CellDayBinding((OutlineTextView) rootView, idText);
  }
}
