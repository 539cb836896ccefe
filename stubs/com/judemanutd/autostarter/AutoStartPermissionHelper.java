// Stand-in for the AutoStarter library: knows each maker's autostart screen, opens it only if the device has it.
package com.judemanutd.autostarter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Locale;

/**
 * Maps six maker names to one screen each and gives false for any other maker; the real library
 * knows more makers and tries several screens per maker, so it can succeed where this returns
 * false.
 */
public class AutoStartPermissionHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private AutoStartPermissionHelper instance;

        public synchronized AutoStartPermissionHelper getInstance() {
            if (instance == null) {
                instance = new AutoStartPermissionHelper();
            }
            return instance;
        }
    }

    private ComponentName screenForMaker() {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        switch (maker) {
            case "xiaomi":
                return new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
            case "oppo":
                return new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
            case "vivo":
                return new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
            case "huawei":
            case "honor":
                return new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
            case "asus":
                return new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity");
            default:
                return null;
        }
    }

    private boolean hasScreen(Context context, ComponentName screen) {
        Intent intent = new Intent().setComponent(screen);
        return !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * True for a maker that has an autostart screen; with onlyIfSupported, only when this device
     * actually has that screen.
     */
    public boolean isAutoStartPermissionAvailable(Context context, boolean onlyIfSupported) {
        ComponentName screen = screenForMaker();
        return screen != null && (!onlyIfSupported || hasScreen(context, screen));
    }

    /**
     * Opens the maker's autostart screen when open is set; false when the device has none.
     */
    public boolean getAutoStartPermission(Context context, boolean open, boolean newTask) {
        ComponentName screen = screenForMaker();
        if (screen == null || !hasScreen(context, screen)) {
            return false;
        }
        if (open) {
            Intent intent = new Intent().setComponent(screen);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        }
        return true;
    }
}
