/*
 * Binds the popup_sale_up_pro layout. bind takes an inflated root RelativeLayout, finds two
 * ImageViews and a nested RelativeLayout by id, and throws naming the first one that is absent.
 * The inflate overloads create the tree and send it through the same bind, so both entry points
 * apply the same checks.
 */
package com.apps.clock.theclock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.apps.clock.theclock.R;

public final class PopupSaleUpProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popupSaleProIcPro;

  @NonNull
  public final ImageView popupSaleProIcSale;

  /**
   * Found by id below the root, so this is a different object from rootView.
   */
  @NonNull
  public final RelativeLayout popupSaleProRoot;

  private PopupSaleUpProBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popupSaleProIcPro, @NonNull ImageView popupSaleProIcSale,
      @NonNull RelativeLayout popupSaleProRoot) {
    this.rootView = rootView;
    this.popupSaleProIcPro = popupSaleProIcPro;
    this.popupSaleProIcSale = popupSaleProIcSale;
    this.popupSaleProRoot = popupSaleProRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSaleUpProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSaleUpProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root even when a parent is given. The manual
    // addView then attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.popup_sale_up_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSaleUpProBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // For example, a missing popup_sale_pro_ic_sale breaks with id set to that id, and
    // popup_sale_pro_root is never searched.
    missingId: {
      id = R.id.popup_sale_pro_ic_pro;
      ImageView popupSaleProIcPro = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProIcPro == null) {
        break missingId;
      }

      id = R.id.popup_sale_pro_ic_sale;
      ImageView popupSaleProIcSale = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProIcSale == null) {
        break missingId;
      }

      id = R.id.popup_sale_pro_root;
      RelativeLayout popupSaleProRoot = ViewBindings.findChildViewById(rootView, id);
      if (popupSaleProRoot == null) {
        break missingId;
      }

      // The root is cast only after all three children are found; a root that is not a
      // RelativeLayout then throws ClassCastException.
      return new PopupSaleUpProBinding((RelativeLayout) rootView, popupSaleProIcPro,
          popupSaleProIcSale, popupSaleProRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
