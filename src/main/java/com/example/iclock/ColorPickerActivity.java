/*
 * Lets the user pick a color from a grid and save it either as the text color or as the background
 * color, chosen by the type intent extra. The saved background color is applied to the root view
 * at start. After a background is saved, it is applied again to the root view and to the status
 * bar. onResume and onPause start and stop a bottom sale popup anchored to root_setting.
 */
package com.example.iclock;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.ads.BaseAdsPopupActivity;
import app.ads.PopupSaleProBottom;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.ActivityColorPickerBinding;
import com.prirelor.gridcolorpicker.OnColorSelectListener;

public class ColorPickerActivity extends BaseAdsPopupActivity {
    ActivityColorPickerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSetShowPopupAds(true);
        new ShareUtils(getApplicationContext());
        binding = ActivityColorPickerBinding.inflate(getLayoutInflater());
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        new ShareUtils(getApplicationContext());
        binding.rootSetting.setBackgroundColor(ShareUtils.get().getColorBackground());

        // Only the exact value "color" selects the text color. null or any other value saves a
        // background.
        String type = getIntent().getStringExtra("type");
        binding.monthGrid.setOnColorSelectListener(new OnColorSelectListener() {
            @Override
            public void afterColorChanged(String color) {

            }

            @Override
            public void onColorChanged(String color) {

            }
        });

        // The grid's color is read when Save is clicked, so the empty selection listeners above
        // play no part in what gets saved.
        binding.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type != null && type.equals("color")) {
                    ShareUtils.get().setColorText(binding.monthGrid.getColor());
                    Toast.makeText(getApplicationContext(), "Change color text successfully", Toast.LENGTH_SHORT).show();
                } else {
                    ShareUtils.get().setColorBackground(binding.monthGrid.getColor());
                    Toast.makeText(getApplicationContext(), "Change background successfully", Toast.LENGTH_SHORT).show();
                    binding.rootSetting.setBackgroundColor(ShareUtils.get().getColorBackground());
                    getWindow().setStatusBarColor(ShareUtils.get().getColorBackground());
                }

            }
        });

        // The listeners were wired on views that already exist after inflate, so setting the
        // content view last does not affect them.
        setContentView(binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // findViewById relies on the content view set in onCreate. Each resume initializes the
        // popup and each pause stops its sale animation.
        PopupSaleProBottom.init(this, findViewById(R.id.root_setting));
    }

    @Override
    public void onPause() {
        super.onPause();
        PopupSaleProBottom.stopRunAnimSale();
    }
}
