/*
 * Gives typed, non-null access to the views of the fragment_stopwatch layout, whose root is a
 * FrameLayout. The inflate overloads pass the inflated root to bind, which fetches each required
 * descendant by id in field order and builds the binding. The first id it cannot find ends the
 * call with a NullPointerException naming that id. fragmentCountDownPlay is not looked up; it is
 * the root itself, so it and getRoot return the same object.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class FragmentStopwatchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnLapReset;

  @NonNull
  public final TextView btnStartStop;

  @NonNull
  public final LinearLayout emptyStopwath;

  @NonNull
  public final FrameLayout fragmentCountDownPlay;

  @NonNull
  public final RecyclerView rvTimeRecords;

  @NonNull
  public final TextViewConfig tvTimer;

  @NonNull
  public final TextViewConfig tvTimer2;

  private FragmentStopwatchBinding(@NonNull FrameLayout rootView, @NonNull TextView btnLapReset,
      @NonNull TextView btnStartStop, @NonNull LinearLayout emptyStopwath,
      @NonNull FrameLayout fragmentCountDownPlay, @NonNull RecyclerView rvTimeRecords,
      @NonNull TextViewConfig tvTimer, @NonNull TextViewConfig tvTimer2) {
    this.rootView = rootView;
    this.btnLapReset = btnLapReset;
    this.btnStartStop = btnStartStop;
    this.emptyStopwath = emptyStopwath;
    this.fragmentCountDownPlay = fragmentCountDownPlay;
    this.rvTimeRecords = rvTimeRecords;
    this.tvTimer = tvTimer;
    this.tvTimer2 = tvTimer2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStopwatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_stopwatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStopwatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id names the first view that was
    // absent.
    missingId: {
      id = R.id.btn_lap_reset;
      TextView btnLapReset = ViewBindings.findChildViewById(rootView, id);
      if (btnLapReset == null) {
        break missingId;
      }

      id = R.id.btn_start_stop;
      TextView btnStartStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStartStop == null) {
        break missingId;
      }

      id = R.id.empty_stopwath;
      LinearLayout emptyStopwath = ViewBindings.findChildViewById(rootView, id);
      if (emptyStopwath == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this field takes the root by a cast and
      // can never be reported missing. This cast and the one in the constructor call both need a
      // FrameLayout root, or they throw ClassCastException.
      FrameLayout fragmentCountDownPlay = (FrameLayout) rootView;

      id = R.id.rv_time_records;
      RecyclerView rvTimeRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeRecords == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextViewConfig tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_timer2;
      TextViewConfig tvTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer2 == null) {
        break missingId;
      }

      return new FragmentStopwatchBinding((FrameLayout) rootView, btnLapReset, btnStartStop,
          emptyStopwath, fragmentCountDownPlay, rvTimeRecords, tvTimer, tvTimer2);
    }
    // Converts the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
