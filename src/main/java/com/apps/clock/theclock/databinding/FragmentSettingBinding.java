/*
 * Wraps the settings layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Either inflate overload builds the view tree from R.layout.fragment_setting
 * and hands its root to bind. bind resolves every required child id in a fixed order, casts the
 * root itself to RelativeLayout, and only then calls the private constructor. If any lookup
 * returns null, bind stops at that id and throws, so a binding object exists only when every field
 * holds a real view. The root is returned by getRoot and is the same object stored in mainRoot.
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
import com.example.iclock.view.TextViewConfig;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.talvelor.base.view.TextViewExt;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; bind fills it with the very
   * view it was given, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnUpToPro;

  @NonNull
  public final RelativeLayout defaultGeneral;

  @NonNull
  public final ImageView imgFb;

  @NonNull
  public final ImageView imgGeneral;

  @NonNull
  public final ImageView imgNext5;

  @NonNull
  public final ImageView imgNext6;

  @NonNull
  public final ImageView imgNext7;

  @NonNull
  public final ImageView imgNext8;

  @NonNull
  public final ImageView imgNextuu;

  @NonNull
  public final ImageView ivClocorbackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivColorText;

  /**
   * Declared as RoundedImageView, so the view under R.id.ivIcon must be that class or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llMoreAppsPro;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSt1;

  @NonNull
  public final LinearLayout llSt2;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it and rootView
   * always point to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mainRoot;

  /**
   * This and the other TextViewConfig and TextViewExt fields need the layout to declare that exact
   * custom class (or a subclass) under the id, because bind's typed assignment checks the runtime
   * class.
   */
  @NonNull
  public final TextViewConfig more;

  @NonNull
  public final LinearLayout moreAppsList;

  @NonNull
  public final LinearLayout moreAppsListPro;

  @NonNull
  public final RelativeLayout privacyApp;

  @NonNull
  public final RelativeLayout rateApp;

  @NonNull
  public final RelativeLayout rlChecklist3;

  @NonNull
  public final RelativeLayout rlColorText;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlFacebook;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rootAdBanner;

  @NonNull
  public final RelativeLayout rootSetting;

  @NonNull
  public final ImageView settingIsPro;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextViewExt tvDes;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextViewConfig tvGeneral;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextViewConfig tvLanguage;

  @NonNull
  public final TextViewConfig tvPolicy;

  @NonNull
  public final TextViewConfig tvRate;

  @NonNull
  public final TextViewConfig tvRateUs;

  @NonNull
  public final TextViewConfig tvShareApp;

  @NonNull
  public final TextViewConfig tvTopCheckList;

  @NonNull
  public final TextViewConfig tvcolorText;

  /**
   * These plain View fields accept any view class, so bind checks only that the id is present,
   * never the view's type.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view5x;

  @NonNull
  public final View view8;

  @NonNull
  public final View view8cccc;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewChecklist;

  @NonNull
  public final View viewFb;

  /**
   * Only bind calls this, after every argument has been found non-null, so nothing is checked
   * here; the argument order must match the call in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentSettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnUpToPro,
      @NonNull RelativeLayout defaultGeneral, @NonNull ImageView imgFb, @NonNull ImageView imgGeneral,
      @NonNull ImageView imgNext5, @NonNull ImageView imgNext6, @NonNull ImageView imgNext7,
      @NonNull ImageView imgNext8, @NonNull ImageView imgNextuu, @NonNull ImageView ivClocorbackground,
      @NonNull ImageView ivClose, @NonNull ImageView ivColorText, @NonNull RoundedImageView ivIcon,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llMoreAppsPro, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSt1, @NonNull LinearLayout llSt2, @NonNull RelativeLayout mainRoot,
      @NonNull TextViewConfig more, @NonNull LinearLayout moreAppsList, @NonNull LinearLayout moreAppsListPro,
      @NonNull RelativeLayout privacyApp, @NonNull RelativeLayout rateApp,
      @NonNull RelativeLayout rlChecklist3, @NonNull RelativeLayout rlColorText,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlFacebook,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlLanguage,
      @NonNull RelativeLayout rootAdBanner, @NonNull RelativeLayout rootSetting,
      @NonNull ImageView settingIsPro, @NonNull RelativeLayout share, @NonNull RelativeLayout topBar,
      @NonNull TextViewExt tvDes, @NonNull TextView tvFb, @NonNull TextViewConfig tvGeneral,
      @NonNull TextView tvInstall, @NonNull TextViewConfig tvLanguage, @NonNull TextViewConfig tvPolicy,
      @NonNull TextViewConfig tvRate, @NonNull TextViewConfig tvRateUs, @NonNull TextViewConfig tvShareApp,
      @NonNull TextViewConfig tvTopCheckList, @NonNull TextViewConfig tvcolorText, @NonNull View view10,
      @NonNull View view5x, @NonNull View view8, @NonNull View view8cccc, @NonNull View view9,
      @NonNull View viewChecklist, @NonNull View viewFb) {
    // Each field is final and assigned once here, so the views stay the ones bind resolved for the
    // binding's whole life; picking up a different tree needs a new bind call.
    this.rootView = rootView;
    this.btnUpToPro = btnUpToPro;
    this.defaultGeneral = defaultGeneral;
    this.imgFb = imgFb;
    this.imgGeneral = imgGeneral;
    this.imgNext5 = imgNext5;
    this.imgNext6 = imgNext6;
    this.imgNext7 = imgNext7;
    this.imgNext8 = imgNext8;
    this.imgNextuu = imgNextuu;
    this.ivClocorbackground = ivClocorbackground;
    this.ivClose = ivClose;
    this.ivColorText = ivColorText;
    this.ivIcon = ivIcon;
    this.llMoreApps = llMoreApps;
    this.llMoreAppsPro = llMoreAppsPro;
    this.llRoot = llRoot;
    this.llSt1 = llSt1;
    this.llSt2 = llSt2;
    this.mainRoot = mainRoot;
    this.more = more;
    this.moreAppsList = moreAppsList;
    this.moreAppsListPro = moreAppsListPro;
    this.privacyApp = privacyApp;
    this.rateApp = rateApp;
    this.rlChecklist3 = rlChecklist3;
    this.rlColorText = rlColorText;
    this.rlContent = rlContent;
    this.rlFacebook = rlFacebook;
    this.rlFeedback = rlFeedback;
    this.rlLanguage = rlLanguage;
    this.rootAdBanner = rootAdBanner;
    this.rootSetting = rootSetting;
    this.settingIsPro = settingIsPro;
    this.share = share;
    this.topBar = topBar;
    this.tvDes = tvDes;
    this.tvFb = tvFb;
    this.tvGeneral = tvGeneral;
    this.tvInstall = tvInstall;
    this.tvLanguage = tvLanguage;
    this.tvPolicy = tvPolicy;
    this.tvRate = tvRate;
    this.tvRateUs = tvRateUs;
    this.tvShareApp = tvShareApp;
    this.tvTopCheckList = tvTopCheckList;
    this.tvcolorText = tvcolorText;
    this.view10 = view10;
    this.view5x = view5x;
    this.view8 = view8;
    this.view8cccc = view8cccc;
    this.view9 = view9;
    this.viewChecklist = viewChecklist;
    this.viewFb = viewFb;
  }

  /**
   * Returns the view that was handed to bind, the same object as mainRoot, so the caller can place
   * the whole tree wherever it needs.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater can build layout params from parent without
    // attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is invoked on null and
    // throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so a missing id still throws even after
    // the view has joined parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout, checking the required ids
   * one by one in the order below.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which view was missing; only a full pass reaches
    // the return inside.
    missingId: {
      id = R.id.btn_up_to_pro;
      // findChildViewById searches below rootView rather than rootView itself, and its generic
      // result is cast to the declared type at assignment, so a view of the wrong class throws
      // ClassCastException here instead of giving null.
      RelativeLayout btnUpToPro = ViewBindings.findChildViewById(rootView, id);
      if (btnUpToPro == null) {
        // Leaves the block at the first missing view; later ids are never looked up, so only one
        // missing id is reported per call even if several are absent.
        break missingId;
      }

      id = R.id.default_general;
      RelativeLayout defaultGeneral = ViewBindings.findChildViewById(rootView, id);
      if (defaultGeneral == null) {
        break missingId;
      }

      id = R.id.imgFb;
      ImageView imgFb = ViewBindings.findChildViewById(rootView, id);
      if (imgFb == null) {
        break missingId;
      }

      id = R.id.img_general;
      ImageView imgGeneral = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneral == null) {
        break missingId;
      }

      id = R.id.img_next5;
      ImageView imgNext5 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext5 == null) {
        break missingId;
      }

      id = R.id.img_next6;
      ImageView imgNext6 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext6 == null) {
        break missingId;
      }

      id = R.id.img_next7;
      ImageView imgNext7 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext7 == null) {
        break missingId;
      }

      id = R.id.img_next8;
      ImageView imgNext8 = ViewBindings.findChildViewById(rootView, id);
      if (imgNext8 == null) {
        break missingId;
      }

      id = R.id.img_nextuu;
      ImageView imgNextuu = ViewBindings.findChildViewById(rootView, id);
      if (imgNextuu == null) {
        break missingId;
      }

      id = R.id.iv_clocorbackground;
      ImageView ivClocorbackground = ViewBindings.findChildViewById(rootView, id);
      if (ivClocorbackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_color_text;
      ImageView ivColorText = ViewBindings.findChildViewById(rootView, id);
      if (ivColorText == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMoreApps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.llMoreApps_pro;
      LinearLayout llMoreAppsPro = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAppsPro == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llSt1;
      LinearLayout llSt1 = ViewBindings.findChildViewById(rootView, id);
      if (llSt1 == null) {
        break missingId;
      }

      id = R.id.llSt2;
      LinearLayout llSt2 = ViewBindings.findChildViewById(rootView, id);
      if (llSt2 == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, but only once every lookup above has succeeded.
      RelativeLayout mainRoot = (RelativeLayout) rootView;

      // Lookups resume after the root cast, so a wrong root class is reported before any later id
      // is checked.
      id = R.id.more;
      TextViewConfig more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.moreAppsList;
      LinearLayout moreAppsList = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsList == null) {
        break missingId;
      }

      id = R.id.moreAppsList_pro;
      LinearLayout moreAppsListPro = ViewBindings.findChildViewById(rootView, id);
      if (moreAppsListPro == null) {
        break missingId;
      }

      id = R.id.privacy_app;
      RelativeLayout privacyApp = ViewBindings.findChildViewById(rootView, id);
      if (privacyApp == null) {
        break missingId;
      }

      id = R.id.rate_app;
      RelativeLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.rl_checklist3;
      RelativeLayout rlChecklist3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChecklist3 == null) {
        break missingId;
      }

      id = R.id.rl_color_text;
      RelativeLayout rlColorText = ViewBindings.findChildViewById(rootView, id);
      if (rlColorText == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rlFacebook;
      RelativeLayout rlFacebook = ViewBindings.findChildViewById(rootView, id);
      if (rlFacebook == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_language;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = R.id.rootAdBanner;
      RelativeLayout rootAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (rootAdBanner == null) {
        break missingId;
      }

      id = R.id.root_setting;
      RelativeLayout rootSetting = ViewBindings.findChildViewById(rootView, id);
      if (rootSetting == null) {
        break missingId;
      }

      id = R.id.setting_is_pro;
      ImageView settingIsPro = ViewBindings.findChildViewById(rootView, id);
      if (settingIsPro == null) {
        break missingId;
      }

      id = R.id.share;
      RelativeLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextViewExt tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFb;
      TextView tvFb = ViewBindings.findChildViewById(rootView, id);
      if (tvFb == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextViewConfig tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tvInstall;
      TextView tvInstall = ViewBindings.findChildViewById(rootView, id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextViewConfig tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextViewConfig tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextViewConfig tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_us;
      TextViewConfig tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tv_share_app;
      TextViewConfig tvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareApp == null) {
        break missingId;
      }

      id = R.id.tvTopCheckList;
      TextViewConfig tvTopCheckList = ViewBindings.findChildViewById(rootView, id);
      if (tvTopCheckList == null) {
        break missingId;
      }

      id = R.id.tvcolor_text;
      TextViewConfig tvcolorText = ViewBindings.findChildViewById(rootView, id);
      if (tvcolorText == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view5x;
      View view5x = ViewBindings.findChildViewById(rootView, id);
      if (view5x == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view8cccc;
      View view8cccc = ViewBindings.findChildViewById(rootView, id);
      if (view8cccc == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      id = R.id.viewChecklist;
      View viewChecklist = ViewBindings.findChildViewById(rootView, id);
      if (viewChecklist == null) {
        break missingId;
      }

      // Last required id; once it is found the block falls through to the return, so the throw
      // after the block is reached only through a break.
      id = R.id.viewFb;
      View viewFb = ViewBindings.findChildViewById(rootView, id);
      if (viewFb == null) {
        break missingId;
      }

      // Arguments follow constructor order, with rootView cast again to RelativeLayout; it is the
      // same object already held in mainRoot.
      return new FragmentSettingBinding((RelativeLayout) rootView, btnUpToPro, defaultGeneral,
          imgFb, imgGeneral, imgNext5, imgNext6, imgNext7, imgNext8, imgNextuu, ivClocorbackground,
          ivClose, ivColorText, ivIcon, llMoreApps, llMoreAppsPro, llRoot, llSt1, llSt2, mainRoot,
          more, moreAppsList, moreAppsListPro, privacyApp, rateApp, rlChecklist3, rlColorText,
          rlContent, rlFacebook, rlFeedback, rlLanguage, rootAdBanner, rootSetting, settingIsPro,
          share, topBar, tvDes, tvFb, tvGeneral, tvInstall, tvLanguage, tvPolicy, tvRate, tvRateUs,
          tvShareApp, tvTopCheckList, tvcolorText, view10, view5x, view8, view8cccc, view9,
          viewChecklist, viewFb);
    }
    // Reached only through a break, with id naming the first view not found: if every lookup up to
    // tv_rate succeeds but tv_rate_us is absent, id is R.id.tv_rate_us and getResourceName yields
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind or inflate
    // never receive a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
