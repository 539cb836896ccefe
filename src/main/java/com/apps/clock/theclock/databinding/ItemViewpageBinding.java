/*
 * Binds a page layout with a RelativeLayout root holding a ProgressBar and a RecyclerView. inflate
 * builds it from R.layout.item_viewpage and hands the root to bind. bind resolves both children by
 * id and throws with the name of the first absent one. The fields are fixed at construction, so
 * the holder stays valid for as long as its views are used.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class ItemViewpageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private so that only bind, after both lookups succeed, can create an instance.
   */
  private ItemViewpageBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_viewpage, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // loading is looked up before recyclerView, so it is the one reported when both are missing.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only here, so a non-RelativeLayout root throws ClassCastException after
      // both children were found.
      return new ItemViewpageBinding((RelativeLayout) rootView, loading, recyclerView);
    }
    // For example, if only recyclerView is missing, id holds R.id.recyclerView, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
