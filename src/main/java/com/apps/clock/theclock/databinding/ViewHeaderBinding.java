/*
 * Binds the view_header layout. The root RelativeLayout is exposed both through getRoot and as
 * addTimeZoneHolder. One required child, header_title, is a TextViewConfig found by id, and bind
 * throws naming it when it is missing.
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

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a child: bind assigns the root view itself to this field.
   */
  @NonNull
  public final RelativeLayout addTimeZoneHolder;

  @NonNull
  public final TextViewConfig headerTitle;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout addTimeZoneHolder, @NonNull TextViewConfig headerTitle) {
    this.rootView = rootView;
    this.addTimeZoneHolder = addTimeZoneHolder;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not parent, is returned and bound. Attaching happens
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type throws ClassCastException even
    // when header_title exists.
    RelativeLayout addTimeZoneHolder = (RelativeLayout) rootView;

    // Breaks out with the id of the missing required view.
    int id;
    missingId: {
      id = R.id.header_title;
      // The lookup's generic result is assigned to TextViewConfig, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view exception.
      TextViewConfig headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ViewHeaderBinding((RelativeLayout) rootView, addTimeZoneHolder, headerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
