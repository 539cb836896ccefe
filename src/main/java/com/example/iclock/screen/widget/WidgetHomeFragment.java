/*
 * Builds the widget home screen: loads the widget catalogue JSON, picks the live-animation tab,
 * and links a ViewPager of category pages with a TabLayout. loadDataToView reads cached JSON,
 * falls back to a bundled asset, parses it with the app's Gson, sets
 * WidgetHomeBlogAdapter.INDEX_TAB_LIVE, then builds WidgetHomeTabAdapter. Tab selection drives
 * both the pager and the adapter's current item, which starts the live animation. Theme clicks
 * from any page arrive in onClick and open WidgetThemeActivity.
 */
package com.example.iclock.screen.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ads.NativeAdmobAds;
import app.ads.PopupNetworkAds;

import com.apps.clock.theclock.databinding.FragmentWidgetHomeBinding;
import com.example.iclock.App;
import com.example.iclock.model.ConfigFullWidget;
import com.example.iclock.model.ObjectCategoryWidget;
import com.example.iclock.model.ThemeWidget;
import com.example.iclock.utils.CacheUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.InputStream;
import java.util.List;

public class WidgetHomeFragment extends Fragment implements WidgetHomeTabAdapter.ClickTheme {
    private FragmentWidgetHomeBinding binding;
    public WidgetHomeTabAdapter adapter;
    boolean isLoadDataView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentWidgetHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The native ad load is started before the pages exist, so ad rows can show it when they
        // bind.
        NativeAdmobAds.loadNativeAd(getActivity());
        loadDataToView();
        // The flag only blocks a nested call during the first load; clearing it lets a later call
        // to loadDataToView rebuild the pages.
        isLoadDataView = false;
    }

    public void loadDataToView() {
        if (isLoadDataView) return;
        isLoadDataView = true;

        String json = CacheUtil.readFromFile(App.self(), "DATA_WIDGET");
        if (TextUtils.isEmpty(json)) {
            // The whole asset is read with one read sized by available(); any failure leaves json
            // empty and the method returns below.
            try (InputStream inputStream = App.self().getAssets().open("cache_widget.txt")) {
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                json = new String(buffer);
            } catch (Exception ex) {
            }
        }

        if (TextUtils.isEmpty(json)) return;

        ConfigFullWidget config = App.self().getGson().fromJson(json, ConfigFullWidget.class);
        List<ObjectCategoryWidget> listCategory = config.getList_all_widgets();
        // The first category whose first widget has a non-empty live config becomes the live tab;
        // a category that throws, such as one with no widgets, is skipped. If none matches,
        // INDEX_TAB_LIVE keeps its previous value.
        for (int i = 0; i < listCategory.size(); i++) {
            try {
                ObjectCategoryWidget cate = listCategory.get(i);
                ThemeWidget theme = cate.getCategory().getList_widgets().get(0);
                if (!TextUtils.isEmpty(theme.getConfig_widget_live())) {
                    WidgetHomeBlogAdapter.INDEX_TAB_LIVE = i;
                    break;
                }
            } catch (Exception ex) {

            }
        }

        // INDEX_TAB_LIVE must be set before this adapter builds pages, since each page compares
        // its position with it.
        adapter = new WidgetHomeTabAdapter(getActivity(), listCategory, this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tablayout));
        binding.viewPager.setCurrentItem(0);

        // Tabs are added in list order, so tab index equals page index.
        for (int i = 0; i < listCategory.size(); i++) {
            ObjectCategoryWidget cate = listCategory.get(i);
            TabLayout.Tab tab = binding.tablayout.newTab().setText(cate.getCategory().getName());
            binding.tablayout.addTab(tab);
        }

        // Tab 0 is selected before the listener is added, so this selection does not reach the
        // adapter, whose current item already defaults to 0.
        binding.tablayout.getTabAt(0).select();
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                binding.viewPager.setCurrentItem(tab.getPosition());
                try {
                    // Updating the adapter's current item is what lets the live page's animation
                    // start or continue.
                    adapter.setCurrentItem(tab.getPosition());
                } catch (Exception ex) {
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        PopupNetworkAds.setupPopupAds(getActivity());
    }

    @Override
    public void onClick(ThemeWidget theme) {
        // The native ad is hidden before leaving the screen; the theme code is the only extra
        // passed to the theme screen.
        NativeAdmobAds.hideNativeAd();
        Intent intent = new Intent(getActivity(), WidgetThemeActivity.class);
        intent.putExtra("code", theme.getCode());
        getActivity().startActivity(intent);
    }
}
