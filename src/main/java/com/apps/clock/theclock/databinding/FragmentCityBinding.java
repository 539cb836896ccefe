/*
 * Gives typed access to the views of the fragment_city layout, so callers avoid repeated ID
 * lookups. The inflate overloads inflate that layout, optionally attach it to a parent, and pass
 * the root to bind. bind looks up each required child by ID in a fixed order and hands them all to
 * the private constructor. If any lookup returns null, bind stops there and throws, naming the
 * missing resource, so any binding it returns has every field set.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;
import com.example.iclock.view.scroll.RecyclerViewFastScroller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout Qwqwqw;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cancelfragment;

  @NonNull
  public final ImageView closeSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextViewConfig contacttext;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etCitySearch;

  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final ImageView imgSearch1chinh;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout relativeChange;

  @NonNull
  public final RelativeLayout relativeSearchchinh;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final FrameLayout searchContent1;

  @NonNull
  public final View tv;

  private FragmentCityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout Qwqwqw,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cancelfragment,
      @NonNull ImageView closeSearch, @NonNull CollapsingToolbarLayout collapsing,
      @NonNull TextViewConfig contacttext, @NonNull CoordinatorLayout coordinator,
      @NonNull EditText etCitySearch, @NonNull RecyclerViewFastScroller fastScroller,
      @NonNull ImageView imgSearch1chinh, @NonNull RelativeLayout layoutSearch,
      @NonNull RecyclerView list, @NonNull LinearLayout relativeChange,
      @NonNull RelativeLayout relativeSearchchinh, @NonNull FrameLayout searchContent,
      @NonNull FrameLayout searchContent1, @NonNull View tv) {
    this.rootView = rootView;
    this.Qwqwqw = Qwqwqw;
    this.appBarLayout = appBarLayout;
    this.cancelfragment = cancelfragment;
    this.closeSearch = closeSearch;
    this.collapsing = collapsing;
    this.contacttext = contacttext;
    this.coordinator = coordinator;
    this.etCitySearch = etCitySearch;
    this.fastScroller = fastScroller;
    this.imgSearch1chinh = imgSearch1chinh;
    this.layoutSearch = layoutSearch;
    this.list = list;
    this.relativeChange = relativeChange;
    this.relativeSearchchinh = relativeSearchchinh;
    this.searchContent = searchContent;
    this.searchContent1 = searchContent1;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false. With true, the inflater would return the parent rather than
    // the layout's own root, and bind would then cast and search the wrong view. The parent is
    // still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_city, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so after a break it identifies exactly which view was
    // absent.
    int id;
    // Every break in this labeled block skips the return below and falls through to the throw.
    missingId: {
      id = R.id.ưqwqwqw;
      // Searches rootView's descendants for the ID. The first null result ends the scan, so later
      // views are never looked up.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cancelfragment;
      TextView cancelfragment = ViewBindings.findChildViewById(rootView, id);
      if (cancelfragment == null) {
        break missingId;
      }

      id = R.id.close_search;
      ImageView closeSearch = ViewBindings.findChildViewById(rootView, id);
      if (closeSearch == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.contacttext;
      TextViewConfig contacttext = ViewBindings.findChildViewById(rootView, id);
      if (contacttext == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.et_city_search;
      EditText etCitySearch = ViewBindings.findChildViewById(rootView, id);
      if (etCitySearch == null) {
        break missingId;
      }

      id = R.id.fast_scroller;
      RecyclerViewFastScroller fastScroller = ViewBindings.findChildViewById(rootView, id);
      if (fastScroller == null) {
        break missingId;
      }

      id = R.id.img_search_1chinh;
      ImageView imgSearch1chinh = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch1chinh == null) {
        break missingId;
      }

      id = R.id.layout_search;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.relative_change;
      LinearLayout relativeChange = ViewBindings.findChildViewById(rootView, id);
      if (relativeChange == null) {
        break missingId;
      }

      id = R.id.relative_searchchinh;
      RelativeLayout relativeSearchchinh = ViewBindings.findChildViewById(rootView, id);
      if (relativeSearchchinh == null) {
        break missingId;
      }

      id = R.id.search_content;
      FrameLayout searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_content1;
      FrameLayout searchContent1 = ViewBindings.findChildViewById(rootView, id);
      if (searchContent1 == null) {
        break missingId;
      }

      id = R.id.tv;
      // Typed as plain View, so a view of any class carrying this ID satisfies the lookup.
      View tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root class fails here
      // with a ClassCastException rather than the missing-ID error.
      return new FragmentCityBinding((RelativeLayout) rootView, container, appBarLayout,
          cancelfragment, closeSearch, collapsing, contacttext, coordinator, etCitySearch,
          fastScroller, imgSearch1chinh, layoutSearch, list, relativeChange, relativeSearchchinh,
          searchContent, searchContent1, tv);
    }
    // Example: if app_bar_layout is absent, the lookup for ưqwqwqw passes, id is left as
    // R.id.app_bar_layout, and the message ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
