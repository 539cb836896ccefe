/*
 * Builds the settings screen: entries for language, general options, the two colors, sharing,
 * rating, the policy page and the developer page, plus a configurable more-apps list and an
 * optional upgrade button. onCreateView inflates the view binding and wires each entry to an
 * activity or an outside link. onResume reapplies the stored colors and refills the more-apps list
 * through resume(). It also uses the ads config to decide whether the upgrade button shows.
 * onResume starts the sale popup and onPause stops its animation, so the two calls pair over each
 * visible period.
 */
package com.example.iclock.screen.setting;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ads.PopupNetworkAds;
import app.ads.PopupSaleProBottom;
import app.ads.ProAdsActivity;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.FragmentSettingBinding;
import com.example.iclock.ColorPickerActivity;
import com.example.iclock.GeneralActivity;
import com.example.iclock.LanguageActivity;
import com.example.iclock.SettingsMoreAppsItem;
import com.example.iclock.ShareUtils;

import vn.talvelor.base.model.BaseConfig;

public class SettingFragment extends Fragment {


    /**
     * Holds the inflated views from onCreateView onward; onResume reads it on every call.
     */
    FragmentSettingBinding binding;
    /**
     * Container that resume() empties and then refills with one row per configured app.
     */
    private LinearLayout moreAppsList;
    /**
     * Section wrapping moreAppsList; resume() hides it when the config lists no apps.
     */
    private LinearLayout llMoreApps;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        // The pro section is hidden and the more-apps section shown up front; resume() may hide
        // the section again when the list is empty.
        view.findViewById(R.id.setting_is_pro).setVisibility(View.GONE);
        llMoreApps = view.findViewById(R.id.llMoreApps);
        moreAppsList = view.findViewById(R.id.moreAppsList);
        view.findViewById(R.id.llMoreApps_pro).setVisibility(View.GONE);
        view.findViewById(R.id.llMoreApps).setVisibility(View.VISIBLE);
        // Constructed ahead of the ShareUtils.get() calls that follow.
        new ShareUtils(getContext());
        binding.ivColorText.setBackgroundColor(ShareUtils.get().getColorText());
        binding.ivClocorbackground.setBackgroundColor(ShareUtils.get().getColorBackground());
        // Closing the banner clears the stored share flag, so the check below keeps the banner
        // hidden on later visits.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.get().checkShare(false);
                binding.rlContent.setVisibility(View.GONE);
            }
        });
        if(ShareUtils.get().getSHare()){
            binding.rlContent.setVisibility(View.VISIBLE);
        }else{
            binding.rlContent.setVisibility(View.GONE);
        }
        binding.rlLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LanguageActivity.class);
                startActivity(intent);
            }
        });
        // The install prompt and the share entry send the same share message.
        binding.tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareApp(getContext());
            }
        });
        binding.share.setOnClickListener(v -> {
            shareApp(getContext());
        });
        binding.rateApp.setOnClickListener(v -> {
            rateapp();
        });
        binding.privacyApp.setOnClickListener(
                v -> {
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/sample-policy-page"));

                    startActivity(launchIntent);
                });
        binding.rlFeedback.setOnClickListener(
                v -> {
                    Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                    startActivity(launchIntent);
                }
        );

        binding.defaultGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), GeneralActivity.class);
                startActivity(intent);
            }
        });
        // Opens the color picker with no extra, while rlColorText below opens it with the extra
        // type set to color.
        binding.rlChecklist3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ColorPickerActivity.class);
                startActivity(intent);
            }
        });
        binding.rlColorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ColorPickerActivity.class);
                intent.putExtra("type","color");
                startActivity(intent);
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns false for an empty name or when no activity resolves the package's store link.
     * Otherwise it returns true only if the package manager knows the package.
     */
    private boolean isAppInstalled(Context context, String packageName){
        if(TextUtils.isEmpty(packageName)){
            return false;
        }

        PackageManager pm = context.getPackageManager();
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        if(appIntent.resolveActivity(pm) == null){
            return false;
        }

        try {
            // Only whether this lookup throws matters; the returned info is ignored.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;

        }catch (PackageManager.NameNotFoundException e){
            return false;
        }
    }
    /**
     * Static, so any context can call it; FLAG_ACTIVITY_NEW_TASK lets the share start even when
     * the context is not an activity. The plain-text message ends with the store page address
     * built from this app's package name.
     */
    public static void shareApp(Context context) {
        String appPackage = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, "Check out the App at: " + "https://play.google.com/store/apps/details?id=" + appPackage);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("text/plain");
        context.startActivity(intent);
    }
    /**
     * Opens this app's store listing through the market scheme.
     */
    private void rateapp(){
        final String appPackageName =getContext().getPackageName();
        final Intent intent;
        intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + appPackageName));
        // Without a store app the store's web page opens instead.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Colors are read again on every resume, so values changed on another screen, such as the
        // color picker, take effect when the user returns.
        getActivity().getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
        getActivity().getWindow().setNavigationBarColor(ShareUtils.get().getColorBackground());
             resume();
        binding.ivColorText.setBackgroundColor(ShareUtils.get().getColorText());
        binding.ivClocorbackground.setBackgroundColor(ShareUtils.get().getColorBackground());
        binding.tvGeneral.setTextColor(ShareUtils.get().getColorText());
        binding.tvcolorText.setTextColor(ShareUtils.get().getColorText());
        binding.tvPolicy.setTextColor(ShareUtils.get().getColorText());
        binding.tvRate.setTextColor(ShareUtils.get().getColorText());
        binding.tvLanguage.setTextColor(ShareUtils.get().getColorText());
        binding.tvShareApp.setTextColor(ShareUtils.get().getColorText());
        binding.tvTopCheckList.setTextColor(ShareUtils.get().getColorText());
        binding.more.setTextColor(ShareUtils.get().getColorText());
        binding.tvRateUs.setTextColor(ShareUtils.get().getColorText());
        // Any exception from the popup setup is swallowed, so it cannot stop the rest of onResume.
        try{
            PopupNetworkAds.setupPopupAds(getActivity());
        }catch (Exception e){}
        View btnUpToPro = binding.getRoot().findViewById(R.id.btn_up_to_pro);
        // The upgrade button shows only when three things hold: the config names a pro package,
        // show_button_pro equals 1, and isAppInstalled reports false for that package. For
        // example, a named package with the flag at 0 hides the button, and an empty name hides it
        // without running the install check.
        if(!TextUtils.isEmpty(BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())){
            if(BaseConfig.getInstance().getConfig_ads().getShow_button_pro() == 1 && !isAppInstalled(getActivity(),BaseConfig.getInstance().getConfig_ads().getPackage_app_pro())){
                btnUpToPro.setVisibility(View.VISIBLE);
                btnUpToPro.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ProAdsActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
            }else{
                btnUpToPro.setVisibility(View.GONE);
            }
        }else{
            btnUpToPro.setVisibility(View.GONE);
        }
        // Started again on each resume; onPause stops its animation.
        PopupSaleProBottom.init(getActivity(),binding.getRoot().findViewById(R.id.root_setting));

    }



    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }

    /**
     * Rebuilds the more-apps rows from the config; onResume calls it on every resume.
     */
    public void resume() {
        try {
            BaseConfig.getInstance().initMoreApps();

            // Clearing first keeps repeated resumes from stacking duplicate rows.
            moreAppsList.removeAllViews();
            if (BaseConfig.getInstance().getMore_apps().size() > 0) {
                llMoreApps.setVisibility(View.VISIBLE);

                for (int i = 0; i < BaseConfig.getInstance().getMore_apps().size(); i++) {
                    BaseConfig.more_apps item = BaseConfig.getInstance().getMore_apps().get(i);
                    SettingsMoreAppsItem settingsMoreAppsItem = new SettingsMoreAppsItem(getActivity());
                    settingsMoreAppsItem.setItem(item);
                    moreAppsList.addView(settingsMoreAppsItem);
                    // Hides the divider of the final row only; with three apps, the rows at i=0
                    // and 1 keep line0 and the row at i=2 loses it.
                    if (i == BaseConfig.getInstance().getMore_apps().size() - 1){
                        settingsMoreAppsItem.binding.line0.setVisibility(View.GONE);
                    }
                }
            } else {
                llMoreApps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("more apps settings", String.valueOf(e));
        }
    }
}
