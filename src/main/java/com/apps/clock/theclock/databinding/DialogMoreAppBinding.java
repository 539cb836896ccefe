/*
 * Holds typed references to the views of the dialog_more_app layout: a RelativeLayout root with
 * image views, a FrameLayout, a nested RelativeLayout and four TextViewExt text views. inflate
 * builds the view tree and passes it to bind, which looks up each child by id and constructs the
 * holder only if every one is found. All fields are final and set once in the constructor, so a
 * binding keeps pointing at the tree it was built from. A missing child stops binding with a
 * NullPointerException that names the missing id.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

import vn.talvelor.base.view.TextViewExt;

public final class DialogMoreAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView draweeThumbnail;

  @NonNull
  public final FrameLayout flThumbnail;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextViewExt tvDes;

  @NonNull
  public final TextViewExt tvDownload;

  @NonNull
  public final TextViewExt tvInstall;

  @NonNull
  public final TextViewExt tvLabel;

  private DialogMoreAppBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView draweeThumbnail, @NonNull FrameLayout flThumbnail,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivThumbnail,
      @NonNull RelativeLayout rlAll, @NonNull RelativeLayout rlContent, @NonNull TextViewExt tvDes,
      @NonNull TextViewExt tvDownload, @NonNull TextViewExt tvInstall, @NonNull TextViewExt tvLabel) {
    this.rootView = rootView;
    this.draweeThumbnail = draweeThumbnail;
    this.flThumbnail = flThumbnail;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivThumbnail = ivThumbnail;
    this.rlAll = rlAll;
    this.rlContent = rlContent;
    this.tvDes = tvDes;
    this.tvDownload = tvDownload;
    this.tvInstall = tvInstall;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller is responsible for placing getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so layout params come from parent, then attaches manually
    // if requested; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_more_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.draweeThumbnail;
      // ViewBindings.findChildViewById searches rootView's descendants; lookups run in field order
      // and stop at the first miss, so if ivClose and tvLabel were both absent the message would
      // name ivClose.
      ImageView draweeThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (draweeThumbnail == null) {
        break missingId;
      }

      id = R.id.flThumbnail;
      FrameLayout flThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (flThumbnail == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // rlAll is the root itself rather than a found child, so it has no id check and is the same
      // object as rootView.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextViewExt tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextViewExt tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextViewExt tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogMoreAppBinding((RelativeLayout) rootView, draweeThumbnail, flThumbnail, ivClose, ivIcon, ivThumbnail, rlAll, rlContent, tvDes, tvDownload, tvInstall, tvLabel);
    }
    // id still holds the id of the failed lookup; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
