/*
 * Shows the general settings screen and paints its root view, status bar and navigation bar with
 * the background color held by ShareUtils. A reset button writes white text and a black background
 * back through ShareUtils. A switch shows and stores the checkTime flag kept by SharePreferCofig.
 * The sale popup is attached to the root view in onResume, and its animation is stopped in
 * onPause.
 */
package com.example.iclock;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.ActivityGeneralBinding;
import com.example.iclock.utils.SharePreferCofig;
import com.suke.widget.SwitchButton;

public class GeneralActivity extends BaseAdsPopupActivity {

    ActivityGeneralBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        binding = ActivityGeneralBinding.inflate(getLayoutInflater());
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Both helpers are constructed with the application context before any get() call below
        // reads from them.
        new SharePreferCofig(getApplicationContext());
        new ShareUtils(getApplicationContext());
        binding.rootSetting.setBackgroundColor(ShareUtils.get().getColorBackground());
        getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
        getWindow().setNavigationBarColor(ShareUtils.get().getColorBackground());
        binding.defaultGeneral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.get().setColorText("#ffffff");
                ShareUtils.get().setColorBackground("#000000");
                Toast.makeText(getApplicationContext(),"Reset default successfully",Toast.LENGTH_SHORT).show();
            }
        });
        // The switch is set from the stored value before its listener is attached, so this initial
        // state is not written back.
        binding.checklistDoneLight3.setChecked(SharePreferCofig.get().getCheckTime());
        binding.checklistDoneLight3.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                SharePreferCofig.get().checkTime(isChecked);
            }
        });
        // The content view is set last, and the binding already holds every view configured above.
        setContentView(binding.getRoot());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopRunAnimSale in onPause, so the sale animation runs only while the screen
        // is in the foreground.
        PopupSaleProBottom.init(this, findViewById(R.id.root_setting));
    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }

}
