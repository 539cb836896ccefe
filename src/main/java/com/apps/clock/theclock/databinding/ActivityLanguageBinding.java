/*
 * Binds the activity_language layout, exposing a back icon, a TextView, a Spinner, a
 * TextViewConfig and a LinearLayout as typed fields. inflate creates the tree and passes its root
 * to bind, which finds five children by id and reuses the root as screenRoot. The first absent
 * child stops bind with a NullPointerException carrying that id's resource name.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;

public final class ActivityLanguageBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivBack;

  public final TextView languageTextView;

  /**
   * A LinearLayout child found by R.id.root; it is a different view from rootView and screenRoot,
   * which both refer to the layout root.
   */
  public final LinearLayout root;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up.
   */
  public final RelativeLayout screenRoot;

  public final Spinner spinner1;

  public final TextViewConfig tvBack;

  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView languageTextView, @NonNull LinearLayout root,
      @NonNull RelativeLayout screenRoot, @NonNull Spinner spinner1,
      @NonNull TextViewConfig tvBack) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.languageTextView = languageTextView;
    this.root = root;
    this.screenRoot = screenRoot;
    this.spinner1 = spinner1;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind receives the layout root rather than the parent the inflater would
    // return when attaching.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A null parent with attachToParent true fails on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Not a lookup, so id stays R.id.root; a root that is not a RelativeLayout throws
      // ClassCastException here, before the spinner1 and tvBack lookups.
      RelativeLayout screenRoot = (RelativeLayout) rootView;

      id = R.id.spinner1;
      Spinner spinner1 = ViewBindings.findChildViewById(rootView, id);
      if (spinner1 == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextViewConfig tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((RelativeLayout) rootView, ivBack, languageTextView, root,
          screenRoot, spinner1, tvBack);
    }
    // id is the last value set before the break; for example, a missing spinner1 yields a message
    // ending in id/spinner1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
