/*
 * Holds typed references to the activity_general layout, including a SwitchButton, three
 * TextViewConfig labels and two plain View fields. inflate builds the layout tree and hands its
 * root to bind. bind looks up thirteen children in a fixed sequence, takes the root itself as
 * rootSetting, and calls the private constructor only after every lookup has returned a view. If
 * any child is absent, bind throws a NullPointerException naming the first missing id in that
 * sequence.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;
import com.example.iclock.view.TextViewConfig;
import com.suke.widget.SwitchButton;

public final class ActivityGeneralBinding implements ViewBinding {
  /**
   * Root of the inflated layout; rootSetting refers to the same object.
   */
  private final RelativeLayout rootView;

  public final SwitchButton checklistDoneLight3;

  public final RelativeLayout defaultGeneral;

  public final ImageView imgBack;

  public final ImageView imgGeneral;

  public final LinearLayout llBack;

  public final LinearLayout llRoot;

  public final LinearLayout llSt2;

  public final RelativeLayout rlChecklist3;

  public final RelativeLayout rootSetting;

  public final TextViewConfig tvBack;

  public final TextViewConfig tvGeneral;

  public final TextViewConfig tvTopCheckList;

  /**
   * Typed only as View, so any view class carrying this id satisfies the binding.
   */
  public final View view5x;

  public final View viewChecklist;

  /**
   * Private, so the only path to an instance is bind, after every argument has been found.
   */
  private ActivityGeneralBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchButton checklistDoneLight3, @NonNull RelativeLayout defaultGeneral,
      @NonNull ImageView imgBack, @NonNull ImageView imgGeneral, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llSt2,
      @NonNull RelativeLayout rlChecklist3, @NonNull RelativeLayout rootSetting,
      @NonNull TextViewConfig tvBack, @NonNull TextViewConfig tvGeneral,
      @NonNull TextViewConfig tvTopCheckList, @NonNull View view5x, @NonNull View viewChecklist) {
    this.rootView = rootView;
    this.checklistDoneLight3 = checklistDoneLight3;
    this.defaultGeneral = defaultGeneral;
    this.imgBack = imgBack;
    this.imgGeneral = imgGeneral;
    this.llBack = llBack;
    this.llRoot = llRoot;
    this.llSt2 = llSt2;
    this.rlChecklist3 = rlChecklist3;
    this.rootSetting = rootSetting;
    this.tvBack = tvBack;
    this.tvGeneral = tvGeneral;
    this.tvTopCheckList = tvTopCheckList;
    this.view5x = view5x;
    this.viewChecklist = viewChecklist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root; with true the inflater would return the
    // parent and bind would look in the wrong place.
    View root = inflater.inflate(R.layout.activity_general, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if default_general is absent, the first lookup succeeds, id becomes
    // R.id.default_general, the second lookup returns null, and the break skips the return so the
    // throw below reports default_general.
    missingId: {
      id = R.id.checklist_done_light3;
      SwitchButton checklistDoneLight3 = ViewBindings.findChildViewById(rootView, id);
      if (checklistDoneLight3 == null) {
        break missingId;
      }

      id = R.id.default_general;
      RelativeLayout defaultGeneral = ViewBindings.findChildViewById(rootView, id);
      if (defaultGeneral == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_general;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSt2;
      LinearLayout llSt2 = ViewBindings.findChildViewById(rootView, id);
      if (llSt2 == null) {
        break missingId;
      }

      id = R.id.rl_checklist3;
      RelativeLayout rlChecklist3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChecklist3 == null) {
        break missingId;
      }

      // No lookup and no change to id, which stays R.id.rl_checklist3; a root that is not a
      // RelativeLayout throws ClassCastException here, before the last five lookups run.
      RelativeLayout rootSetting = (RelativeLayout) rootView;

      id = R.id.tvBack;
      TextViewConfig tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextViewConfig tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvTopCheckList;
      TextViewConfig tvTopCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCheckList == null) {
        break missingId;
      }

      id = R.id.view5x;
      // Typed lookups above throw ClassCastException if the view under their id has another class;
      // a View-typed lookup like this one cannot, and fails only when no view carries the id.
      View view5x = ViewBindings.findChildViewById(rootView, id);
      if (view5x == null) {
        break missingId;
      }

      id = R.id.viewChecklist;
      View viewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (viewChecklist == null) {
        break missingId;
      }

      // Constructed only after all thirteen lookups succeeded; the root is cast again here for the
      // rootView field.
      return new ActivityGeneralBinding((RelativeLayout) rootView, checklistDoneLight3,
          defaultGeneral, imgBack, imgGeneral, llBack, llRoot, llSt2, rlChecklist3, rootSetting,
          tvBack, tvGeneral, tvTopCheckList, view5x, viewChecklist);
    }
    // getResourceName gives the package, type and entry of the id, so the message ends in a form
    // such as id/view5x for a missing view5x.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
