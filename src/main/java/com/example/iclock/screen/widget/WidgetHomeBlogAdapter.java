/*
 * Shows one category's widget themes in a two-column grid, with native ad entries inserted into
 * the list and, on the live tab, per-item animation records. The constructor reshapes the given
 * list in place: on the live tab it sets every background, drops entries with no background, then
 * inserts ad placeholders at configured intervals. Binding picks one of three row kinds: ad,
 * animated live item, or a demo image loaded by Glide. Live binding registers each position's
 * views in listItemAnim and calls runAnim, which posts runHandel on a Handler; each tick reads the
 * owning tab adapter's current page and the grid's visible range to decide which records to
 * animate and when to stop.
 */
package com.example.iclock.screen.widget;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdmobAds;

import com.apps.clock.theclock.R;
import com.bumptech.glide.Glide;
import com.example.iclock.App;
import com.example.iclock.MainActivity;
import com.example.iclock.model.AdViewHolder;
import com.example.iclock.model.Theme;
import com.example.iclock.model.ThemeWidget;

import java.util.ArrayList;
import java.util.List;

import vn.talvelor.base.model.BaseConfig;

/**
 * Clicks from either content holder are passed to onClickItem with the ThemeWidget at that
 * position, which may be an ad entry only if its row were a content holder.
 */
