/*
 * Binds the fragment_world layout. inflate builds the view tree, and bind looks up five required
 * children by ID and stores them with the RelativeLayout root in final fields. Callers then use
 * the fields directly, and a missing ID makes bind throw with that ID's resource name.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class FragmentWorldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout addWorld;

  @NonNull
  public final TextView editWorld;

  @NonNull
  public final RecyclerView rvWorld;

  @NonNull
  public final FrameLayout searchContent1;

  /**
   * Typed as TextViewConfig, so the view with R.id.text must be of that class; otherwise bind
   * fails with ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final TextViewConfig text;

  private FragmentWorldBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout addWorld,
      @NonNull TextView editWorld, @NonNull RecyclerView rvWorld,
      @NonNull FrameLayout searchContent1, @NonNull TextViewConfig text) {
    this.rootView = rootView;
    this.addWorld = addWorld;
    this.editWorld = editWorld;
    this.rvWorld = rvWorld;
    this.searchContent1 = searchContent1;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs. Attaching,
    // when requested, is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up add_world, edit_world, rv_world, search_content1 and text in that order. If several
   * are missing, the message names the earliest, for example rv_world rather than text.
   */
  @NonNull
  public static FragmentWorldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its ID.
    int id;
    missingId: {
      id = R.id.add_world;
      RelativeLayout addWorld = ViewBindings.findChildViewById(rootView, id);
      if (addWorld == null) {
        break missingId;
      }

      id = R.id.edit_world;
      TextView editWorld = ViewBindings.findChildViewById(rootView, id);
      if (editWorld == null) {
        break missingId;
      }

      id = R.id.rv_world;
      RecyclerView rvWorld = ViewBindings.findChildViewById(rootView, id);
      if (rvWorld == null) {
        break missingId;
      }

      id = R.id.search_content1;
      FrameLayout searchContent1 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextViewConfig text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's top element must be a
      // RelativeLayout.
      return new FragmentWorldBinding((RelativeLayout) rootView, addWorld, editWorld, rvWorld,
          searchContent1, text);
    }
    // id still holds the failed lookup's ID here, since each assignment comes before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
