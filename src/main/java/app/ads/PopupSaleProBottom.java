/*
 * Shows a small bottom popup that opens ProAdsActivity, with a pulsing sale icon, while the
 * configured pro package is not installed. init reads the package and show flag from BaseConfig.
 * After 500 ms it finds or inflates the popup inside the given layout, wires its click, shows it
 * and starts runAnimSale. The animation thread grows and shrinks the icon and, between phases,
 * calls checkRunDK, which hides the popup and clears the view references once the package is
 * installed. All methods share static fields for the activity, views and layout params;
 * stopRunAnimSale ends the thread through nameThreadRun and collapses the icon.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.apps.clock.theclock.R;

import vn.talvelor.base.model.BaseConfig;

public class PopupSaleProBottom {

    /**
     * Set by init's delayed runnable; checkRunDK, runAnimSale and showPopup use it for the package
     * check and UI-thread posting.
     */
    private static Activity activity;
    /**
     * Popup root; checkRunDK sets it to null once the package is installed, after which
     * stopRunAnimSale does nothing.
     */
    private static View view;
    /**
     * Token naming the one animation thread allowed to run. Each loop compares its own name with
     * it and exits once it changes, so init, runAnimSale and stopRunAnimSale all stop older
     * threads by assigning a new value. A thread takes its name when it is made, so it owns the
     * token of the call that started it.
     */
    private static volatile String nameThreadRun;
    private static String packagePro;

    /**
     * One params object shared by every animation step and by stopRunAnimSale; each step mutates
     * it and reapplies it to icSale.
     */
    private static RelativeLayout.LayoutParams paramsSale;
    private static View icSale;

    /**
     * Also stores package_check in packagePro, which checkRunDK later reads. Empty input leaves
     * packagePro unchanged and returns false. The package lookup only runs when some activity
     * handles the package's store link.
     */
    private static boolean isAppInstalled(Context context, String package_check) {
        if (!TextUtils.isEmpty(package_check)) {
            packagePro = package_check;
            final PackageManager pm = context.getPackageManager();
            final Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + package_check));
            if (launchIntent.resolveActivity(pm) != null) {
                try {
                    pm.getPackageInfo(package_check, PackageManager.GET_ACTIVITIES);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Returns true while the package is missing, meaning the animation may go on. Once it is
     * installed, hiding the popup's parent and nulling view and icSale are posted to the UI thread
     * and false is returned, which ends the calling animation thread.
     */
    private static boolean checkRunDK() {
        boolean is_install = PopupSaleProBottom.isAppInstalled(activity, packagePro);
        if (is_install) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        ((View) view.getParent()).setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    view = null;
                    icSale = null;
                }
            });
            return false;
        } else {
            return true;
        }
    }

    public static void init(final Activity activity, final RelativeLayout parentView) {
        try {
            // The new token retires any animation thread from an earlier call, even when init
            // returns early below.
            nameThreadRun = "" + System.currentTimeMillis();
            if (TextUtils.isEmpty(BaseConfig.getInstance().getConfig_ads().getPackage_app_pro()) || BaseConfig.getInstance().getConfig_ads().getShow_button_pro() != 1) {
                return;
            }
            boolean is_install = isAppInstalled(activity, BaseConfig.getInstance().getConfig_ads().getPackage_app_pro());
            if (is_install) {
                return;
            }
            // new Handler() binds to the calling thread's Looper, so the view work runs 500 ms
            // later on that thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        PopupSaleProBottom.activity = activity;
                        // An existing popup in parentView is reused; the layout is inflated and
                        // added only when none is found, so repeated init calls do not stack
                        // copies.
                        view = parentView.findViewById(R.id.popup_sale_pro_root);
                        if (view == null) {
                            View add_view = LayoutInflater.from(activity).inflate(R.layout.popup_sale_up_pro, null);
                            view = add_view.findViewById(R.id.popup_sale_pro_root);
                            parentView.addView(add_view);
                        }
                        checkRunDK();
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(activity, ProAdsActivity.class);
                                activity.startActivity(intent);
                            }
                        });
                        // Starts hidden with a zero-sized icon; showPopup then makes it visible
                        // and runAnimSale grows the icon from zero.
                        view.setVisibility(View.GONE);
                        icSale = view.findViewById(R.id.popup_sale_pro_ic_sale);
                        paramsSale = (RelativeLayout.LayoutParams) icSale.getLayoutParams();
                        paramsSale.width = 0;
                        paramsSale.height = 0;
                        icSale.setLayoutParams(paramsSale);
                        showPopup();
                        runAnimSale();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each cycle waits 2 s, grows the icon to 70 x 50 dp in 21 steps 25 ms apart, waits 2 s,
     * shrinks it the same way and waits 2 s. The token is checked after every wait and step, and
     * checkRunDK after each wait; the thread returns as soon as either says stop.
     */
    private static void runAnimSale() {
        nameThreadRun = "" + System.currentTimeMillis();
        // At density 2.0, these give 140 and 100 px.
        final int w_sale = dip2px(activity, 70);
        final int h_sale = dip2px(activity, 50);
        new Thread(nameThreadRun) {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    if (!getName().equals(nameThreadRun)) {
                        return;
                    }
                    boolean is_install_pro = checkRunDK();
                    if (!is_install_pro) {
                        return;
                    }
                    for (int step = 0; step <= 20; step++) {
                        // step / 20 runs from 0 to 1; at step 10 the scale is 0.5, so a 140 px
                        // target gives a width of 70 px.
                        final float finalI = step / 20F;
                        // View changes are posted to the UI thread, because Android views must not
                        // be changed from this background thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    paramsSale.width = (int) (w_sale * finalI);
                                    paramsSale.height = (int) (h_sale * finalI);
                                    icSale.setLayoutParams(paramsSale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        try {
                            Thread.sleep(25);
                        } catch (Exception e) {
                        }
                        if (!getName().equals(nameThreadRun)) {
                            return;
                        }
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    if (!getName().equals(nameThreadRun)) {
                        return;
                    }
                    is_install_pro = checkRunDK();
                    if (!is_install_pro) {
                        return;
                    }
                    for (int step = 20; step >= 0; step--) {
                        final float finalI = step / 20F;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    paramsSale.width = (int) (w_sale * finalI);
                                    paramsSale.height = (int) (h_sale * finalI);
                                    icSale.setLayoutParams(paramsSale);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        try {
                            Thread.sleep(25);
                        } catch (Exception e) {
                        }
                        if (!getName().equals(nameThreadRun)) {
                            return;
                        }
                    }
                    try {
                        Thread.sleep(2000);
                    } catch (Exception e) {
                    }
                    if (!getName().equals(nameThreadRun)) {
                        return;
                    }
                    is_install_pro = checkRunDK();
                    if (!is_install_pro) {
                        return;
                    }
                }

            }
        }.start();
    }

    /**
     * Acts only when the popup was built and not cleared by checkRunDK. The new token makes the
     * running thread exit at its next check, at most about 2 s later, while the icon is collapsed
     * at once.
     */
    public static void stopRunAnimSale() {
        try {
            if (paramsSale != null&&view!=null&&icSale!=null) {
                nameThreadRun = "" + System.currentTimeMillis();
                paramsSale.width = 0;
                paramsSale.height = 0;
                icSale.setLayoutParams(paramsSale);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When called on the UI thread, runOnUiThread runs this immediately instead of queueing it.
     */
    private static void showPopup() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 view.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The product is truncated toward zero: 70 dp at density 2.625 is 183.75, giving 183 px.
     */
    private static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }
}