public class WidgetHomeBlogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_TYPE = 2;
    private static final int CONTENT_TYPE = 1;
    private static final String baseUrl = "https://clockthemes.example/images/x_themes/";
    OnClickItemList onClickItem;
    MainActivity activity;
    WidgetHomeTabAdapter adapterTab;
    GridLayoutManager layoutManager;
    /**
     * Static and shared by every instance; WidgetHomeFragment overwrites it with the first
     * category whose first widget has a live config, so it must be set before pages are built.
     */
    public static int INDEX_TAB_LIVE = 6;
    /**
     * True from runAnim until stopAnim; it keeps a second runAnim call from posting a second tick
     * chain.
     */
    private boolean isRunAnim;
    private Handler handlerAnim;
    private int countPostHandel = 0;
    List<ThemeWidget> listThemeWidget;
    int indexMyTab;
    /**
     * One record per bound live position, found by positionItem; records are reused when a
     * position is rebound and are never removed.
     */
    private ArrayList<WidgetHomeBlogAnimItem> listItemAnim = new ArrayList<>();

    /**
     * The list is changed in place, so the caller's category list ends up holding the inserted ad
     * entries too.
     */
    public WidgetHomeBlogAdapter(WidgetHomeTabAdapter adapterTab,
                                 GridLayoutManager layoutManager,
                                 int indexMyTab,
                                 List<ThemeWidget> listThemeWidget,
                                 OnClickItemList onClickItem) {
        this.adapterTab = adapterTab;
        activity = (MainActivity) adapterTab.getActivity();
        this.layoutManager = layoutManager;
        // Giving every live item a background before the null-background filter below means no
        // live item is dropped by it.
        if (indexMyTab == INDEX_TAB_LIVE) {
            for (int i = 0; i < listThemeWidget.size(); i++) {
                listThemeWidget.get(i).setBg("widget_live_69_69");
            }
        }

        // Stepping i back after a removal re-checks the element that shifted into slot i.
        for (int i = 0; i < listThemeWidget.size(); i++) {
            if (listThemeWidget.get(i).getBg() == null) {
                listThemeWidget.remove(i);
                i--;
            }
        }

        // The placeholder copies size, name and code from the first remaining item, so the list
        // must hold at least one entry here; the same object is inserted at every ad slot.
        ThemeWidget ads = new ThemeWidget();
        ads.setType("ADS");
        ads.setSize(listThemeWidget.get(0).getSize());
        ads.setName(listThemeWidget.get(0).getName());
        ads.setCode(listThemeWidget.get(0).getCode());
        int countAds = 0;

        // Slot i sits at start + offset * i + countAds, where countAds shifts for ads already
        // inserted; the loop ends once the list is too short to have an item after that slot.
        // Example with start 3 and offset 6: the first ad needs at least 5 items and goes at 3,
        // the second needs at least 12 and goes at 10.
        for (int i = 0; i < 100; i++) {
            if (listThemeWidget.size() < BaseConfig.getInstance().getConfig_ads().getStart_index_show_native_small() + 2 + countAds + BaseConfig.getInstance().getConfig_ads().getOffset_index_show_native_small() * i) {
                break;
            }
            try {
                int iInsert = BaseConfig.getInstance().getConfig_ads().getStart_index_show_native_small() + BaseConfig.getInstance().getConfig_ads().getOffset_index_show_native_small() * i + countAds;
                // Reading iInsert - 1 and iInsert + 1 can go out of bounds (for example a start
                // index of 0), and the catch then ends insertion.
                ThemeWidget before = listThemeWidget.get(iInsert - 1);
                ThemeWidget current = listThemeWidget.get(iInsert);
                ThemeWidget after = listThemeWidget.get(iInsert + 1);

                // keep a pair of small widgets together: insert the ad before them instead of splitting them
                if ((before.getType().contains("clock_analog_0") || before.getType().contains("clock_analog_1") || before.getType().contains("_22"))
                        && (current.getType().contains("clock_analog_0") || current.getType().contains("clock_analog_1") || current.getType().contains("_22"))
                        && !(after.getType().contains("clock_analog_0") || after.getType().contains("clock_analog_1") || after.getType().contains("_22"))
                ) {
                    // Example: if items 2 and 3 are half-width and item 4 is not, the ad goes to
                    // index 2 so the pair stays on one grid row.
                    iInsert = iInsert - 1;
                }

                listThemeWidget.add(iInsert, ads);
                countAds++;
            } catch (Exception ex) {
                break;
            }
        }

        this.listThemeWidget = listThemeWidget;
        this.onClickItem = onClickItem;
        this.indexMyTab = indexMyTab;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if (type == AD_TYPE) {
            // Ad rows use their own layout on every tab, so the AD_TYPE check comes before the
            // live-tab check.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_ads_medium, parent, false);

            return new AdViewHolder(itemView);
        } else if (indexMyTab == INDEX_TAB_LIVE) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_home_widget_live, parent, false);

            return new BlogHolderAnimLive(itemView);
        } else {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_widget, parent, false);

            return new BlogHolderImage(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        ThemeWidget item = listThemeWidget.get(position);
        if (item.getType().equals("ADS")) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if (viewType == AD_TYPE) {
            NativeAdmobAds.showNativeAd(((AdViewHolder) holder).nativeAdsView);
            return;
        }

        if (indexMyTab == INDEX_TAB_LIVE) {
            ThemeWidget theme = listThemeWidget.get(position);
            // The live config is parsed lazily on first bind and then kept on the ThemeWidget.
            if (theme.getConfigWidgetLive() == null) {
                theme.parserConfigWidgetLive();
            }

            Theme.ConfigWidgetLive conf = theme.getConfigWidgetLive();

            // A recycled holder may carry a different position, so the record is looked up by
            // position, not by holder.
            WidgetHomeBlogAnimItem animItem = null;
            for (int i = 0; i < listItemAnim.size(); i++) {
                if (position == listItemAnim.get(i).positionItem) {
                    animItem = listItemAnim.get(i);
                    break;
                }
            }

            if (animItem == null) {
                animItem = new WidgetHomeBlogAnimItem();
                animItem.positionItem = position;
                listItemAnim.add(animItem);
            }

            // Views are copied from the holder just bound, so the record always points at the
            // views currently showing this position.
            animItem.codeTheme = theme.getCode();
            animItem.configWidgetLive = conf;
            animItem.photo_22 = ((BlogHolderAnimLive) holder).photo_22;
            animItem.photo_42 = ((BlogHolderAnimLive) holder).photo_42;
            animItem.bat_22 = ((BlogHolderAnimLive) holder).bat_22;
            animItem.bat_42 = ((BlogHolderAnimLive) holder).bat_42;

            animItem.bat_22_bg = ((BlogHolderAnimLive) holder).bat_22_bg;
            animItem.bat_42_bg = ((BlogHolderAnimLive) holder).bat_42_bg;
            animItem.bat_22_lv = ((BlogHolderAnimLive) holder).bat_22_lv;
            animItem.bat_42_lv = ((BlogHolderAnimLive) holder).bat_42_lv;
            // Resetting puts every animation index back to 0 and the battery level to 50 on every
            // bind.
            animItem.resetValue();

            // When both half-width views are hidden, their shared parent is hidden too so no empty
            // row is left.
            if (animItem.photo_22.getVisibility() == View.GONE && animItem.bat_22.getVisibility() == View.GONE) {
                ((View) animItem.photo_22.getParent()).setVisibility(View.GONE);
            } else {
                ((View) animItem.photo_22.getParent()).setVisibility(View.VISIBLE);
            }

            // Safe to call per bind: runAnim returns early while a tick chain is running or when
            // the live tab is not current.
            runAnim();
        } else {
            ThemeWidget theme = listThemeWidget.get(position);
            // The demo image path is built from the theme code and widget type under baseUrl,
            // ending in widget_demo.png.
            String url = baseUrl + theme.getCode() + "/widget/" + theme.getType() + "/widget_demo.png";
            ((BlogHolderImage) holder).position = position;
            // The transparent placeholder keeps a recycled cell from showing the previous image
            // while loading.
            Glide.with(activity).load(url).placeholder(vn.talvelor.base.R.color.transparent).into(((BlogHolderImage) holder).img);
        }
    }

    @Override
    public int getItemCount() {
        return listThemeWidget.size();
    }

    public interface OnClickItemList {
        public void inclick(ThemeWidget blog);
    }

    /**
     * Holder for non-live tabs: a single image whose click reports the position saved at bind
     * time.
     */
    public class BlogHolderImage extends RecyclerView.ViewHolder {
        ImageView img;
        int position;

        public BlogHolderImage(View view) {
            super(view);
            img = view.findViewById(R.id.img);

            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThemeWidget theme = listThemeWidget.get(position);
                    onClickItem.inclick(theme);
                }
            });
        }
    }

    /**
     * Holder for the live tab; views ending in 22 and 42 are two sizes of photo and battery
     * widgets, each battery with a background and a level image.
     */
    public class BlogHolderAnimLive extends RecyclerView.ViewHolder {
        ImageView photo_22;
        ImageView photo_42;
        View bat_22;
        View bat_42;
        ImageView bat_22_bg;
        ImageView bat_42_bg;
        ImageView bat_22_lv;
        ImageView bat_42_lv;

        public BlogHolderAnimLive(View view) {
            super(view);
            photo_22 = view.findViewById(R.id.item_live_photo_22);
            photo_42 = view.findViewById(R.id.item_live_photo_42);
            bat_22 = view.findViewById(R.id.item_live_battery_22);
            bat_42 = view.findViewById(R.id.item_live_battery_42);
            bat_22_bg = view.findViewById(R.id.item_live_battery_22_bg);
            bat_42_bg = view.findViewById(R.id.item_live_battery_42_bg);
            bat_22_lv = view.findViewById(R.id.item_live_battery_22_lv);
            bat_42_lv = view.findViewById(R.id.item_live_battery_42_lv);

            //set width height
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(App.self().widthScreen, App.self().widthScreen/2);
            photo_42.setLayoutParams(params);
            bat_42.setLayoutParams(params);
            ((View) photo_22.getParent()).setLayoutParams(params);



            photo_22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition reads the holder's current position, unlike the stored
                    // field used by BlogHolderImage.
                    ThemeWidget theme = listThemeWidget.get(getAdapterPosition());
                    onClickItem.inclick(theme);
                }
            });

            bat_22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThemeWidget theme = listThemeWidget.get(getAdapterPosition());
                    onClickItem.inclick(theme);
                }
            });

            photo_42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThemeWidget theme = listThemeWidget.get(getAdapterPosition());
                    onClickItem.inclick(theme);
                }
            });

            bat_42.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ThemeWidget theme = listThemeWidget.get(getAdapterPosition());
                    onClickItem.inclick(theme);
                }
            });
        }
    }

    /**
     * Mutable animation state for one live position, holding its current views and frame indexes.
     */
    public class WidgetHomeBlogAnimItem {
        String codeTheme;
        Theme.ConfigWidgetLive configWidgetLive;
        int positionItem;
        ImageView photo_22;
        ImageView photo_42;
        View bat_22;
        View bat_42;
        ImageView bat_22_bg;
        ImageView bat_42_bg;
        ImageView bat_22_lv;
        ImageView bat_42_lv;
        int indexAnim_photo_22;
        int indexAnim_photo_42;
        int indexAnim_bat_22;
        int indexAnim_bat_42;
        int level_battery;

        void resetValue() {
            indexAnim_photo_22 = 0;
            indexAnim_photo_42 = 0;
            indexAnim_bat_22 = 0;
            indexAnim_bat_42 = 0;
            level_battery = 50;
        }
    }

    /**
     * Starts the tick chain only while the live page is the tab adapter's current item; the first
     * tick runs after 100 ms.
     */
    public void runAnim() {
        if (adapterTab.getCurrentItem() != INDEX_TAB_LIVE || isRunAnim) {
            return;
        }
        isRunAnim = true;
        if (handlerAnim == null) {
            handlerAnim = new Handler();
        }
        handlerAnim.postDelayed(runHandel, 100);
    }

    /**
     * Clearing isRunAnim first also stops a tick already running from reposting; creating a
     * Handler when none exists lets removeCallbacks run without a null check.
     */
    public void stopAnim() {
        try {
            isRunAnim = false;
            if (handlerAnim == null) {
                handlerAnim = new Handler();
            }
            handlerAnim.removeCallbacks(runHandel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tick animates only records whose position lies between the grid's first and last
     * visible positions, then reposts itself after 50 ms while the live tab is current.
     */
    private Runnable runHandel = new Runnable() {
        @Override
        public void run() {
            try {
                countPostHandel++;
                // The tick counter wraps to 0 after 100000 so it cannot overflow.
                if (countPostHandel > 100000) {
                    countPostHandel = 0;
                }
                //anim
                if (isRunAnim && adapterTab.getCurrentItem() == INDEX_TAB_LIVE) {
                    if (listItemAnim != null && listItemAnim.size() > 0) {
                        int index_visible_start = layoutManager.findFirstVisibleItemPosition();
                        int index_visible_end = layoutManager.findLastVisibleItemPosition();

                        for (int i = 0; i < listItemAnim.size(); i++) {
                            WidgetHomeBlogAnimItem itemAnim = listItemAnim.get(i);
                            if (itemAnim.positionItem >= index_visible_start && itemAnim.positionItem <= index_visible_end) {
                                actionRunCacKieuAnim(itemAnim);
                            }
                        }


                    }

                    handlerAnim.postDelayed(runHandel, 50);
                }

                //stop
                if (adapterTab.getCurrentItem() != INDEX_TAB_LIVE) {
                    stopAnim();
                }
            } catch (Exception e) {
                e.printStackTrace();
                stopAnim();
            }
        }
    };

    private void actionRunCacKieuAnim(WidgetHomeBlogAnimItem itemAnim) {
        String codeTheme = itemAnim.codeTheme;
        Theme.ConfigWidgetLive config = itemAnim.configWidgetLive;
    }
}
