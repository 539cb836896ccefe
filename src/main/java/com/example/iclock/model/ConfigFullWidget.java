/*
 * Wraps a widget catalog: settings in Config plus a list of category wrappers. With no setters,
 * fields start null or 0.
 */
package com.example.iclock.model;

import java.util.List;

public class ConfigFullWidget {
    Config configs;
    List<ObjectCategoryWidget> list_all_widgets;

    public ConfigFullWidget() {
    }

    public Config getConfigs() {
        return configs;
    }

    public List<ObjectCategoryWidget> getList_all_widgets() {
        return list_all_widgets;
    }

    /**
     * A non-static inner class, so each Config needs an enclosing ConfigFullWidget instance.
     */
    public class Config {
        int active_tab;
        int limit_load_icons;

        public Config() {
        }

        public int getActive_tab() {
            return active_tab;
        }

        public int getLimit_load_icons() {
            return limit_load_icons;
        }
    }
}
