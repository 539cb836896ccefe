/*
 * Wraps the activity_add_success layout so callers reach its ten named child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree from the
 * layout resource and hands its root to bind. bind finds each child by id in a fixed order and
 * calls the private constructor only when every lookup has returned a view. A missing child makes
 * bind throw a NullPointerException naming the first id in that order that was not found.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class ActivityAddSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the cast in bind means a root of any other
   * class fails with ClassCastException even when all children are present.
   */
  private final RelativeLayout rootView;

  public final ImageView imgDemo;

  public final ImageView imgLive;

  public final ImageView imgLiveNumber;

  public final ImageView imgWallpaper;

  public final ImageView ivBack;

  public final RelativeLayout layoutDemo;

  public final LinearLayout layoutTxtSuccess;

  public final RelativeLayout rootAdBanner;

  public final TextView title;

  public final TextView txtAddedSuccess;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ActivityAddSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDemo,
      @NonNull ImageView imgLive, @NonNull ImageView imgLiveNumber,
      @NonNull ImageView imgWallpaper, @NonNull ImageView ivBack,
      @NonNull RelativeLayout layoutDemo, @NonNull LinearLayout layoutTxtSuccess,
      @NonNull RelativeLayout rootAdBanner, @NonNull TextView title,
      @NonNull TextView txtAddedSuccess) {
    this.rootView = rootView;
    this.imgDemo = imgDemo;
    this.imgLive = imgLive;
    this.imgLiveNumber = imgLiveNumber;
    this.imgWallpaper = imgWallpaper;
    this.ivBack = ivBack;
    this.layoutDemo = layoutDemo;
    this.layoutTxtSuccess = layoutTxtSuccess;
    this.rootAdBanner = rootAdBanner;
    this.title = title;
    this.txtAddedSuccess = txtAddedSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because with true the inflater returns the
    // parent rather than the layout root, and bind would then search the wrong view; attaching is
    // done by hand below, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_success, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and the block is left, id
    // still holds the id that failed; the return at the end of the block runs only if all ten
    // lookups succeed.
    missingId: {
      id = R.id.img_demo;
      ImageView imgDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgDemo == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_live_number;
      ImageView imgLiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveNumber == null) {
        break missingId;
      }

      id = R.id.img_wallpaper;
      ImageView imgWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (imgWallpaper == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_demo;
      RelativeLayout layoutDemo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDemo == null) {
        break missingId;
      }

      id = R.id.layout_txt_success;
      LinearLayout layoutTxtSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxtSuccess == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_added_success;
      TextView txtAddedSuccess = ViewBindings.findChildViewById(rootView, id);
      if (txtAddedSuccess == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found.
      return new ActivityAddSuccessBinding((RelativeLayout) rootView, imgDemo, imgLive,
          imgLiveNumber, imgWallpaper, ivBack, layoutDemo, layoutTxtSuccess, rootAdBanner, title,
          txtAddedSuccess);
    }
    // Example: if img_demo exists but img_live does not, id is R.id.img_live at this point and the
    // message ends in id/img_live; checking stops at the first absent view, so later absent ones
    // are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
