/*
 * Shows one promoted app, passed as the "more_app" extra, in a dialog-style screen and finishes
 * when there is none. Tapping rlAll or the close icon finishes the screen, and the install button
 * opens the store page for the app's package and then finishes.
 */
package com.example.iclock;

import android.os.Bundle;
import android.view.View;

import com.apps.clock.theclock.databinding.DialogMoreAppBinding;
import com.bumptech.glide.Glide;

import vn.talvelor.base.activity.BaseActivity;
import vn.talvelor.base.model.BaseConfig;
import vn.talvelor.base.util.BaseUtils;

public class MoreAppActivity extends BaseActivity {

    private BaseConfig.more_apps more_apps;
    private DialogMoreAppBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogMoreAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Gives the content area a click handler that does nothing, so taps there are consumed.
        binding.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.rlAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A missing extras bundle or an extra of the wrong type throws here; the exception is
        // swallowed and more_apps stays null, so the screen finishes.
        try{
            more_apps = (BaseConfig.more_apps) getIntent().getExtras().get("more_app");
        }catch (Exception e){
        }
        if(more_apps == null){
            finish();
            return;
        }
        // isStatic picks which of the two image views gets the thumbnail; the other is hidden.
        if(more_apps.isStatic()){
            binding.draweeThumbnail.setVisibility(View.GONE);
            Glide.with(this).load(more_apps.getThumbai()).into(binding.ivThumbnail);
        }else {
            binding.ivThumbnail.setVisibility(View.GONE);
            Glide.with(this).load(more_apps.getThumbai()).into(binding.draweeThumbnail);
        }
        Glide.with(this).load(more_apps.getIcon()).into(binding.ivIcon);

        binding.tvLabel.setText(more_apps.getTitle());
        binding.tvDes.setText(more_apps.getDescription());
        binding.tvInstall.setText(more_apps.getButton_name());
        binding.tvInstall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseUtils.gotoStore(MoreAppActivity.this,more_apps.getPackagename());
                finish();
            }
        });
    }
}
