/*
 * Binds the fast_scroller layout, whose views are inflated straight into a caller-supplied parent
 * instead of under a root of their own. inflate adds those views to parent and then binds against
 * parent itself, so getRoot() returns the caller's view group. bind finds the alphabet
 * RecyclerView, the bubble TextViewConfig and the handle ImageView among rootView's descendants
 * and fails on the first one that is absent.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class FastScrollerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView alphabet;

  @NonNull
  public final TextViewConfig fastscrollerBubble;

  @NonNull
  public final ImageView fastscrollerHandle;

  private FastScrollerBinding(@NonNull View rootView, @NonNull RecyclerView alphabet,
      @NonNull TextViewConfig fastscrollerBubble, @NonNull ImageView fastscrollerHandle) {
    this.rootView = rootView;
    this.alphabet = alphabet;
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FastScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory here because the inflated views are attached to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so its return value is not needed; parent is
    // what gets bound.
    inflater.inflate(R.layout.fast_scroller, parent);
    return bind(parent);
  }

  @NonNull
  public static FastScrollerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.alphabet;
      // Checked in the order alphabet, bubble, handle; the first null leaves the block with id
      // still set to that view's id.
      RecyclerView alphabet = ViewBindings.findChildViewById(rootView, id);
      if (alphabet == null) {
        break missingId;
      }

      id = R.id.fastscroller_bubble;
      TextViewConfig fastscrollerBubble = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = ViewBindings.findChildViewById(rootView, id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      // rootView is stored as given, so it is the parent passed to inflate when bound that way.
      return new FastScrollerBinding(rootView, alphabet, fastscrollerBubble, fastscrollerHandle);
    }
    // Converts the failed id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
