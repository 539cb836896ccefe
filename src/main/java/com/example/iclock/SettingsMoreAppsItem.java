/*
 * A row view that shows a promoted app's icon and title. Each constructor inflates the same layout
 * through initView, and setItem fills it and sets the tap action. A tap opens the app if it is
 * installed, and otherwise opens MoreAppActivity with the app's config.
 */
package com.example.iclock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.apps.clock.theclock.databinding.ViewMoreAppsItemBinding;
import com.bumptech.glide.Glide;

import vn.talvelor.base.model.BaseConfig;

public class SettingsMoreAppsItem extends RelativeLayout {
    public ViewMoreAppsItemBinding binding;

    public void initDarkMode() {

    }

    public SettingsMoreAppsItem(@NonNull Context context, boolean isLast) {
        super(context);
        initView();

    }

    public SettingsMoreAppsItem(@NonNull Context context) {
        super(context);
        initView();
    }


    public SettingsMoreAppsItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SettingsMoreAppsItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates without a parent and adds the root at full width and wrapped height, so binding is
     * set before any setItem call.
     */
    private void initView() {
        binding = ViewMoreAppsItemBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        addView(binding.getRoot(), layoutParams);
        // Constructs ShareUtils with this view's context.
        new ShareUtils(getContext());
    }

    public void setItem(BaseConfig.more_apps config) {
        // A null config leaves the row unchanged; when the icon URL is empty no image is loaded,
        // so any earlier one stays.
        if (config != null && binding != null) {

            if (!TextUtils.isEmpty(config.getIcon())) {
                Glide.with(getContext()).load(config.getIcon()).into(binding.viewMoreAppsItemIv);
            }
            binding.viewMoreAppsItemTv.setText(config.getTitle());


            binding.rlAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Launch only when the package resolves to a launchable activity;
                    // FLAG_ACTIVITY_NEW_TASK lets the view's context start it even when that
                    // context is not an activity.
                    Intent launchIntent = getContext().getPackageManager().getLaunchIntentForPackage(config.getPackagename());
                    if (launchIntent != null && launchIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(launchIntent);
                    }else {
                        // Passes the config under "more_app", the key MoreAppActivity reads;
                        // without it that screen finishes at once.
                        Intent intent = new Intent(getContext(), MoreAppActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra("more_app",config);
                        getContext().startActivity(intent);
                    }
                }
            });
            initDarkMode();
        }
    }


}
