/*
 * Gives typed access to the activity_color_picker layout, whose children include a GridColorPicker
 * and two TextViewConfig views. inflate builds the tree and passes its root to bind, which
 * resolves five children by id and reuses the root itself as rootSetting before building the
 * binding. The first child id not found makes bind throw a NullPointerException carrying that id's
 * resource name.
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
import com.prirelor.gridcolorpicker.GridColorPicker;

public final class ActivityColorPickerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView imgBack;

  public final LinearLayout llBack;

  public final GridColorPicker monthGrid;

  /**
   * Same object as rootView: bind assigns it from the root, not from a lookup.
   */
  public final RelativeLayout rootSetting;

  public final TextViewConfig save;

  public final TextViewConfig tvBack;

  private ActivityColorPickerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llBack, @NonNull GridColorPicker monthGrid,
      @NonNull RelativeLayout rootSetting, @NonNull TextViewConfig save,
      @NonNull TextViewConfig tvBack) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.monthGrid = monthGrid;
    this.rootSetting = rootSetting;
    this.save = save;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here so the returned view is the layout root that bind needs; attaching
    // follows when requested.
    View root = inflater.inflate(R.layout.activity_color_picker, parent, false);
    // A null parent with attachToParent true fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.month_grid;
      GridColorPicker monthGrid = ViewBindings.findChildViewById(rootView, id);
      if (monthGrid == null) {
        break missingId;
      }

      // Taken from the root directly rather than found by id, so this step cannot fail and leaves
      // id at R.id.month_grid; a root that is not a RelativeLayout throws ClassCastException here,
      // before the save and tvBack lookups run.
      RelativeLayout rootSetting = (RelativeLayout) rootView;

      id = R.id.save;
      TextViewConfig save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextViewConfig tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ActivityColorPickerBinding((RelativeLayout) rootView, imgBack, llBack, monthGrid,
          rootSetting, save, tvBack);
    }
    // id holds the last value assigned before the break, which is the view that was missing; for
    // example, a missing save view gives a name ending in id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
