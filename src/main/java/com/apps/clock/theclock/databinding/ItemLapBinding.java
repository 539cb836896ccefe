/*
 * Binds one lap row: a RelativeLayout root with two TextViewConfig children, tvLapNumber and
 * tvLapTime. inflate creates the row from R.layout.item_lap and hands the root to bind. bind finds
 * both children by id and throws with the name of the first one missing.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class ItemLapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewConfig tvLapNumber;

  @NonNull
  public final TextViewConfig tvLapTime;

  /**
   * Private so that instances come only from bind, where both children are proven non-null.
   */
  private ItemLapBinding(@NonNull RelativeLayout rootView, @NonNull TextViewConfig tvLapNumber,
      @NonNull TextViewConfig tvLapTime) {
    this.rootView = rootView;
    this.tvLapNumber = tvLapNumber;
    this.tvLapTime = tvLapTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent informs layout params only; the later addView does the attaching and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_lap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // tv_lap_number is checked first, so if both views are missing the message names it.
      id = R.id.tv_lap_number;
      TextViewConfig tvLapNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLapNumber == null) {
        break missingId;
      }

      id = R.id.tv_lap_time;
      TextViewConfig tvLapTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLapTime == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last; any other root type throws ClassCastException
      // once both children were found.
      return new ItemLapBinding((RelativeLayout) rootView, tvLapNumber, tvLapTime);
    }
    // If only tv_lap_time is missing, id still holds R.id.tv_lap_time from its assignment, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
