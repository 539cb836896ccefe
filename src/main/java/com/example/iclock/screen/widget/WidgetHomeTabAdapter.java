/*
 * Supplies one page per widget category to a ViewPager, each page holding a two-column
 * RecyclerView backed by a WidgetHomeBlogAdapter. Pages are built once and kept in mapLayoutSave,
 * so revisiting a page reuses its views and adapter. The adapter also stores the selected page
 * index, which the live page's adapter reads on every animation tick, and keeps a reference to
 * that live page's adapter so tab changes can start or stop its animation.
 */
package com.example.iclock.screen.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.apps.clock.theclock.R;
import com.example.iclock.model.ObjectCategoryWidget;
import com.example.iclock.model.ThemeWidget;

import java.util.HashMap;
import java.util.List;

public class WidgetHomeTabAdapter extends PagerAdapter {
    List<ObjectCategoryWidget> categoryList;
    ClickTheme clickTheme;
    FragmentActivity activity;
    /**
     * Page layouts by position; destroyItem only detaches a page, so entries stay here for reuse.
     */
    HashMap<Integer, ViewGroup> mapLayoutSave;
    /**
     * Set only when the live page is first built; until then runAnim, stopAnim and setCurrentItem
     * do nothing to any animation.
     */
    private WidgetHomeBlogAdapter adapterTabLive;
    private int currentItem;

    public WidgetHomeTabAdapter(FragmentActivity activity, List<ObjectCategoryWidget> listCategory, ClickTheme clickTheme) {
        this.activity = activity;
        this.categoryList = listCategory;
        this.clickTheme = clickTheme;

        mapLayoutSave = new HashMap<>();
    }

    @Override
    public int getCount() {
        return categoryList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup layout;

        // A cached layout is removed from the container first so adding it again does not find it
        // already attached there.
        if (mapLayoutSave.containsKey(position)) {
            layout = mapLayoutSave.get(Integer.valueOf(position));
            try {
                container.removeView(layout);
            } catch (Exception ex) {
            }
            container.addView(layout);
        } else {
            ObjectCategoryWidget category = categoryList.get(position);

            layout = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_viewpage, container, false);
            container.addView(layout);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false);

            // Constructing the blog adapter filters the category's widget list and inserts ad
            // entries into it.
            WidgetHomeBlogAdapter adapterWidget = new WidgetHomeBlogAdapter(this, layoutManager, position, category.getCategory().getList_widgets(), new WidgetHomeBlogAdapter.OnClickItemList() {
                @Override
                public void inclick(ThemeWidget blog) {
                    clickTheme.onClick(blog);
                }
            });

            if (position == WidgetHomeBlogAdapter.INDEX_TAB_LIVE) {
                adapterTabLive = adapterWidget;
            }

            // Ads and wide widgets take both columns; the listed half-width types take one, so two
            // of them share a row. Any type not listed spans two.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The list is read by adapter position, so it must carry the same entries, ads
                    // included, as the adapter built above.
                    ThemeWidget wg = category.getCategory().getList_widgets().get(position);

                    if (wg.getType().equals("ADS")) {
                        return 2;
                    } else {
                        String type = wg.getType();

                        if (type.equals("calendar_analog_0") ||
                                type.equals("calendar_normal_0") ||
                                type.equals("clock_analog_fo_city_42") ||
                                type.equals("clock_digital_42_1") ||
                                type.equals("weather_42") ||
                                type.equals("weather_44") ||
                                type.equals("weather_clock_42")) {
                            return 2;
                        } else if (type.equals("clock_analog_0") ||
                                type.equals("clock_analog_1") ||
                                type.equals("clock_digital_22_1") ||
                                type.equals("clock_digital_22_2") ||
                                type.equals("weather_22") ||
                                type.equals("clock_analog_fo_city_22")) {
                            return 1;
                        } else if (type.equals("widgets_gif")) {
                            return 2;
                        }

                        return 2;
                    }
                }
            });

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapterWidget);

            mapLayoutSave.put(position, layout);
        }

        return layout;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Stores the page index read by the live adapter's ticks and starts its animation when the
     * live page is selected; leaving the page is handled by the tick itself.
     */
    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        try {
            if (currentItem == WidgetHomeBlogAdapter.INDEX_TAB_LIVE) {
                if (adapterTabLive != null) {
                    adapterTabLive.runAnim();
                }
            }
        } catch (Exception e) {
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void runAnim() {
        try {
            if (adapterTabLive != null) {
                adapterTabLive.runAnim();
            }
        } catch (Exception e) {
        }
    }

    public void stopAnim() {
        try {
            if (adapterTabLive != null) {
                adapterTabLive.stopAnim();
            }
        } catch (Exception e) {
        }
    }

    public interface ClickTheme {
        public void onClick(ThemeWidget blog);
    }
}
