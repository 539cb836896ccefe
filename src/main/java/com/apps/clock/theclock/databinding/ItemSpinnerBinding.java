/*
 * Binds a spinner row holding an ImageView and a TextView inside a ConstraintLayout root. inflate
 * creates it from R.layout.item_spinner and passes the root to bind. bind looks up the two
 * children by id and throws with the missing id's name if either is absent. root1 is the root
 * itself, so getRoot and root1 return the same view.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView languageTextView;

  /**
   * Filled from the cast root, not from an id lookup, so it cannot be missing once bind returns.
   */
  @NonNull
  public final ConstraintLayout root1;

  /**
   * Reached only through bind, once both children were found.
   */
  private ItemSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView flagImageView, @NonNull TextView languageTextView,
      @NonNull ConstraintLayout root1) {
    this.rootView = rootView;
    this.flagImageView = flagImageView;
    this.languageTextView = languageTextView;
    this.root1 = root1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only; the explicit addView below does the attaching, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // flagImageView is searched first; if both views are absent, the message names
      // flagImageView.
      id = R.id.flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      // This cast comes after both lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both children exist.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      return new ItemSpinnerBinding((ConstraintLayout) rootView, flagImageView, languageTextView,
          root1);
    }
    // For example, when languageTextView is missing, id was last set to R.id.languageTextView, so
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
