/*
 * Wraps an inflated keyboard layout whose eleven LinearLayout keys, digits 0 to 9 plus a delete
 * key, are public final fields for direct access. Both inflate overloads build the tree from
 * R.layout.keyboard_layout and pass its root to bind. bind resolves every key by id and either
 * returns a complete binding or throws, naming the first key it could not find. The fields are
 * never reassigned, so a caller can keep one binding for as long as the view tree is in use.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class KeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child: bind casts the root, so llKb and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llKb;

  @NonNull
  public final LinearLayout number0;

  @NonNull
  public final LinearLayout number1;

  @NonNull
  public final LinearLayout number2;

  @NonNull
  public final LinearLayout number3;

  @NonNull
  public final LinearLayout number4;

  @NonNull
  public final LinearLayout number5;

  @NonNull
  public final LinearLayout number6;

  @NonNull
  public final LinearLayout number7;

  @NonNull
  public final LinearLayout number8;

  @NonNull
  public final LinearLayout number9;

  @NonNull
  public final LinearLayout numberDel;

  private KeyboardLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llKb,
      @NonNull LinearLayout number0, @NonNull LinearLayout number1, @NonNull LinearLayout number2,
      @NonNull LinearLayout number3, @NonNull LinearLayout number4, @NonNull LinearLayout number5,
      @NonNull LinearLayout number6, @NonNull LinearLayout number7, @NonNull LinearLayout number8,
      @NonNull LinearLayout number9, @NonNull LinearLayout numberDel) {
    this.rootView = rootView;
    this.llKb = llKb;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.numberDel = numberDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent and still
    // return the inflated root. With attach true it would return parent, and bind would then cast
    // the wrong view. Because the view is added by hand, attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyboardLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the id that failed, and
    // the code after the block reports that one.
    missingId: {
      // The root is cast directly, so a root that is not a LinearLayout fails here with
      // ClassCastException before any key is checked.
      LinearLayout llKb = (LinearLayout) rootView;

      id = R.id.number_0;
      // Lookups run 0 through 9 and then delete. If number_3 and number_del are both missing, the
      // break at number_3 ends the search, so only number_3 is reported.
      LinearLayout number0 = ViewBindings.findChildViewById(rootView, id);
      if (number0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      LinearLayout number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      LinearLayout number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      LinearLayout number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      LinearLayout number4 = ViewBindings.findChildViewById(rootView, id);
      if (number4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      LinearLayout number5 = ViewBindings.findChildViewById(rootView, id);
      if (number5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      LinearLayout number6 = ViewBindings.findChildViewById(rootView, id);
      if (number6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      LinearLayout number7 = ViewBindings.findChildViewById(rootView, id);
      if (number7 == null) {
        break missingId;
      }

      id = R.id.number_8;
      LinearLayout number8 = ViewBindings.findChildViewById(rootView, id);
      if (number8 == null) {
        break missingId;
      }

      id = R.id.number_9;
      LinearLayout number9 = ViewBindings.findChildViewById(rootView, id);
      if (number9 == null) {
        break missingId;
      }

      id = R.id.number_del;
      LinearLayout numberDel = ViewBindings.findChildViewById(rootView, id);
      if (numberDel == null) {
        break missingId;
      }

      // Reached only when all eleven key lookups found a view.
      return new KeyboardLayoutBinding((LinearLayout) rootView, llKb, number0, number1, number2,
          number3, number4, number5, number6, number7, number8, number9, numberDel);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the
    // package followed by id/number_3, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
